package com.zalrovo.kitmodule.util;

import com.zalrovo.kitmodule.base_component.BaseApp;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;

/**
 * Holds the screen that waits for a payment outcome (one at a time; a screen sets itself on
 * create and clears on destroy) and asks UnionPay which phone-pay wallet the device has.
 */
public class PayService {

    private static volatile PayService instance;

    private OnPayListener onPayListener;

    private PayService() {
    }

    public static PayService getInstance() {
        if (instance == null) {
            synchronized (PayService.class) {
                if (instance == null) {
                    instance = new PayService();
                }
            }
        }
        return instance;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    public void clearOnPayListener() {
        this.onPayListener = null;
    }

    /**
     * Asks UnionPay for the device's phone-pay (SE) wallet; the answer comes to callback.onResult
     * (its result names the wallet type) or callback.onError.
     */
    public void checkPayStatus(UPQuerySEPayInfoCallback callback) {
        UPPayAssistEx.getSEPayInfo(BaseApp.getContext(), callback);
    }

    /**
     * The outcome of a payment, told to the screen that started it.
     */
    public interface OnPayListener {
        void onPaySuccess();

        void onPayFail();

        void onPayFinished();

        void onPayCancel();
    }
}
