/*
 * Opens the refund H5 page for the current order in the in-app web view when clicked.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View

import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.webview.WebKit
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean
import com.zalrovo.usercentermodule.utils.UCMNetConfig

class RefundClickListener(private val owner : InitVmEventObserver , private val bean : PackageOrderDetailBean) : View.OnClickListener {
    override  fun onClick(view : View) {
        // The order number is read from the activity at click time and added as the orderNum query
        // parameter. The page is built with the application context.
        WebKit.Builder(BaseApp.getContext())
            .url(UCMNetConfig.getInstance().getH5Url("/refund?orderNum=" + owner.activity.orderInfo.orderNum))
            .openWebPage()
    }
}
