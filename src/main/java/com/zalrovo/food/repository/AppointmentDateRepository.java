/*
 * Builds the request for the booking calendar. Callers set a date range, a SKU and an optional
 * coupon through the setters. The getParams and getUrl overrides of BaseRepository then return
 * those values as a parameter map and the relative path, with a list of AppointmentDateBean as the
 * result type.
 */
package com.zalrovo.food.repository;

import android.content.Context;

import com.zalrovo.food.repository.bean.AppointmentDateBean;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentDateRepository extends BaseRepository<List<AppointmentDateBean>> {
    private Map<String, Object> params = new HashMap<>();
    private String fromDate; //开始日期
    private String toDate; //结束日期
    private int skuId; //SKU ID
    private long couponId; //券ID

    public AppointmentDateRepository(Context context) {
        super(context);
    }

    @Override
    protected Map<String, Object> getParams() {
        params.put("fromDate", fromDate);
        params.put("toDate", toDate);
        params.put("skuId", skuId);
        // A coupon ID of 0 is the unset default, so the couponId key is left out of the map. For
        // example, setCouponId(0) adds only fromDate, toDate and skuId.
        if(couponId != 0){
            params.put("couponId", couponId);
        }
        return params;
    }

    @Override
    protected String getUrl() {
        return "/times/calendar";
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }
}
