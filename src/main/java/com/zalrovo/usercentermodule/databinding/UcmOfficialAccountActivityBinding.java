/*
 * Holds typed references to this screen's save text, copy and parent containers and toolbar, plus
 * a bindable slot for a UCMOfficialAccountVM. The static inflate and bind overloads all pass the
 * ucm_official_account_activity layout id to DataBindingUtil. Each casts the result to this
 * abstract class, so the object returned is a subclass that supplies setAccountVM. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalrovo.usercentermodule.viewmodel.UCMOfficialAccountVM;

/**
 * Base binding for the ucm_official_account_activity layout: the official account card
 * (name and QR code) and the save button.
 */
public abstract class UcmOfficialAccountActivityBinding extends ViewDataBinding {
  /**
   * The constructor takes its views in alphabetical order of the field names, not layout order.
   * The subclass's casts must match this sequence.
   */
  @NonNull
  public final TextView accountSavePage;

  @NonNull
  public final LinearLayout ctlAccountCopy;

  @NonNull
  public final LinearLayout ctlParent;

  @NonNull
  public final CommonToolbar droidkitToolbar;

  /**
   * Read through getAccountVM. The subclass setter only stores it, so no property change is
   * reported for BR.accountVM.
   */
  @Bindable
  protected UCMOfficialAccountVM mAccountVM;

  protected UcmOfficialAccountActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView accountSavePage, LinearLayout ctlAccountCopy,
      LinearLayout ctlParent, CommonToolbar droidkitToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSavePage = accountSavePage;
    this.ctlAccountCopy = ctlAccountCopy;
    this.ctlParent = ctlParent;
    this.droidkitToolbar = droidkitToolbar;
  }

  /**
   * The name matches the variable id BR.accountVM that the subclass's setVariable dispatches on.
   */
  public abstract void setAccountVM(@Nullable UCMOfficialAccountVM accountVM);

  @Nullable
  public UCMOfficialAccountVM getAccountVM() {
    return mAccountVM;
  }

  @NonNull
  public static UcmOfficialAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both this overload and the one-argument form end in a four-argument call with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmOfficialAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UcmOfficialAccountActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_official_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UcmOfficialAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmOfficialAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached: the root has no parent and no parent layout parameters until the caller
    // adds it.
    return (UcmOfficialAccountActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_official_account_activity, null, false, component);
  }

  public static UcmOfficialAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_official_account_activity layout.
   */
  public static UcmOfficialAccountActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's protected bind with this layout id, then casts to this type.
    return (UcmOfficialAccountActivityBinding)bind(component, view, R.layout.ucm_official_account_activity);
  }
}
