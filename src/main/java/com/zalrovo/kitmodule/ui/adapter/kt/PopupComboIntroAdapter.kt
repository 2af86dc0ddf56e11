/*
 * Binds each DetailDesc of its list into one row of the given layout, with itemName as the key
 * text and itemValue as the value text.
 */
package com.zalrovo.kitmodule.ui.adapter.kt

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.R
import com.zalrovo.kitmodule.repository.bean.ComboIntroduceBean.DetailDesc

/**
 *
 * desc   : 【行程简介】Popup 组件
 */
class PopupComboIntroAdapter(@LayoutRes private val layoutResId: Int, data: MutableList<DetailDesc>? = null) :
        BaseQuickAdapter<DetailDesc, BaseViewHolder>(layoutResId, data) {

    /**
     * Both texts are set on every bind, because recycled rows still hold the texts of an earlier
     * item.
     */
    override fun convert(holder: BaseViewHolder, item: DetailDesc) {
        holder.setText(R.id.tvComboIntroKey,item.itemName)
        holder.setText(R.id.tvComboIntroValue,item.itemValue)
    }
}
