/*
 * Implements the MemberService contract that ARouter registers under /member/service; each go
 * method builds a route path and navigates to the matching member-module screen, while init does
 * nothing.
 */
package com.zalrovo.member.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.kitmodule.service.member.MemberService

@Route(path = "/member/service")
class MemberServiceImpl : MemberService {

    override fun init(context: Context?) {

    }

    override fun goSaveActivity() {
        ARouter.getInstance().build("/membermodule/savelist").navigation()

    }

    override fun goMemberDetailActivity() {
        ARouter.getInstance().build("/membermodule/member").navigation();
    }

    override fun goPointActivity() {
        ARouter.getInstance().build("/membermodule/mypoint").navigation();
    }
}
