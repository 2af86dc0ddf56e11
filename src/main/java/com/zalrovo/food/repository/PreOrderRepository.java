/*
 * Builds the pre-order request from the same core fields as order creation: quantity, supplier,
 * type, product, shop and SKU. It adds an optional time slot and coupon, and returns everything as
 * a parameter map and relative path for a PreOrderBean result. The map is reused across calls
 * without clearing, and setParams swaps in the map that later calls fill.
 */
package com.zalrovo.food.repository;

import android.content.Context;

import com.zalrovo.food.repository.bean.PreOrderBean;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;

import java.util.HashMap;
import java.util.Map;

public class PreOrderRepository extends BaseRepository<PreOrderBean> {
    private Map<String, Object> params = new HashMap<>();
    private int buyAmount;
    private String orderSupplier;
    private String orderType;
    private int productId;
    private long shopId;
    private int skuId;
    private int timesId;
    private long couponId;


    public PreOrderRepository(Context context) {
        super(context);
    }

    @Override
    protected Map<String, Object> getParams() {
        params.put("buyAmount", buyAmount);
        params.put("orderSupplier", orderSupplier);
        params.put("orderType", orderType);
        params.put("productId", productId);
        params.put("shopId", shopId);
        params.put("skuId", skuId);
        // timesId 0 means no slot was picked, so the key is omitted.
        if (timesId != 0) {
            params.put("timesId", timesId);
        }
        // A nonzero coupon ID is sent as commodityCouponId with exchangeOrder=true.
        // CreateOrderRepository adds the same pair, so the pre-order and the final order describe
        // the exchange the same way.
        if(couponId != 0){
            params.put("commodityCouponId", couponId);
            params.put("exchangeOrder", true);
        }
        return params;
    }

    @Override
    protected String getUrl() {
        return "/order/preOrder";
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setOrderSupplier(String orderSupplier) {
        this.orderSupplier = orderSupplier;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setTimesId(int timesId) {
        this.timesId = timesId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }
}
