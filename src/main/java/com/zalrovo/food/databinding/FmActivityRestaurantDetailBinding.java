/*
 * Holds typed references to the views of the restaurant detail layout, plus the view model that
 * layout binds to, so callers reach views through fields instead of looking them up by id. The
 * static inflate methods build the view tree from R.layout.fm_activity_restaurant_detail, and the
 * bind methods wrap a tree that is already inflated; each goes through DataBindingUtil or
 * ViewDataBinding and casts the result to this type. The protected constructor fills every final
 * field once, in parameter order. A concrete subclass must supply setFmRestaurantDetailVM, while
 * getFmRestaurantDetailVM simply reads the protected field that subclasses can assign.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrovo.food.R;
import com.zalrovo.food.viewmodel.FmRestaurantDetailActivityVM;
import com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * Abstract, with a protected constructor, so outside code obtains an instance only through the
 * static inflate or bind methods below, never with new.
 */
public abstract class FmActivityRestaurantDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout bannerParent;

  /**
   * Unlike the other fields, this is itself a binding object for a nested layout, not a View; its
   * own fields give access to the views inside that nested layout.
   */
  @NonNull
  public final CmmViewDetailBottomBinding ctlBottom;

  @NonNull
  public final CardView cvRestaurantInfoTop;

  @NonNull
  public final FlexboxLayout fblTags;

  @NonNull
  public final Banner foodBanner;

  @NonNull
  public final CollapsingToolbarLayout headerCollapsing;

  @NonNull
  public final ImageView ivFoodShare1;

  @NonNull
  public final ImageView ivFoodWeed1;

  @NonNull
  public final ImageView ivRvCouponFoot;

  @NonNull
  public final ImageView ivRvSetMealFoot;

  @NonNull
  public final ImageView ivTop1Img;

  @NonNull
  public final ImageView ivTop2Img;

  @NonNull
  public final ImageView ivTop3Img;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final RelativeLayout llHeaderLayout;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llRecommendCallPhone;

  @NonNull
  public final RelativeLayout llRecommendDesc;

  @NonNull
  public final LinearLayout llRecommendDescCoupon;

  @NonNull
  public final LinearLayout llRecommendDescSetmeal;

  @NonNull
  public final LinearLayout llRecommendFood;

  @NonNull
  public final LinearLayout llRecommendNavigation;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final LinearLayout llRvRestaurantCouponFoot;

  @NonNull
  public final LinearLayout llRvRestaurantInfo;

  @NonNull
  public final LinearLayout llRvRestaurantSetMealFoot;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlFoodShare1;

  @NonNull
  public final RelativeLayout rlFoodWeed1;

  @NonNull
  public final RelativeLayout rlMealSetTop1;

  @NonNull
  public final RelativeLayout rlMealSetTop2;

  @NonNull
  public final RelativeLayout rlMealSetTop3;

  @NonNull
  public final RecyclerView rvRestaurantCoupon;

  @NonNull
  public final RecyclerView rvRestaurantSetMeal;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final ImageView toolbarCollect;

  @NonNull
  public final TextView toolbarName;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllRecommendFood;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvFoodPrice;

  @NonNull
  public final TextView tvFoodTag;

  @NonNull
  public final TextView tvMealSet;

  @NonNull
  public final TextView tvMealSetTop1;

  @NonNull
  public final TextView tvMealSetTop2;

  @NonNull
  public final TextView tvMealSetTop3;

  @NonNull
  public final TextView tvRestaurantRecommendTitle;

  @NonNull
  public final TextView tvRestaurantRemake;

  @NonNull
  public final TextView tvRvCouponFoot;

  @NonNull
  public final TextView tvRvSetMealFoot;

  @NonNull
  public final TextView tvSubTitleName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTop1Name;

  @NonNull
  public final TextView tvTop2Name;

  @NonNull
  public final TextView tvTop3Name;

  @NonNull
  public final View viewFilling;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView wvContent;

  @Bindable
  protected FmRestaurantDetailActivityVM mFmRestaurantDetailVM;

  /**
   * Each view argument maps onto the field of the same name, so a caller must pass them in exactly
   * this order; _localFieldCount is handed to the superclass, which uses it to size its tracking
   * of observable values used in the layout.
   */
  protected FmActivityRestaurantDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConstraintLayout bannerParent,
      CmmViewDetailBottomBinding ctlBottom, CardView cvRestaurantInfoTop, FlexboxLayout fblTags,
      Banner foodBanner, CollapsingToolbarLayout headerCollapsing, ImageView ivFoodShare1,
      ImageView ivFoodWeed1, ImageView ivRvCouponFoot, ImageView ivRvSetMealFoot,
      ImageView ivTop1Img, ImageView ivTop2Img, ImageView ivTop3Img, LinearLayout llCoupon,
      RelativeLayout llHeaderLayout, LinearLayout llRecommend, LinearLayout llRecommendCallPhone,
      RelativeLayout llRecommendDesc, LinearLayout llRecommendDescCoupon,
      LinearLayout llRecommendDescSetmeal, LinearLayout llRecommendFood,
      LinearLayout llRecommendNavigation, LinearLayout llRecommendTitle,
      LinearLayout llRvRestaurantCouponFoot, LinearLayout llRvRestaurantInfo,
      LinearLayout llRvRestaurantSetMealFoot, NestedScrollView nsv, RelativeLayout rlFoodShare1,
      RelativeLayout rlFoodWeed1, RelativeLayout rlMealSetTop1, RelativeLayout rlMealSetTop2,
      RelativeLayout rlMealSetTop3, RecyclerView rvRestaurantCoupon,
      RecyclerView rvRestaurantSetMeal, SwipeRefreshLayout srl, CommonToolbar toolbar,
      ImageView toolbarClose, ImageView toolbarCloseIv, ImageView toolbarCollect,
      TextView toolbarName, ImageView toolbarShare, TextView tvAddress, TextView tvAllRecommendFood,
      TextView tvBusinessTime, TextView tvCoupon, TextView tvFoodPrice, TextView tvFoodTag,
      TextView tvMealSet, TextView tvMealSetTop1, TextView tvMealSetTop2, TextView tvMealSetTop3,
      TextView tvRestaurantRecommendTitle, TextView tvRestaurantRemake, TextView tvRvCouponFoot,
      TextView tvRvSetMealFoot, TextView tvSubTitleName, TextView tvTitleName, TextView tvTop1Name,
      TextView tvTop2Name, TextView tvTop3Name, View viewFilling, View viewLine, WebView wvContent) {
    // Java requires the super call first; it records the binding component and root view before
    // any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerParent = bannerParent;
    this.ctlBottom = ctlBottom;
    // Links the nested binding to this one so it is handled as part of this binding rather than on
    // its own; it must follow the assignment on the line above, because it reads this.ctlBottom.
    setContainedBinding(this.ctlBottom);
    this.cvRestaurantInfoTop = cvRestaurantInfoTop;
    this.fblTags = fblTags;
    this.foodBanner = foodBanner;
    this.headerCollapsing = headerCollapsing;
    this.ivFoodShare1 = ivFoodShare1;
    this.ivFoodWeed1 = ivFoodWeed1;
    this.ivRvCouponFoot = ivRvCouponFoot;
    this.ivRvSetMealFoot = ivRvSetMealFoot;
    this.ivTop1Img = ivTop1Img;
    this.ivTop2Img = ivTop2Img;
    this.ivTop3Img = ivTop3Img;
    this.llCoupon = llCoupon;
    this.llHeaderLayout = llHeaderLayout;
    this.llRecommend = llRecommend;
    this.llRecommendCallPhone = llRecommendCallPhone;
    this.llRecommendDesc = llRecommendDesc;
    this.llRecommendDescCoupon = llRecommendDescCoupon;
    this.llRecommendDescSetmeal = llRecommendDescSetmeal;
    this.llRecommendFood = llRecommendFood;
    this.llRecommendNavigation = llRecommendNavigation;
    this.llRecommendTitle = llRecommendTitle;
    this.llRvRestaurantCouponFoot = llRvRestaurantCouponFoot;
    this.llRvRestaurantInfo = llRvRestaurantInfo;
    this.llRvRestaurantSetMealFoot = llRvRestaurantSetMealFoot;
    this.nsv = nsv;
    this.rlFoodShare1 = rlFoodShare1;
    this.rlFoodWeed1 = rlFoodWeed1;
    this.rlMealSetTop1 = rlMealSetTop1;
    this.rlMealSetTop2 = rlMealSetTop2;
    this.rlMealSetTop3 = rlMealSetTop3;
    this.rvRestaurantCoupon = rvRestaurantCoupon;
    this.rvRestaurantSetMeal = rvRestaurantSetMeal;
    this.srl = srl;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarCollect = toolbarCollect;
    this.toolbarName = toolbarName;
    this.toolbarShare = toolbarShare;
    this.tvAddress = tvAddress;
    this.tvAllRecommendFood = tvAllRecommendFood;
    this.tvBusinessTime = tvBusinessTime;
    this.tvCoupon = tvCoupon;
    this.tvFoodPrice = tvFoodPrice;
    this.tvFoodTag = tvFoodTag;
    this.tvMealSet = tvMealSet;
    this.tvMealSetTop1 = tvMealSetTop1;
    this.tvMealSetTop2 = tvMealSetTop2;
    this.tvMealSetTop3 = tvMealSetTop3;
    this.tvRestaurantRecommendTitle = tvRestaurantRecommendTitle;
    this.tvRestaurantRemake = tvRestaurantRemake;
    this.tvRvCouponFoot = tvRvCouponFoot;
    this.tvRvSetMealFoot = tvRvSetMealFoot;
    this.tvSubTitleName = tvSubTitleName;
    this.tvTitleName = tvTitleName;
    this.tvTop1Name = tvTop1Name;
    this.tvTop2Name = tvTop2Name;
    this.tvTop3Name = tvTop3Name;
    this.viewFilling = viewFilling;
    this.viewLine = viewLine;
    this.wvContent = wvContent;
  }

  public abstract void setFmRestaurantDetailVM(@Nullable FmRestaurantDetailActivityVM fmRestaurantDetailVM);

  /**
   * Returns null until a view model has been assigned, so callers should check before using it.
   */
  @Nullable
  public FmRestaurantDetailActivityVM getFmRestaurantDetailVM() {
    return mFmRestaurantDetailVM;
  }

  /**
   * Convenience overload: it forwards to the four-argument inflate, filling in the process-wide
   * default binding component.
   */
  @NonNull
  public static FmActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered as the default, or null if
    // none was, and the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Full form: with attachToRoot true the new view tree is added to root; with false, root is used
   * only to build layout params for the tree's top view.
   */
  @NonNull
  public static FmActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns the general ViewDataBinding type; the cast
    // narrows it to this class so the typed view fields are reachable.
    return (FmActivityRestaurantDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fm_activity_restaurant_detail, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view, such as an activity that passes the result's root view to
   * setContentView.
   */
  @NonNull
  public static FmActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so the one-argument form behaves like inflate(inflater,
    // null).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FmActivityRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the tree is not attached anywhere and its top view gets
    // no layout params from a parent; the caller is responsible for placing the root view.
    return (FmActivityRestaurantDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fm_activity_restaurant_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of creating a new one,
   * using the default component.
   */
  public static FmActivityRestaurantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind; the component may be null, as with the inflate overloads.
   */
  public static FmActivityRestaurantDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls the inherited static bind with the layout id so the binding matching
    // fm_activity_restaurant_detail is built over the given view, then narrows the result to this
    // class.
    return (FmActivityRestaurantDetailBinding)bind(component, view, R.layout.fm_activity_restaurant_detail);
  }
}
