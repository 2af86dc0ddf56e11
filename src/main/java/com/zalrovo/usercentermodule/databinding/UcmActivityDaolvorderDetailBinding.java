/*
 * Holds typed references to every view with an id in the layout ucm_activity_daolvorder_detail,
 * plus one nested refund binding and a bindable OrderDetailDaolvVM slot, all on an abstract
 * ViewDataBinding. Callers obtain an instance through the static inflate or bind factories, which
 * hand the layout id to DataBindingUtil or ViewDataBinding and get back a concrete subclass. That
 * subclass supplies the view references to the constructor and implements setOrderVM, which fills
 * mOrderVM. After creation, callers reach views through the public final fields and pass data in
 * through setOrderVM.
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
import com.zalrovo.usercentermodule.viewmodel.OrderDetailDaolvVM;

/**
 * The class is abstract because setOrderVM has no body here, so every instance returned by the
 * factories is a concrete subclass that implements it.
 */
public abstract class UcmActivityDaolvorderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPurchaseEssential;

  @NonNull
  public final CardView cardVipPower;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelDetailOrdernoticeTodetail;

  @NonNull
  public final TextView hotelLocation;

  @NonNull
  public final LinearLayout layoutCancelAble;

  @NonNull
  public final LinearLayout layoutEssentail;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llRoomTypeLayout;

  @NonNull
  public final LinearLayout llSpecialDemand;

  @NonNull
  public final RelativeLayout orderDetailBottom;

  @NonNull
  public final TextView orderDetailCancle;

  @NonNull
  public final TextView orderDetailConfirm;

  @NonNull
  public final RecyclerView orderDetailGuestRv;

  @NonNull
  public final TextView orderDetailHotelName;

  @NonNull
  public final TextView orderDetailHotelRoomInfo;

  @NonNull
  public final TextView orderDetailHotelRoomType;

  @NonNull
  public final TextView orderDetailHotelStarLever;

  @NonNull
  public final TextView orderDetailHotelTimeInfo;

  @NonNull
  public final TextView orderDetailOrderContact;

  @NonNull
  public final TextView orderDetailOrderContactLeft;

  @NonNull
  public final TextView orderDetailOrderRemakes;

  @NonNull
  public final TextView orderDetailOrderRemakesLeft;

  @NonNull
  public final TextView orderDetailOrdercreatetime;

  @NonNull
  public final TextView orderDetailOrdercreatetimeLeft;

  @NonNull
  public final CardView orderDetailOrderinfo;

  @NonNull
  public final TextView orderDetailOrdernum;

  @NonNull
  public final TextView orderDetailOrdernumLeft;

  @NonNull
  public final TextView orderDetailOrderstatus01;

  @NonNull
  public final TextView orderDetailOrderstatus02;

  @NonNull
  public final SwipeRefreshLayout orderDetailSrl;

  @NonNull
  public final TextView orderDetailXiaobei;

  @NonNull
  public final TextView orderHotelChargedetail;

  @NonNull
  public final TextView orderHotelPayamount;

  @NonNull
  public final TextView orderPolicyDescribe;

  @NonNull
  public final RelativeLayout orderToKefu;

  /**
   * Unlike the other fields, this one holds a whole nested binding for an included layout rather
   * than a single view, so its own views are reached through its fields.
   */
  @NonNull
  public final UcmViewRefundBinding refundLayout;

  @NonNull
  public final LinearLayout remakesLayout;

  @NonNull
  public final RelativeLayout rlOrderPolicyDescribe;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final View seperatorTopLine;

  @NonNull
  public final RelativeLayout toHotelDetail;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvGrantPoint;

  @NonNull
  public final TextView tvGrantTitle;

  @NonNull
  public final TextView tvOrderCancelDesc;

  @NonNull
  public final TextView tvOrderCancelable;

  @NonNull
  public final TextView tvOrderNoticeHint;

  @NonNull
  public final TextView tvPaymentHint;

  @NonNull
  public final TextView tvPointExplain;

  @NonNull
  public final TextView tvRoomDetail;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final View viewSepPolicy;

  @Bindable
  protected OrderDetailDaolvVM mOrderVM;

  /**
   * The argument order must match the field list exactly, because each parameter is copied into
   * the field of the same name with no checks. _localFieldCount goes to the superclass, which uses
   * it to size its tracking of observed fields.
   */
  protected UcmActivityDaolvorderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardPurchaseEssential, CardView cardVipPower, View divider,
      TextView hotelAddress, TextView hotelDetailOrdernoticeTodetail, TextView hotelLocation,
      LinearLayout layoutCancelAble, LinearLayout layoutEssentail, LinearLayout layoutPoint,
      LinearLayout llRefund, LinearLayout llRoomTypeLayout, LinearLayout llSpecialDemand,
      RelativeLayout orderDetailBottom, TextView orderDetailCancle, TextView orderDetailConfirm,
      RecyclerView orderDetailGuestRv, TextView orderDetailHotelName,
      TextView orderDetailHotelRoomInfo, TextView orderDetailHotelRoomType,
      TextView orderDetailHotelStarLever, TextView orderDetailHotelTimeInfo,
      TextView orderDetailOrderContact, TextView orderDetailOrderContactLeft,
      TextView orderDetailOrderRemakes, TextView orderDetailOrderRemakesLeft,
      TextView orderDetailOrdercreatetime, TextView orderDetailOrdercreatetimeLeft,
      CardView orderDetailOrderinfo, TextView orderDetailOrdernum,
      TextView orderDetailOrdernumLeft, TextView orderDetailOrderstatus01,
      TextView orderDetailOrderstatus02, SwipeRefreshLayout orderDetailSrl,
      TextView orderDetailXiaobei, TextView orderHotelChargedetail, TextView orderHotelPayamount,
      TextView orderPolicyDescribe, RelativeLayout orderToKefu, UcmViewRefundBinding refundLayout,
      LinearLayout remakesLayout, RelativeLayout rlOrderPolicyDescribe, RelativeLayout rlVip,
      View seperatorTopLine, RelativeLayout toHotelDetail, RelativeLayout toolbar,
      ImageView toolbarClose, TextView tvFirstContent, TextView tvFirstTitle,
      TextView tvGrantPoint, TextView tvGrantTitle, TextView tvOrderCancelDesc,
      TextView tvOrderCancelable, TextView tvOrderNoticeHint, TextView tvPaymentHint,
      TextView tvPointExplain, TextView tvRoomDetail, TextView tvSecondContent,
      TextView tvSecondTitle, TextView tvTitle, TextView tvVipPrice, View viewSepPolicy) {
    // Java requires the superclass constructor to run first, and it must run before
    // setContainedBinding, which uses superclass state.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPurchaseEssential = cardPurchaseEssential;
    this.cardVipPower = cardVipPower;
    this.divider = divider;
    this.hotelAddress = hotelAddress;
    this.hotelDetailOrdernoticeTodetail = hotelDetailOrdernoticeTodetail;
    this.hotelLocation = hotelLocation;
    this.layoutCancelAble = layoutCancelAble;
    this.layoutEssentail = layoutEssentail;
    this.layoutPoint = layoutPoint;
    this.llRefund = llRefund;
    this.llRoomTypeLayout = llRoomTypeLayout;
    this.llSpecialDemand = llSpecialDemand;
    this.orderDetailBottom = orderDetailBottom;
    this.orderDetailCancle = orderDetailCancle;
    this.orderDetailConfirm = orderDetailConfirm;
    this.orderDetailGuestRv = orderDetailGuestRv;
    this.orderDetailHotelName = orderDetailHotelName;
    this.orderDetailHotelRoomInfo = orderDetailHotelRoomInfo;
    this.orderDetailHotelRoomType = orderDetailHotelRoomType;
    this.orderDetailHotelStarLever = orderDetailHotelStarLever;
    this.orderDetailHotelTimeInfo = orderDetailHotelTimeInfo;
    this.orderDetailOrderContact = orderDetailOrderContact;
    this.orderDetailOrderContactLeft = orderDetailOrderContactLeft;
    this.orderDetailOrderRemakes = orderDetailOrderRemakes;
    this.orderDetailOrderRemakesLeft = orderDetailOrderRemakesLeft;
    this.orderDetailOrdercreatetime = orderDetailOrdercreatetime;
    this.orderDetailOrdercreatetimeLeft = orderDetailOrdercreatetimeLeft;
    this.orderDetailOrderinfo = orderDetailOrderinfo;
    this.orderDetailOrdernum = orderDetailOrdernum;
    this.orderDetailOrdernumLeft = orderDetailOrdernumLeft;
    this.orderDetailOrderstatus01 = orderDetailOrderstatus01;
    this.orderDetailOrderstatus02 = orderDetailOrderstatus02;
    this.orderDetailSrl = orderDetailSrl;
    this.orderDetailXiaobei = orderDetailXiaobei;
    this.orderHotelChargedetail = orderHotelChargedetail;
    this.orderHotelPayamount = orderHotelPayamount;
    this.orderPolicyDescribe = orderPolicyDescribe;
    this.orderToKefu = orderToKefu;
    this.refundLayout = refundLayout;
    // This must come after refundLayout is assigned, because it registers the nested binding with
    // this one. Registration lets the nested binding be driven along with this binding's pending
    // updates instead of running on its own.
    setContainedBinding(this.refundLayout);
    this.remakesLayout = remakesLayout;
    this.rlOrderPolicyDescribe = rlOrderPolicyDescribe;
    this.rlVip = rlVip;
    this.seperatorTopLine = seperatorTopLine;
    this.toHotelDetail = toHotelDetail;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.tvFirstContent = tvFirstContent;
    this.tvFirstTitle = tvFirstTitle;
    this.tvGrantPoint = tvGrantPoint;
    this.tvGrantTitle = tvGrantTitle;
    this.tvOrderCancelDesc = tvOrderCancelDesc;
    this.tvOrderCancelable = tvOrderCancelable;
    this.tvOrderNoticeHint = tvOrderNoticeHint;
    this.tvPaymentHint = tvPaymentHint;
    this.tvPointExplain = tvPointExplain;
    this.tvRoomDetail = tvRoomDetail;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
    this.viewSepPolicy = viewSepPolicy;
  }

  /**
   * Accepts null, which clears the view model. The subclass stores the argument in mOrderVM and,
   * in the usual data binding pattern, schedules a rebind of the expressions that depend on it.
   */
  public abstract void setOrderVM(@Nullable OrderDetailDaolvVM orderVM);

  /**
   * Returns whatever setOrderVM last stored, or null if it was never called or was last called
   * with null.
   */
  @Nullable
  public OrderDetailDaolvVM getOrderVM() {
    return mOrderVM;
  }

  /**
   * This is the usual entry point when a parent is known. It fills in the default
   * DataBindingComponent and delegates to the four-argument overload, so both paths inflate the
   * same layout.
   */
  @NonNull
  public static UcmActivityDaolvorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null if the app never set a default. The component parameter
    // is @Nullable, so null is passed through as-is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityDaolvorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot follow LayoutInflater rules. With attachToRoot true, the inflated tree
    // is added to root. With false, root only supplies layout parameters, and the caller adds the
    // root view later, for example via setContentView.
    return DataBindingUtil.<UcmActivityDaolvorderDetailBinding>inflate(inflater, R.layout.ucm_activity_daolvorder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static UcmActivityDaolvorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload suits cases with no parent, such as an activity that calls
    // setContentView(binding.getRoot()). It adds the default component and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UcmActivityDaolvorderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null root with attachToRoot false gives a detached tree. Without a parent,
    // LayoutInflater cannot resolve the layout parameters declared on the layout's top element.
    return DataBindingUtil.<UcmActivityDaolvorderDetailBinding>inflate(inflater, R.layout.ucm_activity_daolvorder_detail, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one, using the default
   * component. The view should be the root of a tree inflated from ucm_activity_daolvorder_detail.
   */
  public static UcmActivityDaolvorderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UcmActivityDaolvorderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind looks up the binding class for the given layout id. The cast is needed
    // because that method returns the general ViewDataBinding type. Unlike the inflate methods,
    // this return value carries no @NonNull annotation.
    return (UcmActivityDaolvorderDetailBinding)bind(component, view, R.layout.ucm_activity_daolvorder_detail);
  }
}
