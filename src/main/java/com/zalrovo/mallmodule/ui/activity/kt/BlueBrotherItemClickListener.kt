/*
 * Handles taps on a row's tvSelectSubTitle by passing that row's data and position to the
 * activity's initPvSelect.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean

internal class BlueBrotherItemClickListener(private val factory:BlueBrotherAdapterFactory) : BaseItemClickListener() {
    override fun onItemChildSingleClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item is read from the activity's list at the tapped position, not from the adapter
        // argument. The cast throws if that entry is not an ExtendParameterItem.
        val data = factory.activity.mBlueBrotherList[position] as ComboPreOrderBean.ExtendParameterItem
        factory.activity.initPvSelect(data.data, position)
    }
}
