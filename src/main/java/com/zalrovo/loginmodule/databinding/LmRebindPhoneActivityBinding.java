/*
 * Gives typed access to the views of the lm_rebind_phone_activity layout and holds the
 * rebind-phone view model as a bindable variable. The static inflate overloads inflate that layout
 * through DataBindingUtil, and the bind overloads wrap a view that is already inflated. Any
 * overload that takes no component passes DataBindingUtil's default component. A subclass supplies
 * the view references through the constructor and implements the setter, while the getter here
 * reads the protected field directly.
 */
package com.zalrovo.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.viewmodel.LMReBindPhoneViewModel;

public abstract class LmRebindPhoneActivityBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @Bindable
  protected LMReBindPhoneViewModel mRebindPhoneVM;

  /**
   * Subclasses must pass the views in exactly this parameter order. Several parameters share a
   * type (three TextViews, two Views), so a swapped argument still compiles but puts the wrong
   * widget in the field.
   */
  protected LmRebindPhoneActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView phoneBack, ImageView phoneClearnumber, EditText phoneEditText,
      Button phoneLoginBtn, ProgressBar phoneProgressBar2, TextView textView, TextView textView3,
      TextView textView4, View view, View view2) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneBack = phoneBack;
    this.phoneClearnumber = phoneClearnumber;
    this.phoneEditText = phoneEditText;
    this.phoneLoginBtn = phoneLoginBtn;
    this.phoneProgressBar2 = phoneProgressBar2;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setRebindPhoneVM(@Nullable LMReBindPhoneViewModel rebindPhoneVM);

  @Nullable
  public LMReBindPhoneViewModel getRebindPhoneVM() {
    return mRebindPhoneVM;
  }

  @NonNull
  public static LmRebindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmRebindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return DataBindingUtil.<LmRebindPhoneActivityBinding>inflate(inflater, R.layout.lm_rebind_phone_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LmRebindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LmRebindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false leaves the view detached, so no parent layout parameters are
    // applied to its root.
    return DataBindingUtil.<LmRebindPhoneActivityBinding>inflate(inflater, R.layout.lm_rebind_phone_activity, null, false, component);
  }

  public static LmRebindPhoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LmRebindPhoneActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base bind which layout the view came from; the result is cast to
    // this class.
    return (LmRebindPhoneActivityBinding)bind(component, view, R.layout.lm_rebind_phone_activity);
  }
}
