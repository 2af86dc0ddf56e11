/*
 * Fetches a restaurant order's detail. The order number stored by setOrderNum is written into the
 * params map when getParams runs.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean;

import java.util.HashMap;
import java.util.Map;

public class UcmRestaurantOrderDetailRepository extends BaseRepository<UcmRestaurantOrderDetailBean> {

    private Map<String, Object> params = new HashMap<>();
    private String orderNum;

    public UcmRestaurantOrderDetailRepository(Context context) {
        super(context);
    }

    @Override
    protected String getUrl() {
        return "/order/restaurant/detail";
    }

    @Override
    protected Map<String, Object> getParams() {
        // Copied at request time, so calling setOrderNum between loads takes effect. If it is
        // never set, the key is sent with a null value.
        params.put("orderNum", orderNum);
        return params;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
