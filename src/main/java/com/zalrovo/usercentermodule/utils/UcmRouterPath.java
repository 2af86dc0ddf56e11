/*
 * Route path strings for navigating between pages of this module. Each one is the shared PRE_PATH
 * prefix plus a page segment, so editing PRE_PATH moves every route at once. Order-detail pages
 * are split by order kind, with two more for travel refunds and refund progress.
 */
package com.zalrovo.usercentermodule.utils;

/**
 * 页面之间的路由路径
 */

public class UcmRouterPath {
    private static final String PRE_PATH = "/usercentermodule";
    public static final String PATH_ACTIVITY_LIST = PRE_PATH + "/list";

    //订单详情
    public static final String COMBO_ORDER_DETAIL = PRE_PATH + "/orderDetailPackage";//组合订单详情
    public static final String HOTEL_ORDER_DETAIL = PRE_PATH + "/orderDetailDaolv";//酒店类
    public static final String FOOD_ORDER_DETAIL = PRE_PATH + "/OrderDetailRestaurant";//餐饮
    public static final String TRAVEL_ORDER_DETAIL = PRE_PATH + "/orderDetailTravel";//旅行
    public static final String OTHER_ORDER_DETAIL = PRE_PATH + "/orderDetailOther";//其他

    //订单相关
    public static final String TRAVEL_ORDER_REFUND = PRE_PATH + "/orderRefundTravel";//旅行订单退款
    public static final String TRAVEL_ORDER_REFUND_LIST = PRE_PATH + "/orderRefundTravelList";//退款进度
}
