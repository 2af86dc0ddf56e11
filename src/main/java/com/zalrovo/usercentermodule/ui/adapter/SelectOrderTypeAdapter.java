/*
 * Binds order-type chips, showing each type's name and styling the selected one with white text on
 * a red background and the rest with grey text on an unselected shape. Both branches set the color
 * and the background every time, so a reused holder never keeps the previous row's selection
 * style.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.UcmOrderType;

import java.util.List;

public class SelectOrderTypeAdapter extends BaseQuickAdapter<UcmOrderType, BaseViewHolder> {
    public SelectOrderTypeAdapter(int layoutResId, List<UcmOrderType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UcmOrderType item) {
        helper.setText(R.id.tv_city, item.getType());
        if (item.isSelected()) {
            ((TextView) helper.getView(R.id.tv_city)).setTextColor(0xFFFFFFFF);
            helper.getView(R.id.tv_city).setBackgroundResource(R.drawable.ucm_order_type_red_bg);
        } else {
            ((TextView) helper.getView(R.id.tv_city)).setTextColor(Color.parseColor("#626262"));
            helper.getView(R.id.tv_city).setBackgroundResource(R.drawable.ucm_order_type_unselect_shape);
        }

    }
}
