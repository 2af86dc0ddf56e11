/*
 * Dismisses the dialog, then deletes the displayed order through the activity's view model.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.DialogInterface

class DeleteOrderListener (private val parent: OrderActionClickListener) : DialogInterface.OnClickListener{

    override fun onClick(di: DialogInterface, i: Int) {
        //删除订单
        di.dismiss()
        // Throws if orderInfo or its orderNum is null, after the dialog is already closed.
        parent.activity.viewModel.deleteOrder(parent.activity.orderInfo!!.orderNum!!)
    }
}
