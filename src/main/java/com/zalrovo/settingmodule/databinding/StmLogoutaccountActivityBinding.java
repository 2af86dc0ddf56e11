/*
 * Gives the account cancellation layout a typed binding. It exposes the confirm view and the
 * reason input, holds the settingVM variable for a subclass to set, and offers static inflate and
 * bind methods that all go through DataBindingUtil with this layout's id.
 */
package com.zalrovo.settingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM;

/**
 * Binding for stm_logoutaccount_activity, the account cancellation form.
 */
public abstract class StmLogoutaccountActivityBinding extends ViewDataBinding {
  /**
   * Both views are passed in by the subclass constructor after being found by id, and they stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final TextView accountConfirm;

  @NonNull
  public final EditText accountReasion;

  /**
   * getSettingVM reads this field; only a subclass's setSettingVM writes it.
   */
  @Bindable
  protected STMSettingActivityVM mSettingVM;

  /**
   * _localFieldCount tells the base class how many observables it may watch; the logout subclass
   * passes 0.
   */
  protected StmLogoutaccountActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView accountConfirm, EditText accountReasion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountConfirm = accountConfirm;
    this.accountReasion = accountReasion;
  }

  public abstract void setSettingVM(@Nullable STMSettingActivityVM SettingVM);

  @Nullable
  public STMSettingActivityVM getSettingVM() {
    return mSettingVM;
  }

  /**
   * The overloads that take no component use DataBindingUtil's default component.
   */
  @NonNull
  public static StmLogoutaccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmLogoutaccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<StmLogoutaccountActivityBinding>inflate(inflater, R.layout.stm_logoutaccount_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StmLogoutaccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmLogoutaccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the layout is inflated detached, so the caller has to add the root view
    // itself.
    return DataBindingUtil.<StmLogoutaccountActivityBinding>inflate(inflater, R.layout.stm_logoutaccount_activity, null, false, component);
  }

  public static StmLogoutaccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StmLogoutaccountActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in is expected to be the root of the logout layout, because the result is
    // cast to this type.
    return (StmLogoutaccountActivityBinding)bind(component, view, R.layout.stm_logoutaccount_activity);
  }
}
