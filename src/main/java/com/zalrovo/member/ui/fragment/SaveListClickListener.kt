/*
 * Shared click handler that opens the save-list route through ARouter, then records the
 * vip_addsave_click analytics event.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.kitmodule.util.AnalyticsUtils

/**
 * 跳转省钱列表
 */
internal object SaveListClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/membermodule/savelist").navigation()
        AnalyticsUtils.doEventNoDeal("vip_addsave_click")
    }
}
