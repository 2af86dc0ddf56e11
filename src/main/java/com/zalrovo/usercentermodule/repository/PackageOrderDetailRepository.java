/*
 * Fetches a set-meal package order's detail by order number. setOrderNum writes directly into the
 * params map, so it must be called before loading.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean;

import java.util.HashMap;
import java.util.Map;

public class PackageOrderDetailRepository extends BaseRepository<PackageOrderDetailBean> {

    Map<String, Object> params = new HashMap<>();

    public PackageOrderDetailRepository(Context context) {
        super(context);
    }

    public void setOrderNum(String orderNum) {
        params.put("orderNum", orderNum);
    }

    @Override
    protected String getUrl() {
        return "/order/setMeal/getDetail";
    }

    @Override
    protected Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void loadFakeData() {
        // Reads the same order_detail.json asset as the hotel order detail repository but parses
        // its "data" member into PackageOrderDetailBean. The result goes to the callback only if
        // one is set.
        PackageOrderDetailBean bean = JSON.parseObject(Utility.readAssetsJsonFile(getContext(), "order_detail.json")
                .get("data").toString(), PackageOrderDetailBean.class);
        if (null != this.callBack) this.callBack.onSuccess(bean);
    }

    @Override
    protected boolean isFake() {
        return false;
    }

    @Override
    public void loadCacheData() {
    }
}
