/*
 * Typed base binding for the SMS code screen. It exposes the back arrow, the PhoneCode entry view
 * and two text views as final fields, and holds the loginVM variable for a subclass to bind. Every
 * inflate and bind overload goes through DataBindingUtil with R.layout.lm_login_phonemsg_activity,
 * falling back to the default binding component.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.ui.widget.PhoneCode;
import com.zalrovo.loginmodule.viewmodel.LMLoginViewModel;

/**
 * Binding for R.layout.lm_login_phonemsg_activity, the SMS code entry.
 */
public abstract class LmLoginPhonemsgActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView phonemsgBack;

  @NonNull
  public final PhoneCode phonemsgMsg;

  @NonNull
  public final TextView phonemsgPhonePrompt;

  @NonNull
  public final TextView phonemsgTimeTip;

  @Bindable
  protected LMLoginViewModel mLoginVM;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views come from
   * the subclass's mapped array.
   */
  protected LmLoginPhonemsgActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView phonemsgBack, PhoneCode phonemsgMsg,
      TextView phonemsgPhonePrompt, TextView phonemsgTimeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phonemsgBack = phonemsgBack;
    this.phonemsgMsg = phonemsgMsg;
    this.phonemsgPhonePrompt = phonemsgPhonePrompt;
    this.phonemsgTimeTip = phonemsgTimeTip;
  }

  /**
   * Left to a subclass, which decides what a new model changes in the views.
   */
  public abstract void setLoginVM(@Nullable LMLoginViewModel loginVM);

  @Nullable
  public LMLoginViewModel getLoginVM() {
    return mLoginVM;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only shapes its layout
   * params.
   */
  @NonNull
  public static LmLoginPhonemsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmLoginPhonemsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LmLoginPhonemsgActivityBinding>inflate(inflater, R.layout.lm_login_phonemsg_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LmLoginPhonemsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated with no parent and not attached, so the caller adds the root view itself.
   */
  @NonNull
  public static LmLoginPhonemsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LmLoginPhonemsgActivityBinding>inflate(inflater, R.layout.lm_login_phonemsg_activity, null, false, component);
  }

  public static LmLoginPhonemsgActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root view of this layout instead of inflating a new one.
   */
  public static LmLoginPhonemsgActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LmLoginPhonemsgActivityBinding)bind(component, view, R.layout.lm_login_phonemsg_activity);
  }
}
