/*
 * Binds purchase policy entries as plain rows, writing itemName to the title and itemValue to the
 * content. It keeps no selection or other state.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean.PurchasePolicyListBean

class TourismNoticeAdapter(@LayoutRes layoutResId: Int, data: MutableList<PurchasePolicyListBean>) :
    BaseQuickAdapter<PurchasePolicyListBean, BaseViewHolder>(layoutResId, data) {
    private val layoutResId = layoutResId

    override fun convert(holder: BaseViewHolder, item: PurchasePolicyListBean) {
        holder.setText(R.id.tvTitle, item.itemName)
        holder.setText(R.id.tvContent, item.itemValue)
    }
}
