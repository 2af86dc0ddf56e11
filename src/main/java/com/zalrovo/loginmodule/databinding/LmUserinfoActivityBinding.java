/*
 * Binding class for the lm_userinfo_activity layout that exposes no view fields, only a bindable
 * user-info view model. The inflate overloads inflate that layout through DataBindingUtil, and the
 * bind overloads wrap an existing view, using the default component when none is given. The setter
 * is left to a subclass, and the getter returns the stored field.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.viewmodel.LMUserInfoViewModel;

public abstract class LmUserinfoActivityBinding extends ViewDataBinding {
  @Bindable
  protected LMUserInfoViewModel mUserInfoVM;

  protected LmUserinfoActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up because this layout has no id-bearing views to expose here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserInfoVM(@Nullable LMUserInfoViewModel userInfoVM);

  @Nullable
  public LMUserInfoViewModel getUserInfoVM() {
    return mUserInfoVM;
  }

  @NonNull
  public static LmUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root.
    return DataBindingUtil.<LmUserinfoActivityBinding>inflate(inflater, R.layout.lm_userinfo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LmUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmUserinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the result is detached and gets no parent layout parameters.
    return DataBindingUtil.<LmUserinfoActivityBinding>inflate(inflater, R.layout.lm_userinfo_activity, null, false, component);
  }

  public static LmUserinfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LmUserinfoActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses this layout's id so the base bind produces the matching binding, then casts it to this
    // type.
    return (LmUserinfoActivityBinding)bind(component, view, R.layout.lm_userinfo_activity);
  }
}
