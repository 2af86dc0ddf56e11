/*
 * Shared singleton button handler that only dismisses its dialog; a null dialog throws.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.DialogInterface

object DismissConfirmListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        di!!.dismiss()
    }
}
