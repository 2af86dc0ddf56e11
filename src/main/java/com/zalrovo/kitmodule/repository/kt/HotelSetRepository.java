/*
 * Supplies the endpoint path and the request parameters for one page of hotel results, through the
 * getUrl and getParams hooks it overrides from BaseRepository. The range id, page number and page
 * size come from setters, and the check-in and check-out dates come from shared preferences. Set
 * the fields before the parameters are built, since getParams reads them at that moment.
 */
package com.zalrovo.kitmodule.repository.kt;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.HotelPageBean;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;

import java.util.HashMap;
import java.util.Map;

public class HotelSetRepository extends BaseRepository<HotelPageBean> {
    public HotelSetRepository(Context context) {
        super(context);
    }

    private int availableRangeId;
    private int pageNum;
    /**
     * Page size defaults to 10 and pageNum to 0 unless the setters change them.
     */
    private int pageSize = 10;
    /**
     * One map is reused across calls, so each getParams call overwrites the same keys instead of
     * building a fresh map.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Both dates are read once, when the instance is created, so a later change to the stored
     * preference is not seen by this instance.
     */
    private String mCheckInDate = AppSharedPrefrences.getInstance().get("config_checkindate", "");
    private String mCheckOutDate = AppSharedPrefrences.getInstance().get("config_checkoutdate", "");


    @Override
    protected Map<String, Object> getParams() {
        params.put("availableRangeId", availableRangeId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Each date key is added only when the stored value is non-empty; with the default "" the
        // request carries no date keys at all.
        if (!TextUtils.isEmpty(mCheckInDate)) {
            params.put("checkInDate", mCheckInDate);
        }
        if (!TextUtils.isEmpty(mCheckOutDate)) {
            params.put("checkOutDate", mCheckOutDate);
        }
        return params;
    }

    @Override
    protected String getUrl() {
        return "/availableRange/shop/hotel/page";
    }

    public void setAvailableRangeId(int availableRangeId) {
        this.availableRangeId = availableRangeId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
