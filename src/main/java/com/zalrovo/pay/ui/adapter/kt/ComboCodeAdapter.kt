/*
 * Binds set-meal sub-orders to list rows. Each row shows the verify code as formatted by
 * `StringUtil.splitCode` and a status label mapped from the sub-order's status string. The list
 * itself comes from the constructor or later adapter updates, as in the popup that uses it.
 */
package com.zalrovo.pay.ui.adapter.kt

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.util.StringUtil
import com.zalrovo.pay.R
import com.zalrovo.pay.repository.bean.ComboCodeBean

class ComboCodeAdapter(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<ComboCodeBean.SubOrderDto4SetMeal>? = null
) :
    BaseQuickAdapter<ComboCodeBean.SubOrderDto4SetMeal, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ComboCodeBean.SubOrderDto4SetMeal) {
        holder.setText(R.id.tvCodeNum, StringUtil.splitCode(item.verifyCode))
        showStatus(item, holder)
    }

    private fun showStatus(item: ComboCodeBean.SubOrderDto4SetMeal, holder: BaseViewHolder) {

        // Status strings are matched exactly. Any other value, including a different case, gives
        // an empty label.
        val status = when (item.orderStatus) {
            "SUCCESS" -> "待使用"
            "REFUNDING" -> "退款中"
            "EXPIRED" -> "已过期"
            "REFUND_SUCCESS" -> "已退款"
            "COMPLETED" -> "已完成"
            else -> ""
        }
        holder.setText(R.id.tvCodeStatus, status)

    }
}
