/*
 * Holds string constants for the main module. These are preference keys for first install, privacy
 * agreement and storage permission flags, and a key for the home tab index. The rest are a start
 * type key with its page type values, an exit marker, and keys for an order number and a shop id.
 */
package com.zalrovo.mall.utils;

/**
 * 描述: 主模块中的常量
 */
public class AMConstants {

    public static final String SP_NEW_DEVICE = "sp_new_device";//sp首次安装

    /**
     * Showing the agreement and agreeing to it are stored under separate keys, so "shown but not
     * agreed" can be told apart from "agreed".
     */
    public static final String HAS_SHOW_AGREEMENT = "has_show_agreement";//是否展示过隐私协议
    public static final String HAS_OK_AGREEMENT = "has_ok_agreement";//是否同意授权
    public static final String HAS_STORAGE_PERMISSION = "has_storage_permission";//是否同意授权


    public static final String MAIN_START_TYPE = "startType";//启动页面的type
    public static final String MAIN_TAB_INDEX = "tabIndex";//首页的tab sp存key
    /**
     * A type value, not a key, marking an app exit rather than a page to open.
     */
    public static final String MAIN_TYPE_EXIT_APP = "exitApp";//退出App标识

    public static final String MAIN_TYPE_HOTEL = "hotel";//酒店
    public static final String MAIN_TYPE_COMBO_DETAIL = "comboDetail";//套餐详情
    public static final String MAIN_TYPE_HOTEL_DETAIL = "hotelDetail";//酒店详情
    public static final String MAIN_TYPE_RESTAURANT_DETAIL = "restaurantDetail";//餐厅详情
    public static final String MAIN_TYPE_RESTAURANT = "restaurant";//餐厅
    public static final String MAIN_TYPE_MINE = "mine";//我的
    public static final String MAIN_TYPE_MEMBER_VIP = "memberVip";//会员

    public static final String MAIN_TYPE_ORDER_DETAIL_TOURISM = "orderDetailTourism";//景区订单详情
    public static final String MAIN_TYPE_ORDER_DETAIL_HOTEL = "orderDetailHotel";//酒店订单详情
    public static final String MAIN_TYPE_ORDER_DETAIL_PACKAGE = "orderDetailPackage";//套餐订单详情
    public static final String MAIN_TYPE_ORDER_DETAIL_COMBO = "orderDetailCombo";//套餐详情(推荐)
    public static final String MAIN_TYPE_ORDER_DETAIL_RESTAURANT = "orderDetailRestaurant";//餐饮订单详情
    /**
     * These two carry no comment and name keys whose values are an order number and a shop id.
     */
    public static final String MAIN_ORDER_NUM = "orderNum";
    public static final String MAIN_SHOP_ID = "shopId";

}
