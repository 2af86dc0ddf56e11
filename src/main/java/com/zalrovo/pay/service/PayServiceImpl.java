/*
 * Implements PayService by routing through ARouter. Each choose-pay entry point opens
 * "/paymodule/choosePay" with the order number and a fixed order type code, and gotoPayResult
 * opens "/paymodule/payResult". Activity results and the pay-type dialog are handed straight to
 * PmUtil. Because init does nothing and no fields exist, the service keeps no state and its calls
 * can arrive in any order.
 */
package com.zalrovo.pay.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.service.pay.PayService;
import com.zalrovo.pay.utils.PmUtil;

/**
 * Other code can obtain this service through ARouter by this path.
 */
@Route(path = "/paymodule/service")
public class PayServiceImpl implements PayService {

  @Override
  public void init(Context context) {
  }

  @Override
  public void choosePayWay4HotelOrderInfo(String orderNum, boolean exChange) {
    // Hotel orders use type 1, pass the caller's exChange value, and never enable the reservation
    // option.
    choosePayWay(orderNum, 1, false, exChange);
  }

  @Override
  public void choosePayWay4FoodOrderInfo(String orderNum, boolean showReservation) {
    // Food orders use type 2, take showReservation from the caller, and always send exChange
    // false.
    choosePayWay(orderNum, 2, showReservation, false);
  }

  @Override
  public void choosePayWay4ComboOrderInfo(String orderNum, String orderSupplier, boolean showReservation) {
    choosePayWay(orderNum, 4, showReservation, false, orderSupplier);
  }

  @Override
  public void choosePayWay4TourismOrderInfo(String orderNum, String orderSupplier) {
    choosePayWay(orderNum, 6, false, false, orderSupplier);
  }

  /**
   * This overload adds no orderSupplier extra; hotel, food and member orders take this route.
   */
  private void choosePayWay(String orderNum, int orderType, boolean showReservation, boolean exChange) {
    ARouter.getInstance().build("/paymodule/choosePay")
        .withString("orderNum", orderNum)
        .withInt("orderType", orderType)
        .withBoolean("showReservation", showReservation)
        .withBoolean("exChange", exChange)
        .navigation();
  }

  /**
   * Same route as the overload above, plus orderSupplier; combo orders (type 4) and tourism orders
   * (type 6) use it, both always with exChange false.
   */
  private void choosePayWay(String orderNum, int orderType, boolean showReservation, boolean exChange, String orderSupplier) {
    ARouter.getInstance().build("/paymodule/choosePay")
        .withString("orderNum", orderNum)
        .withInt("orderType", orderType)
        .withBoolean("showReservation", showReservation)
        .withString("orderSupplier", orderSupplier)
        .withBoolean("exChange", exChange)
        .navigation();
  }

  @Override
  public void gotoPayResult(String orderNum, long shopId, boolean exChange, boolean showReservation, int orderType) {
    // Unlike the choose-pay calls, this route also carries the shop id and uses the caller's own
    // order type instead of a fixed code.
    ARouter.getInstance().build("/paymodule/payResult").withString("orderNum", orderNum).
        withLong("shopId", shopId).withInt("orderType", orderType).
        withBoolean("exChange", exChange).
        withBoolean("showReservation", showReservation).navigation();
  }

  @Override
  public void ysfResult(com.zalrovo.kitmodule.util.PayService.OnPayListener onPayListener, int requestCode, int resultCode, @Nullable Intent data) {
    // Passes the activity-result values unchanged to PmUtil along with the listener.
    PmUtil.ysfResult(onPayListener, requestCode, resultCode, data);
  }

  @Override
  public void showPayTypeDialog(Activity activity, FragmentManager manager, com.zalrovo.kitmodule.util.PayService.OnPayListener onPayListener, String orderNum, int orderType) {
    PmUtil.showPayTypeDialog(activity, manager, onPayListener, orderNum, orderType);
  }

  @Override
  public void choosePayWay4NetWork(String orderNum, int orderType, int callBackId) {
    // Here the caller supplies the order type, and the route carries fromNetwork true and
    // callBackId but neither showReservation nor exChange.
    ARouter.getInstance().build("/paymodule/choosePay")
        .withString("orderNum", orderNum)
        .withInt("orderType", orderType)
        .withBoolean("fromNetwork", true)
        .withInt("callBackId", callBackId)
        .navigation();
  }

  @Override
  public void choosePayWay4MemberOrderInfo(String orderNum) {
    // Member orders use type 5, with showReservation and exChange both false.
    choosePayWay(orderNum, 5, false, false);
  }
}
