/*
 * Route strings for food-module screens, each built by prefixing the shared module segment to a
 * screen name.
 */
package com.zalrovo.food.utils;

public class FoodRouterPath {

    private static final String MALL_MODULE = "/foodmodule";
    public static final String PATH_SEARCH_RESULT = MALL_MODULE + "/searchResult";//搜索结果


    public static final String PATH_RESTAURANT_DETAIL = MALL_MODULE + "/restaurantDetail";//商户详情

}
