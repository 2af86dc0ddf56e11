/*
 * Backs a restaurant order detail screen. loadDetail fetches the order into mOrderDetailLiveData,
 * and the click handlers, navigation and phone/clipboard actions read that bean, doing nothing (or
 * showing a toast) when it or the part they need is null. onSingleClick routes taps by view id to
 * fold toggles, navigation, a clipboard copy, or the two bottom buttons, whose action depends on
 * the order status string. The refund, invoice, cancel and delete actions read the orderNumber
 * field, which this class never sets, so the owner must fill it first. detailConfirmTickTime runs
 * a countdown on a pooled thread that posts text to countDownEvent until cancelTickTime or
 * onCleared stops it.
 */
package com.zalrovo.usercentermodule.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter;
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel;
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent;
import com.zalrovo.kitmodule.base_component.webview.WebKit;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.kitmodule.util.TimerTick;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.UcmRestaurantOrderDetailRepository;
import com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean;
import com.zalrovo.usercentermodule.utils.UCMNetConfig;

import java.util.HashMap;
import java.util.Map;

public class OrderRestaurantDetailVM extends BaseViewModel {

    /**
     * Fired by both cancelOrder and deleteOrder, and only when the server's "data" field is true.
     */
    public SingleLiveEvent cancleOrderSuccessEvent = new SingleLiveEvent();
    public SingleLiveEvent refundOrderSuccessEvent = new SingleLiveEvent();

    public ObservableField<String> payAmount = new ObservableField<>();
    /**
     * Read by the refund and invoice page URLs and by the cancel and delete requests; nothing in
     * this class assigns it.
     */
    public ObservableField<String> orderNumber = new ObservableField<>();
    public ObservableField<Integer> productGroupId = new ObservableField<>();

    public SingleLiveEvent customerEvent = new SingleLiveEvent();

    public SingleLiveEvent cancelOrderEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteOrderEvent = new SingleLiveEvent();

    /**
     * Receives either the formatted "mm:ss" expiry text on each tick or an empty string once the
     * timer times out. It is posted from a worker thread.
     */
    public SingleLiveEvent<String> countDownEvent = new SingleLiveEvent();
    public MutableLiveData<UcmRestaurantOrderDetailBean> mOrderDetailLiveData = new MutableLiveData<>();
    /**
     * The fold flags are flipped in onSingleClick by negating the current value, so each should be
     * seeded through its setter before the first toggle tap.
     */
    public MutableLiveData<Boolean> mContentFold = new MutableLiveData<>();
    public MutableLiveData<Boolean> mNoticeFold = new MutableLiveData<>();
    public MutableLiveData<Boolean> mCodeInfoFold = new MutableLiveData<>();

    public SingleLiveEvent payOrderEvent = new SingleLiveEvent();
    /**
     * Seeded false in the constructor so the toggle in onSingleClick always has a value to negate.
     */
    public SingleLiveEvent<Boolean> mShowReduceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> event = new SingleLiveEvent<>();

    /**
     * The single active countdown; detailConfirmTickTime stops and replaces it on each call.
     */
    TimerTick timerTick;

    public OrderRestaurantDetailVM(@NonNull Application application) {
        super(application);
        mShowReduceEvent.setValue(false);
    }

