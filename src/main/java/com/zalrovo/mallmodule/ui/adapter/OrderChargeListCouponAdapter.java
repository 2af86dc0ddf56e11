/*
 * Lists the coupons applied to an order, each row showing the coupon's name and its discount as a
 * negative yuan amount.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.R;

import java.util.List;

/**
 * 描述：优惠券Adapter
 */
public class OrderChargeListCouponAdapter extends BaseQuickAdapter<AllAvailableCouponBean, BaseViewHolder> {
    private Context context;

    public OrderChargeListCouponAdapter(@LayoutRes int layoutResId, @Nullable List<AllAvailableCouponBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAvailableCouponBean item) {
        // The name is read through the coupon detail and coupon objects; a null at either level
        // throws when the row binds.
        helper.setText(R.id.dida_order_charge_coupon_item_name, item.getCouponDetail().getCoupon().getName());
        // Discount text is formatted by Utility.doubleTrans before the minus-yuan prefix is added.
        helper.setText(R.id.dida_order_charge_coupon_item_saveprice, "-¥" + Utility.doubleTrans(item.getDiscountAmount()));
    }


}
