/*
 * Binds point history rows, using the list type fixed at construction to decide whether order
 * numbers appear.
 */
package com.zalrovo.member.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.member.MemConstant
import com.zalrovo.member.R
import com.zalrovo.member.bean.PointResponse

class PointDetailAdapter(mData: MutableList<PointResponse.PointItem>,
                         resId: Int, val mType: String) : BaseQuickAdapter<PointResponse.PointItem, BaseViewHolder>(resId, mData) {
    override fun convert(holder: BaseViewHolder, item: PointResponse.PointItem) {
        // For the EXPIRE list, tvOrderNum is hidden.
        holder.setGone(R.id.tvOrderNum, MemConstant.PointType.EXPIRE.type == mType)
                .setText(R.id.tvName, item.pointRecordType)
                .setText(R.id.tvPoint, item.point)
                .setText(R.id.tvTimeDesc, item.timeDesc)

        // The order number is written only when the view is visible, so expired rows never show
        // orderNo.
        if (mType != MemConstant.PointType.EXPIRE.type) {
            holder.setText(R.id.tvOrderNum, item.orderNo)
        }

    }
}
