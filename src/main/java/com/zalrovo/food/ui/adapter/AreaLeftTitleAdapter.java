/*
 * Shows the district names in the left column of the area filter and paints the selected one red
 * and the others dark grey. The host reads and writes the selection through getSelectIndex and
 * setSelectIndex, and every set rebinds all rows.
 */
package com.zalrovo.food.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.kitmodule.base_component.BaseApp;

import java.util.List;

/**
 *  地域筛选弹窗--左侧 父标题 (区名)
 */
public class AreaLeftTitleAdapter extends BaseQuickAdapter<RestaurantFilterBean.AreaResListBean, BaseViewHolder> {
    /**
     * -1 means no district is selected, since indexOf on a bound item never returns -1.
     */
    private int mSelectIndex = -1;

    public AreaLeftTitleAdapter(int layoutResId, @Nullable List<RestaurantFilterBean.AreaResListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RestaurantFilterBean.AreaResListBean item) {
        int index = getData().indexOf(item);
        helper.setText(R.id.tvContent, item.getAreaName());
        helper.setTextColor(R.id.tvContent, ContextCompat.getColor(BaseApp.getContext(),
                mSelectIndex == index ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        mSelectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
