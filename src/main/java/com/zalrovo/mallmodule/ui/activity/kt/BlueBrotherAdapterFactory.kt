/*
 * Acts as a callable factory that builds the adapter over the activity's mBlueBrotherList. It
 * routes taps on each row's tvSelectSubTitle to a listener that holds this factory, so the
 * listener can reach the activity.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.ui.adapter.kt.BlueBrotherAdapter

internal class BlueBrotherAdapterFactory(val activity: ComboOrderDetailActivity) :
    () -> BlueBrotherAdapter {

    override fun invoke(): BlueBrotherAdapter {
        val adapter = BlueBrotherAdapter(
            R.layout.mm_item_blue_brother,
            activity.mBlueBrotherList)
        adapter.addChildClickViewIds(R.id.tvSelectSubTitle)
        adapter.setOnItemChildClickListener(BlueBrotherItemClickListener(this))

        return adapter
    }
}
