/*
 * Binds each purchase-policy entry of a combo detail to one list row. BaseQuickAdapter calls
 * convert for every bound row, which writes the entry's item name as the title and its item value
 * as the subtitle.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean

class ComboNoticeAdapter(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<ComboDetailBean.PurchasePolicyListBean>? = null
) : BaseQuickAdapter<ComboDetailBean.PurchasePolicyListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ComboDetailBean.PurchasePolicyListBean) {
        holder.setText(R.id.tvComboNoticeTitle, item.itemName)
        holder.setText(R.id.tvComboNoticeSubTitle, item.itemValue)
    }

}
