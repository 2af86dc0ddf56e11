/*
 * Declares the typed view holder for the fm_fragment_food_coupon layout. Its final fields keep the
 * price, notice, show-more, buy and VIP views, plus two nested bindings for the included policy
 * and suitable-restaurant layouts, and mFmFoodCouponVM holds the bound view model. The constructor
 * stores the views and registers both nested bindings with this one. A concrete subclass
 * implements setFmFoodCouponVM. The static inflate and bind methods all go through DataBindingUtil
 * with the fm_fragment_food_coupon resource, falling back to the default DataBindingComponent.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmFoodCouponFragmentVm;
import com.zalrovo.kitmodule.wedget.kt.VipTagView;

public abstract class FmFragmentFoodCouponBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cslPrice;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Typed as plain View, so this class gives no typed access to its children.
   */
  @NonNull
  public final View layoutPoint;

  /**
   * This is the binding of an included layout rather than a view; its root is reached through
   * getRoot().
   */
  @NonNull
  public final FmViewPolicyBinding layoutPolicy;

  @NonNull
  public final FmLayoutSuitableRestaurantBinding layoutSuitable;

  @NonNull
  public final View layoutVipPrice;

  @NonNull
  public final LinearLayout llWholeNotice;

  @NonNull
  public final RelativeLayout rlShowMore;

  @NonNull
  public final RelativeLayout rlSuitable;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCouponFoodName;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPriceBig;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final VipTagView vtvVip;

  /**
   * Null until a model is set; getFmFoodCouponVM simply returns it.
   */
  @Bindable
  protected FmFoodCouponFragmentVm mFmFoodCouponVM;

  protected FmFragmentFoodCouponBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout cslPrice, ImageView ivShowMore, RelativeLayout layoutBottom,
      View layoutPoint, FmViewPolicyBinding layoutPolicy, FmLayoutSuitableRestaurantBinding layoutSuitable,
      View layoutVipPrice, LinearLayout llWholeNotice, RelativeLayout rlShowMore,
      RelativeLayout rlSuitable, RecyclerView rvNotice, TextView tvBuy, TextView tvCouponFoodName,
      TextView tvCouponName, TextView tvExchange, TextView tvMarketPrice, TextView tvPriceBig,
      TextView tvShowMore, VipTagView vtvVip) {
    // localFieldCount comes from the subclass and tells the base class how many observed fields to
    // track.
    super(bindingComponent, root, localFieldCount);
    this.cslPrice = cslPrice;
    this.ivShowMore = ivShowMore;
    this.layoutBottom = layoutBottom;
    this.layoutPoint = layoutPoint;
    this.layoutPolicy = layoutPolicy;
    // Each included binding is linked as contained, so its rebind requests reach this parent; both
    // includes need their own call.
    setContainedBinding(this.layoutPolicy);
    this.layoutSuitable = layoutSuitable;
    setContainedBinding(this.layoutSuitable);
    this.layoutVipPrice = layoutVipPrice;
    this.llWholeNotice = llWholeNotice;
    this.rlShowMore = rlShowMore;
    this.rlSuitable = rlSuitable;
    this.rvNotice = rvNotice;
    this.tvBuy = tvBuy;
    this.tvCouponFoodName = tvCouponFoodName;
    this.tvCouponName = tvCouponName;
    this.tvExchange = tvExchange;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPriceBig = tvPriceBig;
    this.tvShowMore = tvShowMore;
    this.vtvVip = vtvVip;
  }

  /**
   * Declared abstract, so callers set the model through the concrete binding returned by inflate
   * or bind.
   */
  public abstract void setFmFoodCouponVM(@Nullable FmFoodCouponFragmentVm fmFoodCouponVM);

  @Nullable
  public FmFoodCouponFragmentVm getFmFoodCouponVM() {
    return mFmFoodCouponVM;
  }

  @NonNull
  public static FmFragmentFoodCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() passed
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentFoodCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding registered for this layout
    // resource.
    return (FmFragmentFoodCouponBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fm_fragment_food_coupon, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FmFragmentFoodCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentFoodCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() to a
    // view hierarchy itself.
    return (FmFragmentFoodCouponBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fm_fragment_food_coupon, null, false, bindingComponent);
  }

  public static FmFragmentFoodCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmFragmentFoodCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FmFragmentFoodCouponBinding)bind(bindingComponent, view, R.layout.fm_fragment_food_coupon);
  }
}
