/*
 * Fetches the verify codes of an order as a list of suborder beans. The stored order number is
 * copied into the params map each time getParams runs.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;

import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderVerifyCodeRepository extends BaseRepository<List<UcmRestaurantOrderDetailBean.SuborderBean>> {

    private Map<String, Object> params = new HashMap<>();
    private String orderNum;

    public OrderVerifyCodeRepository(Context context) {
        super(context);
    }

    @Override
    protected String getUrl() {
        return "/order/query/verifyCode";
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    @Override
    protected Map<String, Object> getParams() {
        // Copied at request time, so the latest setOrderNum wins. If it was never called, the key
        // is sent with a null value.
        params.put("orderNum", orderNum);
        return params;
    }
}
