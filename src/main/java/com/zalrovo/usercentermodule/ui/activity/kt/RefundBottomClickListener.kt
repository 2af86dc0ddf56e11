/*
 * Sends a click on the bottom refund control to the owner activity's dealRefund. It passes the
 * binding's tvRefundBottom view, not the clicked view.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View

import com.zalrovo.usercentermodule.databinding.UcmSetmealOrderDetailActivityBinding
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

class RefundBottomClickListener(
    private val binding: UcmSetmealOrderDetailActivityBinding,
    private val owner: InitVmEventObserver,
    private val bean: PackageOrderDetailBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.activity.dealRefund(binding.tvRefundBottom)
    }
}
