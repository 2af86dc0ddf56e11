/*
 * Lists combo SKUs by name and marks one of them as chosen. The choice is held as a position in
 * mSelectIndex, and each row compares its own position in data against it to pick the checked or
 * unchecked background.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean

class ComboPayAdapter(layoutResId: Int, data: MutableList<ComboSkuBean>?) :
    BaseQuickAdapter<ComboSkuBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Position in data of the chosen row, starting at the first. Assigning it redraws every row,
     * so the old mark is cleared at the same time the new one is drawn.
     */
    var mSelectIndex = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ComboSkuBean) {
        holder.setText(R.id.tvComboName, item.skuName)
        val index = data.indexOf(item)
        holder.setBackgroundResource(
            R.id.ivComboSelect, if (data.indexOf(item) == mSelectIndex) {
                R.drawable.cmm_order_charge_ticket_select_after
            } else {
                R.drawable.cmm_order_charge_ticket_select_pre
            }
        )

    }
}
