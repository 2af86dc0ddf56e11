/*
 * Binds nightly price rows for an order charge breakdown in one of two modes chosen at
 * construction. Exchange mode shows only the per-night surcharge. Normal mode shows market price
 * times room count for non-VIP users, or member price times room count plus the total saving for
 * VIP users.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.MMDaolvPreOrderBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/*
 * 描述：当地币计算详情适配
 */
public class OrderChargeListAdapter extends BaseQuickAdapter<MMDaolvPreOrderBean.PriceListBean, BaseViewHolder> {

    private boolean exChange;
    /**
     * Room count as text; convert parses it with Integer.parseInt outside any try, so a
     * non-numeric value throws during binding.
     */
    private String amount;


    public OrderChargeListAdapter(@Nullable List<MMDaolvPreOrderBean.PriceListBean> data, Context context, String rate, String amount, boolean EXCHANGETOCNY) {
        super(R.layout.mm_order_charge_dialog_room_item, data);
        this.exChange = EXCHANGETOCNY;
        this.amount = amount;
    }

    @Override
    protected void convert(BaseViewHolder helper, MMDaolvPreOrderBean.PriceListBean item) {
        //EXCHANGETOCNY为true的时候显示当地币给你的补差价
        if (exChange) {
            // Exchange mode hides the regular price and shows the surcharge, labelled as one room
            // per date.
            helper.setText(R.id.order_detail_charge_item_tip, item.getStayDate() + "    1间")
                    .setGone(R.id.order_detail_charge_item_price, true)
                    .setVisible(R.id.order_detail_charge_item_increase_price, true)
                    .setText(R.id.order_detail_charge_item_increase_price, "补价¥" + item.getIncreasePrice());
        } else {
            helper.setText(R.id.order_detail_charge_item_tip, item.getStayDate());
            // VIP status is read at bind time, so rows rebound after a login change follow the new
            // status.
            if (!AppLoginMgr.getInstance().isVip()) {
                helper.setVisible(R.id.tv_vip_price_hint, false)
                        .setText(R.id.order_detail_charge_item_price, "¥" + item.getMarketPrice() + " x " + Integer.parseInt(amount));//原价
            } else {
                helper.setVisible(R.id.tv_vip_price_hint, true)
                        .setText(R.id.order_detail_charge_item_price, "¥" + item.getPrice() + " x " + Integer.parseInt(amount) + calculateSavePrice(item));//文案是" ￥200.00 x 2   省￥80.00"
            }

        }
    }

    /**
     * Saving is (market - price) * amount. For example, "280.00", "240.00" and "2" give 80.00,
     * shown as " 省¥80.00". Any parse failure yields "" and no saving is shown.
     */
    private String calculateSavePrice(MMDaolvPreOrderBean.PriceListBean item) {
        String price = "";
        // No market price means no saving; a missing member price or a bad amount throws inside
        // the try and also leaves it empty.
        if (item != null && !TextUtils.isEmpty(item.getMarketPrice())) {
            try {
                price = new BigDecimal(item.getMarketPrice()).subtract(new BigDecimal(item.getPrice()))
                        .multiply(BigDecimal.valueOf(Long.parseLong(amount)))
                        .setScale(2, RoundingMode.HALF_UP).toPlainString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(price)) {
            price = " 省¥" + price;
        }
        return price;
    }
}
