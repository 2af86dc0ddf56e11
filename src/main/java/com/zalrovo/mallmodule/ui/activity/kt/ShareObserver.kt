/*
 * Each time the observed value changes, whatever it is, this opens the share popup; the item click
 * listener is attached only while none is set.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import androidx.lifecycle.Observer

internal class ShareObserver(val activity: TourismDetailActivity) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        if (activity.mShareBottomPop.mClickListener == null) {
            activity.mShareBottomPop.setClickListener(ShareItemClickListener(this))
        }
        activity.mShareBottomPop.showPopupWindow()
    }
}
