/*
 * Builds the request for the food list of one shop, optionally narrowed by a coupon and an
 * available-range ID. It returns the parameter map and the relative path for a DetailGoodsListBean
 * result.
 */
package com.zalrovo.food.repository;

import android.content.Context;

import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;

import java.util.HashMap;
import java.util.Map;

public class DetailFoodListRepository extends BaseRepository<DetailGoodsListBean> {
    private Map<String, Object> params = new HashMap<>();
    private long shopId; //门店id
    private long couponId; //优惠券id
    private int availableRangeId; //可用范围id


    public DetailFoodListRepository(Context context) {
        super(context);
    }

    @Override
    protected Map<String, Object> getParams() {
        params.put("shopId", shopId);
        // Both filters use 0 as unset, so shopId is always sent while couponId and
        // availableRangeId are added only when nonzero. For example, shop 3 with range 2 gives
        // shopId=3 and availableRangeId=2.
        if (couponId != 0) {
            params.put("couponId", couponId);
        }
        if (availableRangeId != 0) {
            params.put("availableRangeId", availableRangeId);
        }
        return params;
    }

    @Override
    protected String getUrl() {
        return "/food/list";
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setAvailableRangeId(int availableRangeId) {
        this.availableRangeId = availableRangeId;
    }
}
