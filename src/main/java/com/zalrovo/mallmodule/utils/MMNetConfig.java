/*
 * Groups the relative endpoint paths the mall module requests. They cover cities, banners,
 * categories, search, combo products, hotels, calendars and orders. Each path starts with a slash
 * and carries no host. The class inherits from CMMNetConfig. Its constructor is private, so
 * getInstance is the only way to get an object, and that call returns one shared instance held by
 * a private enum.
 */
package com.zalrovo.mallmodule.utils;

import com.zalrovo.kitmodule.util.CMMNetConfig;

public class MMNetConfig extends CMMNetConfig {
    public static final String URL_ALL_CITY = "/city/all/list";
    //获取首页运营banner
    public static final String URL_BANNER_HOTEL = "/capsule-banner/page/Hotel/position/001";
    //获取首页品类列表接口
    public static final String URL_GET_CATEGORY_LIST = "/category/list";
    //获取全部品类（或查询）
    public static final String URL_HOME_SEARCH = "/product/search/page";
    //查询是否有组合产品待售卖
    public static final String URL_HOME_COMBO = "/product/nonstandard/list/available/config";
    //组合产品列表页
    public static final String URL_COMBO_LIST = "/product/nonstandard/list";
    //组合产品详情页
    public static final String URL_COMBO_DETAIL = "/product/nonstandard/detailToAll";
    //组合产品详情页sku
    public static final String URL_COMBO_SKU_LIST = "/sku/nonstandard/list";
    //组合产品详情页适用门店列表
    public static final String URL_COMBO_SKU_SHOP_LIST = "/sku/nonstandard/list/suitableShop";
    /**
     * Combo orders go through a preOrder request and a createOrder request, just as the two hotel
     * order paths below do.
     */
    public static final String URL_COMBO_PRE_ORDER = "/order/setMeal/preOrder";
    public static final String URL_COMBO_ORDER = "/order/setMeal/createOrder";

    //获取酒店列表接口
    public static final String URL_HOTEL_LIST = "/hotel/page";
    public static final String URL_GET_HOTEL_ROOM_LIST = "/hotel_room/list";
    public static final String URL_HOTEL_FILTER_CONDITION = "/hotel/searchMsg";
    public static final String URL_HOTEL_DETAIL = "/hotel/detail";
    //新增特价运营
    public static final String URL_GET_HOTEL_TOPIC_PARENT_CHILD = "/recommend/hotel/position/Topic/亲子优选";//亲子优选
    public static final String URL_GET_HOTEL_TOPIC_PREFERENTIAL = "/recommend/hotel/position/Topic/超值优享";//超值优享


    /**
     * 酒店套票相关URL
     */
    //美食-banner
    public static final String URL_BANNER_FOOD = "/position/banner/FOOD_TOP_BANNER";
    //美食搜索词
    public static final String URL_KEYWORD_LIST = "/shop/keyword/list";

    /**
     * Sale times for the calendar come from this hotel path. The travel SKU calendar further down
     * is a separate endpoint.
     */
    public static final String URL_CALENDAR_DATA = "/hotel/page/couponTimesSaleList";

    public static final String URL_DIDA_PRE_ORDER = "/order/hotel/preOrder";
    public static final String URL_DIDA_CREATE_ORDER = "/order/hotel/createOrder";
    //券或者4g流量查询
    public static final String URL_QUALITY_TIMES = "/user/card/quality/times";
    //酒店订单详情
    public static final String URL_HOTEL_ORDER_DETAIL = "/order/hotel/detail";
    //餐厅订单详情接口
    public static final String URL_RESTAURANT_ORDER_DETAIL = "/order/restaurant/detail";
    //旅游面询接口(继续支付)
    public static final String URL_ORDER_PAY_FREE = "/order/pay-free";

    /**
     * This is a create-order path only. No preOrder path is declared for it.
     */
    public static final String URL_CREATE_ORDER_HUIJI_HOTEL = "/order/huiji-hotel/createOrder";

    //国内旅游，日历
    public static final String URL_SKU_TIMES_CALENDAR = "/sku/nonstandard/travelSkuTimesCalendar";

    //获取组合（酒店）过滤条件
    public static final String URL_COMBO_FILTER = "/product/nonstandard/filter/condition";
    //获取组合酒店列表
    public static final String URL_COMBO_SHOP_LIST = "/product/nonstandard/list/suitableShop";


    /**
     * Private, so the enum below is the only code that creates an instance.
     */
    private MMNetConfig() {
    }

    /**
     * The JVM initializes an enum constant once, on first use, and that initialization is
     * thread-safe. So the first getInstance call builds the one instance, with no locking needed.
     */
    private enum Singleton {

        INSTANCE;

        private MMNetConfig netConfig;

        Singleton() {
            // Runs exactly once, when INSTANCE is initialized.
            netConfig = new MMNetConfig();
        }

        private MMNetConfig getInstance() {
            return netConfig;
        }
    }

    public static MMNetConfig getInstance() {
        // Every call returns the same object.
        return Singleton.INSTANCE.getInstance();
    }
}
