/*
 * Dialog button handler that dismisses the dialog whichever button index is pressed.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.DialogInterface

object PayFreePopDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
