/*
 * Binds the rows of a filter pop-up list whose items may be cities, frontend categories or price
 * scopes, showing each type's own display text. One row, chosen by mSelectIndex, is drawn red and
 * the rest grey; the host changes it through setSelectIndex.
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

public class PopListAdapter extends BaseQuickAdapter<RestaurantFilterBean.RestaurantFilterItem, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until the host sets another index.
     */
    private int mSelectIndex = 0;

    public PopListAdapter(int layoutResId, @Nullable List<RestaurantFilterBean.RestaurantFilterItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RestaurantFilterBean.RestaurantFilterItem item) {
        // Stays empty for any other RestaurantFilterItem type, which leaves the row's text blank.
        String name = "";

        if (item instanceof RestaurantFilterBean.CityListItemBean) {
            name = ((RestaurantFilterBean.CityListItemBean) item).getCityName();
        } else if (item instanceof RestaurantFilterBean.FrontendCategoryListItemBean) {
            name = ((RestaurantFilterBean.FrontendCategoryListItemBean) item).getName();
        } else if (item instanceof RestaurantFilterBean.PriceScopeListItemBean) {
            name = ((RestaurantFilterBean.PriceScopeListItemBean) item).getPriceScopeDesc();
        }

        helper.setText(R.id.tv_pop_list_content, name);

        if (getData().indexOf(item) == mSelectIndex) {
            helper.setTextColor(R.id.tv_pop_list_content, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
        } else {
            helper.setTextColor(R.id.tv_pop_list_content, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262));
        }
    }

    public void setSelectIndex(int selectIndex) {
        // There is no equality check, so each call rebinds every row even if the index is
        // unchanged.
        mSelectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }
}
