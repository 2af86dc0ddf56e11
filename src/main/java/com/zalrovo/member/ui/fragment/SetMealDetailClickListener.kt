/*
 * Click handler that opens a combo-set page for the range carried by its config and then records
 * an analytics event.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.zalrovo.kitmodule.service.mall.MallImpl
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.member.bean.MemberResponse

class SetMealDetailClickListener(
    private val config: MemberResponse.MemberBean.Shop.AvailableRangeConfig
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // availableRangeId must be non-null because !! throws otherwise, and if navigation throws,
        // the analytics event below is never sent.
        MallImpl.getInstance().startComboSet(config.availableRangeId!!.toInt(), "品质套餐")
        AnalyticsUtils.doEventNoDeal("vip_vipproduct_more_click")
    }
}