    @Override
    public void onSingleClick(View v) {

        // The ids are checked in order and only the first match runs; a tap on an unlisted id does
        // nothing.
        if (v.getId() == R.id.ll_content_more) {

            mContentFold.setValue(!mContentFold.getValue());

        } else if (v.getId() == R.id.ll_remakes_more) {

            mNoticeFold.setValue(!mNoticeFold.getValue());

        } else if (v.getId() == R.id.ll_order_price_list) {

            // 价格列表点击不做处理

        } else if (v.getId() == R.id.view_reduce_mantle || v.getId() == R.id.order_detail_charge_detail) {

            // Both the mantle view and the charge detail entry flip the same flag, so either one
            // opens or closes the price breakdown.
            mShowReduceEvent.setValue(!mShowReduceEvent.getValue());


        } else if (v.getId() == R.id.ll_code_info_more) {

            mCodeInfoFold.setValue(!mCodeInfoFold.getValue());

        } else if (v.getId() == R.id.tv_code_info_refund) { //退款按钮

            gotoRefundOrder();

        } else if (v.getId() == R.id.rl_order_detail || v.getId() == R.id.rl_order_shop_info) {

            gotoShopDetail();

        } else if (v.getId() == R.id.tv_order_detail_business_useful) {

            gotoShopList();

        } else if (v.getId() == R.id.order_detail_rengong_kefu) {

            customerEvent.call();

        } else if (v.getId() == R.id.order_detail_coupon_business_phone) {

            callPhone();

        } else if (v.getId() == R.id.order_detail_cancle) {

            cancelBtnClick();

        } else if (v.getId() == R.id.order_detail_confirm) {

            confirmBtnClick();

        } else if (v.getId() == R.id.tv_order_detail_number) {

            // The copied value comes from the loaded bean's order number, not from the orderNumber
            // field.
            UcmRestaurantOrderDetailBean bean = mOrderDetailLiveData.getValue();

            if (bean == null) {
                return;
            }

            // The clip label is empty; only the text matters to the paste target.
            ClipData clipData = ClipData.newPlainText("", bean.getOrderNum());

            ClipboardManager manager = (ClipboardManager) BaseApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setPrimaryClip(clipData);

            ToastUtil.showCenterShortToast("复制成功~~~");
        }

    }

    /**
     * A new repository is built on every call. Success marks loadStatus NORMAL and publishes the
     * bean. Failure marks it NETERR and shows the server message, leaving any previously published
     * bean in place.
     */
    public void loadDetail(String orderNum) {

        UcmRestaurantOrderDetailRepository repository = new UcmRestaurantOrderDetailRepository(getApplication());
        repository.setOrderNum(orderNum);

        repository.setCallBack(new RepositoryCallBackAdapter<UcmRestaurantOrderDetailBean>() {
            @Override
            public void onSuccess(UcmRestaurantOrderDetailBean data) {

                loadStatus.set(LoadStatus.NORMAL);

                mOrderDetailLiveData.setValue(data);
            }

            @Override
            public void onFailed(String code, String msg) {
                loadStatus.set(LoadStatus.NETERR);
                showToast(msg);
            }
        });

        repository.loadData();
    }


    /**
     * Status picks the action: WAIT_PAYMENT fires payOrderEvent for the view to start payment.
     * BOOKING_FAIL opens the refund web page when the supplier is "FULU" and the shop detail
     * otherwise. The other listed statuses open the shop detail, and any status not listed does
     * nothing.
     */
    private void confirmBtnClick() {

        UcmRestaurantOrderDetailBean bean = mOrderDetailLiveData.getValue();

        if (bean == null) {
            return;
        }

        String orderStatus = bean.getOrderStatus();
        switch (orderStatus) {
            case "WAIT_PAYMENT":
                payOrderEvent.call();
                break;
            case "BOOKING_FAIL":
                if ("FULU".equals(bean.getOrderSupplier())) {

                    new WebKit.Builder(BaseApp.getContext())
                            .url(UCMNetConfig.getInstance().getH5Url("/refund?orderNum=" + orderNumber.get()))
                            .openWebPage();

                } else {
                    gotoShopDetail();
                }
                break;
            case "EXPIRED":
            case "BOOKING":
            case "SUCCESS":
            case "COMPLETED":
            case "CANCELED":
            case "REFUNDING":
            case "REFUND_SUCCESS":
                gotoShopDetail();
                break;
        }
    }

