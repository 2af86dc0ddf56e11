/*
 * Binds each rule string from the list into the tvRule text view of its row.
 */
package com.zalrovo.member.ui.adapter

import android.content.Context

import com.zalrovo.kitmodule.baseAdapter.recyclerview.CommonAdapter
import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder
import com.zalrovo.member.R

class MemPointRuleAdapter(context: Context, resId: Int) : CommonAdapter<String>(context, resId) {
    override fun convert(holder: ViewHolder?, t: String?, position: Int) {
        // With a null holder the row is left unbound.
        if (null != holder) {
            holder.setText(R.id.tvRule, t)
        }
    }

}
