/*
 * Lists the business areas for a hotel filter and gives a different text colour to the one whose
 * position equals the stored select index. setSelectIndex stores the index and rebinds every row,
 * so the old and new selections both repaint in one call.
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

public class HotelAddressListAdapter extends BaseQuickAdapter<HotelFilterBean.BusinessAreaResItemBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first area is highlighted until setSelectIndex is called.
     */
    private int mSelectIndex;

    public HotelAddressListAdapter(int layoutResId, @Nullable List<HotelFilterBean.BusinessAreaResItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, HotelFilterBean.BusinessAreaResItemBean item) {
        // The row's position is found by searching the data for the item, which matches by equals.
        // An item not found gives -1 and is never highlighted.
        int currentPosition = getData().indexOf(item);
        holder.setText(R.id.tvHotelAddress, item.getBusinessAreaName());
        holder.setTextColor(R.id.tvHotelAddress, ContextCompat.getColor(BaseApp.getContext(),mSelectIndex == currentPosition ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
    }

    public void setSelectIndex(int selectIndex) {
        this.mSelectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }
}
