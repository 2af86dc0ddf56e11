/*
 * Binds one traveler row with name and ID card. A status label appears only when refundStatus is
 * "REFUNDING" (退款中) or "REFUND_SUCCESS" (已退款), and in those cases both texts are greyed. Any other
 * status hides the label and uses the dark colour. This adapter reads refundStatus, not the
 * refundStatus4Fronted field used by the order-detail traveler adapter.
 */
package com.zalrovo.usercentermodule.ui.adapter.kt

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

class PassengerAdapter(@LayoutRes val resId: Int, data: MutableList<PackageOrderDetailBean.OrderTravelerDto>) :
    BaseQuickAdapter<PackageOrderDetailBean.OrderTravelerDto, BaseViewHolder>(resId, data) {
    override fun convert(holder: BaseViewHolder, item: PackageOrderDetailBean.OrderTravelerDto) {
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvIdentityCard, item.idCard)
        // The two refund states share one branch; the label text is the only thing that differs
        // between them.
        if ("REFUNDING" == item.refundStatus || "REFUND_SUCCESS" == item.refundStatus) {
            holder.setVisible(R.id.tvStatus, true)
                .setText(R.id.tvStatus, if ("REFUNDING" == item.refundStatus) "退款中" else "已退款")
                .setTextColor(R.id.tvName, context.resources.getColor(R.color.cmm_text_BDBDBD))
                .setTextColor(R.id.tvIdentityCard, context.resources.getColor(R.color.cmm_text_BDBDBD))
        } else {
            // Both colours and the label are reset here, so a recycled holder does not keep an
            // earlier row's refund styling.
            holder.setGone(R.id.tvStatus, true)
                .setTextColor(R.id.tvName, context.resources.getColor(R.color.cmm_text_212121))
                .setTextColor(R.id.tvIdentityCard, context.resources.getColor(R.color.cmm_text_212121))
        }

    }
}
