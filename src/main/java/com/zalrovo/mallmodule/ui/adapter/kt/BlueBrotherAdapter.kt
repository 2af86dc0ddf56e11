/*
 * Binds each extra order parameter to one of two row blocks, chosen by its type. An "input" item
 * shows the input block, with the description as title and hint. A "select" item shows the select
 * block, with the description as title and selectData as subtitle.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean

class BlueBrotherAdapter(private val layoutResId: Int,
                         data: MutableList<ComboPreOrderBean.ExtendParameterItem>?) :
        BaseQuickAdapter<ComboPreOrderBean.ExtendParameterItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ComboPreOrderBean.ExtendParameterItem) {
        // Any other type sets nothing, so a recycled holder keeps its previous visibility and
        // text.
        when (item.type) {
            "input" -> {
                holder.setGone(R.id.llInput, false).setGone(R.id.llSelect, true).setText(R.id.tvInputTitle, item.desc)
                val editText = holder.getView<EditText>(R.id.etInput)
                editText.hint = item.desc
            }
            "select" -> {
                holder.setGone(R.id.llInput, true).setGone(R.id.llSelect, false).setText(R.id.tvSelectTitle, item.desc).setText(R.id.tvSelectSubTitle, item.selectData)
            }
        }

    }

}
