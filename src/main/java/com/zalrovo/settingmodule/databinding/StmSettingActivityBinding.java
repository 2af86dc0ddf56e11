/*
 * Declares the typed binding for the stm_setting_activity layout. It holds the
 * STMSettingActivityVM variable and exposes thirteen views as public final fields, which a
 * subclass passes into the constructor. Callers reach views such as stPersonaliseSetting and
 * settingVersioname directly through these fields. The inflate overloads that take no
 * DataBindingComponent forward DataBindingUtil's default one, and each ends in
 * DataBindingUtil.inflate on the same layout. bind wraps a view already inflated from that layout.
 */
package com.zalrovo.settingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM;

public abstract class StmSettingActivityBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected STMSettingActivityVM mSettingVM;
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout llQingdan;
  @NonNull
  public final android.widget.LinearLayout llShareQingdan;
  @NonNull
  public final android.widget.LinearLayout llZhaiyao;
  @NonNull
  public final android.widget.LinearLayout settingAdvice;
  @NonNull
  public final android.widget.ImageView settingLogo;
  @NonNull
  public final android.widget.LinearLayout settingMembershipAgreement;
  @NonNull
  public final android.widget.TextView settingNotificationState;
  @NonNull
  public final android.widget.LinearLayout settingPhone;
  @NonNull
  public final android.widget.TextView settingVersioname;
  @NonNull
  public final android.widget.LinearLayout settingYinsi;
  @NonNull
  public final android.widget.LinearLayout settingYonghu;
  @NonNull
  public final SwitchCompat stPersonaliseSetting;
  @NonNull
  public final TextView tvPersonaliseSetting;

  /**
   * Arguments arrive in the same order as the fields. Swapping two arguments of the same view type
   * would still compile, but would store each view in the other's field.
   */
  protected StmSettingActivityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout llQingdan, LinearLayout llShareQingdan,
      LinearLayout llZhaiyao, LinearLayout settingAdvice, ImageView settingLogo,
      LinearLayout settingMembershipAgreement, TextView settingNotificationState,
      LinearLayout settingPhone, TextView settingVersioname, LinearLayout settingYinsi,
      LinearLayout settingYonghu, SwitchCompat stPersonaliseSetting,
      TextView tvPersonaliseSetting) {
    // localFieldCount tells the base class how many observable fields the subclass will register.
    super(bindingComponent, root, localFieldCount);
    this.llQingdan = llQingdan;
    this.llShareQingdan = llShareQingdan;
    this.llZhaiyao = llZhaiyao;
    this.settingAdvice = settingAdvice;
    this.settingLogo = settingLogo;
    this.settingMembershipAgreement = settingMembershipAgreement;
    this.settingNotificationState = settingNotificationState;
    this.settingPhone = settingPhone;
    this.settingVersioname = settingVersioname;
    this.settingYinsi = settingYinsi;
    this.settingYonghu = settingYonghu;
    this.stPersonaliseSetting = stPersonaliseSetting;
    this.tvPersonaliseSetting = tvPersonaliseSetting;
  }

  /**
   * This is left to subclasses, which decide how a new view model reaches the views.
   */
  public abstract void setSettingVM(@Nullable STMSettingActivityVM SettingVM);

  @Nullable
  public STMSettingActivityVM getSettingVM() {
    return mSettingVM;
  }

  @NonNull
  public static StmSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers without their own component get
    // the same behavior as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<StmSettingActivityBinding>inflate(inflater, R.layout.stm_setting_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StmSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StmSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached hierarchy that the caller attaches
    // itself.
    return DataBindingUtil.<StmSettingActivityBinding>inflate(inflater, R.layout.stm_setting_activity, null, false, bindingComponent);
  }

  public static StmSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StmSettingActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from stm_setting_activity.
    return (StmSettingActivityBinding)bind(bindingComponent, view, R.layout.stm_setting_activity);
  }
}
