/*
 * Exposes the five views of cmm_pop_combo_select_coupon as final fields and offers static inflate
 * and bind factories that return the concrete subclass from DataBindingUtil. Overloads without a
 * DataBindingComponent forward with the default one. With no variables, all content comes from
 * code that works on these fields.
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
 * Binding for layout cmm_pop_combo_select_coupon, the bottom popup for choosing a coupon. It only exposes
 * views by id and declares no variables.
 */
public abstract class CmmPopComboSelectCouponBinding extends ViewDataBinding {
  /**
   * Close icon of the coupon list.
   */
  @NonNull
  public final ImageView ivCloseCouponList;

  /**
   * Bottom bar that contains the left and submit text views.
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
   * The subclass passes zero local fields and the views from its id slots; the parameter order
   * differs from slot order, and each field is assigned only here.
   */
  protected CmmPopComboSelectCouponBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseCouponList, RelativeLayout rlBottom, RecyclerView rvCoupon, TextView tvCouponLeft, TextView tvCouponSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseCouponList = ivCloseCouponList;
    this.rlBottom = rlBottom;
    this.rvCoupon = rvCoupon;
    this.tvCouponLeft = tvCouponLeft;
    this.tvCouponSubmit = tvCouponSubmit;
  }

  @NonNull
  public static CmmPopComboSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmPopComboSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil creates the binding class registered for this layout
    // id.
    return (CmmPopComboSelectCouponBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_pop_combo_select_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static CmmPopComboSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, forwarding with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CmmPopComboSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root's layout_ attributes are not applied; the caller gives it
    // layout params when adding it.
    return (CmmPopComboSelectCouponBinding)DataBindingUtil.inflate(inflater, R.layout.cmm_pop_combo_select_coupon, null, false, component);
  }

  public static CmmPopComboSelectCouponBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated cmm_pop_combo_select_coupon layout.
   */
  public static CmmPopComboSelectCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding class to build for this view.
    return (CmmPopComboSelectCouponBinding)bind(component, view, R.layout.cmm_pop_combo_select_coupon);
  }
}
