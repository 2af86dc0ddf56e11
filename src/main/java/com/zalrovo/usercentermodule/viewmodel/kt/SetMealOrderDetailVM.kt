/*
 * Loads one order's detail through a repository and publishes it, or its error text, as
 * single-delivery events for the screen. It runs a payment countdown on a background thread that
 * posts "mm:ss" text, then a close marker when time runs out. It also sends POST requests to
 * delete an order, cancel it, cancel its payment, or pay it at zero cost, showing and hiding a
 * loading dialog around most of them. A successful zero-cost payment reads the last loaded detail,
 * so loadOrderDetail must have delivered a value before gotoPayResult can navigate.
 */
package com.zalrovo.usercentermodule.viewmodel.kt

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.service.member.MemberImpl
import com.zalrovo.kitmodule.service.pay.PayImpl
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.kitmodule.util.TimerTick
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.netmodule.callback.BaseCallBack
import com.zalrovo.netmodule.datatype.AllJsonObject
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.PackageOrderDetailRepository
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean
import com.zalrovo.usercentermodule.utils.UCMNetConfig

class SetMealOrderDetailVM(application: Application) : BaseViewModel(application) {
    /**
     * Holds the latest loaded detail; gotoPayResult reads its current value, not just the
     * delivered event.
     */
    val orderDetail: SingleLiveEvent<PackageOrderDetailBean> = SingleLiveEvent()
    val orderDetailError = SingleLiveEvent<String>()
    val deleteOrderSuccessEvent = SingleLiveEvent<Any>()
    val cancelOrderSuccessEvent = SingleLiveEvent<Any>()
    private var timerTick: TimerTick? = null
    /**
     * Marker posted on updateEvent when the countdown ends, so observers tell it apart from the
     * countdown text by comparing against this value.
     */
    val CLOSE = "close"
    val updateEvent = SingleLiveEvent<String>()
    val orderGetPointPreLiveData = MutableLiveData<String>()
    val finishEvent = SingleLiveEvent<Boolean?>()
    /**
     * Opens the member detail screen or asks the screen to finish; clicks on other views are
     * ignored.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.rlOpenVip -> {
                //  开通会员
                MemberImpl.getInstance().gotoMemberDetailActivity()
            }
            R.id.toolbar_close -> {
                finishEvent.call()
            }
            else -> {
            }
        }
    }

    fun loadOrderDetail(orderNum: String) {
        val repository = PackageOrderDetailRepository(getApplication())
        repository.setOrderNum(orderNum)
        repository.setCallBack(object : RepositoryCallBackAdapter<PackageOrderDetailBean?>() {
            override fun onSuccess(data: PackageOrderDetailBean?) {
                // postValue hands the result to the main thread whatever thread the repository
                // calls back on.
                orderDetail.postValue(data)
            }

            override fun onFailed(code: String?, desc: String?) {
                orderDetailError.postValue(desc)
            }

            override fun onComplete() {
                // Runs after either success or failure, so the dialog closes in both cases.
                dismissLoadingDialog()
            }
        })
        repository.loadData()
    }

    fun detailConfirmTickTime(countdownTime: Long) {
        // Milliseconds are truncated to whole seconds, e.g. 1500 ms gives 1.
        val time = (countdownTime / 1000).toInt()
        val stringBuilder = StringBuilder()
        // Stops any previous ticker before replacing it, so only the new countdown keeps posting
        // to updateEvent.
        if (timerTick == null || !timerTick!!.isStop()) {
            timerTick?.setStop(true)
        }
        // The callbacks run on the pool thread started below, which is why they use postValue.
        timerTick = TimerTick(time, object : TimerTick.TimeOutCallBack {
            override fun timeout() {
                updateEvent.postValue(CLOSE)
            }

            override fun count(counter: Int) {
                if (counter < 0) {
                    return
                }
                // One builder is reused across ticks, so it is emptied before each new text is
                // built.
                stringBuilder.setLength(0)
                // Drops whole days, then keeps the minutes within the current hour, so hours never
                // show: counter 3725 gives 62 total minutes minus 60, so minute 2 and second 5,
                // shown as "02:05".
                val minute: Int = (counter - counter / 86400 * 86400) / 60 - (counter - counter / 86400 * 86400) / 60 / 60 * 60
                val second: Int = counter % 60
                // Pads single digits to two, so 2 becomes "02".
                if (minute < 10) {
                    stringBuilder.append("0$minute")
                } else {
                    stringBuilder.append("" + minute.toString())
                }
                stringBuilder.append(":")
                if (second < 10) {
                    stringBuilder.append("0$second")
                } else {
                    stringBuilder.append("" + second.toString())
                }

                updateEvent.postValue("订单剩余支付时间" + stringBuilder.toString() + "，超时后将自动取消")
            }
        })
        Utility.CACHED_THREADPOOL.execute(timerTick)
    }

    fun deleteOrder(orderNum: String) {
        val url = UCMNetConfig.getInstance().getBaseUrl("/order/delete")
        val param = hashMapOf<String, Any>()
        param.put("orderNum", orderNum)
        NetClient.newBuilder(getApplication())
                .url(url)
                .params(param)
                .callBack(object : BaseCallBack<AllJsonObject>() {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog(true)
                    }

                    override fun onSuccess(result: AllJsonObject) {
                        // Only a body whose "data" is exactly true fires the event; false or
                        // absent data leaves the screen unchanged.
                        var data = result.getResponseBodyJson().getBoolean("data")
                        if (data != null && data == true) {
                            deleteOrderSuccessEvent.call()
                        }
                    }

                    override fun onComplete() {
                        super.onComplete()
                        dismissLoadingDialog()
                    }

                    override fun onFailed(code: String, errors: String) {
                        // Failure text is shown in a snackbar instead of a toast.
                        showSnacBar(errors)
                    }

                }).sendPost()
    }

    fun cancelPayOrder(orderNum: String) {
        val url = UCMNetConfig.getInstance().getBaseUrl("/order/trade/cancel")
        val param = hashMapOf<String, Any>()
        param.put("orderNum", orderNum)
        NetClient.newBuilder(getApplication())
                .url(url)
                .params(param)
                .callBack(object : BaseCallBack<AllJsonObject>() {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog(true)
                    }

                    override fun onSuccess(result: AllJsonObject) {
                        // A successful cancel of the payment step only tells the user that payment
                        // is still open; the order itself stays.
                        ToastUtil.showCenterShortToast("支付未完成，请继续支付")
                    }

                    override fun onComplete() {
                        super.onComplete()
                        dismissLoadingDialog()
                    }

                    override fun onFailed(code: String, errors: String) {

                    }

                }).sendPost()
    }

    //取消订单
    fun cancelOrder(orderNum: String) {
        val url = UCMNetConfig.getInstance().getBaseUrl("/order/cancel")
        val param = hashMapOf<String, Any>()
        param.put("orderNum", orderNum)
        NetClient.newBuilder(getApplication())
                .url(url)
                .params(param)
                .callBack(object : BaseCallBack<AllJsonObject>() {
                    override fun onStart() {
                        showLoadingDialog(true)
                    }

                    override fun onSuccess(result: AllJsonObject) {
                        // As with delete, only a true "data" fires cancelOrderSuccessEvent.
                        var data = result.getResponseBodyJson().getBoolean("data")
                        if (data != null && data == true) {
                            cancelOrderSuccessEvent.call()
                        }
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }

                    override fun onFailed(code: String, errors: String) {
                        ToastUtil.showCenterShortToast(errors)
                    }
                }).sendPost()

    }


    /**
     * Safe to call when no countdown was ever started, since timerTick is then null.
     */
    fun cancelTickTime() {
        timerTick?.setStop(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the background ticker so it does not keep posting after the ViewModel is gone.
        cancelTickTime()
    }

    //0元支付
    fun payFree(orderNum: String) {
        val params = hashMapOf<String, Any>()
        params.put("orderNum", orderNum)
        NetClient.newBuilder(getApplication())
                .params(params)
                .url(UCMNetConfig.getInstance().getBaseUrl("/order/pay-free"))
                .callBack(object : BaseCallBack<Any>() {
                    override fun onSuccess(result: Any) {
                        // Casts the body to Boolean and delegates to the overload below.
                        onSuccess(result as Boolean)
                    }

                    fun onSuccess(boolean: Boolean) {
                        // Only a true result moves on to the pay result screen.
                        if (boolean) {
                            gotoPayResult(orderNum)
                        }
                    }

                    override fun onFailed(code: String, errors: String) {
                        showToast(errors)
                    }
                }).sendPost()
    }

    /**
     * typeCode is fixed at 4 for every call from here.
     */
    fun gotoPayResult(orderNum: String) {
        var typeCode = 4
        var productId: Long
        var isPackageOrder = false
        // Without a loaded detail holding product info, nothing is navigated.
        if (orderDetail.value != null && orderDetail.value!!.productInfo != null) {
            productId = orderDetail.value!!.productInfo.productId
            // Marks the order as a package order when buyAppointment equals "BUY_APPOINTMENT" or
            // the supplier is "FULU" or "BLUE_BROTHER"; a null buyAppointment is compared as an
            // empty string and so does not match.
            isPackageOrder = TextUtils.equals(orderDetail.value?.buyAppointment
                    ?: "", "BUY_APPOINTMENT")
                    || TextUtils.equals(orderDetail.value?.orderSupplier, "FULU")
                    || TextUtils.equals(orderDetail.value?.orderSupplier, "BLUE_BROTHER")

            PayImpl.getInstance().gotoPayResult(orderNum, productId, false, isPackageOrder, typeCode)
        }
    }
}
