/*
 * Requests a list of cities for a coupon. The type passed to the constructor chooses the endpoint,
 * and setCouponId must be called before loading for the id to be sent.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.CityBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponCityRepository extends BaseRepository<List<CityBean>> {

    private Map<String, Object> params = new HashMap<>();
    private long couponId;
    private int currentType;

    public CouponCityRepository(Context context ,int currentType) {
        super(context);
        this.currentType = currentType;
    }

    @Override
    protected String getUrl() {
        // Types 3 and 4 go to the non-standard product destination endpoint; any other value, such
        // as 1, gets the city coupon list.
        if(3 == currentType || 4 == currentType){
            return "/product/nonstandard/list/destinationToCoupon";
        }
        return "/city/coupon/list";
    }

    @Override
    protected Map<String, Object> getParams() {
        // A couponId of 0 (the default) is treated as unset and left out. Because params is kept
        // between calls and never cleared, an id sent once stays in the map even after
        // setCouponId(0).
        if (couponId != 0) {
            params.put("couponId", couponId);
        }
        return params;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }
}
