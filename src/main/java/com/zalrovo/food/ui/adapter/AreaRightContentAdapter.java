/*
 * Shows the business-area names in the right column of the area filter. The selected row gets red
 * text and a visible check icon, and the others get dark grey text with the icon gone. The host
 * drives the selection through setSelectIndex, which rebinds all rows.
 */
package com.zalrovo.food.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.kitmodule.base_component.BaseApp;

import java.util.List;

/**
 *  地域筛选弹窗--右侧 子标题 (街区)
 */
public class AreaRightContentAdapter extends BaseQuickAdapter<RestaurantFilterBean.AreaResItemBean, BaseViewHolder> {
    /**
     * Starts at -1, so no row is marked until a selection is set.
     */
    private int mSelectIndex = -1;

    public AreaRightContentAdapter(int layoutResId, @Nullable List<RestaurantFilterBean.AreaResItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RestaurantFilterBean.AreaResItemBean item) {
        int index = getData().indexOf(item);
        helper.setText(R.id.tvAreaName, item.getBusinessAreaName());
        helper.setTextColor(R.id.tvAreaName, ContextCompat.getColor(BaseApp.getContext(),
                mSelectIndex == index ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
        ImageView ivSelected = ((ImageView) helper.getView(R.id.ivSelected));
        // GONE rather than INVISIBLE, so unselected rows do not reserve the icon's space.
        ivSelected.setVisibility(mSelectIndex == index ? View.VISIBLE : View.GONE);
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // There is no equality check, so setting the same index still redraws every row.
        mSelectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
