/*
 * Dismisses the dialog first, then has the activity's view model cancel the order named by the
 * activity's orderNum.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.DialogInterface

class CancelOrderListener(private val parent: OrderActionClickListener) : DialogInterface.OnClickListener {


    override fun onClick(di: DialogInterface, i: Int) {
        //取消订单
        di.dismiss()
        parent.activity.viewModel.cancelOrder(parent.activity.orderNum)
    }
}
