/*
 * Shared, stateless click handler that ignores which view was clicked and asks MemberImpl to go to
 * the member save activity.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View
import com.zalrovo.kitmodule.service.member.MemberImpl

object MemberSaveClickListener :View.OnClickListener{
    override fun onClick(v: View?) {
        MemberImpl.getInstance().gotoMemberSaveActivity()
    }
}