    /**
     * Status picks the action: WAIT_PAYMENT asks the view to confirm cancelling, and EXPIRED,
     * REFUND_SUCCESS and CANCELED ask it to confirm deleting. BOOKING, SUCCESS and BOOKING_FAIL
     * open the refund page only when the order is cancellable. COMPLETED depends on a stored
     * preference. Unlisted statuses do nothing.
     */
    private void cancelBtnClick() {

        UcmRestaurantOrderDetailBean value = mOrderDetailLiveData.getValue();

        if (value == null) {
            return;
        }

        String orderStatus = value.getOrderStatus();
        switch (orderStatus) {
            case "WAIT_PAYMENT":
                cancelOrderEvent.call();
                break;
            case "EXPIRED":
            case "REFUND_SUCCESS":
            case "CANCELED":
                deleteOrderEvent.call();
                break;
            case "BOOKING":
            case "SUCCESS":
            case "BOOKING_FAIL":
                if (value.isCancellable()) {
                    gotoRefundOrder();
                }
                break;
            case "COMPLETED":
                // The "SP_ORDER_SHOW_BILL" preference defaults to false, in which case a completed
                // order offers deletion instead of the invoice page.
                boolean isShowBill = AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false);
                if (isShowBill) {

                    String title = "申请发票";
                    // The page title switches to the view-invoice text once an invoice has already
                    // been applied for.
                    if (mOrderDetailLiveData.getValue().isApplyInvoiceFlag()) {
                        title = "查看发票";
                    }

                    new WebKit.Builder(BaseApp.getContext())
                            .title(title)
                            .url(UCMNetConfig.getInstance().getH5Domain() + "/invoice?orderNum=" + orderNumber.get()).openWebPage();

                } else {
                    deleteOrderEvent.call();
                }

                break;

        }
    }

    /**
     * Starts a fresh countdown from leftTime milliseconds, replacing any running one.
     */
    public void detailConfirmTickTime(long leftTime) {

        final StringBuilder builder = new StringBuilder();

        // Integer division truncates to whole seconds, e.g. 90500 ms gives 90.
        final int countDown = (int) (leftTime / 1000);

        // Stops the previous timer so two timers never post to countDownEvent at once.
        if (timerTick != null && !timerTick.isStop()) {
            timerTick.setStop(true);
            timerTick = null;
        }

        // The formatting below treats the value passed to count as remaining seconds.
        timerTick = new TimerTick(countDown, new TimerTick.TimeOutCallBack() {
            @Override
            public void timeout() {
                // An empty string tells the observer the countdown has ended.
                countDownEvent.postValue("");
            }

            @Override
            public void count(int day) {
                // Negative values are skipped, so no text is posted for them.
                if (day < 0) {
                    return;
                }
                // The builder is shared across ticks, so it must be cleared before each format.
                builder.setLength(0);
                // 只显示 分:秒
                int mins = day - 86400 * (day / 86400);
                // Hours are dropped and only minutes and seconds shown, e.g. 3725 s gives mins
                // 3725, minute (3725-3600)/60 = 2, secend 3725 % 60 = 5, formatted "02:05".
                int minute = (mins - 3600 * (mins / 3600)) / 60;
                int secend = day % 60;

                // Single digits are zero-padded so the text is always two digits a side.
                if (minute < 10)
                    builder.append("0" + minute);
                else
                    builder.append("" + minute);

                builder.append(":");

                if (secend < 10)
                    builder.append("0" + secend);
                else
                    builder.append("" + secend);

                // postValue is used because this callback runs on the pool thread, not the main
                // thread.
                countDownEvent.postValue("订单将于" + builder.toString() + "后失效");

            }
        });

        // Runs the timer on the shared cached pool rather than a dedicated thread.
        Utility.CACHED_THREADPOOL.execute(timerTick);
    }


    /**
     * Only sets the stop flag and keeps the reference. Calling it with no timer or more than once
     * is harmless.
     */
    public void cancelTickTime() {

        if (timerTick != null) {
            timerTick.setStop(true);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so it does not keep posting after the view model is gone.
        cancelTickTime();
    }

    /**
     * Navigates only when the bean and its product info are loaded; otherwise it does nothing.
     */
    public void gotoShopDetail() {

        UcmRestaurantOrderDetailBean bean = mOrderDetailLiveData.getValue();

        if (bean != null && bean.getProductInfo() != null) {
            ARouter.getInstance().build("/foodmodule/restaurantDetail")
                    .withLong("shopId", bean.getProductInfo().getShopId())
                    .navigation();
        }

    }

    public void gotoShopList() {

        UcmRestaurantOrderDetailBean bean = mOrderDetailLiveData.getValue();

        if (bean != null && bean.getProductInfo() != null) {
            // Passes the product id and a fixed typeContent of 3 to the list route.
            ARouter.getInstance().build("/foodmodule/list")
                    .withInt("productId", bean.getProductInfo().getProductId())
                    .withInt("typeContent", 3)
                    .navigation();
        }
    }

    public void callPhone() {

        UcmRestaurantOrderDetailBean value = mOrderDetailLiveData.getValue();

        // Dials only when a non-empty telephone is present; otherwise it shows a toast that the
        // shop gave no phone.
        if (value != null && value.getProductDetail() != null
                && !TextUtils.isEmpty(value.getProductDetail().getTelephone())) {
            Utility.makeCall(getApplication(), value.getProductDetail().getTelephone());
        } else {
            ToastUtil.showCenterShortToast("商家未提供电话");
        }

    }

    /**
     * The refund page is keyed by the orderNumber field.
     */
    private void gotoRefundOrder() {

        new WebKit.Builder(BaseApp.getContext())
                .url(UCMNetConfig.getInstance().getH5Url("/refund?orderNum=" + orderNumber.get()))
                .openWebPage();


    }


    public void setContentFold(boolean fold) {
        mContentFold.setValue(fold);
    }

    public void setNoticeFold(boolean fold) {
        mNoticeFold.setValue(fold);
    }

    public void setCodeInfoFold(boolean fold) {
        mCodeInfoFold.setValue(fold);
    }

    /**
     * Posts a trade cancel for orderNumber. Success only shows a toast asking the user to continue
     * paying, and failure shows the server message. The loading dialog spans onStart to
     * onComplete.
     */
    public void cancelPayOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNumber.get());

        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/trade/cancel"))
                .params(params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject data) {
                        ToastUtil.showCenterShortToast("支付未完成，请继续支付");
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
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

    /**
     * Posts an order cancel for orderNumber and shows a loading dialog from start to completion.
     */
    public void cancelOrder() {

        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNumber.get());

        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/cancel"))
                .params(params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject data) {
                        // getBoolean yields a boxed value, so the null check keeps a missing
                        // "data" field from unboxing. Null or false posts no event.
                        Boolean cancelOrder = data.getResponseBodyJson().getBoolean("data");
                        if (null != cancelOrder && cancelOrder) {
                            cancleOrderSuccessEvent.call();
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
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

    /**
     * Posts an order delete for orderNumber. It signals success through the same
     * cancleOrderSuccessEvent as cancelOrder, so observers cannot tell the two apart.
     */
    public void deleteOrder() {


        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNumber.get());

        NetClient.newBuilder(getApplication())
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/delete"))
                .params(params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject data) {
                        Boolean cancelOrder = data.getResponseBodyJson().getBoolean("data");
                        if (null != cancelOrder && cancelOrder) {
                            cancleOrderSuccessEvent.call();
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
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

    /**
     * Uses the orderNum argument rather than the orderNumber field and shows no loading dialog. A
     * true response leads to the pay result screen, and false does nothing.
     */
    public void payFree(String orderNum) {


        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNum);

        NetClient.newBuilder(getApplication())
                .params((Object) params)
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/pay-free"))
                .callBack(new BaseCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data) {
                            gotoPayResult(orderNum);
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        showToast(msg);
                    }
                })
                .sendPost();
    }

    /**
     * Reads the shop id from the loaded bean's product info, so the detail must already be loaded.
     * The trailing false, false, 2 are passed through to the pay service unchanged.
     */
    private void gotoPayResult(String orderNum) {
        PayImpl.getInstance().gotoPayResult(orderNum,
                mOrderDetailLiveData.getValue().getProductInfo().getShopId(),
                false, false, 2);
    }

}
