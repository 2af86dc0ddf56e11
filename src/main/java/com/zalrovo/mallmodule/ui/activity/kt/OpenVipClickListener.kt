/*
 * Dialog button handler that opens the member detail screen and then closes the dialog. It ignores
 * which button was pressed.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.content.DialogInterface

import com.zalrovo.kitmodule.service.member.MemberImpl

internal object OpenVipClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        MemberImpl.getInstance().gotoMemberDetailActivity()
        dialogInterface.dismiss()
    }
}
