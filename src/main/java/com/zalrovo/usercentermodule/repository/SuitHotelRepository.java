/*
 * Requests a page of hotels for a coupon. The setters only store values. getParams copies them
 * into a params map that is reused across calls, adding a fixed page size of 10.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.HotelPageBean;

import java.util.HashMap;
import java.util.Map;

public class SuitHotelRepository extends BaseRepository<HotelPageBean> {

    private Map<String, Object> params = new HashMap<>();
    private long couponId;
    private int mPageNum;
    private String mCheckInDate;
    private String mCheckOutDate;
    private String mTelCode;

    public SuitHotelRepository(Context context) {
        super(context);
    }

    @Override
    protected String getUrl() {
        return "/hotel/page/coupon";
    }

    public void setCheckInDate(String mCheckInDate) {
        this.mCheckInDate = mCheckInDate;
    }

    public void setCheckOutDate(String mCheckOutDate) {
        this.mCheckOutDate = mCheckOutDate;
    }

    public void setTelCode(String mTelCode) {
        this.mTelCode = mTelCode;
    }

    @Override
    protected Map<String, Object> getParams() {
        // A couponId of 0 means unset, and the key is omitted.
        if (couponId != 0) {
            params.put("couponId", couponId);
        }
        // Sent on every call, and 0 if setPageNum was never called.
        params.put("pageNum", mPageNum);
        // Null or empty values are skipped but never removed from the reused map. For example,
        // setCheckInDate("a"), then load, then setCheckInDate(""), then load again still sends
        // "a".
        if (!TextUtils.isEmpty(mCheckInDate)) {
            params.put("checkInDate", mCheckInDate);
        }
        if (!TextUtils.isEmpty(mCheckOutDate)) {
            params.put("checkOutDate", mCheckOutDate);
        }
        if (!TextUtils.isEmpty(mTelCode)) {
            params.put("telCode", mTelCode);
        }
        params.put("pageSize", 10);
        return params;
    }

    public void setPageNum(int pageNum) {
        this.mPageNum = pageNum;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }
}
