/*
 * Shared click handler that opens the my-points route through ARouter, then records the
 * vip_integral_click analytics event.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.kitmodule.util.AnalyticsUtils

/**
 * 跳转到我的积分
 */
internal object MyPointClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/membermodule/mypoint").navigation()
        AnalyticsUtils.doEventNoDeal("vip_integral_click")
    }
}
