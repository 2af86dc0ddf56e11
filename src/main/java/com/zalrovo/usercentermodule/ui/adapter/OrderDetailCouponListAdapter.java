/*
 * Lists an order's discount items, each showing its name and a minus-yuan deduction amount. The
 * amount is hidden when the type given at construction equals EXCHANGE, ignoring case.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.OrderDidaDetailBean;

import java.util.List;

public class OrderDetailCouponListAdapter extends BaseQuickAdapter<OrderDidaDetailBean.PreferentialBean, BaseViewHolder> {

    /**
     * Order type compared case-insensitively with EXCHANGE on every bind to decide whether
     * deduction amounts are visible.
     */
    private String type;

    public OrderDetailCouponListAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDidaDetailBean.PreferentialBean> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDidaDetailBean.PreferentialBean item) {
        holder.setText(R.id.order_detail_charge_item_tip, item.getItemName())
                .setVisible(R.id.order_detail_charge_item_price, !"EXCHANGE".equalsIgnoreCase(type))
                .setText(R.id.order_detail_charge_item_price, "-¥" + item.getDeductionAmount());

    }
}
