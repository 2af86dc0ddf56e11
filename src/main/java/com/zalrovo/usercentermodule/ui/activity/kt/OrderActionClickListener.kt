package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import com.zalrovo.kitmodule.base_component.webview.WebKit
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.utils.UCMNetConfig

internal class OrderActionClickListener(val activity: UcmSetMealOrderDetailActivity): View.OnClickListener{
    override fun onClick(view: View?) {
        if ("COMPLETED" == getOrderInfo(activity).orderStatus) {
            if (!AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false)) {
                return
            }
            val url = ("${UCMNetConfig.getInstance().h5Domain}/invoice?orderNum="
                    + getOrderNum(activity))
            val text = if (getOrderInfo(activity).isApplyInvoiceFlag)
                "查看发票"
            else
                "申请发票"
            WebKit.Builder(view!!.context).title(text).url(url).openWebPage()
            return
        }
        if ("WAIT_PAYMENT" == getOrderInfo(activity).orderStatus) {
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
                .setViewOnClickListener(
                    R.id.tv_cancle,
                    DialogInterface.OnClickListener { dialog, view ->
                        dialog.dismiss()
                        getViewModel(activity).cancelOrder(getOrderNum(activity))
                    })
                .setViewOnClickListener(
                    R.id.tv_sure,
                    DialogInterface.OnClickListener { dialog, view -> dialog.dismiss() })
                .build()
                .show(activity.supportFragmentManager, "")
        } else
            AwesomeDialog.custom(getActivity(activity))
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
                .setViewOnClickListener(
                    R.id.tv_sure,
                    DialogInterface.OnClickListener { dialog, view ->
                        dialog.dismiss()
                        getViewModel(
                            activity
                        ).deleteOrder(getOrderInfo(activity).orderNum!!)
                    })
                .setViewOnClickListener(
                    R.id.tv_cancle,
                    DialogInterface.OnClickListener { dialog, view -> dialog.dismiss() })
                .build()
                .show(activity.supportFragmentManager, "")
    }


}
