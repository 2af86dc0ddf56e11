/*
 * Holds the user centre's network settings: relative API paths, H5 page paths and one shared
 * instance reached through getInstance. getH5Url joins a path to the H5 domain from the
 * CMMNetConfig base class. The instance lives in an enum holder whose constant is built once, when
 * the enum is first used, so every caller gets the same object.
 */
package com.zalrovo.usercentermodule.utils;

import com.zalrovo.kitmodule.util.CMMNetConfig;

public class UCMNetConfig extends CMMNetConfig {
    /**
     * Private so that only the enum holder creates an instance.
     */
    private UCMNetConfig(){};

    public static UCMNetConfig getInstance(){
        return Singleton.INSTANCE.getInstance();
    }

    @Override
    public String getH5Url(String path) {
        // Plain concatenation with no separator added; every H5 path here starts with "/", e.g.
        // H5_ORDER_REFUND plus "A1" gives the domain followed by "/refund?orderNum=A1".
        return getH5Domain()+path;
    }

    public final static String URL_ORDER_DELETE="/order/delete";//删除订单
    public final static String URL_ORDER_CANCEL="/order/cancel";//取消订单
    public final static String URL_GET_ORDER_LIST="/order/query/page";//获取订单列表

    public final static String URL_ORDER_DETAIL_CARD="/order/card/detail";//VIP订单详情
    public final static String URL_ORDER_DETAIL_MEMBER="/order/member/detail";//订单详情
    public final static String URL_PACKAGE_ORDER_DETAIL="/order/setMeal/getDetail";//跟团游订单详情
    public final static String URL_HOTEL_ORDER_DETAIL="/order/hotel/detail";
    public final static String URL_RESTAURANT_ORDER_DETAIL="/order/restaurant/detail";

    public final static String URL_ORDER_TRADE_CANCEL="/order/trade/cancel";//取消支付交易

    public final static String URL_USER_MENU="/user/queryUserMenu";//用户中心功能menu


    /**
     * URL_ORDER_REFUND and URL_REFUND hold the same path.
     */
    public final static String URL_ORDER_REFUND="/order/user/refund";//退款申请添加
    public final static String URL_ORDER_REFUND_LIST="/order/afterSale/refund/list";//退款申请列表
    public final static String URL_REFUND="/order/user/refund";//退款
    public final static String URL_CALCULATE_FEE="/order/refundAmount/calculate";// 退款金额计算


    public final static String URL_REFUND_AFTERSALE="/order/afterSale/refund/get";//退款售后详情



    public final static String URL_GET_MESSAGE_LIST="/message/queryMessageList";//获取消息列表
    public final static String URL_MESSAGE_READ="/message/readMessage";//读取消息

    public final static String URL_GET_ARTICLE_LIST="/articleInfo/queryArticleList";//收藏-游记和攻略列表
    public final static String URL_ARTICLE_DELETE="/articleInfo/deleteAttention";//收藏-游记和攻略取消收藏


    /**
     * The only path here that ends with "/", so a segment such as an id can be appended directly.
     */
    public final static String URL_GET_COMMODITY_COUPON_DETAIL="/user/coupon/couponId/";//用户优惠券详情
    public final static String URL_GET_USER_COUPON="/user/coupon";//背景卡片(包含用户优惠券列表)
    public final static String URL_GET_COUPON_DETAIL="/user/coupon/couponDetail";//用户优惠券详情

    public final static String URL_ORDER_PAY_FREE="/order/pay-free";//0元购-获取参数


    public final static String URL_COUPON_HOTEL_LIST="/hotel/page/coupon";//参加活动酒店列表
    public final static String URL_COUPON_RESTAURANT_LIST="/restaurant/page/coupon";//参加活动餐厅列表

    public final static String URL_GET_CITY_COUPON="/city/coupon/list";//get city both of restaurant and hotel

    public final static String URL_HOTEL_COLLECT_LIST="/shop/product/collect/hotel/page";//get hotel collect list

    public final static String URL_RESTAURANT_COLLECT_LIST="/shop/product/collect/restaurant/page";//get restaurant collect list

    public final static String URL_COMBO_COLLECT_LIST="/shop/product/collect/nonstandard/page";//get combo collect list

    public final static String URL_GET_CITY_COUPON_COMBO="/product/nonstandard/list/destinationToCoupon";//获取城市通兑券套餐

    public final static String COMBO_COUPON_LIST="/product/nonstandard/list/coupon";//套餐-使用酒店券列表

    public final static String URL_QUERY_ORDER_NUM="/order/query/count";//统计用户订单数量(待付款+待预约)

    public final static String URL_QUERY_ORDER_CODE="/order/query/verifyCode";//获取订单验证码

    public final static String URL_GET_VERIFIED_AND_PHONE="/order/query/verifyCodeAndPhone";//获取电话和验证码

    public final static String URL_GET_QUALIFICATION="/user/qualification/collection/times";//获取用户资格


    /**
     * This path and the other query-style H5 paths end in a parameter name and "=", so the value
     * is appended directly; e.g. H5_ORDER_REFUND_DETAIL plus "S9" gives
     * "/refundDetail?afterSaleNum=S9".
     */
    public final static String H5_ORDER_REFUND_SCHEDULE="/refundList?orderNum=";//退款进度
    public final static String H5_ORDER_REFUND="/refund?orderNum=";//退款
    public final static String H5_ORDER_REFUND_DETAIL="/refundDetail?afterSaleNum=";//退款详情
    public final static String H5_COUPON_EXCHANGE="/exchange"; //优惠券兑换
    public final static String H5_VIP_CARD="/cards";//VIP卡详情
    public final static String H5_MY_QTO="/myqto";//我的Q妥

    public final static String H5_INVOICE="/invoice?orderNum=";//发票详情
    /**
     * Enum holder: the JVM builds INSTANCE, and with it the UCMNetConfig, once during class
     * initialisation, which is locked, so concurrent first calls still share one object.
     */
    private enum  Singleton{
        INSTANCE;

        private UCMNetConfig netConfig;

        Singleton(){
            netConfig=new UCMNetConfig();
        }

        /**
         * Returns the same object on every call.
         */
        private UCMNetConfig getInstance(){
            return netConfig;
        }
    }
}
