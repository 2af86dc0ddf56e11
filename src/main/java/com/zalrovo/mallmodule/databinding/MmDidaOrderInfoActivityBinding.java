/*
 * Holds typed references to the views of the mm_dida_order_info_activity layout plus an
 * MMDidaOrderInfoVM variable, so callers can reach views and bind the view model without looking
 * views up by id. The static inflate overloads build the view tree from that layout and return it
 * wrapped in this binding. The bind overloads wrap a view tree that is already inflated. Each
 * overload without a DataBindingComponent forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(), so every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind. View fields are set once in the constructor; the view model goes in
 * through the abstract setter and comes back out through getDidaOrderInfoVM.
 */
package com.zalrovo.mallmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.zalrovo.kitmodule.wedget.IncreasePriceView;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.viewmodel.MMDidaOrderInfoVM;

/**
 * Abstract, so a concrete subclass must supply setDidaOrderInfoVM. The constructor is protected,
 * so code outside this package and its subclasses gets instances only through the static inflate
 * and bind methods.
 */
public abstract class MmDidaOrderInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEssential;

  @NonNull
  public final CardView cardExchange;

  @NonNull
  public final CardView cardFavour;

  @NonNull
  public final CardView cardFavourNoExchange;

  @NonNull
  public final TextView chargeCouponPrice;

  @NonNull
  public final TextView chargeTotalPrice;

  @NonNull
  public final TextView chargeTotalPriceTip;

  @NonNull
  public final TextView checkRoomtypeTv;

  /**
   * Typed only as View, so callers get just the base View API here, such as visibility. Anything
   * more specific needs a cast.
   */
  @NonNull
  public final View chooseRoomBottomLine;

  @NonNull
  public final TextView chooseRoomNumberNumber1;

  @NonNull
  public final TextView chooseRoomNumberNumber2;

  @NonNull
  public final TextView chooseRoomNumberNumber3;

  @NonNull
  public final TextView chooseRoomNumberNumber4;

  @NonNull
  public final LinearLayout chooseRoomNumberParent;

  @NonNull
  public final RelativeLayout content;

  /**
   * This class sets no adapter or layout manager on any of its RecyclerView fields, so they show
   * nothing until the holder of the binding configures them.
   */
  @NonNull
  public final RecyclerView didaOrderChargeChoosedCouponRv;

  @NonNull
  public final RelativeLayout didaOrderChargeDialogCancleRl;

  @NonNull
  public final TextView didaOrderChargeNoTicket;

  @NonNull
  public final RecyclerView didaOrderChargeRoomRv;

  @NonNull
  public final RelativeLayout didaOrderChargeTicket;

  @NonNull
  public final ImageView didaOrderChargeTicketArrow;

  @NonNull
  public final TextView didaOrderChargeTicketName;

  @NonNull
  public final TextView didaOrderChargeTicketPrice;

  @NonNull
  public final RelativeLayout didaOrderChooseRoomNumber;

  @NonNull
  public final TextView didaOrderEndDate;

  @NonNull
  public final TextView didaOrderEtAmounTip;

  @NonNull
  public final TextView didaOrderEtAmount;

  @NonNull
  public final ImageView didaOrderEtAmountIv;

  @NonNull
  public final RecyclerView didaOrderLivePeopleRv;

  /**
   * Reading this EditText gives whatever the user typed. This class copies that text nowhere; the
   * same applies to didaOrderSpecialRequest.
   */
  @NonNull
  public final EditText didaOrderLivePhone;

  @NonNull
  public final TextView didaOrderNight;

  @NonNull
  public final TextView didaOrderRommtypeCanclePolicy;

  @NonNull
  public final TextView didaOrderRommtypeConfirm;

  @NonNull
  public final TextView didaOrderRommtypeName;

  @NonNull
  public final TextView didaOrderRommtypeTip;

  @NonNull
  public final EditText didaOrderSpecialRequest;

  @NonNull
  public final TextView didaOrderStartDate;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerExChange;

  @NonNull
  public final TextView exChangeCouponName;

  @NonNull
  public final RelativeLayout exchangeRl;

  @NonNull
  public final TextView hotelDetailOrdernoticeTodetail;

  /**
   * The CardView fields are held as CardView rather than View, so card-specific settings such as
   * elevation or corner radius can be changed without a cast.
   */
  @NonNull
  public final CardView hotelToviph5;

  @NonNull
  public final TextView idaOrderStarhotelTag;

  /**
   * Typed with a widget from the kit module, so any change to that widget's type or package must
   * also be made here and in the matching constructor parameter.
   */
  @NonNull
  public final IncreasePriceView increasePrice;

  @NonNull
  public final ImageView ivFavorInterest;

  @NonNull
  public final ImageView ivIncreaseLogo;

  @NonNull
  public final ImageView ivVipPointExplain;

  @NonNull
  public final ImageView ivVipPointExplainExChange;

  @NonNull
  public final LinearLayout layoutEssentail;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final LinearLayout layoutPointExChange;

  /**
   * Like divider and chooseRoomBottomLine, this field is declared only as View, so only base View
   * methods are available without a cast.
   */
  @NonNull
  public final View layoutUsePoint;

  @NonNull
  public final TextView liveInfoTipTip;

  @NonNull
  public final LinearLayout llCouponDetail;

  @NonNull
  public final LinearLayout llExChangeCoupon;

  @NonNull
  public final RelativeLayout normalRl;

  @NonNull
  public final TextView orderPolicyDescribe;

  /**
   * This class registers no refresh listener on the SwipeRefreshLayout. The pull gesture triggers
   * nothing until a listener is attached through this reference.
   */
  @NonNull
  public final SwipeRefreshLayout orderSrl;

  @NonNull
  public final LinearLayout preOrderChargedetailDialog;

  @NonNull
  public final ImageView preOrderChargedetailDialogBg;

  @NonNull
  public final ImageView preOrderToolbarClose;

  @NonNull
  public final TextView preOrderToolbarName;

  @NonNull
  public final RelativeLayout preorderChargeDetail;

  @NonNull
  public final ImageView preorderChargeDetailIv;

  @NonNull
  public final TextView preorderChargeDetailTv;

  @NonNull
  public final RelativeLayout rlBottomSubmit;

  @NonNull
  public final TextView roomBuyCouponNum;

  @NonNull
  public final TextView roomBuyCouponNumMoneyTip;

  /**
   * The only Button field. Like every other view here, this class attaches no click listener to
   * it.
   */
  @NonNull
  public final Button roomBuyPreorder;

  @NonNull
  public final TextView tvBottomPlus;

  @NonNull
  public final TextView tvChargeCouponText;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvEndDateDesc;

  @NonNull
  public final TextView tvEssentialHint;

  @NonNull
  public final TextView tvExchangeRoomTitle;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvFirstContent;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvGrantPoint;

  @NonNull
  public final TextView tvGrantPointExChange;

  @NonNull
  public final TextView tvIncreaseDesc;

  @NonNull
  public final TextView tvJoinToVip;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomRootPriceTitle;

  @NonNull
  public final TextView tvSecondContent;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvStartDateDesc;

  @NonNull
  public final TextView tvUsePoint;

  @NonNull
  public final TextView tvVipHint1;

  @NonNull
  public final TextView tvVipTag1;

  @NonNull
  public final TextView tvVipTag2;

  /**
   * Current view model exposed as a bindable property of this binding. This class never assigns
   * it, so it stays null until a subclass writes it, normally through setDidaOrderInfoVM.
   */
  @Bindable
  protected MMDidaOrderInfoVM mDidaOrderInfoVM;

  /**
   * Takes the binding component, the root view and the count of observable local fields, then the
   * views in the same order as the field declarations. Views are matched only by position. For
   * example, passing chooseRoomNumberNumber2 where chooseRoomNumberNumber1 is expected still
   * compiles, because both are TextViews, but each field would then point at the other's view.
   */
  protected MmDidaOrderInfoActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardEssential, CardView cardExchange, CardView cardFavour,
      CardView cardFavourNoExchange, TextView chargeCouponPrice, TextView chargeTotalPrice,
      TextView chargeTotalPriceTip, TextView checkRoomtypeTv, View chooseRoomBottomLine,
      TextView chooseRoomNumberNumber1, TextView chooseRoomNumberNumber2,
      TextView chooseRoomNumberNumber3, TextView chooseRoomNumberNumber4,
      LinearLayout chooseRoomNumberParent, RelativeLayout content,
      RecyclerView didaOrderChargeChoosedCouponRv, RelativeLayout didaOrderChargeDialogCancleRl,
      TextView didaOrderChargeNoTicket, RecyclerView didaOrderChargeRoomRv,
      RelativeLayout didaOrderChargeTicket, ImageView didaOrderChargeTicketArrow,
      TextView didaOrderChargeTicketName, TextView didaOrderChargeTicketPrice,
      RelativeLayout didaOrderChooseRoomNumber, TextView didaOrderEndDate,
      TextView didaOrderEtAmounTip, TextView didaOrderEtAmount, ImageView didaOrderEtAmountIv,
      RecyclerView didaOrderLivePeopleRv, EditText didaOrderLivePhone, TextView didaOrderNight,
      TextView didaOrderRommtypeCanclePolicy, TextView didaOrderRommtypeConfirm,
      TextView didaOrderRommtypeName, TextView didaOrderRommtypeTip,
      EditText didaOrderSpecialRequest, TextView didaOrderStartDate, View divider,
      View dividerExChange, TextView exChangeCouponName, RelativeLayout exchangeRl,
      TextView hotelDetailOrdernoticeTodetail, CardView hotelToviph5,
      TextView idaOrderStarhotelTag, IncreasePriceView increasePrice, ImageView ivFavorInterest,
      ImageView ivIncreaseLogo, ImageView ivVipPointExplain, ImageView ivVipPointExplainExChange,
      LinearLayout layoutEssentail, LinearLayout layoutPoint, LinearLayout layoutPointExChange,
      View layoutUsePoint, TextView liveInfoTipTip, LinearLayout llCouponDetail,
      LinearLayout llExChangeCoupon, RelativeLayout normalRl, TextView orderPolicyDescribe,
      SwipeRefreshLayout orderSrl, LinearLayout preOrderChargedetailDialog,
      ImageView preOrderChargedetailDialogBg, ImageView preOrderToolbarClose,
      TextView preOrderToolbarName, RelativeLayout preorderChargeDetail,
      ImageView preorderChargeDetailIv, TextView preorderChargeDetailTv,
      RelativeLayout rlBottomSubmit, TextView roomBuyCouponNum, TextView roomBuyCouponNumMoneyTip,
      Button roomBuyPreorder, TextView tvBottomPlus, TextView tvChargeCouponText, TextView tvContact,
      TextView tvCouponDesc, TextView tvCouponName, TextView tvEndDateDesc,
      TextView tvEssentialHint, TextView tvExchangeRoomTitle, TextView tvExtra,
      TextView tvFirstContent, TextView tvFirstTitle, TextView tvGrantPoint,
      TextView tvGrantPointExChange, TextView tvIncreaseDesc, TextView tvJoinToVip, TextView tvRoom,
      TextView tvRoomRootPriceTitle, TextView tvSecondContent, TextView tvSecondTitle,
      TextView tvStartDateDesc, TextView tvUsePoint, TextView tvVipHint1, TextView tvVipTag1,
      TextView tvVipTag2) {
    // The base class must be initialised first, with the component, the root view and the local
    // field count it uses to track observable fields. Only then are the view fields filled.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference copies: no view is looked up, created or null-checked. The
    // @NonNull promise on each field holds only if the caller passes real views.
    this.cardEssential = cardEssential;
    this.cardExchange = cardExchange;
    this.cardFavour = cardFavour;
    this.cardFavourNoExchange = cardFavourNoExchange;
    this.chargeCouponPrice = chargeCouponPrice;
    this.chargeTotalPrice = chargeTotalPrice;
    this.chargeTotalPriceTip = chargeTotalPriceTip;
    this.checkRoomtypeTv = checkRoomtypeTv;
    this.chooseRoomBottomLine = chooseRoomBottomLine;
    this.chooseRoomNumberNumber1 = chooseRoomNumberNumber1;
    this.chooseRoomNumberNumber2 = chooseRoomNumberNumber2;
    this.chooseRoomNumberNumber3 = chooseRoomNumberNumber3;
    this.chooseRoomNumberNumber4 = chooseRoomNumberNumber4;
    this.chooseRoomNumberParent = chooseRoomNumberParent;
    this.content = content;
    this.didaOrderChargeChoosedCouponRv = didaOrderChargeChoosedCouponRv;
    this.didaOrderChargeDialogCancleRl = didaOrderChargeDialogCancleRl;
    this.didaOrderChargeNoTicket = didaOrderChargeNoTicket;
    this.didaOrderChargeRoomRv = didaOrderChargeRoomRv;
    this.didaOrderChargeTicket = didaOrderChargeTicket;
    this.didaOrderChargeTicketArrow = didaOrderChargeTicketArrow;
    this.didaOrderChargeTicketName = didaOrderChargeTicketName;
    this.didaOrderChargeTicketPrice = didaOrderChargeTicketPrice;
    this.didaOrderChooseRoomNumber = didaOrderChooseRoomNumber;
    this.didaOrderEndDate = didaOrderEndDate;
    this.didaOrderEtAmounTip = didaOrderEtAmounTip;
    this.didaOrderEtAmount = didaOrderEtAmount;
    this.didaOrderEtAmountIv = didaOrderEtAmountIv;
    this.didaOrderLivePeopleRv = didaOrderLivePeopleRv;
    this.didaOrderLivePhone = didaOrderLivePhone;
    this.didaOrderNight = didaOrderNight;
    this.didaOrderRommtypeCanclePolicy = didaOrderRommtypeCanclePolicy;
    this.didaOrderRommtypeConfirm = didaOrderRommtypeConfirm;
    this.didaOrderRommtypeName = didaOrderRommtypeName;
    this.didaOrderRommtypeTip = didaOrderRommtypeTip;
    this.didaOrderSpecialRequest = didaOrderSpecialRequest;
    this.didaOrderStartDate = didaOrderStartDate;
    this.divider = divider;
    this.dividerExChange = dividerExChange;
    this.exChangeCouponName = exChangeCouponName;
    this.exchangeRl = exchangeRl;
    this.hotelDetailOrdernoticeTodetail = hotelDetailOrdernoticeTodetail;
    this.hotelToviph5 = hotelToviph5;
    this.idaOrderStarhotelTag = idaOrderStarhotelTag;
    this.increasePrice = increasePrice;
    this.ivFavorInterest = ivFavorInterest;
    this.ivIncreaseLogo = ivIncreaseLogo;
    this.ivVipPointExplain = ivVipPointExplain;
    this.ivVipPointExplainExChange = ivVipPointExplainExChange;
    this.layoutEssentail = layoutEssentail;
    this.layoutPoint = layoutPoint;
    this.layoutPointExChange = layoutPointExChange;
    this.layoutUsePoint = layoutUsePoint;
    this.liveInfoTipTip = liveInfoTipTip;
    this.llCouponDetail = llCouponDetail;
    this.llExChangeCoupon = llExChangeCoupon;
    this.normalRl = normalRl;
    this.orderPolicyDescribe = orderPolicyDescribe;
    this.orderSrl = orderSrl;
    this.preOrderChargedetailDialog = preOrderChargedetailDialog;
    this.preOrderChargedetailDialogBg = preOrderChargedetailDialogBg;
    this.preOrderToolbarClose = preOrderToolbarClose;
    this.preOrderToolbarName = preOrderToolbarName;
    this.preorderChargeDetail = preorderChargeDetail;
    this.preorderChargeDetailIv = preorderChargeDetailIv;
    this.preorderChargeDetailTv = preorderChargeDetailTv;
    this.rlBottomSubmit = rlBottomSubmit;
    this.roomBuyCouponNum = roomBuyCouponNum;
    this.roomBuyCouponNumMoneyTip = roomBuyCouponNumMoneyTip;
    this.roomBuyPreorder = roomBuyPreorder;
    this.tvBottomPlus = tvBottomPlus;
    this.tvChargeCouponText = tvChargeCouponText;
    this.tvContact = tvContact;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvEndDateDesc = tvEndDateDesc;
    this.tvEssentialHint = tvEssentialHint;
    this.tvExchangeRoomTitle = tvExchangeRoomTitle;
    this.tvExtra = tvExtra;
    this.tvFirstContent = tvFirstContent;
    this.tvFirstTitle = tvFirstTitle;
    this.tvGrantPoint = tvGrantPoint;
    this.tvGrantPointExChange = tvGrantPointExChange;
    this.tvIncreaseDesc = tvIncreaseDesc;
    this.tvJoinToVip = tvJoinToVip;
    this.tvRoom = tvRoom;
    this.tvRoomRootPriceTitle = tvRoomRootPriceTitle;
    this.tvSecondContent = tvSecondContent;
    this.tvSecondTitle = tvSecondTitle;
    this.tvStartDateDesc = tvStartDateDesc;
    this.tvUsePoint = tvUsePoint;
    this.tvVipHint1 = tvVipHint1;
    this.tvVipTag1 = tvVipTag1;
    this.tvVipTag2 = tvVipTag2;
  }

  /**
   * The argument is nullable, so callers may pass null to drop the model. How the value reaches
   * mDidaOrderInfoVM and the views is left to the concrete subclass.
   */
  public abstract void setDidaOrderInfoVM(@Nullable MMDidaOrderInfoVM didaOrderInfoVM);

  @Nullable
  public MMDidaOrderInfoVM getDidaOrderInfoVM() {
    // Returns the last stored model, or null before any model is set. The same reference is
    // returned each time, not a copy.
    return mDidaOrderInfoVM;
  }

  @NonNull
  public static MmDidaOrderInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called first.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmDidaOrderInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the new views are added to root. When root is given, it also
    // supplies layout parameters for the top view, so its layout_ attributes take effect.
    return (MmDidaOrderInfoActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_dida_order_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MmDidaOrderInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so this overload and the two-argument one behave the
    // same when no component was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MmDidaOrderInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached. As with
    // any LayoutInflater call without a parent, the layout_ attributes on the layout's top element
    // are not applied until the view is added to a parent.
    return (MmDidaOrderInfoActivityBinding)DataBindingUtil.inflate(inflater, R.layout.mm_dida_order_info_activity, null, false, component);
  }

  public static MmDidaOrderInfoActivityBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one. The view passed must be the root of
    // an inflated mm_dida_order_info_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MmDidaOrderInfoActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to the protected static bind of ViewDataBinding with this layout's resource id.
    // The result is cast to this type, so a binding of any other type would throw
    // ClassCastException here.
    return (MmDidaOrderInfoActivityBinding)bind(component, view, R.layout.mm_dida_order_info_activity);
  }
}
