/*
 * Drives the refund flow for a travel order: it quotes a refund for chosen travelers, submits the
 * refund, and loads one refund's details. Each method posts a parameter map to its own endpoint
 * and routes the outcome into a separate event field, so observers can tell a quote, a failed
 * quote, a submitted refund and a detail load apart. None of the three requests reads another's
 * result, so any order between quoting and submitting is left to the caller. Every request shows
 * the loading dialog in onStart and removes it in onComplete.
 */
package com.zalrovo.usercentermodule.viewmodel

import android.app.Application
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.netmodule.callback.BaseCallBack
import com.zalrovo.usercentermodule.repository.bean.CalculateRefundFeeResponse
import com.zalrovo.usercentermodule.repository.bean.RefundItem
import com.zalrovo.usercentermodule.utils.UCMNetConfig

class UcmTravelRefundVm(application: Application) : BaseViewModel(application) {

    var calculateRefundFeeResponse = SingleLiveEvent<CalculateRefundFeeResponse>()
    var calculateFailedResponse = SingleLiveEvent<String>()
    var refundEvent = SingleLiveEvent<RefundItem>()
    var refundDetail = SingleLiveEvent<RefundItem>()

    /**
     * travleIds is sent as a list under the key orderTravelerIds, next to orderNum. An empty list
     * is sent as it stands.
     */
    fun calculateFee(orderNum: String, travleIds: List<Int>) {
        val map = mutableMapOf<String, Any>()
        map["orderNum"] = orderNum
        map["orderTravelerIds"] = travleIds
        NetClient.newBuilder(getApplication())
            .url(UCMNetConfig.getInstance().getBaseUrl("/order/refundAmount/calculate"))
            .params(map)
            .callBack(object : BaseCallBack<CalculateRefundFeeResponse>() {
                override fun onSuccess(result: CalculateRefundFeeResponse) {
                    calculateRefundFeeResponse.value = result

                }

                // A failed quote is not shown here, unlike the other two requests. Its message
                // goes to calculateFailedResponse, and the screen decides how to present it.
                override fun onFailed(code: String, errors: String) {
                    calculateFailedResponse.value = errors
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

    /**
     * Sends the same orderNum and orderTravelerIds pair as calculateFee, but to the submit
     * endpoint. The resulting refund arrives as a RefundItem on refundEvent, and a failure appears
     * as a short centred toast.
     */
    fun refund(orderNum: String, travleIds: List<Int>) {
        val map = mutableMapOf<String, Any>()
        map["orderNum"] = orderNum
        map["orderTravelerIds"] = travleIds
        NetClient.newBuilder(getApplication())
            .url(UCMNetConfig.getInstance().getBaseUrl("/order/user/refund"))
            .params(map)
            .callBack(object : BaseCallBack<RefundItem>() {
                override fun onSuccess(result: RefundItem) {
                    refundEvent.value = result
                }

                override fun onFailed(code: String, errors: String) {
                    ToastUtil.showCenterShortToast(errors)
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

    /**
     * Looks up a single refund by its afterSaleNum rather than by order number, and delivers it on
     * refundDetail.
     */
    fun loadRefundHistory(afterSaleNum: String) {
        val map = mutableMapOf<String, Any>()
        map["afterSaleNum"] = afterSaleNum
        NetClient.newBuilder(getApplication())
            .url(UCMNetConfig.getInstance().getBaseUrl("/order/afterSale/refund/get"))
            .params(map)
            .callBack(object : BaseCallBack<RefundItem>() {
                override fun onSuccess(result: RefundItem) {
                    refundDetail.value = result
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
