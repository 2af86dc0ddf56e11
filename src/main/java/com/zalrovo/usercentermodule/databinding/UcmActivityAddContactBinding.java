/*
 * Holds direct references to the fourteen id-bearing views of the ucm_activity_add_contact layout
 * and one bindable UcmAddContactVM slot, and provides static factories that inflate or attach that
 * layout. Each overload without a DataBindingComponent passes DataBindingUtil's default component
 * on to the fuller overload. Every path ends in DataBindingUtil or ViewDataBinding.bind working on
 * R.layout.ucm_activity_add_contact, and the result is cast to this type. The cast holds because
 * the binding built for that layout is a subclass such as UcmActivityAddContactBindingImpl.
 * Subclasses must implement setAddEditContactVM, while the getter only returns the stored field.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.zalrovo.usercentermodule.viewmodel.UcmAddContactVM;

/**
 * Base binding for the ucm_activity_add_contact layout (add or edit a hotel guest). Each
 * public field is one view with an id in that layout.
 */
public abstract class UcmActivityAddContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbAssement;

  @NonNull
  public final CommonToolbar droidkitToolbar;

  @NonNull
  public final EditText etIdentityCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CheckBox isSelf;

  @NonNull
  public final ImageView ivMenuKefu;

  @NonNull
  public final LinearLayout layoutAssement;

  @NonNull
  public final LinearLayout layoutSelf;

  @NonNull
  public final TextView tvAssementContent;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvChangeCardType;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditDesc;

  @NonNull
  public final TextView tvSave;

  /**
   * Backs getAddEditContactVM. It stays null until a subclass's setAddEditContactVM stores a model
   * in it.
   */
  @Bindable
  protected UcmAddContactVM mAddEditContactVM;

  /**
   * Receives each view already found by id. _localFieldCount is the number of observable fields
   * the subclass tracks, and UcmActivityAddContactBindingImpl passes 0.
   */
  protected UcmActivityAddContactBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cbAssement, CommonToolbar droidkitToolbar,
      EditText etIdentityCard, EditText etName, CheckBox isSelf, ImageView ivMenuKefu,
      LinearLayout layoutAssement, LinearLayout layoutSelf, TextView tvAssementContent,
      TextView tvCardType, TextView tvChangeCardType, TextView tvDelete, TextView tvEditDesc,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAssement = cbAssement;
    this.droidkitToolbar = droidkitToolbar;
    this.etIdentityCard = etIdentityCard;
    this.etName = etName;
    this.isSelf = isSelf;
    this.ivMenuKefu = ivMenuKefu;
    this.layoutAssement = layoutAssement;
    this.layoutSelf = layoutSelf;
    this.tvAssementContent = tvAssementContent;
    this.tvCardType = tvCardType;
    this.tvChangeCardType = tvChangeCardType;
    this.tvDelete = tvDelete;
    this.tvEditDesc = tvEditDesc;
    this.tvSave = tvSave;
  }

  /**
   * The implementation decides whether setting the model triggers a rebind. The subclass shown
   * only stores it, and null is accepted.
   */
  public abstract void setAddEditContactVM(@Nullable UcmAddContactVM addEditContactVM);

  /**
   * Returns whatever was last stored, or null if no model was set.
   */
  @Nullable
  public UcmAddContactVM getAddEditContactVM() {
    return mAddEditContactVM;
  }

  @NonNull
  public static UcmActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from whatever DataBindingUtil has
    // configured globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root still supplies the LayoutParams for the inflated view; when
    // it is true, the view is added to root.
    return (UcmActivityAddContactBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static UcmActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no parent LayoutParams until the caller adds
    // it somewhere.
    return (UcmActivityAddContactBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_add_contact, null, false, component);
  }

  public static UcmActivityAddContactBinding bind(@NonNull View view) {
    // Delegates with the default component. The view passed in must come from this layout, or the
    // cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_activity_add_contact layout.
   */
  public static UcmActivityAddContactBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UcmActivityAddContactBinding)bind(component, view, R.layout.ucm_activity_add_contact);
  }
}
