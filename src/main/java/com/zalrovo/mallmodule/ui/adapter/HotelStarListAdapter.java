/*
 * Renders hotel star-level filter options, each showing a description and extra text. The row at
 * the selected position is drawn in a red color and the rest in dark text; callers set and read
 * that position.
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

public class HotelStarListAdapter extends BaseQuickAdapter<HotelFilterBean.StarLevelsBean, BaseViewHolder> {

    /**
     * Position of the highlighted row; -1 matches no row, so nothing is highlighted until a
     * selection is set.
     */
    private int mSelectIndex = -1;

    public HotelStarListAdapter(int layoutResId, @Nullable List<HotelFilterBean.StarLevelsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HotelFilterBean.StarLevelsBean item) {
        // The position comes from indexOf, so equal items all get the first match's position.
        int pos = getData().indexOf(item);
        helper.setText(R.id.tvHotelStarTitle, item.getEnumDesc())
                .setText(R.id.tvHotelStarIntroduction, item.getEnumOther())
                .setTextColor(R.id.tvHotelStarTitle, ContextCompat.getColor(BaseApp.getContext(), mSelectIndex == pos ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121))
                .setTextColor(R.id.tvHotelStarIntroduction, ContextCompat.getColor(BaseApp.getContext(), mSelectIndex == pos ? R.color.cmm_text_E14C54 : R.color.cmm_text_212121));
    }

    public void setSelectIndex(int mSelectIndex) {
        this.mSelectIndex = mSelectIndex;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }
}
