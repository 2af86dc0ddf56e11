/*
 * Dismisses the dialog, then cancels the activity's orderNum order through its view model.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.DialogInterface

class ConfirmCancelOrderListener(private val parent: CancelOrderClickListener) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        // A null dialog throws here, so cancelOrder is never reached.
        di!!.dismiss()
        parent.activity.viewModel.cancelOrder(parent.activity.orderNum)

    }
}
