/*
 * Requests a page of collected restaurants. The stored page number is copied in on each getParams
 * call, with a fixed page size of 10.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;

import java.util.HashMap;
import java.util.Map;

public class UCMRestaurantCollectRepository extends BaseRepository<RestaurantPageBean> {
    private Map<String, Object> params = new HashMap<>();
    private int mPageNum;

    public UCMRestaurantCollectRepository(Context context) {
        super(context);
    }

    public void setPageNum(int pageNum) {
        this.mPageNum = pageNum;
    }

    @Override
    protected String getUrl() {
        return "/shop/product/collect/restaurant/page";
    }

    @Override
    protected Map<String, Object> getParams() {
        // Sends 0 if setPageNum was never called, so the caller must set the page before loading.
        params.put("pageNum", mPageNum);
        params.put("pageSize", 10);
        return params;
    }
}
