/*
 * Food-module network configuration built on CMMNetConfig. Its static constants are relative
 * endpoint paths for food lists, restaurant pages, filters, adverts, details, reservation times
 * and orders. getInstance lazily creates one shared instance. The constants are static, so callers
 * can read them without that instance.
 */
package com.zalrovo.food.utils;

import com.zalrovo.kitmodule.util.CMMNetConfig;

public class FmNetConfig extends CMMNetConfig {

    private FmNetConfig() {

    }

    /**
     * Volatile, so a thread reading a non-null value outside the lock sees a fully constructed
     * instance.
     */
    private static volatile FmNetConfig mInstance;

    public static FmNetConfig getInstance() {
        // Double-checked locking: the first check skips the lock once created, and the second
        // stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (FmNetConfig.class) {
                if (mInstance == null) {
                    mInstance = new FmNetConfig();
                }
            }
        }
        return mInstance;
    }

    public static final String URL_FOOD_CONTENT_LIST = "/food/list";

    public static final String URL_GET_RESTAURANT_LIST = "/restaurant/page";
    public static final String URL_GET_SOCIAL_RESTAURANT_LIST = "/restaurant/social/page";

    public static final String URL_GET_HOTEL_RESTAURANT_LIST = "/restaurant/hotel/page";

    public static final String URL_GET_ADV = "/advert/position/list/byPage/Food";

    public static final String URL_GET_RESTAURANT_FILTER = "/restaurant/filter/conditionV2";


    // 餐厅详情
    public final static String URL_RESTAURANT_DETAIL = "/restaurant/detail";


    public final static String URL_RESERVATION_TIME = "/times/calendar";

    public final static String URL_RESERVATION_LIST = "/times/list";

    public final static String URL_CREATE_ORDER = "/order/create";

    public final static String URL_ORDER_PAY_FREE = "/order/pay-free";

    public final static String URL_PRE_ORDER = "/order/preOrder";

    public final static String URL_RESTAURANT_SUITABLE = "/shop/suitable/page";

}
