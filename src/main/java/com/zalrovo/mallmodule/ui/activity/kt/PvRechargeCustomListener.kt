/*
 * Binds the submit and cancel handlers inside the recharge picker's custom layout. Each handler
 * gets this listener so it can reach the activity.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.view.View

import com.bigkoo.pickerview.listener.CustomListener
import com.zalrovo.mallmodule.R

internal class PvRechargeCustomListener(
    val activity: ComboOrderDetailActivity
) : CustomListener {
    override fun customLayout(v: View) {
        // The layout must contain both tvCancel and tvSubmit, or setting a listener fails on the
        // missing view.
        val tvCancel = v.findViewById<View>(R.id.tvCancel)
        v.findViewById<View>(R.id.tvSubmit)
            .setOnClickListener(PvRechargeSubmitClickListener(this))
        tvCancel.setOnClickListener(PvRechargeCancelClickListener(this))
    }
}
