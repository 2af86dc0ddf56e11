/*
 * Shared singleton handler that only dismisses its dialog, declared with a non-null dialog
 * parameter.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.DialogInterface

object DismissRemainListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
