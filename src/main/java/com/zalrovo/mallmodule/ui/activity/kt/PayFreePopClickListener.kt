/*
 * Dialog button handler that starts the combo order for the order number it holds, with the flag
 * set to true. It then dismisses the dialog whichever button was pressed.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.content.DialogInterface

import com.zalrovo.kitmodule.service.user.UserImpl

internal class PayFreePopClickListener(private val orderNum: String) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        UserImpl.getInstance().startComboOrder(orderNum, true)
        dialogInterface.dismiss()
    }
}
