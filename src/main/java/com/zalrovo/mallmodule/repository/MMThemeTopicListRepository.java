/*
 * Fetches the recommended hotel list for a second fixed topic position, up to 99 items, with the
 * stay dates taken from shared preferences. It works the same way as the other topic list, and
 * only the topic path segment differs.
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.mallmodule.repository.bean.MMClassifyProductListBean;

import java.util.HashMap;
import java.util.Map;

public class MMThemeTopicListRepository extends BaseRepository<MMClassifyProductListBean> {
    Map<String, Object> params = new HashMap<>();
    private String mCheckInDate, mCheckOutDate;

    public MMThemeTopicListRepository(Context context) {
        super(context);

        // The dates are read once here; an empty default keeps them out of the query, and later
        // preference changes are not seen by this instance.
        mCheckInDate = AppSharedPrefrences.getInstance().get("config_checkindate", "");
        mCheckOutDate = AppSharedPrefrences.getInstance().get("config_checkoutdate", "");
    }


    @Override
    protected Map<String, Object> getParams() {
        params.put("size", 99);

        // The two dates are checked separately, so either one can be sent without the other.
        if (!TextUtils.isEmpty(mCheckInDate))
            params.put("checkInDate", mCheckInDate);
        if (!TextUtils.isEmpty(mCheckOutDate))
            params.put("checkOutDate", mCheckOutDate);
        return params;
    }

    @Override
    protected String getUrl() {
        return "/recommend/hotel/position/Topic/亲子优选";
    }
}
