/*
 * Shows the user's refund requests, one row per RefundItem, with product, travellers, request
 * time, amount and a coloured status text.
 */
package com.zalrovo.usercentermodule.ui.adapter.kt

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.RefundItem

class RefundListAdapter(@LayoutRes val resId: Int, data: MutableList<RefundItem>) : BaseQuickAdapter<RefundItem, BaseViewHolder>(resId, data) {

    override fun convert(holder: BaseViewHolder, item: RefundItem) {
        // The labels are fixed prefixes; a null field would appear as the text null, since Kotlin
        // string templates print null that way.
        holder.setText(R.id.tvName, item.productName).setText(R.id.tvPassenger, "出行旅客：${item.orderTravelerNames}").setText(R.id.tvTime, "申请时间：${item.createTime}").setText(R.id.tvMoney, "¥${item.refundAmount}")
        // Only these two statuses write a status text into tvStatus; any other clears its text
        // so a recycled row shows nothing stale.
        if (item.refundStatus == "REFUNDING") {
            holder.setText(R.id.tvStatus, "退款中").setTextColor(R.id.tvStatus, BaseApp.getContext().resources.getColor(R.color.cmm_green_00b))
        } else if (item.refundStatus == "REFUND_SUCCESS")
            // Colour is set only in the two status branches; the empty-text branch leaves the
            // recycled colour in place, which shows nothing while the text is empty.
            holder.setText(R.id.tvStatus, "已退款").setTextColor(R.id.tvStatus, BaseApp.getContext().resources.getColor(R.color.cmm_text_E14C54))
        else
            holder.setText(R.id.tvStatus, "")
    }
}
