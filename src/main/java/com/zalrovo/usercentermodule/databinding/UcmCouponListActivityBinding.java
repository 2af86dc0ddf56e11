/*
 * Declares the view handles and the view model slot for the coupon list screen layout, plus static
 * factories that inflate it or bind an existing view tree. Each inflate and bind overload ends in
 * a DataBindingUtil or ViewDataBinding call with R.layout.ucm_coupon_list_activity. The concrete
 * subclass passes the views it has located through the protected constructor. The view model is
 * written only through the abstract setter, which the subclass implements, and is read back with
 * the getter.
 */
package com.zalrovo.usercentermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.CouponListVM;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the ucm_coupon_list_activity layout: the coupon state tabs and their
 * pages.
 */
public abstract class UcmCouponListActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator couponMagicIndicator;

  @NonNull
  public final ViewPager couponViewPager;

  @NonNull
  public final CommonToolbar droidkitToolbar;

  @Bindable
  protected CouponListVM mCouponListVM;

  /**
   * The three views arrive already located by the subclass, so these final fields are fixed for
   * the life of the binding. _localFieldCount sizes the base class's table of observed fields.
   */
  protected UcmCouponListActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator couponMagicIndicator, ViewPager couponViewPager,
      CommonToolbar droidkitToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponMagicIndicator = couponMagicIndicator;
    this.couponViewPager = couponViewPager;
    this.droidkitToolbar = droidkitToolbar;
  }

  public abstract void setCouponListVM(@Nullable CouponListVM couponListVM);

  @Nullable
  public CouponListVM getCouponListVM() {
    return mCouponListVM;
  }

  @NonNull
  public static UcmCouponListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmCouponListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id maps to this binding type. With attachToRoot true, the
    // inflated view is also added to root.
    return (UcmCouponListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_coupon_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UcmCouponListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmCouponListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root element's layout params are not generated against a
    // container.
    return (UcmCouponListActivityBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_coupon_list_activity, null, false, component);
  }

  public static UcmCouponListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ucm_coupon_list_activity layout.
   */
  public static UcmCouponListActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UcmCouponListActivityBinding)bind(component, view, R.layout.ucm_coupon_list_activity);
  }
}
