/*
 * Declares the binding type for the fm_fragment_food_setmeal layout. Public final fields expose
 * the price row, the photo, content and notice lists, the buy and exchange buttons, the VIP tag
 * and two included layouts, and a bindable FmFoodSetmealFragmentVM is left for a subclass to set.
 * The constructor only stores the views it is handed and registers the two included bindings. The
 * static inflate and bind methods all go through DataBindingUtil with this layout's id, falling
 * back to the default component when none is passed.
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
import com.zalrovo.food.viewmodel.FmFoodSetmealFragmentVM;
import com.zalrovo.kitmodule.wedget.kt.VipTagView;

public abstract class FmFragmentFoodSetmealBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cslPrice;

  @NonNull
  public final ImageView ivContentArrow;

  @NonNull
  public final ImageView ivOnePhoto;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * layoutPoint and layoutVipPrice are typed as plain View, so callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View layoutPoint;

  /**
   * Included layouts are exposed as their own binding objects, so their views and variables are
   * reached through those objects.
   */
  @NonNull
  public final FmViewPolicyBinding layoutSetMealPolicy;

  @NonNull
  public final FmLayoutSuitableRestaurantBinding layoutSuitable;

  @NonNull
  public final View layoutVipPrice;

  @NonNull
  public final RelativeLayout llContentMore;

  @NonNull
  public final RelativeLayout llRemakesMore;

  @NonNull
  public final LinearLayout llWholeNotice;

  @NonNull
  public final RelativeLayout rlSuitable;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final RecyclerView rvSetmealContent;

  @NonNull
  public final RecyclerView rvSetmealPhoto;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContentShowMore;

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
   * Protected so the subclass setter can write it; getFmFoodSetmealVM returns the last stored
   * value or null.
   */
  @Bindable
  protected FmFoodSetmealFragmentVM mFmFoodSetmealVM;

  protected FmFragmentFoodSetmealBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cslPrice, ImageView ivContentArrow, ImageView ivOnePhoto,
      RelativeLayout layoutBottom, View layoutPoint, FmViewPolicyBinding layoutSetMealPolicy,
      FmLayoutSuitableRestaurantBinding layoutSuitable, View layoutVipPrice,
      RelativeLayout llContentMore, RelativeLayout llRemakesMore, LinearLayout llWholeNotice,
      RelativeLayout rlSuitable, RecyclerView rvNotice, RecyclerView rvSetmealContent,
      RecyclerView rvSetmealPhoto, TextView tvBuy, TextView tvContentShowMore, TextView tvExchange,
      TextView tvMarketPrice, TextView tvPriceBig, TextView tvShowMore, VipTagView vtvVip) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslPrice = cslPrice;
    this.ivContentArrow = ivContentArrow;
    this.ivOnePhoto = ivOnePhoto;
    this.layoutBottom = layoutBottom;
    this.layoutPoint = layoutPoint;
    this.layoutSetMealPolicy = layoutSetMealPolicy;
    // Registers the included binding with this one. It reads the field assigned just before it, so
    // it must follow that assignment, and the same holds for layoutSuitable.
    setContainedBinding(this.layoutSetMealPolicy);
    this.layoutSuitable = layoutSuitable;
    setContainedBinding(this.layoutSuitable);
    this.layoutVipPrice = layoutVipPrice;
    this.llContentMore = llContentMore;
    this.llRemakesMore = llRemakesMore;
    this.llWholeNotice = llWholeNotice;
    this.rlSuitable = rlSuitable;
    this.rvNotice = rvNotice;
    this.rvSetmealContent = rvSetmealContent;
    this.rvSetmealPhoto = rvSetmealPhoto;
    this.tvBuy = tvBuy;
    this.tvContentShowMore = tvContentShowMore;
    this.tvExchange = tvExchange;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPriceBig = tvPriceBig;
    this.tvShowMore = tvShowMore;
    this.vtvVip = vtvVip;
  }

  @Nullable
  public FmFoodSetmealFragmentVM getFmFoodSetmealVM() {
    return mFmFoodSetmealVM;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model affects the views.
   */
  public abstract void setFmFoodSetmealVM(@Nullable FmFoodSetmealFragmentVM fmFoodSetmealVM);

  @NonNull
  public static FmFragmentFoodSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentFoodSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FmFragmentFoodSetmealBinding>inflate(inflater, R.layout.fm_fragment_food_setmeal, root, attachToRoot, component);
  }

  @NonNull
  public static FmFragmentFoodSetmealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmFragmentFoodSetmealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and not attached; the caller places the returned root itself.
    return DataBindingUtil.<FmFragmentFoodSetmealBinding>inflate(inflater, R.layout.fm_fragment_food_setmeal, null, false, component);
  }

  /**
   * Uses the same default component that the inflate overloads fall back to.
   */
  public static FmFragmentFoodSetmealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FmFragmentFoodSetmealBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Gets the binding for a view already inflated from fm_fragment_food_setmeal; the cast relies
    // on the view coming from that layout.
    return (FmFragmentFoodSetmealBinding)bind(component, view, R.layout.fm_fragment_food_setmeal);
  }
}
