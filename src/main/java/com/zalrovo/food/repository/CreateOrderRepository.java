/*
 * Assembles the order-creation request: the setters store the order fields, and getParams copies
 * them into one map that it returns, while getUrl gives the relative path for an OrderBean result.
 * Quantity, supplier, type, product, shop and SKU are always put. The time slot, coupons, contact
 * details and notes are added only when set. The same map instance is reused on each call and is
 * never cleared here, so setParams decides which map later calls write into.
 */
package com.zalrovo.food.repository;

import android.content.Context;
import android.text.TextUtils;

import com.zalrovo.food.repository.bean.OrderBean;
import com.zalrovo.kitmodule.base_component.repository.BaseRepository;
import com.zalrovo.kitmodule.util.ListUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateOrderRepository extends BaseRepository<OrderBean> {
    private Map<String, Object> params = new HashMap<>();
    private int buyAmount;
    private String contactName;
    private long couponId;
    private List couponList;
    private boolean memberPrice;
    private String orderSupplier;
    private String orderType;
    private String phone;
    private int productId;
    private long shopId;
    private int skuId;
    private int timesId;
    private String userNotes;

    public CreateOrderRepository(Context context) {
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
        // A time-slot ID of 0 counts as not chosen, so an order without a booking slot carries no
        // timesId.
        if (timesId != 0) {
            params.put("timesId", timesId);
        }
        // memberPrice is sent only together with the coupon list, so a flag set without coupons is
        // not sent.
        if (!ListUtil.isListNull(couponList)) {
            params.put("couponList", couponList);
            params.put("memberPrice", memberPrice);
        }
        // TextUtils.isEmpty is true both for null and for "", so blank contact fields are left out
        // rather than sent empty.
        if (!TextUtils.isEmpty(contactName)) {
            params.put("contactName", contactName);
        }
        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }
        // A nonzero coupon ID marks the order as an exchange. For example, couponId 7 adds
        // commodityCouponId=7 and exchangeOrder=true.
        if(couponId != 0){
            params.put("commodityCouponId", couponId);
            params.put("exchangeOrder", true);
        }

        if(!TextUtils.isEmpty(userNotes)){
            params.put("userNotes", userNotes);
        }
        return params;
    }

    @Override
    protected String getUrl() {
        return "/order/create";
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setOrderSupplier(String orderSupplier) {
        this.orderSupplier = orderSupplier;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setCouponList(List couponList) {
        this.couponList = couponList;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    public void setMemberPrice(boolean memberPrice) {
        this.memberPrice = memberPrice;
    }
}
