/*
 * Lists an order's check-in guests. The guest label appears only on the row at adapter position
 * zero, and each row shows either the name with an ID card number or a composed last-and-first
 * name.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.OrderDidaDetailBean;

import java.util.List;

/**
 * 订单详情入住客人信息adapter
 */
public class OrderDetailGuestListAdapter extends BaseQuickAdapter<OrderDidaDetailBean.GuestInfosBean, BaseViewHolder> {
    private Context context;

    public OrderDetailGuestListAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDidaDetailBean.GuestInfosBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, OrderDidaDetailBean.GuestInfosBean item) {
        // The label text is set on every row, but only the first adapter position makes it
        // visible, so the label heads the list once.
        holder.setVisible(R.id.order_detail_guest_item_tip, holder.getAdapterPosition() == 0)
                .setText(R.id.order_detail_guest_item_tip, "入住人:");
        // Guests with an ID card show name and card number. Otherwise the name is built as last
        // name, two spaces, then first name, and the card view is cleared.
        if (!TextUtils.isEmpty(item.idCard)) {
            holder.setText(R.id.order_detail_guest_item_name, item.name)
                    .setText(R.id.order_detail_guest_item_card, item.idCard);
        } else {
            // Java string concatenation writes a null last or first name as the text "null".
            holder.setText(R.id.order_detail_guest_item_name, item.getLastName() + "  " + item.getFirstName())
                    .setText(R.id.order_detail_guest_item_card, "");
        }
    }
}
