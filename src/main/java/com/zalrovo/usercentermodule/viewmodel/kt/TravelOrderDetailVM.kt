/*
 * Backs a travel order detail screen. It loads the order into orderDetail and runs a payment
 * countdown whose text and close signal both go out through updateEvent. It also sends order
 * actions to the server by order number: delete, cancel, cancel payment and pay-free. Delete,
 * cancel and cancel-payment requests show a loading dialog until they complete, and the first two
 * report success through their own one-shot events. The countdown lives in timerTick, which
 * detailConfirmTickTime, cancelTickTime and onCleared share. gotoPayResult reads the loaded
 * orderDetail, so payFree only navigates once loadOrderDetail has delivered a bean with
 * productInfo.
 */
package com.zalrovo.usercentermodule.viewmodel.kt

import android.app.Application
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

class TravelOrderDetailVM(application: Application) : BaseViewModel(application) {
    val orderDetail = SingleLiveEvent<PackageOrderDetailBean>()
    val orderDetailError = SingleLiveEvent<String>()
    val deleteOrderSuccessEvent = SingleLiveEvent<Any>()
    val cancelOrderSuccessEvent = SingleLiveEvent<Any>()
    /**
     * Holds the current countdown so a later detailConfirmTickTime, cancelTickTime or onCleared
     * can stop it.
     */
    private var timerTick: TimerTick? = null
    /**
     * Posted on updateEvent when the countdown runs out, letting observers tell it apart from the
     * countdown text posted on the same event.
     */
    val CLOSE = "close"

    override fun onSingleClick(view: View) {
        if (view.id == R.id.rlOpenVip) {
            MemberImpl.getInstance().gotoMemberDetailActivity()
        } else if (view.id == R.id.toolbar_close) {
            finishEvent.call()
        }
    }

    /**
     * 订单详情
     */
    fun loadOrderDetail(orderNum: String) {
        PackageOrderDetailRepository(getApplication()).apply {
            setOrderNum(orderNum)
            setCallBack(object : RepositoryCallBackAdapter<PackageOrderDetailBean?>() {
                // A null bean is posted as it is, so observers of orderDetail must accept null.
                override fun onSuccess(t: PackageOrderDetailBean?) = orderDetail.postValue(t)
                override fun onFailed(code: String?, desc: String?) = orderDetailError.postValue(desc)
                // Runs after success or failure, so the loading dialog is dismissed either way.
                override fun onComplete() = dismissLoadingDialog()
            })
            loadData()
        }
    }

    /**
     * 超时未支付
     */
    val updateEvent = SingleLiveEvent<String>()
    fun detailConfirmTickTime(time: Long) {
        // time is in milliseconds and is truncated to whole seconds, e.g. 90500 becomes 90.
        val second = (time / 1000).toInt()
        val stringBuilder = StringBuilder()
        // Any countdown still running is told to stop before the new one replaces it, so the old
        // timer's reference is not lost while it runs.
        if (timerTick != null) {
            if (!timerTick!!.isStop()) {
                timerTick!!.let { it.setStop(true) }
            }
        }
        timerTick = TimerTick(second, object : TimerTick.TimeOutCallBack {
            override fun timeout() {
                updateEvent.postValue(CLOSE)
            }

            override fun count(second: Int) {
                if (second < 0) return
                // One builder is shared by every tick, so it is cleared before each message is
                // built.
                stringBuilder.setLength(0)
                val day = second / (3600 * 24)
                val hour = (second - day * 3600 * 24) / 3600
                val minute = (second - day * 24 * 3600 - hour * 3600) / 60
                val s = second % 60
                // Only the minutes within the hour and the seconds appear, each padded to two
                // digits: 3725 seconds gives day 0, hour 1, minute 2, s 5 and the text 02:05.
                if (minute < 10) stringBuilder.append("0$minute") else stringBuilder.append(
                    minute.toString() + ""
                )
                stringBuilder.append(":")
                if (s < 10) stringBuilder.append("0$s") else stringBuilder.append(
                    s.toString() + ""
                )
                updateEvent.postValue("订单剩余支付时间$stringBuilder，超时后将自动取消")
            }
        })
        // The timer runs on a pool thread, which is why its callbacks use postValue rather than
        // setting values directly.
        Utility.CACHED_THREADPOOL.execute(timerTick)
    }

