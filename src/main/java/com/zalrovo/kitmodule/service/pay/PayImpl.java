/*
 * Gives callers one lazily created, shared entry point to payment features that live behind an
 * ARouter provider. The private constructor asks ARouter to inject the PayService registered at
 * "/paymodule/service", and each public method hands its arguments straight to that provider. Only
 * choosePayWay4NetWork does work of its own: it turns the H5 pay type string into an int code
 * before forwarding.
 */
package com.zalrovo.kitmodule.service.pay;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PayImpl {
    /**
     * Kept in class files but not at runtime; it marks the orderType parameter of gotoPayResult
     * and declares no values of its own.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface OrderType {
    }

    /**
     * Set by the inject call in the constructor, not by this class; every forwarding method below
     * calls through it.
     */
    @Autowired(name = "/paymodule/service")
    protected PayService mService;
    /**
     * volatile so a thread that skips the lock in getInstance sees a fully constructed instance.
     */
    private static volatile PayImpl mInstance;

    private PayImpl() {
        ARouter.getInstance().inject(this);
    }

    public static PayImpl getInstance() {
        // Double-checked locking: the outer test avoids the lock once the instance is set, and the
        // inner test stops two racing threads from both constructing one.
        if (mInstance == null) {
            synchronized (PayImpl.class) {
                if (mInstance == null) {
                    mInstance = new PayImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * 酒店支付方式选择
     *
     * @param orderNo
     */
    public void choosePayWay4HotelOrderInfo(String orderNo, boolean isSdk24) {
        mService.choosePayWay4HotelOrderInfo(orderNo, isSdk24);
    }

    /**
     * 会员码支付
     *
     * @param orderNo
     */
    public void choosePayWay4MemberOrderInfo(String orderNo) {
        mService.choosePayWay4MemberOrderInfo(orderNo);
    }

    /**
     * 美食支付方式选择
     *
     * @param orderNo
     */
    public void choosePayWay4FoodOrderInfo(String orderNo, boolean isSdk24) {
        mService.choosePayWay4FoodOrderInfo(orderNo, isSdk24);
    }

    /**
     * 打包游支付方式选择
     *
     * @param orderNo
     */
    public void choosePayWay4ComboOrderInfo(String orderNo, String shopType, boolean isSdk24) {
        mService.choosePayWay4ComboOrderInfo(orderNo, shopType, isSdk24);
    }

    public void choosePayWay4TourismOrderInfo(String orderNo, String shopType) {
        mService.choosePayWay4TourismOrderInfo(orderNo, shopType);
    }

    /**
     * 支付回调页跳转
     *
     * @param orderNo
     * @param orderId
     * @param success
     * @param startFlag
     */
    public void gotoPayResult(String orderNo, long orderId, boolean startFlag, boolean success, @OrderType int orderType) {
        mService.gotoPayResult(orderNo, orderId, startFlag, success, orderType);
    }

    public void ysfResult(com.zalrovo.kitmodule.util.PayService.OnPayListener listener, int requestCode, int resultCode, @Nullable Intent data) {
        mService.ysfResult(listener, requestCode, resultCode, data);
    }

    public void showPayTypeDialog(Activity activity, FragmentManager fragmentManager, com.zalrovo.kitmodule.util.PayService.OnPayListener listener, String orderNum, int type) {
        mService.showPayTypeDialog(activity, fragmentManager, listener, orderNum, type);
    }

    /**
     * H5调用本地支付方式
     *
     * @param payInfo
     */
    public void choosePayWay4NetWork(H5PayInfo payInfo) {

        // Maps payType to the code passed on: "hotel" gives 1, "food" gives 2 and "card" gives 3.
        // Any other string leaves 0, so "combo" is sent as 0. A null payType makes the string
        // switch throw NullPointerException.
        int type = 0;
        switch (payInfo.getPayType()) {
            case "hotel":
                type = 1;
                break;
            case "food":
                type = 2;
                break;
            case "card":
                type = 3;
                break;
        }
        mService.choosePayWay4NetWork(payInfo.getOrderNum(), type, payInfo.getCallbackId());
    }

}
