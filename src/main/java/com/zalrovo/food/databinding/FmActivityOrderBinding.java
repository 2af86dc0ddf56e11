/*
 * Gives typed access to the views of the order screen's layout and to the view model bound to it.
 * The constructor takes each view already found in the inflated hierarchy and stores it in a final
 * field, so callers can reach widgets directly instead of looking them up by id. The nested coupon
 * policy binding is attached as a contained binding so that it is driven through this one. The
 * static inflate and bind factories go through the data binding library, which builds the concrete
 * subclass for the order layout. That subclass must supply the view model setter, and the getter
 * reads the same protected field.
 */
package com.zalrovo.food.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zalrovo.food.viewmodel.FmOrderActivityVM;
import com.zalrovo.kitmodule.wedget.NumberPickerView;
import com.zalrovo.kitmodule.wedget.kt.VipTagView;

/**
 * Abstract because the view model setter has no body here; every instance comes from the library's
 * inflate or bind path rather than from direct construction.
 */
public abstract class FmActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cslPrice;

  @NonNull
  public final View divider;

  @NonNull
  public final View droidkitToolbar;

  @NonNull
  public final EditText etOrderRemakes;

  @NonNull
  public final EditText etOrderUserPhone;

  @NonNull
  public final EditText etOrderUsername;

  @NonNull
  public final ImageView ivCloseCouponList;

  @NonNull
  public final ImageView ivMealSetIcon;

  @NonNull
  public final ImageView ivShowReduceDetail;

  @NonNull
  public final ImageView ivVipPointExplain;

  @NonNull
  public final RelativeLayout layoutBottom;

  /**
   * Unlike the other fields this holds a whole nested binding for an included layout, not a single
   * view; its own views are reached through it.
   */
  @NonNull
  public final FmViewPolicyBinding layoutCouponPolicy;

  @NonNull
  public final View layoutPoint;

  @NonNull
  public final LinearLayout layoutPointGrant;

  @NonNull
  public final View layoutVipPrice;

  @NonNull
  public final LinearLayout llCouponListDetails;

  @NonNull
  public final LinearLayout llCustomerInfo;

  @NonNull
  public final LinearLayout llLabCoupon;

  @NonNull
  public final LinearLayout llNumPrice;

  @NonNull
  public final LinearLayout llOrderNumLimit;

  @NonNull
  public final LinearLayout llReduceDetails;

  @NonNull
  public final LinearLayout llReduceListDetails;

  @NonNull
  public final LinearLayout llRemakes;

  @NonNull
  public final NumberPickerView npvPayNum;

  @NonNull
  public final LinearLayout powerLayout;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlCouponBottom;

  @NonNull
  public final RelativeLayout rlExchangeCoupon;

  @NonNull
  public final RelativeLayout rlLabAvailableCoupon;

  @NonNull
  public final RelativeLayout rlLabUnavailableCoupon;

  @NonNull
  public final RelativeLayout rlMealSet;

  @NonNull
  public final RelativeLayout rlOrderTotalPrice;

  @NonNull
  public final RelativeLayout rlRedeceContent2;

  @NonNull
  public final RelativeLayout rlRights;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCouponBottomLeft;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponSubmit;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeCouponName;

  @NonNull
  public final TextView tvExchangeCouponTitle;

  @NonNull
  public final TextView tvFoodReservationTime;

  @NonNull
  public final TextView tvGrantPoint;

  @NonNull
  public final TextView tvInfoCouponList;

  @NonNull
  public final TextView tvLabAvailableCouponTitle;

  @NonNull
  public final TextView tvLabUnavailableCouponTitle;

  @NonNull
  public final TextView tvMealSetName;

  @NonNull
  public final TextView tvMealSetPrice;

  @NonNull
  public final TextView tvMealSetTime;

  @NonNull
  public final TextView tvOrderNumLimit;

  @NonNull
  public final TextView tvOrderNumTitle;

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
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvRightsName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectCouponTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceBottom;

  @NonNull
  public final TextView tvVipHint1;

  @NonNull
  public final View vLabAvailableCouponLine;

  @NonNull
  public final View vLabUnavailableCouponLine;

  @NonNull
  public final View viewCouponMantle;

  @NonNull
  public final View viewReduceMantle;

  @NonNull
  public final VipTagView vtvVip;

  /**
   * Shared state between the setter and the getter below; it stays null until a view model is set,
   * which is why the getter is marked nullable. The Bindable annotation exposes it as an
   * observable binding property.
   */
  @Bindable
  protected FmOrderActivityVM mFmOrderVM;

  /**
   * Receives the views in a fixed order that must match the field list exactly, since every
   * parameter has a concrete view type and a mismatch would fail to compile or place a view in the
   * wrong field. The local field count is handed to the base class, which uses it to size its
   * tracking of observable fields.
   */
  protected FmActivityOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cslPrice, View divider, View droidkitToolbar,
      EditText etOrderRemakes, EditText etOrderUserPhone, EditText etOrderUsername,
      ImageView ivCloseCouponList, ImageView ivMealSetIcon, ImageView ivShowReduceDetail,
      ImageView ivVipPointExplain, RelativeLayout layoutBottom, FmViewPolicyBinding layoutCouponPolicy,
      View layoutPoint, LinearLayout layoutPointGrant, View layoutVipPrice,
      LinearLayout llCouponListDetails, LinearLayout llCustomerInfo, LinearLayout llLabCoupon,
      LinearLayout llNumPrice, LinearLayout llOrderNumLimit, LinearLayout llReduceDetails,
      LinearLayout llReduceListDetails, LinearLayout llRemakes, NumberPickerView npvPayNum,
      LinearLayout powerLayout, RadioButton rbMan, RadioButton rbWoman, RadioGroup rgSex,
      RelativeLayout rlCoupon, RelativeLayout rlCouponBottom, RelativeLayout rlExchangeCoupon,
      RelativeLayout rlLabAvailableCoupon, RelativeLayout rlLabUnavailableCoupon,
      RelativeLayout rlMealSet, RelativeLayout rlOrderTotalPrice,
      RelativeLayout rlRedeceContent2, RelativeLayout rlRights, RecyclerView rvCoupon,
      TextView tvBuy, TextView tvCouponBottomLeft, TextView tvCouponDesc, TextView tvCouponName,
      TextView tvCouponPrice, TextView tvCouponSubmit, TextView tvExchange,
      TextView tvExchangeCouponName, TextView tvExchangeCouponTitle,
      TextView tvFoodReservationTime, TextView tvGrantPoint, TextView tvInfoCouponList,
      TextView tvLabAvailableCouponTitle, TextView tvLabUnavailableCouponTitle,
      TextView tvMealSetName, TextView tvMealSetPrice, TextView tvMealSetTime,
      TextView tvOrderNumLimit, TextView tvOrderNumTitle, TextView tvRedeceContent1,
      TextView tvRedeceContent2, TextView tvRedeceContent3, TextView tvRedeceContent4,
      TextView tvRedeceTitle1, TextView tvRestaurantName, TextView tvRightsName, TextView tvSave,
      TextView tvSelectCouponTitle, TextView tvTotalPrice, TextView tvTotalPriceBottom,
      TextView tvVipHint1, View vLabAvailableCouponLine, View vLabUnavailableCouponLine,
      View viewCouponMantle, View viewReduceMantle, VipTagView vtvVip) {
    // Must run first, as Java requires, so the base class holds the root view and component before
    // any field is set or the nested binding is attached.
    super(_bindingComponent, _root, _localFieldCount);
    this.cslPrice = cslPrice;
    this.divider = divider;
    this.droidkitToolbar = droidkitToolbar;
    this.etOrderRemakes = etOrderRemakes;
    this.etOrderUserPhone = etOrderUserPhone;
    this.etOrderUsername = etOrderUsername;
    this.ivCloseCouponList = ivCloseCouponList;
    this.ivMealSetIcon = ivMealSetIcon;
    this.ivShowReduceDetail = ivShowReduceDetail;
    this.ivVipPointExplain = ivVipPointExplain;
    this.layoutBottom = layoutBottom;
    this.layoutCouponPolicy = layoutCouponPolicy;
    // Runs only after the field is assigned, because it links that nested binding to this one so
    // its rebinds and lifecycle go through this binding instead of running on their own.
    setContainedBinding(this.layoutCouponPolicy);
    this.layoutPoint = layoutPoint;
    this.layoutPointGrant = layoutPointGrant;
    this.layoutVipPrice = layoutVipPrice;
    this.llCouponListDetails = llCouponListDetails;
    this.llCustomerInfo = llCustomerInfo;
    this.llLabCoupon = llLabCoupon;
    this.llNumPrice = llNumPrice;
    this.llOrderNumLimit = llOrderNumLimit;
    this.llReduceDetails = llReduceDetails;
    this.llReduceListDetails = llReduceListDetails;
    this.llRemakes = llRemakes;
    this.npvPayNum = npvPayNum;
    this.powerLayout = powerLayout;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.rlCoupon = rlCoupon;
    this.rlCouponBottom = rlCouponBottom;
    this.rlExchangeCoupon = rlExchangeCoupon;
    this.rlLabAvailableCoupon = rlLabAvailableCoupon;
    this.rlLabUnavailableCoupon = rlLabUnavailableCoupon;
    this.rlMealSet = rlMealSet;
    this.rlOrderTotalPrice = rlOrderTotalPrice;
    this.rlRedeceContent2 = rlRedeceContent2;
    this.rlRights = rlRights;
    this.rvCoupon = rvCoupon;
    this.tvBuy = tvBuy;
    this.tvCouponBottomLeft = tvCouponBottomLeft;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponSubmit = tvCouponSubmit;
    this.tvExchange = tvExchange;
    this.tvExchangeCouponName = tvExchangeCouponName;
    this.tvExchangeCouponTitle = tvExchangeCouponTitle;
    this.tvFoodReservationTime = tvFoodReservationTime;
    this.tvGrantPoint = tvGrantPoint;
    this.tvInfoCouponList = tvInfoCouponList;
    this.tvLabAvailableCouponTitle = tvLabAvailableCouponTitle;
    this.tvLabUnavailableCouponTitle = tvLabUnavailableCouponTitle;
    this.tvMealSetName = tvMealSetName;
    this.tvMealSetPrice = tvMealSetPrice;
    this.tvMealSetTime = tvMealSetTime;
    this.tvOrderNumLimit = tvOrderNumLimit;
    this.tvOrderNumTitle = tvOrderNumTitle;
    this.tvRedeceContent1 = tvRedeceContent1;
    this.tvRedeceContent2 = tvRedeceContent2;
    this.tvRedeceContent3 = tvRedeceContent3;
    this.tvRedeceContent4 = tvRedeceContent4;
    this.tvRedeceTitle1 = tvRedeceTitle1;
    this.tvRestaurantName = tvRestaurantName;
    this.tvRightsName = tvRightsName;
    this.tvSave = tvSave;
    this.tvSelectCouponTitle = tvSelectCouponTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceBottom = tvTotalPriceBottom;
    this.tvVipHint1 = tvVipHint1;
    this.vLabAvailableCouponLine = vLabAvailableCouponLine;
    this.vLabUnavailableCouponLine = vLabUnavailableCouponLine;
    this.viewCouponMantle = viewCouponMantle;
    this.viewReduceMantle = viewReduceMantle;
    this.vtvVip = vtvVip;
  }

  /**
   * Declared without a body, so the implementing subclass decides how the value reaches mFmOrderVM
   * and how the layout is refreshed; passing null is allowed.
   */
  public abstract void setFmOrderVM(@Nullable FmOrderActivityVM fmOrderVM);

  /**
   * Returns whatever the setter last stored, or null if no view model has been set yet.
   */
  @Nullable
  public FmOrderActivityVM getFmOrderVM() {
    return mFmOrderVM;
  }

  /**
   * Uses the library's default component, which may be null if none was registered. With
   * attachToRoot true the new hierarchy is added to root; with false, root only supplies layout
   * parameters for the returned root view.
   */
  @NonNull
  public static FmActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload so inflation goes through a single call site.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component for layouts whose binding adapters need instance methods; passing
   * null works the same as having no default component. The result is cast to this type because
   * the layout resource fixes which binding class the library builds.
   */
  @NonNull
  public static FmActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The explicit type argument makes the library's generic return come back as this binding
    // type, with no cast at the call site.
    return DataBindingUtil.<FmActivityOrderBinding>inflate(inflater, R.layout.fm_activity_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no layout parameters
   * from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FmActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload below instead of repeating the library call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so the caller must add the returned root to a
   * container itself, for example through setContentView in an activity.
   */
  @NonNull
  public static FmActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes the same fm_activity_order layout id as the parented overload, so both paths build
    // the same binding type.
    return DataBindingUtil.<FmActivityOrderBinding>inflate(inflater, R.layout.fm_activity_order, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component; the view is expected to be
   * the root of the fm_activity_order layout.
   */
  public static FmActivityOrderBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload so the default component is looked up in one place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the base class helper, which asks the library for the binding that matches the
   * layout id. If the view was already bound, that existing binding can be returned instead of a
   * new one.
   */
  public static FmActivityOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The helper returns the base binding type, so the cast narrows it. It holds as long as the
    // layout id passed here is the one this class belongs to.
    return (FmActivityOrderBinding)bind(component, view, R.layout.fm_activity_order);
  }
}
