/*
 * Declares the empty view and list handles for one coupon state's page and the slot for its
 * CouponListFragmentVM. It also offers static factories that inflate
 * R.layout.ucm_coupon_list_fragment or bind an existing tree. The concrete subclass finds the two
 * views and hands them to the protected constructor, after which they are fixed. The view model
 * goes in through the abstract setter and comes out through getCouponListVM, which returns null
 * before any set.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.CouponListFragmentVM;

/**
 * Base binding for the ucm_coupon_list_fragment layout: one coupon state's list and its
 * empty view.
 */
public abstract class UcmCouponListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout couponEmpty;

  @NonNull
  public final RecyclerView couponRecyclerview;

  /**
   * The field name matches the screen binding's, but its type is the fragment view model. The
   * variable id used to set it is still couponListVM.
   */
  @Bindable
  protected CouponListFragmentVM mCouponListVM;

  /**
   * couponEmpty and couponRecyclerview are set once here and never reassigned.
   */
  protected UcmCouponListFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout couponEmpty, RecyclerView couponRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponEmpty = couponEmpty;
    this.couponRecyclerview = couponRecyclerview;
  }

  public abstract void setCouponListVM(@Nullable CouponListFragmentVM couponListVM);

  @Nullable
  public CouponListFragmentVM getCouponListVM() {
    return mCouponListVM;
  }

  @NonNull
  public static UcmCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a root given and attachToRoot false, root only supplies layout params; true also adds
    // the inflated view to root.
    return (UcmCouponListFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_coupon_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UcmCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmCouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root element's layout params are not generated.
    return (UcmCouponListFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_coupon_list_fragment, null, false, component);
  }

  public static UcmCouponListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_coupon_list_fragment layout.
   */
  public static UcmCouponListFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UcmCouponListFragmentBinding)bind(component, view, R.layout.ucm_coupon_list_fragment);
  }
}
