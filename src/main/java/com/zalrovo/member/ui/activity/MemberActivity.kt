/*
 * Hosts the member page by inflating mem_activity_member and placing a MemberFragment into its
 * frame container.
 */
package com.zalrovo.member.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrovo.kitmodule.base_component.BaseActivity
import com.zalrovo.member.R
import com.zalrovo.member.ui.fragment.MemberFragment

/**
 *
 * 会员页
 */
@Route(path = "/membermodule/member")
class MemberActivity : BaseActivity() {
    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mem_activity_member
    }

    override fun initViews() {
        // The fragment is told it was opened from this page through FROM_MEMBER, and
        // commitAllowingStateLoss lets the swap go through even after state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout,MemberFragment.getInstance(MemberFragment.FROM_MEMBER)).commitAllowingStateLoss()
    }
}
