/*
 * Handles clicks on the order-detail button, choosing the action from its current label text. It
 * opens a customer-service chat, starts payment, opens the refund list for this order, or reopens
 * the product's tourism detail page.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.kitmodule.service.mall.MallImpl
import com.zalrovo.kitmodule.service.qimo.QimoImpl
import com.zalrovo.usercentermodule.databinding.UcmTravelOrderDetailActivityBinding

class XiaobeiClickListener(val binding: UcmTravelOrderDetailActivityBinding,val activity:UcmTravelOrderDetailActivity) : View.OnClickListener {

    override fun onClick(view: View?) {

        //客服、立即支付、退款详情、再来一单
        if (binding!!.orderDetailXiaobei.text.toString().contains("客服"))
            // This label is matched by substring, so any text containing 客服 opens chat; the other
            // labels need an exact match, and an unmatched label does nothing.
            QimoImpl.getInstance().startChat(activity.activity)
        else if ("立即支付" == binding!!.orderDetailXiaobei.text.toString())
            activity.payOrder()
        else if ("退款详情" == binding!!.orderDetailXiaobei.text.toString()) {
            ARouter.getInstance().build("/usercentermodule/orderRefundTravelList")
                    .withString("orderNum", activity.orderNum)
                    .navigation()
        } else if ("再来一单" == binding!!.orderDetailXiaobei.text.toString()) {
            // Nothing happens when productInfo is null.
            activity.orderInfo.productInfo?.let {
                MallImpl.getInstance().startTourismDetail(it.productId.toInt())
            }
        }
    }
}
