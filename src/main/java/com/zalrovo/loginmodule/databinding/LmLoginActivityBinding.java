/*
 * Base binding for the lm_login_activity layout. It keeps final references to six bound views, a
 * nullable LMLoginViewModel slot and static inflate and bind factories. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their twins. The twins hand the
 * lm_login_activity layout id to DataBindingUtil or ViewDataBinding, which build the concrete
 * binding that implements setLoginVM.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.viewmodel.LMLoginViewModel;

public abstract class LmLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final ImageView ivLoginZfb;

  @NonNull
  public final Button loginPhonelogin;

  @NonNull
  public final TextView loginTap1;

  @NonNull
  public final RelativeLayout xieyi;

  @NonNull
  public final ImageView xieyiSelect;

  @Bindable
  protected LMLoginViewModel mLoginVM;

  /**
   * The views are handed in already resolved, so each field is set once here and never reassigned.
   */
  protected LmLoginActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLoginWx, ImageView ivLoginZfb, Button loginPhonelogin,
      TextView loginTap1, RelativeLayout xieyi, ImageView xieyiSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoginWx = ivLoginWx;
    this.ivLoginZfb = ivLoginZfb;
    this.loginPhonelogin = loginPhonelogin;
    this.loginTap1 = loginTap1;
    this.xieyi = xieyi;
    this.xieyiSelect = xieyiSelect;
  }

  /**
   * Abstract so the implementation can record the change and ask for a rebind as well as storing
   * the model.
   */
  public abstract void setLoginVM(@Nullable LMLoginViewModel loginVM);

  @Nullable
  public LMLoginViewModel getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static LmLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // tree.
    return DataBindingUtil.<LmLoginActivityBinding>inflate(inflater, R.layout.lm_login_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LmLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attach, so the caller must place the returned root view.
    return DataBindingUtil.<LmLoginActivityBinding>inflate(inflater, R.layout.lm_login_activity, null, false, bindingComponent);
  }

  public static LmLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LmLoginActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding type, so the view must be the root of an lm_login_activity
    // tree.
    return (LmLoginActivityBinding)bind(bindingComponent, view, R.layout.lm_login_activity);
  }
}
