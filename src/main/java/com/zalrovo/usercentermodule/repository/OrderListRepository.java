/*
 * Builds a paged order query whose filters are all fixed in the constructor. setPageNo afterwards
 * changes only the page number in the same map, and getParams returns that map as is. loadFakeData
 * parses a bundled asset instead of calling the server.
 */
package com.zalrovo.usercentermodule.repository;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.repository.bean.ProductOrderPageBean;
import com.zalrovo.kitmodule.util.Utility;

import java.util.HashMap;
import java.util.Map;

public class OrderListRepository extends BaseRepository<ProductOrderPageBean> {

    Map<String, Object> params = new HashMap<>();

    public OrderListRepository(Context context, String orderType, String orderStatus, String afterStatus) {
        super(context);
        params.clear();
        // Only HOTEL, RESTAURANT and NON_STANDARD are sent as orderType. OTHER sends other=true
        // instead. Any other value, including null, sends neither key, so results are not filtered
        // by type.
        if ("HOTEL".equals(orderType) || "RESTAURANT".equals(orderType)
                || "NON_STANDARD".equals(orderType)) {
            params.put("orderType", orderType);
        } else if ("OTHER".equals(orderType)) {
            params.put("other", true);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            params.put("orderStatus", orderStatus);
        }
        // The text of afterStatus is not sent; any non-empty value only sets isAfterSale to true.
        if (!TextUtils.isEmpty(afterStatus)) {
            params.put("isAfterSale", true);
        }
        // Page size is fixed at 10, and paging starts at page 1 until setPageNo overwrites it.
        params.put("pageSize", 10);
        params.put("pageNo", 1);
    }

    public void setPageNo(int pageNo) {
        params.put("pageNo", pageNo);
    }


    @Override
    protected String getUrl() {
        return "/order/query/page";
    }

    @Override
    protected Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void loadFakeData() {
        // Fake path: parses the "data" member of the order_list.json asset and passes it to the
        // callback, if one is set.
        ProductOrderPageBean bean = JSON.parseObject(Utility.readAssetsJsonFile(getContext(), "order_list.json")
                .get("data").toString(), ProductOrderPageBean.class);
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
