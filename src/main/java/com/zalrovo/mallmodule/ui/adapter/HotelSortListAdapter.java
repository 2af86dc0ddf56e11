/*
 * Lists sort options and marks the row at the selected index with a check icon and a highlight
 * color. setSelectIndex moves the mark and redraws all rows.
 */
package com.zalrovo.mallmodule.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.HotelFilterBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HotelSortListAdapter extends BaseQuickAdapter<HotelFilterBean.SearchSortTypesBean, BaseViewHolder> {

    /**
     * This has no initializer, so it starts at 0 and the first option shows as selected before any
     * call to setSelectIndex.
     */
    private int selectIndex;

    public HotelSortListAdapter(int layoutResId, @Nullable List<HotelFilterBean.SearchSortTypesBean> data) {
        super(layoutResId ,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HotelFilterBean.SearchSortTypesBean item) {
        // The position comes from indexOf, so equal items all share the index of the first match.
        int index = getData().indexOf(item);
        helper.setText(R.id.tvSortDesc,item.getEnumDesc());
        // The check icon is hidden on every row except the selected one.
        helper.setGone(R.id.ivSortSelected,index != selectIndex);
        helper.setTextColor(R.id.tvSortDesc, ContextCompat.getColor(BaseApp.getContext(),index == selectIndex?R.color.cmm_text_E14C54:R.color.cmm_text_212121));
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex(){
        return selectIndex;
    }

}
