/*
 * Answers a tap on the set-meal order detail screen with a centered cancel-order confirmation
 * dialog, whose confirm button goes to ConfirmCancelOrderListener, which is given this listener so
 * it can reach the activity.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.Gravity
import android.view.View
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.usercentermodule.R

/**
 * Holds the activity so the dialog can attach through its supportFragmentManager and the confirm
 * listener can get back to it.
 */
class CancelOrderClickListener(val activity: UcmSetMealOrderDetailActivity): View.OnClickListener{

    /**
     * Always asks to cancel, whatever the order status. tv_cancle shows the confirm label and runs
     * the cancel; tv_sure only closes the dialog.
     */
    override fun onClick(view: View?) {
        // Each click builds a new dialog from base_dialog_awesome and shows it with an empty
        // fragment tag.
        AwesomeDialog.custom(activity)
            .setView(R.layout.base_dialog_awesome)
            .setGravity(Gravity.CENTER)
            .setTextViewStyle(
                R.id.tv_title,
                AwesomeDialog.TextViewStyle("确认取消订单?", "#333333", 18, Gravity.CENTER)
            )
            .setTextViewStyle(
                R.id.tv_cancle,
                AwesomeDialog.TextViewStyle("确认", "#999999", 18, Gravity.CENTER)
            )
            .setTextViewStyle(
                R.id.tv_sure,
                AwesomeDialog.TextViewStyle("我再想想", "#ffE14C54", 18, Gravity.CENTER)
            )
            .setViewOnClickListener(R.id.tv_cancle, ConfirmCancelOrderListener(this))
            .setViewOnClickListener(R.id.tv_sure, DismissConfirmListener)
            .build()
            .show(activity.supportFragmentManager, "")
    }
}
