/*
 * Gives the security screen's layout a typed binding whose only state is the settingVM variable,
 * read through getSettingVM and written by a subclass. Its static inflate and bind methods go
 * through DataBindingUtil with this layout's id, and use the default component when none is
 * passed.
 */
package com.zalrovo.settingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM;

/**
 * Binding for stm_safe_activity (account and security). It exposes no view fields, only the
 * settingVM variable.
 */
public abstract class StmSafeActivityBinding extends ViewDataBinding {
  @Bindable
  protected STMSettingActivityVM mSettingVM;

  /**
   * The constructor takes no view arguments; it only passes along the number of observables the
   * subclass watches.
   */
  protected StmSafeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettingVM(@Nullable STMSettingActivityVM SettingVM);

  @Nullable
  public STMSettingActivityVM getSettingVM() {
    return mSettingVM;
  }

  /**
   * With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static StmSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<StmSafeActivityBinding>inflate(inflater, R.layout.stm_safe_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StmSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated with no parent and left detached, for the caller to add.
    return DataBindingUtil.<StmSafeActivityBinding>inflate(inflater, R.layout.stm_safe_activity, null, false, component);
  }

  public static StmSafeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StmSafeActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in is expected to be the root of the security layout, because the result is
    // cast to this type.
    return (StmSafeActivityBinding)bind(component, view, R.layout.stm_safe_activity);
  }
}
