/*
 * Lists an order's travellers with an optional selection mark beside each name. The enableItem
 * flag decides whether the mark is shown at all, and selectIds decides whether it is checked,
 * matched against each traveller's id converted with toInt(). Both are read only while a row
 * binds, so after changing either one the caller must rebind the rows before the list shows it.
 */
package com.zalrovo.usercentermodule.ui.adapter.kt

import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

class RefundAdapter(@LayoutRes val resId: Int, data: MutableList<PackageOrderDetailBean.OrderTravelerDto>) : BaseQuickAdapter<PackageOrderDetailBean.OrderTravelerDto, BaseViewHolder>(resId, data) {

    /**
     * Public and returned as-is by getSelectId, so callers change the selection by editing this
     * same list.
     */
    var selectIds: MutableList<Int> = ArrayList()
    private var enableItem = false

    override fun convert(holder: BaseViewHolder, item: PackageOrderDetailBean.OrderTravelerDto) {
        holder.setText(R.id.tvName, item.name)
        if (enableItem) {
            holder.setGone(R.id.ivSelect, false)
            // A traveller whose id appears here several times is still simply checked, since
            // contains only asks whether the id is present.
            if (selectIds.contains(item.id.toInt())) {
                holder.itemView.findViewById<ImageView>(R.id.ivSelect).setImageResource(R.drawable.ucm_check_select)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.ivSelect).setImageResource(R.drawable.ucm_check_normal)
            }
        } else {
            holder.setGone(R.id.ivSelect, true)
        }
    }

    fun getSelectId(): MutableList<Int> {
        return selectIds
    }

    fun getEnableItem(): Boolean {
        return enableItem
    }

    fun setEnableItem(enableItem: Boolean) {
        this.enableItem = enableItem
    }

    fun setEnable(enable: Boolean) {
        this.enableItem = enable
    }
}
