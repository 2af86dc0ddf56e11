/*
 * Requests a page of restaurants for a coupon. Setters store values, and getParams copies them
 * into a reused map, adding a page size of 10.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;

import java.util.HashMap;
import java.util.Map;

public class SuitRestaurantRepository extends BaseRepository<RestaurantPageBean> {

    private Map<String, Object> params = new HashMap<>();
    private long couponId;
    private int mPageNum;
    private String telCode;

    public SuitRestaurantRepository(Context context) {
        super(context);
    }

    @Override
    protected String getUrl() {
        return "/restaurant/page/coupon";
    }

    @Override
    protected Map<String, Object> getParams() {
        // A couponId of 0 is treated as unset and left out.
        if (couponId != 0) {
            params.put("couponId", couponId);
        }
        params.put("pageNum", mPageNum);
        params.put("pageSize", 10);
        // An empty or null telCode is skipped. A value sent earlier stays in the map because
        // entries are never removed.
        if (!TextUtils.isEmpty(telCode)) {
            params.put("telCode", telCode);
        }
        return params;
    }

    public void setPageNum(int pageNum) {
        this.mPageNum = pageNum;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }
}
