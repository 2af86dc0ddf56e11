/*
 * String constants matched against server values: order statuses, order types, redemption code
 * formats, a hotline key and an event name. Most values equal their constant names.
 */
package com.zalrovo.usercentermodule.utils;

public class UCMConstants {


    /**
     * The value is the camel-case key "consumerHotline", unlike the uppercase status values.
     */
    public static final String Hotline_consumerHotline = "consumerHotline";

    public static final String SUCCESS = "SUCCESS";
    public static final String NONE_APPOINTMENT = "NONE_APPOINTMENT";
    public static final String EXPIRED = "EXPIRED";
    public static final String PAYED = "PAYED";

    //订单状态 待支付 待预约 预约失败 已预约(能否核销) 已使用/家旅行 已过期 已退款
    // orderStatus  待支付:WAIT_PAYMENT;待预约:WAIT_BOOK;预约失败:BOOKING_FAIL;已预约能否核销:BOOKING,已使用:COMPLETED,已经过期:EXPIRED,已退款:REFUND_SUCCESS
    // combo_commodity_detail
    public static final String WAIT_PAYMENT = "WAIT_PAYMENT";
    public static final String WAIT_BOOK = "WAIT_BOOK";
    public static final String BOOKING_FAIL = "BOOKING_FAIL";
    public static final String BOOKING = "BOOKING";
    public static final String COMPLETED = "COMPLETED";
    public static final String REFUND_SUCCESS = "REFUND_SUCCESS";
    /**
     * More status values beyond those listed in the comment above.
     */
    public static final String REFUNDING = "REFUNDING";
    public static final String CANCELED = "CANCELED";
    public static final String TRAVELLING = "TRAVELLING";
    /**
     * Event name for refreshing user info; its value is lowercase, unlike the others.
     */
    public static final String REFRESH_USER_INFO_EVENT = "refresh_user_info_event";


    public static final String ORDER_TYPE_MEMBER="MEMBER";//全球仟寻订单
    public static final String ORDER_TYPE_HOTEL="HOTEL";//优惠券订单
    public static final String ORDER_TYPE_RESTAURANT="RESTAURANT";//优惠券订单
    /**
     * The value "NON_STANDARD" differs from the constant's name.
     */
    public static final String ORDER_TYPE_PACKAGE="NON_STANDARD";//跟团游订单
    public static final String ORDER_TYPE_CARD="CARD";//vip介绍卡订单
    public static final String ORDER_TYPE_OTHER="OTHER";//其他订单


    /**
     * This and the two constants below name the format of a redemption credential.
     */
    public static final String REDEEM_CODE = "REDEEM_CODE";//兑换码

    public static final String PWD = "PWD";//密码
    public static final String NUMBER_AND_PWD = "NUMBER_AND_PWD";//编号和密码
}
