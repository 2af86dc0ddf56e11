/*
 * Holds direct references to the fifteen id-bearing views of the ucm_activity_add_travel layout
 * and one bindable UcmAddTravelVM slot, and provides static factories that inflate or attach that
 * layout. Overloads without a DataBindingComponent pass DataBindingUtil's default component on to
 * the fuller ones. Those call DataBindingUtil or ViewDataBinding.bind with
 * R.layout.ucm_activity_add_travel and cast the result to this type. The cast relies on the
 * binding created for that layout being a subclass such as UcmActivityAddTravelBindingImpl.
 * Subclasses implement setAddEditTravelVM, and the getter returns the stored field unchanged.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.UcmAddTravelVM;

/**
 * Base binding for the ucm_activity_add_travel layout (add or edit a traveller). Each
 * public field is one view with an id in that layout.
 */
public abstract class UcmActivityAddTravelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAssement;

  @NonNull
  public final CommonToolbar droidkitToolbar;

  @NonNull
  public final EditText etIdentityCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAdult;

  @NonNull
  public final ImageView ivChildren;

  @NonNull
  public final ImageView ivManCheck;

  @NonNull
  public final ImageView ivMenuKefu;

  @NonNull
  public final ImageView ivWomanCheck;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView tvAssementContent;

  @NonNull
  public final TextView tvBornDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Backs getAddEditTravelVM. It is null until a subclass's setAddEditTravelVM stores a model.
   */
  @Bindable
  protected UcmAddTravelVM mAddEditTravelVM;

  /**
   * Takes every view already located by id. _localFieldCount counts the observable fields the
   * subclass watches, and the Impl here passes 0.
   */
  protected UcmActivityAddTravelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cbAssement, CommonToolbar droidkitToolbar,
      EditText etIdentityCard, EditText etName, EditText etPhone, ImageView ivAdult,
      ImageView ivChildren, ImageView ivManCheck, ImageView ivMenuKefu, ImageView ivWomanCheck,
      LinearLayout layoutPhone, TextView tvAssementContent, TextView tvBornDate, TextView tvDelete,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAssement = cbAssement;
    this.droidkitToolbar = droidkitToolbar;
    this.etIdentityCard = etIdentityCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAdult = ivAdult;
    this.ivChildren = ivChildren;
    this.ivManCheck = ivManCheck;
    this.ivMenuKefu = ivMenuKefu;
    this.ivWomanCheck = ivWomanCheck;
    this.layoutPhone = layoutPhone;
    this.tvAssementContent = tvAssementContent;
    this.tvBornDate = tvBornDate;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  /**
   * The subclass shown stores the model without rebinding; null clears it.
   */
  public abstract void setAddEditTravelVM(@Nullable UcmAddTravelVM addEditTravelVM);

  /**
   * Returns the last stored model, or null if none was set.
   */
  @Nullable
  public UcmAddTravelVM getAddEditTravelVM() {
    return mAddEditTravelVM;
  }

  @NonNull
  public static UcmActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so any custom binding adapters it provides are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies LayoutParams even when attachToRoot is false; when attachToRoot is true, the
    // inflated view is added to root.
    return (UcmActivityAddTravelBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_add_travel, root, attachToRoot, component);
  }

  @NonNull
  public static UcmActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return (UcmActivityAddTravelBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_add_travel, null, false, component);
  }

  public static UcmActivityAddTravelBinding bind(@NonNull View view) {
    // Uses the default component. A view from a different layout makes the cast fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_activity_add_travel layout.
   */
  public static UcmActivityAddTravelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UcmActivityAddTravelBinding)bind(component, view, R.layout.ucm_activity_add_travel);
  }
}
