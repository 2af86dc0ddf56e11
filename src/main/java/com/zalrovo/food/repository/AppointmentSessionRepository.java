/*
 * Builds the request for the bookable time slots of one day. Callers set a start date, a SKU and
 * an optional coupon, and the overrides return them as a parameter map and the relative path,
 * typed to a list of AppointmentSessionBean.
 */
package com.zalrovo.food.repository;

import android.content.Context;

import com.zalrovo.food.repository.bean.AppointmentSessionBean;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentSessionRepository extends BaseRepository<List<AppointmentSessionBean>> {
    private Map<String, Object> params = new HashMap<>();
    private String fromDate; //开始日期
    private int skuId; //SKU ID
    private long couponId; //券ID

    public AppointmentSessionRepository(Context context) {
        super(context);
    }

    @Override
    protected Map<String, Object> getParams() {
        params.put("fromDate", fromDate);
        params.put("skuId", skuId);
        // Coupon ID 0 means none was set, so no couponId key is added. The map is filled in place
        // and is never cleared here.
        if(couponId != 0){
            params.put("couponId", couponId);
        }
        return params;
    }

    @Override
    protected String getUrl() {
        return "/times/list";
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

}
