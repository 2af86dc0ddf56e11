/*
 * Declares the payment operations that PayImpl forwards to. Extending IProvider lets ARouter find
 * an implementation by path and inject it. The third parameter of the combo and tourism methods is
 * named productId here, while PayImpl passes its shopType argument into it.
 */
package com.zalrovo.kitmodule.service.pay;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PayService extends IProvider {

    void choosePayWay4HotelOrderInfo(String orderNo, boolean isSdk24);

    void choosePayWay4MemberOrderInfo(String orderNo);

    void choosePayWay4FoodOrderInfo(String orderNo, boolean isSdk24);

    void choosePayWay4ComboOrderInfo(String orderNo, String productId, boolean isSdk24);

    void choosePayWay4TourismOrderInfo(String orderNo, String productId);

    void gotoPayResult(String orderNo, long orderId, boolean startFlag, boolean successFlag, int orderType);

    void ysfResult(com.zalrovo.kitmodule.util.PayService.OnPayListener listener, int requestCode, int resultCode, @Nullable Intent data);

    void showPayTypeDialog(Activity activity, FragmentManager fragmentManager,
                           com.zalrovo.kitmodule.util.PayService.OnPayListener listener, String orderNo, int type);

    /**
     * type is the 0–3 code computed in PayImpl.choosePayWay4NetWork, and callbackId comes
     * unchanged from H5PayInfo.
     */
    void choosePayWay4NetWork(String orderNum, int type, int callbackId);

}
