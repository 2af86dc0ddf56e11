/*
 * Handles a tap on the order detail action button by order status: completed orders open a web
 * invoice page, and other orders get a confirmation dialog whose confirm button goes to a cancel
 * or delete listener built with this object. Order data comes from the activity's orderInfo and
 * orderNum, and whether the invoice link is shown comes from shared preferences.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.Gravity
import android.view.View
import com.zalrovo.kitmodule.base_component.webview.WebKit
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.utils.UCMNetConfig

class OrderActionClickListener(val activity: UcmSetMealOrderDetailActivity): View.OnClickListener{
    /**
     * Order status picks the action. COMPLETED opens the invoice page, WAIT_PAYMENT asks to
     * cancel, and any other status asks to delete. orderInfo must be set before a click.
     */
    override fun onClick(view: View?) {
        if ("COMPLETED" == activity.orderInfo.orderStatus) {
            // With false as the default, a completed order does nothing until SP_ORDER_SHOW_BILL
            // is stored as true.
            if (!AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false)) {
                return
            }
            // The URL is the H5 domain plus /invoice?orderNum= and the order number, so order 1001
            // gives <domain>/invoice?orderNum=1001.
            val url = ("${UCMNetConfig.getInstance().h5Domain}/invoice?orderNum="
                    + activity.orderNum)
            // Only the page title depends on isApplyInvoiceFlag: "view invoice" once an invoice
            // was applied for, "apply for invoice" otherwise, and the URL is the same either way.
            val text = if (activity.orderInfo.isApplyInvoiceFlag)
                "查看发票"
            else
                "申请发票"
            // view must be non-null here, because the page context comes from the clicked view and
            // not from the activity.
            WebKit.Builder(view!!.context).title(text).url(url).openWebPage()
            // Without this return a completed order would fall through to the delete dialog below.
            return
        }
        // Every status other than COMPLETED and WAIT_PAYMENT, a null status included, ends in the
        // delete dialog.
        if ("WAIT_PAYMENT" == activity.orderInfo.orderStatus) {
            // In this dialog tv_cancle confirms through CancelOrderListener and tv_sure dismisses;
            // the delete dialog swaps the roles, so tv_sure confirms through DeleteOrderListener
            // and tv_cancle dismisses.
            AwesomeDialog.custom(activity)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(
                    R.id.tv_title,
                    AwesomeDialog.TextViewStyle("确认取消订单？", "#212121", 16, Gravity.CENTER)
                )
                .setTextViewStyle(
                    R.id.tv_cancle,
                    AwesomeDialog.TextViewStyle("确认", "#BDBDBD", 15, Gravity.CENTER)
                )
                .setTextViewStyle(
                    R.id.tv_sure,
                    AwesomeDialog.TextViewStyle("我再想想", "#ffE14C54", 15, Gravity.CENTER)
                )
                .setViewOnClickListener(R.id.tv_cancle, CancelOrderListener(this))
                .setViewOnClickListener(R.id.tv_sure, DismissDialogListener)
                .build()
                .show(activity.supportFragmentManager, "")
        } else
            AwesomeDialog.custom(activity.activity)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(
                    R.id.tv_title,
                    AwesomeDialog.TextViewStyle("确认删除订单？", "#000000", 18, Gravity.CENTER)
                )
                .setTextViewStyle(
                    R.id.tv_message,
                    AwesomeDialog.TextViewStyle(
                        "订单删除后将无法恢复\n确认要删除吗？",
                        "#212121",
                        15,
                        Gravity.CENTER
                    )
                )
                .setTextViewStyle(
                    R.id.tv_sure,
                    AwesomeDialog.TextViewStyle("确认", "#212121", 15, Gravity.CENTER)
                )
                .setTextViewStyle(
                    R.id.tv_cancle,
                    AwesomeDialog.TextViewStyle("再想想", "#E14C54", 15, Gravity.CENTER)
                )
                .setViewOnClickListener(R.id.tv_sure, DeleteOrderListener(this))
                .setViewOnClickListener(R.id.tv_cancle, DismissRemainListener)
                .build()
                .show(activity.supportFragmentManager, "")
    }


}
