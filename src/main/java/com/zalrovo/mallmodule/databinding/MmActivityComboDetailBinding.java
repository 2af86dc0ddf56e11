/*
 * Gives typed access to the views of the combo detail screen layout and holds the ComboDetailVm it
 * is bound to. Callers obtain an instance through one of the static inflate or bind factories,
 * which all resolve the same layout resource through DataBindingUtil. The library then calls the
 * constructor with every view already looked up, so each public field refers to a live view for
 * the binding's lifetime. Two fields, ctlBottom and viewCancel, are themselves bindings for nested
 * layouts and are registered as children. The view model is stored in mDetailVm, and a concrete
 * subclass provides setDetailVm to push it into the layout.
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
import com.zalrovo.mallmodule.viewmodel.kt.ComboDetailVm;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

/**
 * Abstract because the layout-specific work of applying the view model to views belongs to a
 * subclass; this class only fixes the field set and the factories that every variant shares.
 */
public abstract class MmActivityComboDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout comboBannerParent;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding, not a plain view, so its own fields and variables are reached through it
   * rather than through this class.
   */
  @NonNull
  public final CmmViewDetailBottomBinding ctlBottom;

  @NonNull
  public final ConstraintLayout ctlComboHead;

  @NonNull
  public final ConstraintLayout ctlComboPriceInfo;

  @NonNull
  public final ConstraintLayout ctlComboShop;

  @NonNull
  public final FlexboxLayout fblHot;

  @NonNull
  public final CollapsingToolbarLayout headerCollapsing;

  @NonNull
  public final Banner hotelBanner;

  @NonNull
  public final ImageView ivCollect1;

  @NonNull
  public final ImageView ivComboCollect2;

  @NonNull
  public final ImageView ivComboOffline;

  @NonNull
  public final ImageView ivComboShare1;

  @NonNull
  public final ImageView ivComboShare2;

  @NonNull
  public final ImageView ivShopArrow;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llComboContent;

  @NonNull
  public final LinearLayout llComboMap;

  @NonNull
  public final LinearLayout llComboNotice;

  @NonNull
  public final LinearLayout llComboSelect;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlComboCollect1;

  @NonNull
  public final RelativeLayout rlComboShare1;

  @NonNull
  public final RelativeLayout rlComboShop;

  @NonNull
  public final View rlVipInfo;

  @NonNull
  public final RecyclerView rvComboNotice;

  @NonNull
  public final RecyclerView rvComboSelect;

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
  public final TopScrollView tsvTop;

  @NonNull
  public final TextView tvComboMarketPrice;

  @NonNull
  public final TextView tvComboName;

  @NonNull
  public final TextView tvComboPrice;

  @NonNull
  public final TextView tvComboRecommend;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final View view1;

  /**
   * A second nested binding; like ctlBottom it is attached as a child in the constructor so it is
   * refreshed together with this binding.
   */
  @NonNull
  public final MmViewCancelPolicyBinding viewCancel;

  @NonNull
  public final VipTagView vtvVip;

  @NonNull
  public final WebView wvContent;

  @Bindable
  protected ComboDetailVm mDetailVm;

  /**
   * Called by the data binding library after it finds each view in the inflated layout, and it
   * must not be called directly. The super call with _localFieldCount sizes the parent's observer
   * slots before any field is assigned.
   */
  protected MmActivityComboDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout comboBannerParent, LinearLayout container,
      CmmViewDetailBottomBinding ctlBottom, ConstraintLayout ctlComboHead,
      ConstraintLayout ctlComboPriceInfo, ConstraintLayout ctlComboShop, FlexboxLayout fblHot,
      CollapsingToolbarLayout headerCollapsing, Banner hotelBanner, ImageView ivCollect1,
      ImageView ivComboCollect2, ImageView ivComboOffline, ImageView ivComboShare1,
      ImageView ivComboShare2, ImageView ivShopArrow, ImageView ivVipIcon,
      LinearLayout llComboContent, LinearLayout llComboMap, LinearLayout llComboNotice,
      LinearLayout llComboSelect, NestedScrollView nsv, RelativeLayout rlComboCollect1,
      RelativeLayout rlComboShare1, RelativeLayout rlComboShop, View rlVipInfo,
      RecyclerView rvComboNotice, RecyclerView rvComboSelect, SwipeRefreshLayout srl,
      CommonToolbar toolbar, ImageView toolbarClose, ImageView toolbarCloseIv, TextView toolbarName,
      TopScrollView tsvTop, TextView tvComboMarketPrice, TextView tvComboName, TextView tvComboPrice,
      TextView tvComboRecommend, TextView tvShopName, TextView tvShopNum, TextView tvShopTitle,
      View view1, MmViewCancelPolicyBinding viewCancel, VipTagView vtvVip, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.comboBannerParent = comboBannerParent;
    this.container = container;
    this.ctlBottom = ctlBottom;
    // Without this registration the nested bottom binding would not be tied to this one, so
    // pending updates and lifecycle changes on this binding would not reach it.
    setContainedBinding(this.ctlBottom);
    this.ctlComboHead = ctlComboHead;
    this.ctlComboPriceInfo = ctlComboPriceInfo;
    this.ctlComboShop = ctlComboShop;
    this.fblHot = fblHot;
    this.headerCollapsing = headerCollapsing;
    this.hotelBanner = hotelBanner;
    this.ivCollect1 = ivCollect1;
    this.ivComboCollect2 = ivComboCollect2;
    this.ivComboOffline = ivComboOffline;
    this.ivComboShare1 = ivComboShare1;
    this.ivComboShare2 = ivComboShare2;
    this.ivShopArrow = ivShopArrow;
    this.ivVipIcon = ivVipIcon;
    this.llComboContent = llComboContent;
    this.llComboMap = llComboMap;
    this.llComboNotice = llComboNotice;
    this.llComboSelect = llComboSelect;
    this.nsv = nsv;
    this.rlComboCollect1 = rlComboCollect1;
    this.rlComboShare1 = rlComboShare1;
    this.rlComboShop = rlComboShop;
    this.rlVipInfo = rlVipInfo;
    this.rvComboNotice = rvComboNotice;
    this.rvComboSelect = rvComboSelect;
    this.srl = srl;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarName = toolbarName;
    this.tsvTop = tsvTop;
    this.tvComboMarketPrice = tvComboMarketPrice;
    this.tvComboName = tvComboName;
    this.tvComboPrice = tvComboPrice;
    this.tvComboRecommend = tvComboRecommend;
    this.tvShopName = tvShopName;
    this.tvShopNum = tvShopNum;
    this.tvShopTitle = tvShopTitle;
    this.view1 = view1;
    this.viewCancel = viewCancel;
    // Same registration as for ctlBottom, applied here to the nested cancel-policy binding.
    setContainedBinding(this.viewCancel);
    this.vtvVip = vtvVip;
    this.wvContent = wvContent;
  }

  /**
   * Implementations store the value in mDetailVm and schedule a rebind; passing null is allowed by
   * the annotation and clears what the layout reads.
   */
  public abstract void setDetailVm(@Nullable ComboDetailVm detailVm);

  @Nullable
  public ComboDetailVm getDetailVm() {
    return mDetailVm;
  }

  /**
   * Uses the process-wide default DataBindingComponent, so any custom binding adapters must be
   * registered there for this overload to see them.
   */
  @NonNull
  public static MmActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MmActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MmActivityComboDetailBinding>inflate(inflater, R.layout.mm_activity_combo_detail, root, attachToRoot, component);
  }

  /**
   * Shortcut that inflates with no parent, for example as an activity's content view that is
   * attached later.
   */
  @NonNull
  public static MmActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and attachToRoot false, the root view gets no layout parameters from a parent
   * until it is added to one.
   */
  @NonNull
  public static MmActivityComboDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MmActivityComboDetailBinding>inflate(inflater, R.layout.mm_activity_combo_detail, null, false, component);
  }

  /**
   * For a view that was already inflated from mm_activity_combo_detail, such as one set by
   * setContentView, so the views are not created a second time.
   */
  public static MmActivityComboDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited static bind returns the base ViewDataBinding type, so the cast narrows it; the
   * layout id tells the library which binding class to build for this view.
   */
  public static MmActivityComboDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MmActivityComboDetailBinding)bind(component, view, R.layout.mm_activity_combo_detail);
  }
}
