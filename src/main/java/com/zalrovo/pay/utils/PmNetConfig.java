/*
 * Relative endpoint paths for the pay module's requests, plus a lazily created singleton of this
 * CMMNetConfig subclass. PmUtil passes URL_PAY_WAY_CONFIG to the inherited getBaseUrl to build the
 * full request URL.
 */
package com.zalrovo.pay.utils;

import com.zalrovo.kitmodule.util.CMMNetConfig;

public class PmNetConfig extends CMMNetConfig {

    /**
     * orderPay uses this path for every order type except 3.
     */
    public static final String URL_GET_PAY_ORDER="/order/doPay";//获取支付订单信息
    /**
     * orderPay uses this path when the order type is 3.
     */
    public static final String URL_PAY_CARD="/cardorder/pay";//卡订单支付
    public static final String URL_ORDER_PAY_FREE="/order/pay-free";//免密支付
    public static final String URL_GET_VERIFIED_AND_PHONE="/order/query/verifyCodeAndPhone";//获取验证码和电话
    public static final String URL_PAY_WAY_CONFIG="/payment/configs";//支付方式配置
    public static final String URL_COMBO_ORDER_DETAIL = "/order/setMeal/getDetail";//套餐订单详情
    public static final String URL_HOTEL_ORDER_DETAIL = "/order/hotel/detail";//酒店订单详情
    public static final String URL_RESTAURANT_ORDER_DETAIL = "/order/restaurant/detail";//餐厅订单详情
    public static final String URL_CARD_ORDER_DETAIL = "/cardorder/query/deatil";//卡订单详情
    public static final String URL_MEMBER_ORDER_DETAIL = "/order/member/detail";//会员订单详情

    /**
     * Double-checked locking in getInstance relies on this field being volatile.
     */
    private static volatile PmNetConfig mInstance;

    private PmNetConfig() {

    }


    public static PmNetConfig getInstance() {
        if (mInstance == null) {
            synchronized (PmNetConfig.class) {
                if (mInstance == null) {
                    mInstance=new PmNetConfig();
                }
            }
        }
        return mInstance;
    }

}
