/*
 * Binds each traveller of an order to a list row, showing the name and, for the two refund
 * statuses, a status label with a greyed-out name.
 */
package com.zalrovo.usercentermodule.ui.adapter.kt

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

class PassengerWithoutCardAdapter(@LayoutRes val resId: Int, data: MutableList<PackageOrderDetailBean.OrderTravelerDto>) : BaseQuickAdapter<PackageOrderDetailBean.OrderTravelerDto, BaseViewHolder>(resId, data) {

    override fun convert(holder: BaseViewHolder, item: PackageOrderDetailBean.OrderTravelerDto) {
        holder.setText(R.id.tvName, item.name)
        // Travellers in a refund show their refund status and a greyed-out name
        if (item.refundStatus == "REFUNDING" || item.refundStatus == "REFUND_SUCCESS") {
            // The label text is picked again inside: REFUNDING gets the first string, so the other
            // branch can only be REFUND_SUCCESS.
            holder.setVisible(R.id.tvStatus,true).setText(R.id.tvStatus,if(item.refundStatus=="REFUNDING")"退款中" else "已退款").setTextColor(R.id.tvName,context.resources.getColor(R.color.cmm_text_BDBDBD))
        } else {
            // Any other status, null included, hides the label and resets the name colour, so a
            // recycled row loses an earlier refund look.
            holder.setGone(R.id.tvStatus,true).setTextColor(R.id.tvName,context.resources.getColor(R.color.cmm_text_212121))
        }
    }
}
