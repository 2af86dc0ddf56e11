/*
 * Binds month tabs with a price under each and highlights the tab at mSelectIndex in red with an
 * underline, drawing the others in grey. The first month starts selected. The setter redraws every
 * tab so the highlight follows the new index.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboTimesBean

class TourismSelectMonthAdapter(@LayoutRes layoutResId: Int, data: MutableList<ComboTimesBean>) :
    BaseQuickAdapter<ComboTimesBean, BaseViewHolder>(layoutResId, data) {
    private val layoutResId = layoutResId

    override fun convert(holder: BaseViewHolder, item: ComboTimesBean) {
        holder.setText(R.id.tvMonth, item.month)
        holder.setText(R.id.tvPrice, item.price)
        if (mSelectIndex == data.indexOf(item)) {
            holder.setTextColor(
                R.id.tvMonth,
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54)
            )
            holder.setTextColor(
                R.id.tvPrice,
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54)
            )
            // setVisible(false) leaves the underline invisible but still laid out, so selected and
            // unselected tabs keep the same height.
            holder.setVisible(R.id.viewLine, true)
        } else {
            holder.setTextColor(
                R.id.tvMonth,
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262)
            )
            holder.setTextColor(
                R.id.tvPrice,
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262)
            )
            holder.setVisible(R.id.viewLine, false)
        }
    }

    var mSelectIndex = 0
        set(index) {
            field = index
            notifyDataSetChanged()
        }

    /**
     * This goes through the setter, so resetting to the first month also redraws the list.
     */
    fun reSetIndex() {
        mSelectIndex = 0
    }

    /**
     * Throws when the list is empty.
     */
    fun getSelectData() = data[mSelectIndex]
}
