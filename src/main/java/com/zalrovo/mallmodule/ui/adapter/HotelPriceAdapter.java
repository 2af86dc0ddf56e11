/*
 * Lists hotel price ranges by description and highlights the row whose position equals the
 * selected index. Callers change the selection through setSelectIndex, which redraws every row.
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

public class HotelPriceAdapter extends BaseQuickAdapter<HotelFilterBean.HotelPriceScopeResBean, BaseViewHolder> {

    /**
     * -1 means no range is selected, so no row is highlighted until setSelectIndex is called.
     */
    private int mSelectIndex = -1;

    public HotelPriceAdapter(int layoutResId, @Nullable List<HotelFilterBean.HotelPriceScopeResBean> data) {
        super(layoutResId ,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HotelFilterBean.HotelPriceScopeResBean item) {
        // indexOf returns the first equal element, so rows whose items are equal all take the
        // first one's position when compared with the selection.
        int index = getData().indexOf(item);

        helper.setText(R.id.tvHotelAddress,item.getHotelPriceScopeDesc());
        helper.setTextColor(R.id.tvHotelAddress, ContextCompat.getColor(BaseApp.getContext(),mSelectIndex == index?R.color.cmm_text_E14C54:R.color.cmm_text_212121));
    }

    public void setSelectIndex(int mSelectIndex) {
        this.mSelectIndex = mSelectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex(){
        return mSelectIndex;
    }
}
