package com.zalrovo.usercentermodule.ui.activity.kt

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.usercentermodule.databinding.UcmTravelOrderDetailActivityBinding
import java.io.Serializable

class RefundClickListener(val binding: UcmTravelOrderDetailActivityBinding,val activity:UcmTravelOrderDetailActivity) : View.OnClickListener {

    /**
     * Picks the action by the button's visible text. Only the exact label 申请退款 opens the refund
     * form with the whole order; any other text opens this order's refund list.
     */
    override fun onClick(view: View?) {

        //申请退款、退款详情
        if (binding.tvRefundBottom.text.toString() == "申请退款")
            ARouter.getInstance().build("/usercentermodule/orderRefundTravel")
                    .withSerializable("orderInfo", activity.orderInfo as Serializable)
                    .navigation()
        else
            ARouter.getInstance().build("/usercentermodule/orderRefundTravelList")
                    .withString("orderNum", activity.orderNum)
                    .navigation()
    }


}
