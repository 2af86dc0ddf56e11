package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View
import com.zalrovo.kitmodule.service.member.MemberImpl

internal object MemberSaveClickListener :View.OnClickListener{
    override fun onClick(v: View?) {
        MemberImpl.getInstance().gotoMemberSaveActivity()
    }
}
