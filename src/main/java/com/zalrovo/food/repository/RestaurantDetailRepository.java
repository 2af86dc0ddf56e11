/*
 * Builds the restaurant-detail request. setShopId stores the shop, getParams puts it into the
 * reused map as the only parameter, and getUrl gives the relative path for a RestaurantDetailBean
 * result.
 */
package com.zalrovo.food.repository;

import android.content.Context;

import com.zalrovo.food.repository.bean.RestaurantDetailBean;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;

import java.util.HashMap;
import java.util.Map;

public class RestaurantDetailRepository extends BaseRepository<RestaurantDetailBean> {
    private Map<String, Object> params = new HashMap<>();

    private long shopId;

    public RestaurantDetailRepository(Context context) {
        super(context);
    }

    @Override
    protected Map<String, Object> getParams() {
        // shopId is sent even if it was never set, in which case it is 0.
        params.put("shopId", shopId);
        return params;
    }

    @Override
    protected String getUrl() {
        return "/restaurant/detail";
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }
}
