/*
 * Opens the mall's combo detail screen for the order shown by the owner's activity when the view
 * is clicked.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View

import com.zalrovo.kitmodule.service.mall.MallImpl
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

class ComboDetailClickListener(
    private val owner: InitVmEventObserver,
    private val bean: PackageOrderDetailBean
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The product id is taken from the activity's orderInfo at click time and converted to Int
        // for the mall call.
        MallImpl.getInstance()
            .startComboDetail(owner.activity.orderInfo.productInfo.productId.toInt())
    }
}
