/*
 * Fetches a hotel order's detail by order number. setOrderNum writes straight into the params map
 * that getParams returns, so it must run before loading. loadFakeData builds the same bean from a
 * bundled asset and hands it to the callback. isFake is overridden to return false. Two nested
 * bean classes describe a paged order list.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.OrderInfo;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.usercentermodule.repository.bean.OrderDidaDetailBean;
import com.zalrovo.usercentermodule.repository.bean.PageData;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailRepository extends BaseRepository<OrderDidaDetailBean> {

    Map<String, Object> params = new HashMap<>();

    public OrderDetailRepository(Context context) {
        super(context);
    }

    public void setOrderNum(String orderNum) {
        // A second call replaces the earlier number under the same key.
        params.put("orderNum", orderNum);
    }

    @Override
    protected String getUrl() {
        return "/order/hotel/detail";
    }

    @Override
    protected Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void loadFakeData() {
        // Reads the order_detail.json asset, takes its "data" member, and converts it back to text
        // so fastjson can parse it into the bean. If callBack is null, the parsed result is
        // dropped.
        OrderDidaDetailBean bean = JSON.parseObject(Utility.readAssetsJsonFile(getContext(), "order_detail.json")
                .get("data").toString(), OrderDidaDetailBean.class);
        if (null != this.callBack) this.callBack.onSuccess(bean);
    }

    /**
     * Holder for a single pageData member, matching a response whose order page sits under that
     * key.
     */
    public static class OrderPageBean {

        private OrderListPageBean pageData;

        public OrderListPageBean getPageData() {
            return pageData;
        }

        public void setPageData(OrderListPageBean pageData) {
            this.pageData = pageData;
        }
    }

    /**
     * Fixes PageData's type argument to OrderInfo in a concrete class, so a parser given this
     * class knows the element type.
     */
    public static class OrderListPageBean extends PageData<OrderInfo> {
    }

    @Override
    protected boolean isFake() {
        return false;
    }

    @Override
    public void loadCacheData() {
    }
}
