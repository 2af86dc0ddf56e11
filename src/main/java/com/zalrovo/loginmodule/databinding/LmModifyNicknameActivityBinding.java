/*
 * Base type for the nickname screen's binding: it holds the Save view and the view model field.
 * Its static inflate and bind methods hand this layout's id to DataBindingUtil, which returns the
 * binding for that layout; callers then supply the view model through setUserInfoVM.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel;

/**
 * Binding for R.layout.lm_modify_nickname_activity, the nickname or email editor. The layout
 * variable keeps the name userInfoVM.
 */
public abstract class LmModifyNicknameActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSave;

  @Bindable
  protected LMModifyNickViewModel mUserInfoVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed on to
   * ViewDataBinding.
   */
  protected LmModifyNicknameActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores the view model, marks the bindings dirty and requests a rebind.
   */
  public abstract void setUserInfoVM(@Nullable LMModifyNickViewModel userInfoVM);

  @Nullable
  public LMModifyNickViewModel getUserInfoVM() {
    return mUserInfoVM;
  }

  @NonNull
  public static LmModifyNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmModifyNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LmModifyNicknameActivityBinding>inflate(inflater, R.layout.lm_modify_nickname_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LmModifyNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmModifyNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root is returned unattached, for the caller to place.
    return DataBindingUtil.<LmModifyNicknameActivityBinding>inflate(inflater, R.layout.lm_modify_nickname_activity, null, false, component);
  }

  public static LmModifyNicknameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LmModifyNicknameActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Maps an already inflated view of this layout to its binding; the cast rests on the layout id
    // passed.
    return (LmModifyNicknameActivityBinding)bind(component, view, R.layout.lm_modify_nickname_activity);
  }
}