    /**
     * 删除订单
     */
    fun deleteOrder(orderNum: String) {
        val params = HashMap<String, Any>()
        params["orderNum"] = orderNum
        NetClient.newBuilder(getApplication()).url(UCMNetConfig.getInstance().getBaseUrl("/order/delete"))
            .params(params).callBack(object : BaseCallBack<AllJsonObject>() {
                override fun onSuccess(result: AllJsonObject) {
                    // Only a data field of true fires the event; false or a missing value does
                    // nothing visible.
                    val isSuccess = result.responseBodyJson.getBoolean("data")
                    if (isSuccess != null && isSuccess) {
                        deleteOrderSuccessEvent.call()
                    }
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

    /**
     * 取消订单
     */
    fun cancelOrder(orderNum: String) {
        val params = HashMap<String, Any>()
        params["orderNum"] = orderNum
        NetClient.newBuilder(getApplication()).url(UCMNetConfig.getInstance().getBaseUrl("/order/cancel"))
            .params(params).callBack(object : BaseCallBack<AllJsonObject>() {
                override fun onSuccess(result: AllJsonObject) {
                    val isSuccess = result.responseBodyJson.getBoolean("data")
                    if (isSuccess != null && isSuccess) {
                        cancelOrderSuccessEvent.call()
                    }
                }

                override fun onFailed(code: String, errors: String) {
                    // Failures here show a centered toast rather than the snackbar that
                    // deleteOrder uses.
                    ToastUtil.showCenterShortToast(errors)
                }

                override fun onStart() {
                    showLoadingDialog(true)
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            }).sendPost()
    }

    /**
     * 取消支付
     */
    fun cancelPayOrder(orderNum: String) {
        val params = HashMap<String, Any>()
        params["orderNum"] = orderNum
        NetClient.newBuilder(getApplication())
            .url(UCMNetConfig.getInstance().getBaseUrl("/order/trade/cancel")).params(params)
            .callBack(object : BaseCallBack<AllJsonObject>() {
                override fun onSuccess(result: AllJsonObject) {
                    // Any success response shows the continue-paying toast; the response body is
                    // not read.
                    ToastUtil.showCenterShortToast("支付未完成，请继续支付")
                }

                override fun onStart() {
                    super.onStart()
                    showLoadingDialog(true)
                }

                // Failures pass silently, with no message to the user.
                override fun onFailed(code: String, errors: String) {}
                override fun onComplete() {
                    super.onComplete()
                    dismissLoadingDialog()
                }
            }).sendPost()
    }

    fun cancelTickTime() {
        if (timerTick != null) {
            // Only raises the stop flag; the object stays in timerTick, so detailConfirmTickTime
            // can still check it later.
            timerTick!!.setStop(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown together with the view model so its callbacks are told to end.
        cancelTickTime()
    }

    /**
     * 免支付
     */
    fun payFree(orderNum: String) {
        val params = HashMap<String, Any>()
        params["orderNum"] = orderNum
        NetClient.newBuilder(getApplication()).params(params)
            .url(UCMNetConfig.getInstance().getBaseUrl("/order/pay-free"))
            .callBack(object : BaseCallBack<Boolean>() {
                override fun onSuccess(isSuccess: Boolean) {
                    if (isSuccess) {
                        gotoPayResult(orderNum)
                    }
                }

                override fun onFailed(code: String, errors: String) {
                    showToast(errors)
                }
            }).sendPost()
    }

    val orderGetPointPreLiveData: MutableLiveData<String> = MutableLiveData()
    val finishEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 跳转支付结果
     */
    fun gotoPayResult(orderNum: String) {
        // Needs orderDetail already loaded with productInfo. If either is null nothing happens,
        // for example when payFree succeeds before loadOrderDetail has delivered.
        orderDetail.value?.productInfo?.let {
            PayImpl.getInstance().gotoPayResult(orderNum, it.productId, false, false, 6)
        }
    }
}
