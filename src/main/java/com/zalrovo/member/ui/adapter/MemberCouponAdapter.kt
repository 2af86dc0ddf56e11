/*
 * Binds a member coupon row: its type, date range and a discount value with a shrunken last
 * character. The receiveState string drives three separate views: the button label, the received
 * marker and the button background. Unknown or null states fall to the default label and the
 * disabled background.
 */
package com.zalrovo.member.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.member.R
import com.zalrovo.member.ui.repository.MemCouponItem

class MemberCouponAdapter(mutableList: MutableList<MemCouponItem>, layoutId: Int) : BaseQuickAdapter<MemCouponItem, BaseViewHolder>(layoutId, mutableList) {
    override fun convert(holder: BaseViewHolder, item: MemCouponItem) {

        holder.setText(R.id.tvVipCouponType, item.discountDetailDesc)
                .setText(R.id.tvDate, item.dateRange)
        //设置折扣大小
        item.discountDesc?.let {
            // discountDesc must be non-empty, because substring(0, -1) throws on an empty value.
            // E.g. "95X" is shown as "95" followed by a smaller "X".
            TextToolUtil.getBuilder(BaseApp.getContext())
                    .append(it.substring(0, it.length - 1))
                    .append(it.substring(it.length - 1, it.length)).setProportion(0.55f)
                    .into(holder.getView<TextView>(R.id.tvCouponVipValue))
        }

        // NOT_RECEIVE has no branch of its own, so it gets the default label here, just like any
        // unknown or null state.
        if ("NOT_START" == item.receiveState) {
            holder.setText(R.id.tvGetCoupon, "未开始")
        } else if ("RECEIVED" == item.receiveState) {
            holder.setText(R.id.tvGetCoupon, "已领取")
        } else if ("EXPIRED" == item.receiveState) {
            holder.setText(R.id.tvGetCoupon, "已结束")
        } else if ("USED" == item.receiveState) {
            holder.setText(R.id.tvGetCoupon, "已使用")
        } else if ("NOT_USED" == item.receiveState) {
            holder.setText(R.id.tvGetCoupon, "去使用")
        } else {
            holder.setText(R.id.tvGetCoupon, "立即领取")
        }
        //是否显示“已领取”
        if ("NOT_USED" == item.receiveState) {
            holder.setVisible(R.id.ivReceived, true)
        } else {
            holder.setGone(R.id.ivReceived, true)
        }
        // Only NOT_RECEIVE and NOT_USED get the active background; every other state, including
        // null, gets the disabled one.
        holder.setBackgroundResource(R.id.tvGetCoupon, if ("NOT_RECEIVE" == item.receiveState || "NOT_USED" == item.receiveState) {
            R.drawable.mem_get_coupon_bg
        } else {
            R.drawable.mem_get_coupon_disable_bg
        })
    }
}
