/*
 * Typed base binding for the phone number entry layout. It exposes the layout's six named views as
 * final fields and holds the loginVM variable, whose setter a subclass must supply. The static
 * inflate and bind methods all route to DataBindingUtil with R.layout.lm_login_phone_activity,
 * using the app's default binding component when none is given.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.viewmodel.LMLoginViewModel;

/**
 * Binding for R.layout.lm_login_phone_activity, the phone number entry of the SMS login.
 */
public abstract class LmLoginPhoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlWhole;

  @NonNull
  public final ImageView phoneBack;

  @NonNull
  public final ImageView phoneClearnumber;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final Button phoneLoginBtn;

  @NonNull
  public final ProgressBar phoneProgressBar2;

  @Bindable
  protected LMLoginViewModel mLoginVM;

  /**
   * The subclass passes in each view, picked from the array of views mapped from the layout.
   */
  protected LmLoginPhoneActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlWhole, ImageView phoneBack,
      ImageView phoneClearnumber, EditText phoneEditText, Button phoneLoginBtn,
      ProgressBar phoneProgressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlWhole = ctlWhole;
    this.phoneBack = phoneBack;
    this.phoneClearnumber = phoneClearnumber;
    this.phoneEditText = phoneEditText;
    this.phoneLoginBtn = phoneLoginBtn;
    this.phoneProgressBar2 = phoneProgressBar2;
  }

  public abstract void setLoginVM(@Nullable LMLoginViewModel loginVM);

  @Nullable
  public LMLoginViewModel getLoginVM() {
    return mLoginVM;
  }

  /**
   * root supplies the layout params; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static LmLoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmLoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LmLoginPhoneActivityBinding>inflate(inflater, R.layout.lm_login_phone_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LmLoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's XML layout params are not applied until it is added somewhere.
   */
  @NonNull
  public static LmLoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LmLoginPhoneActivityBinding>inflate(inflater, R.layout.lm_login_phone_activity, null, false, component);
  }

  public static LmLoginPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an already inflated lm_login_phone_activity; the result is cast to
   * this type.
   */
  public static LmLoginPhoneActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LmLoginPhoneActivityBinding)bind(component, view, R.layout.lm_login_phone_activity);
  }
}
