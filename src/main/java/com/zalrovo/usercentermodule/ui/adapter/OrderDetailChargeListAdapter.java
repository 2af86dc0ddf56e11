/*
 * Binds nightly price rows of an order's cost breakdown. In exchange mode each row shows the stay
 * date with a one-room suffix and a visible surcharge, and hides the regular price. Otherwise it
 * shows price times the room count passed at construction, plus a savings figure when a market
 * price exists.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.OrderDidaDetailBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单详情 费用adapter
 */
public class OrderDetailChargeListAdapter extends BaseQuickAdapter<OrderDidaDetailBean.PriceListBean, BaseViewHolder> {

    private int room;
    private boolean exChange;

    public OrderDetailChargeListAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDidaDetailBean.PriceListBean> data, int room, boolean exChange) {
        super(layoutResId, data);
        this.room = room;
        this.exChange = exChange;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDidaDetailBean.PriceListBean item) {
        if (exChange) {
            holder.setText(R.id.order_detail_charge_item_tip, item.getStayDate() + "    1间")
                    .setVisible(R.id.order_increase_price, true)
                    .setText(R.id.order_increase_price, "补价¥" + item.getIncreasePrice())
                    .setGone(R.id.order_detail_charge_item_price, true);
        } else {
            holder.setText(R.id.order_detail_charge_item_tip, item.getStayDate());
            holder.setVisible(R.id.tv_vip_price_hint, true);
            // Without a market price the text has no spaces, for example "¥300x2". With one, it
            // reads "¥300 x 2" followed by the savings suffix.
            if (TextUtils.isEmpty(item.getMarketPrice()))
                holder.setText(R.id.order_detail_charge_item_price, "¥" + item.getPrice() + "x" + room);
            else
                holder.setText(R.id.order_detail_charge_item_price, "¥" + item.getPrice()
                        + " x " + room + calculateSavePrice(item));
        }
    }

    /**
     * Computes (market price − price) × room with BigDecimal on trimmed strings, then converts to
     * double. For market "399", price "299" and room 2, this gives 200.0 and returns " 省¥200.0". A
     * parse failure or a null price is caught, which leaves the result empty, so nothing is
     * appended.
     */
    private String calculateSavePrice(OrderDidaDetailBean.PriceListBean item) {
        String priceSave = "";
        if (item != null && !TextUtils.isEmpty(item.getMarketPrice())) {
            try {
                priceSave = String.valueOf(new BigDecimal(item.getMarketPrice().trim())
                        .subtract(new BigDecimal(item.getPrice().trim()))
                        .multiply(BigDecimal.valueOf(room)).doubleValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return TextUtils.isEmpty(priceSave) ? priceSave : " 省¥" + priceSave;
    }
}
