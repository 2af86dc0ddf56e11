/*
 * Requests a page of collected hotels. It pairs the page number with check-in and check-out dates
 * read from shared preferences.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.usercentermodule.repository.bean.UCMWeedListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的种草
 */
public class UCMMyWeedListRepository extends BaseRepository<UCMWeedListBean> {
    private HashMap<String, Object> params = new HashMap();
    private int pageNum;
    /**
     * Both dates are read once when the instance is created, defaulting to "". Preference changes
     * made later are not seen by this instance.
     */
    private String mCheckInDate = AppSharedPrefrences.getInstance().get("config_checkindate", "");
    private String mCheckOutDate = AppSharedPrefrences.getInstance().get("config_checkoutdate", "");

    public UCMMyWeedListRepository(Context context) {
        super(context);
    }

    public void setId(int id) {

    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    protected Map<String, Object> getParams() {
        // pageNum is 0 if setPageNum was not called first, and the page size is fixed at 10.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        // Empty dates are left out, so the request then has no date range.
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
        return "/shop/product/collect/hotel/page";

    }
}
