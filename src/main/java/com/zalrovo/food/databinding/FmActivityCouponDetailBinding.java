/*
 * Declares the typed binding for the coupon detail layout: the five views the layout gives ids or
 * includes, and the bindable coupon detail view model. The static inflate and bind methods build
 * an instance through DataBindingUtil or ViewDataBinding.bind with this layout's id and cast the
 * result to this type. The generated subclass fills the fields from the views it maps and runs the
 * bindings. Callers set the view model through setFmCouponDetailVM, which each subclass
 * implements.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmCouponDetailActivityVM;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for the fm_activity_coupon_detail layout; exposes its id'd views and the nested
 * topMore binding, while the subclass supplies the binding logic.
 */
public abstract class FmActivityCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreData;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Binding of the included fm_layout_top_more_data layout, not a plain view; the subclass passes
   * the view model on to it.
   */
  @NonNull
  public final FmLayoutTopMoreDataBinding topMore;

  @NonNull
  public final ViewPager vpSetMeal;

  /**
   * Written by the subclass's setter and read back by getFmCouponDetailVM; null until a view model
   * is set.
   */
  @Bindable
  protected FmCouponDetailActivityVM mFmCouponDetailVM;

  protected FmActivityCouponDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivMoreData, LinearLayout llHeader,
      MagicIndicator magicIndicator, FmLayoutTopMoreDataBinding topMore, ViewPager vpSetMeal) {
    super(bindingComponent, root, localFieldCount);
    this.ivMoreData = ivMoreData;
    this.llHeader = llHeader;
    this.magicIndicator = magicIndicator;
    this.topMore = topMore;
    // Makes this binding the container of topMore, so rebinds that topMore requests are run from
    // this binding rather than on their own.
    setContainedBinding(this.topMore);
    this.vpSetMeal = vpSetMeal;
  }

  public abstract void setFmCouponDetailVM(@Nullable FmCouponDetailActivityVM fmCouponDetailVM);

  @Nullable
  public FmCouponDetailActivityVM getFmCouponDetailVM() {
    return mFmCouponDetailVM;
  }

  @NonNull
  public static FmActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FmActivityCouponDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fm_activity_coupon_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view where it
    // belongs.
    return (FmActivityCouponDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fm_activity_coupon_detail, null, false, bindingComponent);
  }

  public static FmActivityCouponDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmActivityCouponDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fm_activity_coupon_detail layout.
    return (FmActivityCouponDetailBinding)bind(bindingComponent, view, R.layout.fm_activity_coupon_detail);
  }
}
