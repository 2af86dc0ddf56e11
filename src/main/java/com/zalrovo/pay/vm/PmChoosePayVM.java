/*
 * Backs the payment-method screen. It holds the order fields the layout binds to and loads the
 * payment configurations into payWayLiveData. It turns the two button clicks into one-shot events
 * for the screen to handle. detailConfirmTickTime runs a countdown on a pool thread that writes
 * minutes and seconds into timeTip and fires timeOutEvent at the end. parFree settles zero-amount
 * orders and on success goes through gotoPayResult, which forwards the stored order data to the
 * result route and closes the screen. mOrderType chooses the analytics event names and, for type
 * 3, the cancel endpoint.
 */
package com.zalrovo.pay.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.TimerTick;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.pay.R;
import com.zalrovo.pay.repository.bean.PayInfoBean;
import com.zalrovo.pay.utils.PmNetConfig;

import java.util.HashMap;
import java.util.Map;

public class PmChoosePayVM extends BaseViewModel {

    /**
     * 订单id
     */
    public ObservableField<String> orderId = new ObservableField<>();


    public ObservableField<String> timeTip = new ObservableField<>();

    public ObservableField<String> orderNum = new ObservableField<>();

    public ObservableField<Long> shopId = new ObservableField<>();

    public ObservableField<Double> payAmount = new ObservableField<>();

    /**
     * Set through setOrderType; 1 and 2 pick the hotel and food event names, 3 switches
     * cancelOrder to the card-order path, and the value is forwarded unchanged to the result
     * screen.
     */
    public int mOrderType;
    private boolean mShowReservation;
    public SingleLiveEvent cancelOrderEvent = new SingleLiveEvent();
    public SingleLiveEvent timeOutEvent = new SingleLiveEvent();
    public MutableLiveData<PayInfoBean> payWayLiveData = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> createOrderEvent = new SingleLiveEvent();
    public SingleLiveEvent<Boolean> mShowWxEvent = new SingleLiveEvent();

    /**
     * Read here only by gotoPayResult, which passes both on to the result screen.
     */
    private boolean exChange;
    private String orderSupplier;

