/*
 * Lists cities and draws the one at mSelectIndex in a highlight color, rebinding every row
 * whenever the selection changes.
 */
package com.zalrovo.kitmodule.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.repository.bean.CityBean;

import java.util.List;

public class SelectCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    /**
     * -1 means no city is highlighted.
     */
    private int mSelectIndex = -1;

    public SelectCityAdapter(int layoutResId, List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean item) {
        Context context = holder.itemView.getContext();
        holder.setText(R.id.tv_restaurant_city, item.getCityName());
        // indexOf returns the first element equal to item, so equal duplicate cities all take the
        // first copy's index.
        int index = getData().indexOf(item);
        if (index == mSelectIndex) {
            holder.setTextColor(R.id.tv_restaurant_city, ContextCompat.getColor(context, R.color.cmm_text_E14C54));
        } else {
            holder.setTextColor(R.id.tv_restaurant_city, ContextCompat.getColor(context, R.color.cmm_text_626262));
        }

    }

    /**
     * Rebinds every row so both the old and the new selection recolor; an index that matches no
     * row simply clears the highlight.
     */
    public void setSelectIndex(int index) {
        mSelectIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

}
