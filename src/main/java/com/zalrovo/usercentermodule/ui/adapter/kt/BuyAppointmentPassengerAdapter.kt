/*
 * Binds one traveler row: the name, plus a status label that appears only when
 * refundStatus4Fronted is "REFUNDING" (退款中) or "REFUND_SUCCESS" (已退款). In those two cases the name
 * is greyed; in every other case the label is hidden and the name uses the dark colour.
 */
package com.zalrovo.usercentermodule.ui.adapter.kt

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

/**
 * 订单详情出行人adapter
 *
 */
class BuyAppointmentPassengerAdapter(@LayoutRes val resId: Int, data: MutableList<PackageOrderDetailBean.OrderTravelerDto>) :
        BaseQuickAdapter<PackageOrderDetailBean.OrderTravelerDto, BaseViewHolder>(resId, data) {
    override fun convert(holder: BaseViewHolder, item: PackageOrderDetailBean.OrderTravelerDto) {
        // The status text set here is set again in the refund branch and hidden in the other
        // branch, so that branch decides what shows.
        holder.setText(R.id.tvName, item.name).setText(R.id.tvStatus, if ("REFUNDING" == item.refundStatus4Fronted) "退款中" else "已退款")
        if ("REFUNDING" == item.refundStatus4Fronted || "REFUND_SUCCESS" == item.refundStatus4Fronted) {
            holder.setVisible(R.id.tvStatus, true)
                    .setText(R.id.tvStatus, if ("REFUNDING" == item.refundStatus4Fronted) "退款中" else "已退款")
                    .setTextColor(R.id.tvName, context.resources.getColor(R.color.cmm_text_BDBDBD))
        } else {
            // Recycled holders may still show an earlier row's label and grey colour, so this
            // branch resets both.
            holder.setGone(R.id.tvStatus, true)
                    .setTextColor(R.id.tvName, context.resources.getColor(R.color.cmm_text_212121))
        }

    }
}
