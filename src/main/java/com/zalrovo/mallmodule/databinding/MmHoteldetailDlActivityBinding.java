/*
 * Holds typed handles for each view with an id in the hotel-detail layout, one bindable view-model
 * slot, and static factories that inflate the layout or attach to an already inflated view through
 * DataBindingUtil. Every view field is final and is set exactly once by the protected constructor,
 * which a concrete subclass calls with the views it has located. The view model goes into
 * mMmHotelDetailDLVM through the abstract setter and is read back by the getter. Overloads without
 * a component delegate with DataBindingUtil's default component, and the overloads without a
 * parent pass null and false.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zalrovo.kitmodule.wedget.CommonToolbar;
import com.zalrovo.kitmodule.wedget.kt.TopScrollView;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMHotelDetailVM;
import com.youth.banner.Banner;

/**
 * Abstract because DataBindingUtil decides which concrete binding belongs to
 * R.layout.mm_hoteldetail_dl_activity; callers work with this type through the casts in inflate
 * and bind.
 */
public abstract class MmHoteldetailDlActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardAddressArea;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout ctlHotelInfoTop;

  @NonNull
  public final CardView cvHotelIntroduction;

  @NonNull
  public final CardView cvHotelReservationNotice;

  @NonNull
  public final CardView cvHotelSurrounding;

  @NonNull
  public final CollapsingToolbarLayout headerCollapsing;

  @NonNull
  public final CardView hideIfFromDetail;

  /**
   * Kept as the Banner class from com.youth.banner rather than a plain View, so callers can
   * configure it without casting.
   */
  @NonNull
  public final Banner hotelBanner;

  @NonNull
  public final ConstraintLayout hotelBannerParent;

  @NonNull
  public final Button hotelBuyBottomBtn;

  @NonNull
  public final TextView hotelChoosedataTip;

  @NonNull
  public final CardView hotelDetailBottom;

  @NonNull
  public final TextView hotelDetailHotelinfoContent01;

  @NonNull
  public final ImageView hotelDetailHotelinfoImg01;

  @NonNull
  public final TextView hotelDetailHotelinfoTodetail;

  @NonNull
  public final TextView hotelDetailPlayContent01;

  @NonNull
  public final ImageView hotelDetailPlayImg01;

  @NonNull
  public final TextView hotelDetailPlayTodetail;

  /**
   * Typed as FlexboxLayout so callers can add child views and use its wrapping layout directly.
   */
  @NonNull
  public final FlexboxLayout hotelHotwordTap;

  @NonNull
  public final TextView hotelLocation;

  @NonNull
  public final RelativeLayout hotelRoomNoroomTip;

  /**
   * Callers must give this RecyclerView its own adapter and layout manager, since nothing in this
   * class sets either.
   */
  @NonNull
  public final RecyclerView hotelRoomTypeRv;

  @NonNull
  public final RelativeLayout hotelRoomTypeRvCheckmore;

  @NonNull
  public final RelativeLayout hotelToKefu;

  @NonNull
  public final RelativeLayout hotelToTop;

  @NonNull
  public final CardView hotelToviph5;

  @NonNull
  public final TextView hotelToviph5Tag1;

  @NonNull
  public final TextView hotelToviph5Tag2;

  @NonNull
  public final TextView hotelToviph5Tag3;

  @NonNull
  public final ImageView ivHotelShare1;

  @NonNull
  public final ImageView ivHotelShare2;

  @NonNull
  public final ImageView ivHotelStarLevel;

  @NonNull
  public final ImageView ivHotelWeed1;

  @NonNull
  public final ImageView ivHotelWeed2;

  @NonNull
  public final LinearLayout layoutEssentail;

  @NonNull
  public final RelativeLayout llAddressArea;

  @NonNull
  public final RelativeLayout llHeaderLayout;

  @NonNull
  public final LinearLayout llHotelDescription3;

  @NonNull
  public final LinearLayout llHotelDescription4;

  /**
   * Typed as NestedScrollView so callers can read or change the scroll position without a cast.
   */
  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RelativeLayout rlHotelShare1;

  @NonNull
  public final RelativeLayout rlHotelWeed1;

  @NonNull
  public final RelativeLayout rlSelectDate;

  /**
   * SwipeRefreshLayout handle, so callers can register a refresh listener and start or stop the
   * spinner.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Typed as the kit module's CommonToolbar, so its own methods are reachable without casting.
   */
  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView toolbarName;

  /**
   * Typed as the kit module's TopScrollView, so its own methods are reachable without casting.
   */
  @NonNull
  public final TopScrollView tsvTop;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateDesc;

  @NonNull
  public final TextView tvEssentialTitle;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelDescription1;

  @NonNull
  public final TextView tvHotelDescription2;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelRecommend;

  @NonNull
  public final TextView tvIndexHint;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateDesc;

  @NonNull
  public final TextView tvTravelAround;

  @Bindable
  protected MMHotelDetailVM mMmHotelDetailDLVM;

  /**
   * The arguments arrive in exactly the order the fields are assigned. Many share a type, such as
   * the long run of TextView parameters, so two swapped arguments would still compile but wire the
   * wrong views. _localFieldCount sizes ViewDataBinding's tracking of observed fields.
   */
  protected MmHoteldetailDlActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CardView cardAddressArea, LinearLayout container,
      ConstraintLayout ctlHotelInfoTop, CardView cvHotelIntroduction,
      CardView cvHotelReservationNotice, CardView cvHotelSurrounding,
      CollapsingToolbarLayout headerCollapsing, CardView hideIfFromDetail, Banner hotelBanner,
      ConstraintLayout hotelBannerParent, Button hotelBuyBottomBtn, TextView hotelChoosedataTip,
      CardView hotelDetailBottom, TextView hotelDetailHotelinfoContent01,
      ImageView hotelDetailHotelinfoImg01, TextView hotelDetailHotelinfoTodetail,
      TextView hotelDetailPlayContent01, ImageView hotelDetailPlayImg01,
      TextView hotelDetailPlayTodetail, FlexboxLayout hotelHotwordTap, TextView hotelLocation,
      RelativeLayout hotelRoomNoroomTip, RecyclerView hotelRoomTypeRv,
      RelativeLayout hotelRoomTypeRvCheckmore, RelativeLayout hotelToKefu,
      RelativeLayout hotelToTop, CardView hotelToviph5, TextView hotelToviph5Tag1,
      TextView hotelToviph5Tag2, TextView hotelToviph5Tag3, ImageView ivHotelShare1,
      ImageView ivHotelShare2, ImageView ivHotelStarLevel, ImageView ivHotelWeed1,
      ImageView ivHotelWeed2, LinearLayout layoutEssentail, RelativeLayout llAddressArea,
      RelativeLayout llHeaderLayout, LinearLayout llHotelDescription3,
      LinearLayout llHotelDescription4, NestedScrollView nestscrollview,
      RelativeLayout rlHotelShare1, RelativeLayout rlHotelWeed1, RelativeLayout rlSelectDate,
      SwipeRefreshLayout srl, CommonToolbar toolbar, ImageView toolbarClose,
      ImageView toolbarCloseIv, TextView toolbarName, TopScrollView tsvTop, TextView tvEndDate,
      TextView tvEndDateDesc, TextView tvEssentialTitle, TextView tvFirstContent,
      TextView tvFirstTitle, TextView tvHotelAddress, TextView tvHotelDescription1,
      TextView tvHotelDescription2, TextView tvHotelName, TextView tvHotelRecommend,
      TextView tvIndexHint, TextView tvSecondContent, TextView tvSecondTitle, TextView tvStartDate,
      TextView tvStartDateDesc, TextView tvTravelAround) {
    // ViewDataBinding must receive the component and root first, as Java requires, before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on, each parameter is stored unchanged. @NonNull on the fields holds only if the
    // subclass passes views it actually found.
    this.appbar = appbar;
    this.cardAddressArea = cardAddressArea;
    this.container = container;
    this.ctlHotelInfoTop = ctlHotelInfoTop;
    this.cvHotelIntroduction = cvHotelIntroduction;
    this.cvHotelReservationNotice = cvHotelReservationNotice;
    this.cvHotelSurrounding = cvHotelSurrounding;
    this.headerCollapsing = headerCollapsing;
    this.hideIfFromDetail = hideIfFromDetail;
    this.hotelBanner = hotelBanner;
    this.hotelBannerParent = hotelBannerParent;
    this.hotelBuyBottomBtn = hotelBuyBottomBtn;
    this.hotelChoosedataTip = hotelChoosedataTip;
    this.hotelDetailBottom = hotelDetailBottom;
    this.hotelDetailHotelinfoContent01 = hotelDetailHotelinfoContent01;
    this.hotelDetailHotelinfoImg01 = hotelDetailHotelinfoImg01;
    this.hotelDetailHotelinfoTodetail = hotelDetailHotelinfoTodetail;
    this.hotelDetailPlayContent01 = hotelDetailPlayContent01;
    this.hotelDetailPlayImg01 = hotelDetailPlayImg01;
    this.hotelDetailPlayTodetail = hotelDetailPlayTodetail;
    this.hotelHotwordTap = hotelHotwordTap;
    this.hotelLocation = hotelLocation;
    this.hotelRoomNoroomTip = hotelRoomNoroomTip;
    this.hotelRoomTypeRv = hotelRoomTypeRv;
    this.hotelRoomTypeRvCheckmore = hotelRoomTypeRvCheckmore;
    this.hotelToKefu = hotelToKefu;
    this.hotelToTop = hotelToTop;
    this.hotelToviph5 = hotelToviph5;
    this.hotelToviph5Tag1 = hotelToviph5Tag1;
    this.hotelToviph5Tag2 = hotelToviph5Tag2;
    this.hotelToviph5Tag3 = hotelToviph5Tag3;
    this.ivHotelShare1 = ivHotelShare1;
    this.ivHotelShare2 = ivHotelShare2;
    this.ivHotelStarLevel = ivHotelStarLevel;
    this.ivHotelWeed1 = ivHotelWeed1;
    this.ivHotelWeed2 = ivHotelWeed2;
    this.layoutEssentail = layoutEssentail;
    this.llAddressArea = llAddressArea;
    this.llHeaderLayout = llHeaderLayout;
    this.llHotelDescription3 = llHotelDescription3;
    this.llHotelDescription4 = llHotelDescription4;
    this.nestscrollview = nestscrollview;
    this.rlHotelShare1 = rlHotelShare1;
    this.rlHotelWeed1 = rlHotelWeed1;
    this.rlSelectDate = rlSelectDate;
    this.srl = srl;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarName = toolbarName;
    this.tsvTop = tsvTop;
    this.tvEndDate = tvEndDate;
    this.tvEndDateDesc = tvEndDateDesc;
    this.tvEssentialTitle = tvEssentialTitle;
    this.tvFirstContent = tvFirstContent;
    this.tvFirstTitle = tvFirstTitle;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelDescription1 = tvHotelDescription1;
    this.tvHotelDescription2 = tvHotelDescription2;
    this.tvHotelName = tvHotelName;
    this.tvHotelRecommend = tvHotelRecommend;
    this.tvIndexHint = tvIndexHint;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondTitle = tvSecondTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartDateDesc = tvStartDateDesc;
    this.tvTravelAround = tvTravelAround;
  }

  /**
   * Abstract so the subclass controls how storing a new view model marks its bindings dirty and
   * schedules a rebind.
   */
  public abstract void setMmHotelDetailDLVM(@Nullable MMHotelDetailVM mmHotelDetailDLVM);

  @Nullable
  public MMHotelDetailVM getMmHotelDetailDLVM() {
    return mMmHotelDetailDLVM;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated root is added to root; with
   * false, root only supplies its layout params.
   */
  @NonNull
  public static MmHoteldetailDlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmHoteldetailDlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class registered for this layout id, and the cast succeeds
    // only if that class extends this one.
    return (MmHoteldetailDlActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_hoteldetail_dl_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component; suited to a caller that attaches the
   * root itself.
   */
  @NonNull
  public static MmHoteldetailDlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmHoteldetailDlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the root's own layout params from the XML are not resolved
    // against any parent, so a caller that adds the view later must set them.
    return (MmHoteldetailDlActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_hoteldetail_dl_activity, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static MmHoteldetailDlActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmHoteldetailDlActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from mm_hoteldetail_dl_activity, so the lookup by layout
    // id yields this binding type for the cast.
    return (MmHoteldetailDlActivityBinding)bind(component, view, R.layout.mm_hoteldetail_dl_activity);
  }
}
