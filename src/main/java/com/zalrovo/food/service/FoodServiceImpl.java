/*
 * Implements FoodService by turning each call into ARouter navigation: it builds a route path,
 * attaches the arguments as named extras and calls navigation(). @Route registers the class under
 * its own path. Both search methods target the same route and differ only in the extra they set.
 */
package com.zalrovo.food.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.service.food.FoodService;

@Route(path = "/foodmodule/service")
public class FoodServiceImpl implements FoodService {
    @Override
    public void startSearchResultActivity(String keywords) {
        ARouter.getInstance().build("/foodmodule/searchResult")
                .withString("searchKey", keywords)
                .navigation();
    }

    @Override
    public void startFoodDetailActivity(long shopId) {
        ARouter.getInstance().build("/foodmodule/restaurantDetail")
                .withLong("shopId", shopId)
                .navigation();
    }

    @Override
    public void startFoodDetailActivity(long shopId, long setId) {
        // setId is narrowed to int, so values outside the int range wrap; for example, 4294967297
        // becomes 1.
        ARouter.getInstance().build("/foodmodule/restaurantDetail")
                .withLong("shopId", shopId)
                .withInt("setId", (int)setId)
                .navigation();
    }

    @Override
    public void startFoodSearchActivity(int foodType) {
        ARouter.getInstance().build("/foodmodule/searchResult")
                .withInt("foodType", foodType)
                .navigation();
    }

    @Override
    public void init(Context context) {

    }
}
