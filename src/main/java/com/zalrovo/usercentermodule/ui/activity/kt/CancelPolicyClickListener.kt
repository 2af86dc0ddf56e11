/*
 * On click, loads the current order's cancel-policy text into the activity's shared popup and
 * shows it.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

internal class CancelPolicyClickListener(val activity: UcmSetMealOrderDetailActivity,val bean:PackageOrderDetailBean): View.OnClickListener{

    override fun onClick(view: View?) {
        with(activity.mCancelPolicyPopup){
            // The text comes from activity.orderInfo, so orderInfo must be set before any click.
            updateData(activity.orderInfo.nonstandardCancelPolicyRspDTO.cancelPolicyDesc)
            showPopupWindow()
        }
    }
}
