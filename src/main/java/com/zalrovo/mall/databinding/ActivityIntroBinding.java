/*
 * Declares the typed view handles and static factories for the intro activity's data-bound layout,
 * and leaves the concrete wiring to a subclass. Each inflate or bind overload ends in
 * DataBindingUtil or ViewDataBinding.bind against the activity_intro layout, and that call builds
 * the binding object. The concrete binding passes the views it has located to the constructor,
 * which stores them in the final fields. The bound IntroVm lives in mIntroVm, written by the
 * subclass through setIntroVm and read back through getIntroVm.
 */
package com.zalrovo.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.kitmodule.wedget.CustomProgressBar;
import com.zalrovo.mall.viewmodel.IntroVm;

public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button introExperienceNow;

  @NonNull
  public final ImageView introImage;

  @NonNull
  public final LinearLayout introMain;

  @NonNull
  public final RelativeLayout introParent;

  @NonNull
  public final RelativeLayout introSkip;

  @NonNull
  public final ImageView ivOpenScreen;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlOpenScreen;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView tvSkipOpenScreen;

  @Bindable
  protected IntroVm mIntroVm;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Each view argument is
   * stored unchanged, so a subclass must pass the views in parameter order.
   */
  protected ActivityIntroBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button introExperienceNow, ImageView introImage,
      LinearLayout introMain, RelativeLayout introParent, RelativeLayout introSkip,
      ImageView ivOpenScreen, CustomProgressBar progressBar, RelativeLayout rlOpenScreen,
      TextView skipBtn, TextView tvSkipOpenScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introExperienceNow = introExperienceNow;
    this.introImage = introImage;
    this.introMain = introMain;
    this.introParent = introParent;
    this.introSkip = introSkip;
    this.ivOpenScreen = ivOpenScreen;
    this.progressBar = progressBar;
    this.rlOpenScreen = rlOpenScreen;
    this.skipBtn = skipBtn;
    this.tvSkipOpenScreen = tvSkipOpenScreen;
  }

  public abstract void setIntroVm(@Nullable IntroVm introVm);

  @Nullable
  public IntroVm getIntroVm() {
    return mIntroVm;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the process-wide default
    // DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityIntroBinding>inflate(inflater, com.zalrovo.mall.R.layout.activity_intro, null, false, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root lets the inflater apply the layout's root layout parameters, and
    // attachToRoot then decides whether the inflated tree is also added to that root.
    return DataBindingUtil.<ActivityIntroBinding>inflate(inflater, com.zalrovo.mall.R.layout.activity_intro, root, attachToRoot, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntroBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an already inflated activity_intro layout, and the result is
    // cast to this type.
    return (ActivityIntroBinding)bind(component, view, com.zalrovo.mall.R.layout.activity_intro);
  }
}
