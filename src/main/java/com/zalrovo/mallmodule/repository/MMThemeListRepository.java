/*
 * Fetches the recommended hotel list for one fixed topic position, capped at 99 items. The stay
 * dates are read once from shared preferences when the repository is created, and each request
 * built afterwards reuses them.
 */
package com.zalrovo.mallmodule.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.mallmodule.repository.bean.MMClassifyProductListBean;

import java.util.HashMap;
import java.util.Map;

public class MMThemeListRepository extends BaseRepository<MMClassifyProductListBean> {
    Map<String, Object> params = new HashMap<>();
    private String mCheckInDate, mCheckOutDate;

    public MMThemeListRepository(Context context) {
        super(context);
        // Both dates default to an empty string, which getParams treats as absent; a preference
        // written after construction does not reach this instance.
        mCheckInDate = AppSharedPrefrences.getInstance().get("config_checkindate", "");
        mCheckOutDate = AppSharedPrefrences.getInstance().get("config_checkoutdate", "");
    }


    @Override
    protected Map<String, Object> getParams() {
        params.put("size", 99);

        // Each date is added on its own, so a check-in date can be sent without a check-out date.
        if (!TextUtils.isEmpty(mCheckInDate))
            params.put("checkInDate", mCheckInDate);
        if (!TextUtils.isEmpty(mCheckOutDate))
            params.put("checkOutDate", mCheckOutDate);
        return params;
    }


    @Override
    protected String getUrl() {
        return "/recommend/hotel/position/Topic/超值优享";
    }
}
