/*
 * Binds each cost entry of a combo detail to a list row. BaseQuickAdapter calls convert once per
 * bound row, which writes the entry's item name into the title view and its item value into the
 * content view.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean

class TourismCostAdapter @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<ComboDetailBean.CostItemBean>
) : BaseQuickAdapter<ComboDetailBean.CostItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(
        holder: BaseViewHolder,
        item: ComboDetailBean.CostItemBean
    ) {
        holder.setText(R.id.tvConstTitle, item.itemName)
        holder.setText(R.id.tvConstContent, item.itemValue)
    }
}
