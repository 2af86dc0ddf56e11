/*
 * Cancel handler that dismisses the activity's mPvRecharge picker if one exists and does nothing
 * otherwise.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.view.View

internal class PvRechargeCancelClickListener(
    private val listener: PvRechargeCustomListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (listener.activity.mPvRecharge != null) {
            listener.activity.mPvRecharge!!.dismiss()
        }
    }
}
