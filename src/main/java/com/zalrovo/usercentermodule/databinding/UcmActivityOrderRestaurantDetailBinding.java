/*
 * Holds typed references to the views of the ucm_activity_order_restaurant_detail layout, plus a
 * bindable OrderRestaurantDetailVM. The static inflate overloads build a new view tree from that
 * layout through DataBindingUtil, and the bind overloads wrap a view tree already inflated from
 * it. Both kinds of factory pass the same layout id, and the protected constructor stores each
 * view in a final field once. The view model field starts null and is read back only through
 * getOrderVM. Overloads that take no DataBindingComponent use DataBindingUtil's default component.
 */
package com.zalrovo.usercentermodule.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.viewmodel.OrderRestaurantDetailVM;

/**
 * Declared abstract because setOrderVM has no body here. Instances come from the static factories
 * below, which cast the ViewDataBinding that DataBindingUtil returns to this type.
 */
public abstract class UcmActivityOrderRestaurantDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSuitShop;

  /**
   * divider, viewLine and viewReduceMantle are the only fields typed as plain View. Only View
   * methods such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCodeInfoArrow;

  @NonNull
  public final ImageView ivCodeQr;

  @NonNull
  public final ImageView ivContentArrow;

  @NonNull
  public final ImageView ivProductBar;

  @NonNull
  public final ImageView ivVipPointExplain;

  @NonNull
  public final LinearLayout layoutMentionOpenVip;

  @NonNull
  public final LinearLayout layoutPointGrant;

  @NonNull
  public final LinearLayout layoutVipPrice;

  @NonNull
  public final RelativeLayout llCodeInfoMore;

  @NonNull
  public final LinearLayout llCodeQr;

  @NonNull
  public final RelativeLayout llContentMore;

  @NonNull
  public final LinearLayout llOrderPriceList;

  @NonNull
  public final RelativeLayout llRemakesMore;

  @NonNull
  public final RelativeLayout llUserNotes;

  @NonNull
  public final LinearLayout llWholeCode;

  @NonNull
  public final LinearLayout llWholeNotice;

  @NonNull
  public final LinearLayout llWholeReservation;

  @NonNull
  public final LinearLayout llWholeSetMeal;

  @NonNull
  public final RelativeLayout orderDetailBottom;

  @NonNull
  public final TextView orderDetailCancle;

  @NonNull
  public final RelativeLayout orderDetailChargeDetail;

  @NonNull
  public final TextView orderDetailConfirm;

  @NonNull
  public final ImageView orderDetailCouponArrow;

  @NonNull
  public final TextView orderDetailCouponBusinessPhone;

  @NonNull
  public final TextView orderDetailCouponChargeDetailTv;

  @NonNull
  public final RelativeLayout orderDetailCouponInfo;

  @NonNull
  public final RelativeLayout orderDetailCouponInfoCheckMore;

  @NonNull
  public final TextView orderDetailCouponInfoNumber;

  @NonNull
  public final TextView orderDetailCouponInfoRefund;

  /**
   * One of four RecyclerView fields, with rvCodeInfo, rvNotice and rvSetmealContent. This class
   * only holds them: a RecyclerView shows no items until a layout manager and an adapter are
   * attached.
   */
  @NonNull
  public final RecyclerView orderDetailCouponInfoRv;

  @NonNull
  public final TextView orderDetailCouponInfoTime;

  @NonNull
  public final TextView orderDetailCouponNumberleft;

  @NonNull
  public final ImageView orderDetailIv;

  @NonNull
  public final CardView orderDetailOrderinfo;

  @NonNull
  public final ImageView orderDetailRengongKefu;

  /**
   * The only SwipeRefreshLayout in the binding. Nothing here sets a refresh listener or the
   * refreshing flag, so code that starts a refresh must also call setRefreshing(false) to stop the
   * spinner.
   */
  @NonNull
  public final SwipeRefreshLayout orderDetailSrl;

  @NonNull
  public final TextView orderDetailSubTitle;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final LinearLayout orderTitle;

  @NonNull
  public final LinearLayout powerLayout;

  @NonNull
  public final ImageView preorderChargeDetailIv;

  @NonNull
  public final RelativeLayout rlOrderDetail;

  @NonNull
  public final RelativeLayout rlOrderShopInfo;

  @NonNull
  public final RelativeLayout rlOrderShopList;

  @NonNull
  public final RecyclerView rvCodeInfo;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final RecyclerView rvSetmealContent;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView tvCodeDesc;

  @NonNull
  public final TextView tvCodeInfoRefund;

  @NonNull
  public final TextView tvCodeInfoShowMore;

  @NonNull
  public final TextView tvCodeInfoTime;

  @NonNull
  public final TextView tvCodeInfoTitle;

  @NonNull
  public final TextView tvContentShowMore;

  @NonNull
  public final TextView tvCouponTag1;

  @NonNull
  public final TextView tvGrantPoint;

  @NonNull
  public final TextView tvGrantTitle;

  @NonNull
  public final TextView tvMentionOpenVip;

  @NonNull
  public final TextView tvOrderDetailAmount;

  @NonNull
  public final TextView tvOrderDetailBusinessUseful;

  @NonNull
  public final TextView tvOrderDetailName;

  @NonNull
  public final TextView tvOrderDetailNumber;

  @NonNull
  public final TextView tvOrderDetailOrderamount;

  @NonNull
  public final TextView tvOrderDetailPayNumber;

  @NonNull
  public final TextView tvOrderDetailPayamount;

  @NonNull
  public final TextView tvOrderDetailPrice;

  @NonNull
  public final TextView tvOrderDetailSaveamount;

  @NonNull
  public final TextView tvOrderDetailShopAddress;

  @NonNull
  public final TextView tvOrderDetailShopName;

  @NonNull
  public final TextView tvOrderDetailTime;

  @NonNull
  public final TextView tvOrderInfoHint;

  @NonNull
  public final TextView tvOrderShopTitle;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRedeceContent1;

  @NonNull
  public final TextView tvRedeceContent2;

  @NonNull
  public final TextView tvRedeceContent3;

  @NonNull
  public final TextView tvRedeceContent4;

  @NonNull
  public final TextView tvRedeceTitle1;

  @NonNull
  public final TextView tvReservationPhone;

  @NonNull
  public final TextView tvReservationProductName;

  @NonNull
  public final TextView tvReservationProductNumber;

  @NonNull
  public final TextView tvReservationProductTime;

  @NonNull
  public final TextView tvReservationRemakes;

  @NonNull
  public final TextView tvReservationRemakesTitle;

  @NonNull
  public final TextView tvReservationUserName;

  @NonNull
  public final TextView tvRightsName;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvUseAndGainPoint;

  @NonNull
  public final TextView tvVipHint1;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewReduceMantle;

  @Bindable
  protected OrderRestaurantDetailVM mOrderVM;

  /**
   * Only subclasses can call this. _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding, where the count sizes the set of observable local fields the binding tracks.
   * The remaining arguments are the views, taken in the same order as the fields.
   */
  protected UcmActivityOrderRestaurantDetailBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CardView cardSuitShop, View divider,
      ImageView ivCodeInfoArrow, ImageView ivCodeQr, ImageView ivContentArrow,
      ImageView ivProductBar, ImageView ivVipPointExplain, LinearLayout layoutMentionOpenVip,
      LinearLayout layoutPointGrant, LinearLayout layoutVipPrice, RelativeLayout llCodeInfoMore,
      LinearLayout llCodeQr, RelativeLayout llContentMore, LinearLayout llOrderPriceList,
      RelativeLayout llRemakesMore, RelativeLayout llUserNotes, LinearLayout llWholeCode,
      LinearLayout llWholeNotice, LinearLayout llWholeReservation, LinearLayout llWholeSetMeal,
      RelativeLayout orderDetailBottom, TextView orderDetailCancle,
      RelativeLayout orderDetailChargeDetail, TextView orderDetailConfirm,
      ImageView orderDetailCouponArrow, TextView orderDetailCouponBusinessPhone,
      TextView orderDetailCouponChargeDetailTv, RelativeLayout orderDetailCouponInfo,
      RelativeLayout orderDetailCouponInfoCheckMore, TextView orderDetailCouponInfoNumber,
      TextView orderDetailCouponInfoRefund, RecyclerView orderDetailCouponInfoRv,
      TextView orderDetailCouponInfoTime, TextView orderDetailCouponNumberleft,
      ImageView orderDetailIv, CardView orderDetailOrderinfo, ImageView orderDetailRengongKefu,
      SwipeRefreshLayout orderDetailSrl, TextView orderDetailSubTitle, TextView orderDetailTitle,
      LinearLayout orderTitle, LinearLayout powerLayout, ImageView preorderChargeDetailIv,
      RelativeLayout rlOrderDetail, RelativeLayout rlOrderShopInfo, RelativeLayout rlOrderShopList,
      RecyclerView rvCodeInfo, RecyclerView rvNotice, RecyclerView rvSetmealContent,
      RelativeLayout toolbar, ImageView toolbarClose, TextView tvCodeDesc,
      TextView tvCodeInfoRefund, TextView tvCodeInfoShowMore, TextView tvCodeInfoTime,
      TextView tvCodeInfoTitle, TextView tvContentShowMore, TextView tvCouponTag1,
      TextView tvGrantPoint, TextView tvGrantTitle, TextView tvMentionOpenVip,
      TextView tvOrderDetailAmount, TextView tvOrderDetailBusinessUseful,
      TextView tvOrderDetailName, TextView tvOrderDetailNumber, TextView tvOrderDetailOrderamount,
      TextView tvOrderDetailPayNumber, TextView tvOrderDetailPayamount,
      TextView tvOrderDetailPrice, TextView tvOrderDetailSaveamount,
      TextView tvOrderDetailShopAddress, TextView tvOrderDetailShopName,
      TextView tvOrderDetailTime, TextView tvOrderInfoHint, TextView tvOrderShopTitle,
      TextView tvPayMoney, TextView tvRedeceContent1, TextView tvRedeceContent2,
      TextView tvRedeceContent3, TextView tvRedeceContent4, TextView tvRedeceTitle1,
      TextView tvReservationPhone, TextView tvReservationProductName,
      TextView tvReservationProductNumber, TextView tvReservationProductTime,
      TextView tvReservationRemakes, TextView tvReservationRemakesTitle,
      TextView tvReservationUserName, TextView tvRightsName, TextView tvShowMore,
      TextView tvUseAndGainPoint, TextView tvVipHint1, View viewLine, View viewReduceMantle) {
    // Java requires the base constructor to run first, so the view fields below are assigned only
    // after ViewDataBinding has recorded the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSuitShop = cardSuitShop;
    this.divider = divider;
    this.ivCodeInfoArrow = ivCodeInfoArrow;
    this.ivCodeQr = ivCodeQr;
    this.ivContentArrow = ivContentArrow;
    this.ivProductBar = ivProductBar;
    this.ivVipPointExplain = ivVipPointExplain;
    this.layoutMentionOpenVip = layoutMentionOpenVip;
    this.layoutPointGrant = layoutPointGrant;
    this.layoutVipPrice = layoutVipPrice;
    this.llCodeInfoMore = llCodeInfoMore;
    this.llCodeQr = llCodeQr;
    this.llContentMore = llContentMore;
    this.llOrderPriceList = llOrderPriceList;
    this.llRemakesMore = llRemakesMore;
    this.llUserNotes = llUserNotes;
    this.llWholeCode = llWholeCode;
    this.llWholeNotice = llWholeNotice;
    this.llWholeReservation = llWholeReservation;
    this.llWholeSetMeal = llWholeSetMeal;
    this.orderDetailBottom = orderDetailBottom;
    this.orderDetailCancle = orderDetailCancle;
    this.orderDetailChargeDetail = orderDetailChargeDetail;
    this.orderDetailConfirm = orderDetailConfirm;
    this.orderDetailCouponArrow = orderDetailCouponArrow;
    this.orderDetailCouponBusinessPhone = orderDetailCouponBusinessPhone;
    this.orderDetailCouponChargeDetailTv = orderDetailCouponChargeDetailTv;
    this.orderDetailCouponInfo = orderDetailCouponInfo;
    this.orderDetailCouponInfoCheckMore = orderDetailCouponInfoCheckMore;
    this.orderDetailCouponInfoNumber = orderDetailCouponInfoNumber;
    this.orderDetailCouponInfoRefund = orderDetailCouponInfoRefund;
    this.orderDetailCouponInfoRv = orderDetailCouponInfoRv;
    this.orderDetailCouponInfoTime = orderDetailCouponInfoTime;
    this.orderDetailCouponNumberleft = orderDetailCouponNumberleft;
    this.orderDetailIv = orderDetailIv;
    this.orderDetailOrderinfo = orderDetailOrderinfo;
    this.orderDetailRengongKefu = orderDetailRengongKefu;
    this.orderDetailSrl = orderDetailSrl;
    this.orderDetailSubTitle = orderDetailSubTitle;
    this.orderDetailTitle = orderDetailTitle;
    this.orderTitle = orderTitle;
    this.powerLayout = powerLayout;
    this.preorderChargeDetailIv = preorderChargeDetailIv;
    this.rlOrderDetail = rlOrderDetail;
    this.rlOrderShopInfo = rlOrderShopInfo;
    this.rlOrderShopList = rlOrderShopList;
    this.rvCodeInfo = rvCodeInfo;
    this.rvNotice = rvNotice;
    this.rvSetmealContent = rvSetmealContent;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.tvCodeDesc = tvCodeDesc;
    this.tvCodeInfoRefund = tvCodeInfoRefund;
    this.tvCodeInfoShowMore = tvCodeInfoShowMore;
    this.tvCodeInfoTime = tvCodeInfoTime;
    this.tvCodeInfoTitle = tvCodeInfoTitle;
    this.tvContentShowMore = tvContentShowMore;
    this.tvCouponTag1 = tvCouponTag1;
    this.tvGrantPoint = tvGrantPoint;
    this.tvGrantTitle = tvGrantTitle;
    this.tvMentionOpenVip = tvMentionOpenVip;
    this.tvOrderDetailAmount = tvOrderDetailAmount;
    this.tvOrderDetailBusinessUseful = tvOrderDetailBusinessUseful;
    this.tvOrderDetailName = tvOrderDetailName;
    this.tvOrderDetailNumber = tvOrderDetailNumber;
    this.tvOrderDetailOrderamount = tvOrderDetailOrderamount;
    this.tvOrderDetailPayNumber = tvOrderDetailPayNumber;
    this.tvOrderDetailPayamount = tvOrderDetailPayamount;
    this.tvOrderDetailPrice = tvOrderDetailPrice;
    this.tvOrderDetailSaveamount = tvOrderDetailSaveamount;
    this.tvOrderDetailShopAddress = tvOrderDetailShopAddress;
    this.tvOrderDetailShopName = tvOrderDetailShopName;
    this.tvOrderDetailTime = tvOrderDetailTime;
    this.tvOrderInfoHint = tvOrderInfoHint;
    this.tvOrderShopTitle = tvOrderShopTitle;
    this.tvPayMoney = tvPayMoney;
    this.tvRedeceContent1 = tvRedeceContent1;
    this.tvRedeceContent2 = tvRedeceContent2;
    this.tvRedeceContent3 = tvRedeceContent3;
    this.tvRedeceContent4 = tvRedeceContent4;
    this.tvRedeceTitle1 = tvRedeceTitle1;
    this.tvReservationPhone = tvReservationPhone;
    this.tvReservationProductName = tvReservationProductName;
    this.tvReservationProductNumber = tvReservationProductNumber;
    this.tvReservationProductTime = tvReservationProductTime;
    this.tvReservationRemakes = tvReservationRemakes;
    this.tvReservationRemakesTitle = tvReservationRemakesTitle;
    this.tvReservationUserName = tvReservationUserName;
    this.tvRightsName = tvRightsName;
    this.tvShowMore = tvShowMore;
    this.tvUseAndGainPoint = tvUseAndGainPoint;
    this.tvVipHint1 = tvVipHint1;
    this.viewLine = viewLine;
    this.viewReduceMantle = viewReduceMantle;
  }

  public abstract void setOrderVM(@Nullable OrderRestaurantDetailVM orderVM);

  /**
   * Returns the field as is, which is null before any model has been stored, so callers need a
   * null check before use.
   */
  @Nullable
  public OrderRestaurantDetailVM getOrderVM() {
    return mOrderVM;
  }

  /**
   * Delegates to the two-argument overload with DataBindingUtil's default component. That overload
   * inflates with no parent and attachToRoot false, so the caller gets a root with no parent and
   * must add it to a container or set it as content.
   */
  @NonNull
  public static UcmActivityOrderRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityOrderRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, LayoutInflater has nothing to generate layout params from, so the
    // layout_width and layout_height on the layout's root element are not applied. The cast gives
    // the result this static type.
    return (UcmActivityOrderRestaurantDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_order_restaurant_detail, null, false, component);
  }

  /**
   * Use this overload when inflating into a container. A non-null root lets the root element's
   * layout attributes be resolved against it. With attachToRoot true the view is also added to
   * root; with false, root supplies only those params.
   */
  @NonNull
  public static UcmActivityOrderRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityOrderRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Uses the same layout id as the other inflate overloads, so every inflate path yields the
    // same view tree. A null component is passed on to DataBindingUtil unchanged.
    return (UcmActivityOrderRestaurantDetailBinding)DataBindingUtil.inflate(inflater, R.layout.ucm_activity_order_restaurant_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, for example one shown by setContentView,
   * instead of inflating a new one. It uses the default component.
   */
  public static UcmActivityOrderRestaurantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UcmActivityOrderRestaurantDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls ViewDataBinding's protected static bind with this layout id, and the id selects which
    // binding is created. The view passed in must therefore come from
    // ucm_activity_order_restaurant_detail for the cast to this type to hold.
    return (UcmActivityOrderRestaurantDetailBinding)bind(component, view, R.layout.ucm_activity_order_restaurant_detail);
  }
}
