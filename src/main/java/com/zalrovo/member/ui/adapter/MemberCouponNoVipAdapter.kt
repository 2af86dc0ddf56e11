/*
 * Binds a coupon row for non-VIP users, showing its name, detail text and description. Unlike the
 * member variant, it shows no receive state, button or date.
 */
package com.zalrovo.member.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.member.R
import com.zalrovo.member.ui.repository.MemCouponItem

class MemberCouponNoVipAdapter(mutableList: MutableList<MemCouponItem>, layoutId: Int) : BaseQuickAdapter<MemCouponItem, BaseViewHolder>(layoutId, mutableList) {
    override fun convert(holder: BaseViewHolder, item: MemCouponItem) {

        holder.setText(R.id.tvCouponName, item.couponName)
                .setText(R.id.tvCouponNum, item.discountDetailDesc)
                .setText(R.id.tvDesc, item.descInfo)
        //设置折扣大小
        item.discountDesc?.let {
            // discountDesc must be non-empty, or substring(0, -1) throws. Its last character is
            // drawn at 0.55 of the normal size.
            TextToolUtil.getBuilder(BaseApp.getContext())
                    .append(it.substring(0, it.length - 1))
                    .append(it.substring(it.length - 1, it.length)).setProportion(0.55f)
                    .into(holder.getView<TextView>(R.id.tvCouponValue))
        }
    }
}
