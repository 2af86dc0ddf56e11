/*
 * Builds money-saving tip rows, where the only per-row binding is the divider visibility.
 */
package com.zalrovo.member.ui.adapter

import android.content.Context

import com.zalrovo.kitmodule.baseAdapter.recyclerview.CommonAdapter
import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder
import com.zalrovo.member.R

/**
 * description:省钱攻略
 */

class SaveMoneyAdapter(context: Context, resId: Int) : CommonAdapter<String>(context, resId) {

    override fun convert(holder: ViewHolder?, t: String?, position: Int) {
        if (null != holder) {
            // Only the last row hides its divider; e.g. with 3 items, position 2 hides viewLine.
            holder.setVisible(R.id.viewLine, position != datas.size - 1)
        }
    }
}
