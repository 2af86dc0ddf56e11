/*
 * Stateless singleton item-click handler that reacts the same way to every item and ignores which
 * adapter, view or position was clicked.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.util.ToastUtil

object CouponVipTipClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The VIP flag is read on each click, so a membership change takes effect on the next tap.
        if (!AppLoginMgr.getInstance().isVip) {
            ToastUtil.showShortToast("开通指北会员，立享优惠礼包")
        }
    }
}
