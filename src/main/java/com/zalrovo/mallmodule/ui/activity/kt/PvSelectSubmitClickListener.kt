/*
 * Submit handler for the select picker that calls returnData and then dismiss, both on
 * mPvRecharge.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.view.View

internal class PvSelectSubmitClickListener(
    private val listener: PvSelectCustomListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (listener.activity.mPvRecharge != null) {
            listener.activity.mPvRecharge!!.returnData()
        }
        // The field is checked again after returnData, so dismiss is skipped if the field is null
        // by then.
        if (listener.activity.mPvRecharge != null) {
            listener.activity.mPvRecharge!!.dismiss()
        }
    }
}
