/*
 * Exposes the views of the mm_activity_tourism_detail layout as public final fields, along with
 * two nested bindings and a bindable TourismDetailVm. The static inflate and bind factories all go
 * through DataBindingUtil or ViewDataBinding, using either the default component or one passed in.
 * The layout-specific work, meaning how setDetailVm stores the view model and updates the views,
 * is left to a concrete subclass. The constructor only stores references and links the nested
 * bindings, so callers get a binding with every view already resolved.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zalrovo.kitmodule.databinding.CmmViewDetailBottomBinding;
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.kitmodule.wedget.kt.TopScrollView;
import com.zalrovo.kitmodule.wedget.kt.VipTagView;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.kt.TourismDetailVm;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * Abstract because setDetailVm and the actual binding logic are supplied by a subclass built for
 * this layout.
 */
public abstract class MmActivityTourismDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout container;

  /**
   * ctlBottom is a nested binding for an included layout, not a plain view. It is registered as
   * contained in the constructor.
   */
  @NonNull
  public final CmmViewDetailBottomBinding ctlBottom;

  @NonNull
  public final ConstraintLayout ctlSail;

  @NonNull
  public final ConstraintLayout ctlTourismHead;

  @NonNull
  public final ConstraintLayout ctlTourismPrice;

  @NonNull
  public final FlexboxLayout fblHot;

  @NonNull
  public final CollapsingToolbarLayout headerCollapsing;

  @NonNull
  public final Banner hotelBanner;

  @NonNull
  public final ImageView ivCollect1;

  @NonNull
  public final ImageView ivComboOffline;

  @NonNull
  public final ImageView ivTourismCollect2;

  @NonNull
  public final ImageView ivTourismShare1;

  @NonNull
  public final ImageView ivTourismShare2;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llLookWholeWeb;

  @NonNull
  public final LinearLayout llMoreDay;

  @NonNull
  public final LinearLayout llTourismCombo;

  @NonNull
  public final LinearLayout llTourismCost;

  @NonNull
  public final LinearLayout llTourismFeature;

  @NonNull
  public final LinearLayout llTourismHighlights;

  @NonNull
  public final LinearLayout llTourismNotice;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlTourismCollect1;

  @NonNull
  public final RelativeLayout rlTourismLabel;

  @NonNull
  public final RelativeLayout rlTourismShare1;

  /**
   * rlVipInfo is typed only as View, so callers need a cast to use anything specific to a layout
   * class.
   */
  @NonNull
  public final View rlVipInfo;

  @NonNull
  public final RecyclerView rvContainCost;

  @NonNull
  public final RecyclerView rvNotContainCost;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final RecyclerView rvSelectCombo;

  @NonNull
  public final RecyclerView rvSelectDay;

  @NonNull
  public final RecyclerView rvTourismFeature;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView toolbarName;

  @NonNull
  public final ConstraintLayout tourismBannerParent;

  @NonNull
  public final TopScrollView tsvTop;

  @NonNull
  public final TextView tvSailContent;

  @NonNull
  public final TextView tvSailTitle;

  @NonNull
  public final TextView tvTourismLabel;

  @NonNull
  public final TextView tvTourismPrice;

  @NonNull
  public final TextView tvTourismRecommend;

  @NonNull
  public final TextView tvTourismTitle;

  @NonNull
  public final View view1;

  /**
   * viewCancel is a second nested binding. Like ctlBottom, it is linked as a contained binding in
   * the constructor.
   */
  @NonNull
  public final MmViewCancelPolicyBinding viewCancel;

  @NonNull
  public final VipTagView vtvVip;

  @NonNull
  public final WebView wvContent;

  @Bindable
  protected TourismDetailVm mDetailVm;

  /**
   * Every view argument is stored unchanged in the matching final field, and _localFieldCount is
   * passed to the base class to size its observation slots.
   */
  protected MmActivityTourismDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LinearLayout container,
      CmmViewDetailBottomBinding ctlBottom, ConstraintLayout ctlSail,
      ConstraintLayout ctlTourismHead, ConstraintLayout ctlTourismPrice, FlexboxLayout fblHot,
      CollapsingToolbarLayout headerCollapsing, Banner hotelBanner, ImageView ivCollect1,
      ImageView ivComboOffline, ImageView ivTourismCollect2, ImageView ivTourismShare1,
      ImageView ivTourismShare2, ImageView ivVipIcon, LinearLayout llLookWholeWeb,
      LinearLayout llMoreDay, LinearLayout llTourismCombo, LinearLayout llTourismCost,
      LinearLayout llTourismFeature, LinearLayout llTourismHighlights,
      LinearLayout llTourismNotice, NestedScrollView nsv, RelativeLayout rlTourismCollect1,
      RelativeLayout rlTourismLabel, RelativeLayout rlTourismShare1, View rlVipInfo,
      RecyclerView rvContainCost, RecyclerView rvNotContainCost, RecyclerView rvNotice,
      RecyclerView rvSelectCombo, RecyclerView rvSelectDay, RecyclerView rvTourismFeature,
      SwipeRefreshLayout srl, CommonToolbar toolbar, ImageView toolbarClose,
      ImageView toolbarCloseIv, TextView toolbarName, ConstraintLayout tourismBannerParent,
      TopScrollView tsvTop, TextView tvSailContent, TextView tvSailTitle, TextView tvTourismLabel,
      TextView tvTourismPrice, TextView tvTourismRecommend, TextView tvTourismTitle, View view1,
      MmViewCancelPolicyBinding viewCancel, VipTagView vtvVip, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.ctlBottom = ctlBottom;
    // Registering the nested binding ties it to this binding, so that executing this binding's
    // pending work also covers the included layout.
    setContainedBinding(this.ctlBottom);
    this.ctlSail = ctlSail;
    this.ctlTourismHead = ctlTourismHead;
    this.ctlTourismPrice = ctlTourismPrice;
    this.fblHot = fblHot;
    this.headerCollapsing = headerCollapsing;
    this.hotelBanner = hotelBanner;
    this.ivCollect1 = ivCollect1;
    this.ivComboOffline = ivComboOffline;
    this.ivTourismCollect2 = ivTourismCollect2;
    this.ivTourismShare1 = ivTourismShare1;
    this.ivTourismShare2 = ivTourismShare2;
    this.ivVipIcon = ivVipIcon;
    this.llLookWholeWeb = llLookWholeWeb;
    this.llMoreDay = llMoreDay;
    this.llTourismCombo = llTourismCombo;
    this.llTourismCost = llTourismCost;
    this.llTourismFeature = llTourismFeature;
    this.llTourismHighlights = llTourismHighlights;
    this.llTourismNotice = llTourismNotice;
    this.nsv = nsv;
    this.rlTourismCollect1 = rlTourismCollect1;
    this.rlTourismLabel = rlTourismLabel;
    this.rlTourismShare1 = rlTourismShare1;
    this.rlVipInfo = rlVipInfo;
    this.rvContainCost = rvContainCost;
    this.rvNotContainCost = rvNotContainCost;
    this.rvNotice = rvNotice;
    this.rvSelectCombo = rvSelectCombo;
    this.rvSelectDay = rvSelectDay;
    this.rvTourismFeature = rvTourismFeature;
    this.srl = srl;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarName = toolbarName;
    this.tourismBannerParent = tourismBannerParent;
    this.tsvTop = tsvTop;
    this.tvSailContent = tvSailContent;
    this.tvSailTitle = tvSailTitle;
    this.tvTourismLabel = tvTourismLabel;
    this.tvTourismPrice = tvTourismPrice;
    this.tvTourismRecommend = tvTourismRecommend;
    this.tvTourismTitle = tvTourismTitle;
    this.view1 = view1;
    this.viewCancel = viewCancel;
    // This is the same linkage for the second nested binding. Without it, viewCancel would have to
    // be executed on its own.
    setContainedBinding(this.viewCancel);
    this.vtvVip = vtvVip;
    this.wvContent = wvContent;
  }

  /**
   * The concrete subclass decides which views react to the view model and when a rebind is
   * requested.
   */
  public abstract void setDetailVm(@Nullable TourismDetailVm detailVm);

  /**
   * This returns null until setDetailVm has stored a view model.
   */
  @Nullable
  public TourismDetailVm getDetailVm() {
    return mDetailVm;
  }

  @NonNull
  public static MmActivityTourismDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses the default component registered with DataBindingUtil, which may be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityTourismDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root is only used
    // to build layout params for the returned root view.
    return DataBindingUtil.<MmActivityTourismDetailBinding>inflate(inflater, R.layout.mm_activity_tourism_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityTourismDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the layout is inflated unattached and its root's layout
    // params are not resolved from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmActivityTourismDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false means the caller must add binding.getRoot() to a parent itself.
    return DataBindingUtil.<MmActivityTourismDetailBinding>inflate(inflater, R.layout.mm_activity_tourism_detail, null, false, component);
  }

  /**
   * This wraps a view already inflated from this layout, using the default component.
   */
  public static MmActivityTourismDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmActivityTourismDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells ViewDataBinding which binding class to produce for the view, and the
    // result is cast to this type.
    return (MmActivityTourismDetailBinding)bind(component, view, R.layout.mm_activity_tourism_detail);
  }
}
