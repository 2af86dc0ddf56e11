/*
 * Lazily created singleton that builds the PayWayBean row for each supported payment channel. Each
 * method fixes the icon, title, sub icon and pay tag, and passes the selection, discount flag and
 * message through. The pay tags are the channel strings that ChoosePayDialog switches on and
 * PmUtil.orderPay dispatches on.
 */
package com.zalrovo.pay.utils;

import com.zalrovo.kitmodule.R;
import com.zalrovo.pay.repository.bean.PayWayBean;

public class PayWayFactory {
    /**
     * volatile together with the double-checked locking in getInstance, so other threads do not
     * see a partly constructed instance.
     */
    private static volatile PayWayFactory mInstance;

    private PayWayFactory() {

    }

    public static PayWayFactory getInstance() {
        if (mInstance == null) {
            synchronized (PayWayFactory.class) {
                if (mInstance == null) {
                    mInstance=new PayWayFactory();
                }
            }
        }
        return mInstance;
    }

    public PayWayBean getAliPayWay(boolean initSelect,boolean initDiscountFlag,String discountMessage){
        // A sub icon of 0 makes PayWayAdapter hide the sub icon view for this row.
        return new PayWayBean(R.drawable.cmm_pay_zfb,"支付宝支付", 0, initSelect,"ALIPAY_APP_PAY", initDiscountFlag, discountMessage);
    }

    public PayWayBean getWxPayWay(boolean initSelect,boolean initDiscountFlag,String discountMessage){
        PayWayBean wxPayWay=new PayWayBean(R.drawable.cmm_pay_wx,"微信支付", 0, initSelect,"WECHAT_APP_PAY", initDiscountFlag, discountMessage);
        // The WeChat row starts hidden. ChoosePayDialog reveals it only when tvShowWxPay is
        // tapped.
        wxPayWay.setShow(false);
        return wxPayWay;
    }

    public PayWayBean getYsfPayWay(boolean initSelect,boolean initDiscountFlag,String discountMessage){
        // UnionPay rows carry cmm_ic_yl as a sub icon, which PayWayAdapter shows because the value
        // is non-zero.
        return new PayWayBean(R.drawable.cmm_pay_ysf,"云闪付",R.drawable.cmm_ic_yl, initSelect,"UNION_APP_PAY", initDiscountFlag, discountMessage);
    }

    public PayWayBean getMobilePay(String mobilePayType,boolean initSelect,boolean initDiscountFlag,String discountMessage) {
        // "04" builds a Huawei Pay row and "25" a Mi Pay row, both tagged UNION_ANDROID_PAY. Any
        // other value returns null.
        switch (mobilePayType) {
            case "04":
                return new PayWayBean(R.drawable.cmm_pay_hw, "Huawei Pay",R.drawable.cmm_ic_yl, initSelect, "UNION_ANDROID_PAY", initDiscountFlag, discountMessage);
            case "25":
                return new PayWayBean(R.drawable.cmm_pay_xm, "Mi Pay",R.drawable.cmm_ic_yl, initSelect, "UNION_ANDROID_PAY", initDiscountFlag, discountMessage);
            default:

        }
        return null;
    }
}
