/*
 * Exposes the five views of cmm_pop_combo_select_coupon_2 as final fields and offers static
 * factories that return the concrete subclass from DataBindingUtil. Every overload without a
 * DataBindingComponent forwards with the default one. With no variables, the class only saves view
 * lookups; all content comes from code that uses these fields.
 */
package com.zalrovo.kitmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.R;

/**
 * Binding for layout cmm_pop_combo_select_coupon_2, the bottom popup for choosing a coupon. It only exposes
 * views by id and declares no variables.
 */
public abstract class CmmPopComboSelectCoupon2Binding extends ViewDataBinding {
  /**
   * Close icon of the coupon list.
   */
  @NonNull
  public final ImageView ivCloseCouponList;

  /**
   * Bottom bar holding the two text views below.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCouponLeft;

  @NonNull
  public final TextView tvCouponSubmit;

  /**
   * The subclass passes zero local fields and the views from its id slots, in this parameter
   * order, not in slot order; each field is set once here.
   */
  protected CmmPopComboSelectCoupon2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseCouponList, RelativeLayout rlBottom, RecyclerView rvCoupon, TextView tvCouponLeft, TextView tvCouponSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseCouponList = ivCloseCouponList;
    this.rlBottom = rlBottom;
    this.rvCoupon = rvCoupon;
    this.tvCouponLeft = tvCouponLeft;
    this.tvCouponSubmit = tvCouponSubmit;
  }

  @NonNull
  public static CmmPopComboSelectCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmPopComboSelectCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id.
    return (CmmPopComboSelectCoupon2Binding)DataBindingUtil.inflate(inflater, R.layout.cmm_pop_combo_select_coupon_2, root, attachToRoot, component);
  }

  @NonNull
  public static CmmPopComboSelectCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, same as the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmPopComboSelectCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root's layout_ attributes are not applied, so the caller sets layout
    // params when adding it.
    return (CmmPopComboSelectCoupon2Binding)DataBindingUtil.inflate(inflater, R.layout.cmm_pop_combo_select_coupon_2, null, false, component);
  }

  public static CmmPopComboSelectCoupon2Binding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cmm_pop_combo_select_coupon_2 layout.
   */
  public static CmmPopComboSelectCoupon2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding class to build for this view.
    return (CmmPopComboSelectCoupon2Binding)bind(component, view, R.layout.cmm_pop_combo_select_coupon_2);
  }
}
