/*
 * Supplies the request parameters and the URL for a paged list of the restaurants of one product.
 * The setters store the product id, page number and page size, and getParams copies them into the
 * map each time it is called, so the values set last are the ones sent; any value never set goes
 * out as 0.
 */
package com.zalrovo.food.repository;

import android.content.Context;

import com.zalrovo.food.repository.bean.RestaurantSuitablePageBean;
import com.zalrovo.food.utils.FmNetConfig;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages through the restaurants where a product (set meal or voucher) can be used.
 */
public class RestaurantSuitableListRepository extends BaseRepository<RestaurantSuitablePageBean> {
    /**
     * One map is reused across calls; its three keys are overwritten each time rather than
     * rebuilt.
     */
    private Map<String, Object> params = new HashMap<>();
    private int mId; //商品id
    private int mPageNum;
    private int mPageSize;

    public RestaurantSuitableListRepository(Context context) {
        super(context);
    }

    public void setId(int id) {
        mId = id;
    }

    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    @Override
    protected Map<String, Object> getParams() {
        params.put("productId", mId);
        params.put("pageNum", mPageNum);
        params.put("pageSize", mPageSize);
        return params;
    }

    @Override
    protected String getUrl() {
        return FmNetConfig.URL_RESTAURANT_SUITABLE;
    }
}
