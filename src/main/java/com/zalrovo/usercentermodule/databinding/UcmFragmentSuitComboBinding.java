/*
 * Holds typed references to the views of the ucm_fragment_suit_combo layout, including a
 * SmartRefreshLayout, a NestedScrollView and a RecyclerView, along with the UcmSuitComboVM
 * variable. The concrete binding fills the eight view fields in the constructor. The static
 * inflate and bind factories go through DataBindingUtil to produce that binding.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.kt.UcmSuitComboVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Unlike the orders binding, no view here is written from a layout expression, so these fields are
 * the main way callers reach the views.
 */
public abstract class UcmFragmentSuitComboBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlCouponInfo;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTime;

  /**
   * Stored by the subclass's setUcmSuitComboVM and returned by the getter unchanged; it is null
   * until set.
   */
  @Bindable
  protected UcmSuitComboVM mUcmSuitComboVM;

  /**
   * Each view parameter is assigned to the field of the same name; the subclass decides both the
   * order of the arguments and the local field count.
   */
  protected UcmFragmentSuitComboBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCenter, NestedScrollView nsv, RelativeLayout rlCouponInfo,
      RecyclerView rvCombo, SmartRefreshLayout srl, TextView tvCouponName, TextView tvCouponPrice,
      TextView tvCouponTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.nsv = nsv;
    this.rlCouponInfo = rlCouponInfo;
    this.rvCombo = rvCombo;
    this.srl = srl;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
  }

  public abstract void setUcmSuitComboVM(@Nullable UcmSuitComboVM ucmSuitComboVM);

  @Nullable
  public UcmSuitComboVM getUcmSuitComboVM() {
    return mUcmSuitComboVM;
  }

  @NonNull
  public static UcmFragmentSuitComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentSuitComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root the new view is added to root; otherwise root can
    // only provide layout parameters.
    return (UcmFragmentSuitComboBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_suit_combo, root, attachToRoot, component);
  }

  @NonNull
  public static UcmFragmentSuitComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmFragmentSuitComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (UcmFragmentSuitComboBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_fragment_suit_combo, null, false, component);
  }

  /**
   * Binds to an existing view tree using the default component.
   */
  public static UcmFragmentSuitComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UcmFragmentSuitComboBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes the ucm_fragment_suit_combo layout id to ViewDataBinding.bind and casts the result to
    // this type.
    return (UcmFragmentSuitComboBinding)bind(component, view, R.layout.ucm_fragment_suit_combo);
  }
}