    public PmChoosePayVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSingleClick(View view) {
        // The per-type confirm event is logged first and then createOrderEvent fires; types other
        // than 1 and 2 log nothing but still fire the event.
        if (view.getId() == R.id.room_buy_pay) {
            switch (mOrderType) {
                case 1:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "hotel_comfirmpay_click", "click");
                    break;
                case 2:
                    AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), "food_comfirmpay_click", "click");
                    break;
                default:
                    break;
            }
            createOrderEvent.call();
        } else if (view.getId() == R.id.tvShowWxPay) {
            mShowWxEvent.call();

        }
    }


    public void setData(String orderId) {
        // A null id is ignored, so an earlier value is kept rather than cleared.
        if (orderId == null) return;
        this.orderId.set(orderId);
    }

    /**
     * 0元结算
     */
    public void parFree(String orderId) {
        // The passed id goes under the orderNum key; success goes straight to gotoPayResult, which
        // reads orderNum, shopId and payAmount, so those must already be set.
        Map<String, Object> map = new HashMap<>();
        map.put("orderNum", orderId);
        NetClient.newBuilder(getApplication())
                .url(PmNetConfig.getInstance().getBaseUrl("/order/pay-free"))
                .params(map)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject bean) {
                        gotoPayResult();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showCenterShortToast(msg);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoadingDialog();
                    }

                }).sendPost();
    }

    public void cancelOrder() {
        Map<String, Object> map = new HashMap<>();
        // Long.valueOf throws NumberFormatException when orderId is unset or not a decimal number,
        // so setData must have stored a numeric id first.
        map.put("orderNum", Long.valueOf(orderId.get()));
        // Type 3 cancels through the card-order path and every other type through the general
        // path; success only shows a toast asking the user to keep paying, and onFailed shows
        // nothing.
        NetClient.newBuilder(getApplication())
                .url(PmNetConfig.getInstance()
                        .getBaseUrl(mOrderType == 3 ? "/cardorder/trade/cancel" : "/order/trade/cancel"))
                .params(map)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject bean) {
                        ToastUtil.showCenterShortToast("支付未完成，请继续支付");
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                }).sendPost();

    }

    public void gotoPayResult() {
        // shopId and payAmount are unboxed for withLong and withDouble, so either one being null
        // throws NullPointerException; the screen is finished after navigation is requested.
        ARouter.getInstance().build("/paymodule/payResult")
                .withString("orderNum", orderNum.get())
                .withLong("shopId", shopId.get())
                .withBoolean("exChange", exChange)
                .withBoolean("showReservation", mShowReservation)
                .withDouble("payAmount", payAmount.get())
                .withInt("orderType", mOrderType)
                .withString("orderSupplier", orderSupplier)
                .navigation();
        doFinish();
    }

    TimerTick timerTick;

    public void detailConfirmTickTime(long duration) {
        // Milliseconds are cut to whole seconds; for example, 899999 becomes 899.
        int orderTime = (int) (duration / 1000);
        // One builder is shared by every tick and cleared at the start of each one.
        StringBuilder builder = new StringBuilder();
        timerTick = new TimerTick(orderTime, new TimerTick.TimeOutCallBack() {
            @Override
            public void timeout() {
                // postValue is used because it can be called from the pool thread the timer runs
                // on.
                timeOutEvent.postValue(null);
                timeTip.set("订单已取消");
            }

            // count为秒
            @Override
            public void count(int count) {
                if (count < 0) return;
                builder.setLength(0);
                // day is the seconds left within the current day and hour the seconds left within
                // the current hour, so minute and second stay in 0–59. For example, count 3725
                // gives day 3725, hour 125, minute 2, second 5 and the text 02:05. Whole hours are
                // dropped, so 3725 seconds shows the same as 125.
                int day = count - count / (60 * 60 * 24) * (60 * 60 * 24);
                int hour = day - day / (60 * 60) * (60 * 60);
                int minute = hour / 60;
                int second = count % 60;
                // 小时不显示
                if (minute < 10) {
                    builder.append("0" + minute);
                } else {
                    builder.append("" + minute);
                }
                builder.append(":");
                if (second < 10) {
                    builder.append("0" + second);
                } else {
                    builder.append("" + second);
                }
                timeTip.set("支付剩余时间" + builder.toString());
            }
        });
        // Each call starts a new timer as a task on the shared cached pool and replaces the
        // timerTick reference.
        Utility.CACHED_THREADPOOL.execute(timerTick);
    }

    public void setOrderType(int orderType) {
        mOrderType = orderType;
    }

    public void setExChange(boolean exChange) {
        this.exChange = exChange;
    }

    public void setShowReservation(boolean showReservation) {
        this.mShowReservation = showReservation;
    }

    public void setOrderSupplier(String orderSupplier) {
        this.orderSupplier = orderSupplier;
    }

    /**
     * Posts without parameters; the bean is published through payWayLiveData for the screen to
     * observe, and a failure shows the server message.
     */
    public void loadPayWay() {
        NetClient.newBuilder(getApplication())
                .url(PmNetConfig.getInstance().getBaseUrl("/payment/configs"))
                .callBack(new BaseCallBack<PayInfoBean>() {
                    @Override
                    public void onSuccess(PayInfoBean bean) {
                        payWayLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                }).sendPost();
    }

    public void buriedPoint(String pm) {
        // Maps one of three payment method codes and the order type to an event name, where type 1
        // gives the hotel name and any other type the food name. An unmatched code leaves method
        // empty and the empty name is still logged. A null pm throws NullPointerException in the
        // string switch.
        String method = "";
        switch (pm) {
            case "WECHAT_APP_PAY":
                if (mOrderType == 1) {
                    method = "hotel_wechatpay_click";
                } else {
                    method = "food_wechatpay_click";
                }
                break;
            case "ALIPAY_APP_PAY":
                if (mOrderType == 1) {
                    method = "hotel_alipay_click";
                } else {
                    method = "food_alipay_click";
                }
                break;
            case "UNION_APP_PAY":
                if (mOrderType == 1) {
                    method = "hotel_unionpay_click";
                } else {
                    method = "food_unionpay_click";
                }
                break;
        }
        AnalyticsUtils.doEventNoDeal(method);
    }

    public void gotoMemberPayResult() {
        // Member purchases use a separate result route that takes only the order number and
        // amount; payAmount must be non-null for withDouble.
        ARouter.getInstance().build("/paymodule/memberPayResult")
                .withString("orderNum", orderNum.get())
                .withDouble("payAmount", payAmount.get())
                .navigation();
        doFinish();
    }
}
