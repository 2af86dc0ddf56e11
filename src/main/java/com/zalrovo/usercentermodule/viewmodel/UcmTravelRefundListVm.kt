/*
 * Fetches the refunds recorded for one order and hands them to the screen through refundList.
 * loadRefundList posts the order number to the after-sale refund list endpoint. A success replaces
 * the list, a failure shows the server's error text in a snackbar, and the loading dialog is shown
 * in onStart and removed in onComplete.
 */
package com.zalrovo.usercentermodule.viewmodel

import android.app.Application
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.netmodule.callback.BaseCallBack
import com.zalrovo.usercentermodule.repository.bean.RefundItem
import com.zalrovo.usercentermodule.utils.UCMNetConfig

class UcmTravelRefundListVm(application: Application) : BaseViewModel(application) {
    var refundList = SingleLiveEvent<List<RefundItem>>()
    /**
     * Only orderNum is sent and nothing is stored between calls, so repeated calls each issue a
     * request and whichever success arrives last sets refundList.
     */
    fun loadRefundList(orderNum: String) {
        val map = mutableMapOf<String, Any>()
        map["orderNum"] = orderNum
        NetClient.newBuilder(getApplication())
            .url(UCMNetConfig.getInstance().getBaseUrl("/order/afterSale/refund/list"))
            .params(map)
            .callBack(object : BaseCallBack<List<RefundItem>>() {
                override fun onSuccess(result: List<RefundItem>) {
                    refundList.value = result

                }

                override fun onFailed(code: String, errors: String) {
                    showSnacBar(errors)
                }

                override fun onStart() {
                    super.onStart()
                    showLoadingDialog(true)
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissLoadingDialog()
                }
            }).sendPost()
    }
}
