/*
 * Shows the share popup for every emitted value, whatever that value is. The share click listener
 * is attached only when none is set yet, so one listener is reused after that.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import androidx.lifecycle.Observer

internal class ComboDetailShareObserver(
    val activity: ComboDetailActivity
) : Observer<Boolean?> {
    override fun onChanged(aBoolean: Boolean?) {
        if (activity.mShareBottomPop.mClickListener == null) {
            activity.mShareBottomPop
                .setClickListener(ComboDetailShareClickListener(this))
        }
        activity.mShareBottomPop.showPopupWindow()
    }
}
