/*
 * Binds each privilege string into the tvContent view of its row.
 */
package com.zalrovo.member.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.member.R

class PrivilegeAdapter(mData: MutableList<String>, resId: Int) : BaseQuickAdapter<String, BaseViewHolder>(resId, mData) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvContent, item)
    }
}
