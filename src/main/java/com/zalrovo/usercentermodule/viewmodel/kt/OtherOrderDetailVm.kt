/*
 * Backs an order detail screen for a non-standard order type. It loads one order by number and
 * type into orderDetailLiveData, and that order's orderStatus decides what the left and right
 * buttons do. Clicks, countdown ticks and request results are turned into single-fire events that
 * the view observes, or into direct web, toast and navigation calls. A payment countdown runs on a
 * shared thread pool and posts its text through updateOrderTimeEvent, and it is stopped when a new
 * countdown starts or the view model is cleared. The caller must set mOrderNum and mOrderTypeFiled
 * before loading, refunding or cancelling.
 */
package com.zalrovo.usercentermodule.viewmodel.kt

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.base_component.webview.WebKit
import com.zalrovo.kitmodule.service.app.AppImpl
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.kitmodule.util.TimerTick
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.netmodule.callback.BaseCallBack
import com.zalrovo.netmodule.datatype.AllJsonObject
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.OtherOrderDetailBean
import com.zalrovo.usercentermodule.repository.bean.RefundItem
import com.zalrovo.usercentermodule.repository.event.DeleteOrderEvent
import com.zalrovo.usercentermodule.repository.kt.OtherOrderDetailRepository
import com.zalrovo.usercentermodule.utils.UCMNetConfig

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class OtherOrderDetailVm(application: Application) : BaseViewModel(application) {

    val kefuEvent = SingleLiveEvent<Boolean>()
    val reFundEvent = SingleLiveEvent<Boolean>()
    val reFundSuccessEvent = SingleLiveEvent<Boolean>()
    val copyOrderNumEvent = SingleLiveEvent<Boolean>()

    /**
     * Carries either the formatted remaining-time sentence or the CLOSE value once the countdown
     * runs out, so observers must check for CLOSE first.
     */
    val updateOrderTimeEvent = SingleLiveEvent<String>() //订单剩余支付时间倒计时
    val updateOrderEvent = SingleLiveEvent<Boolean>() //刷新订单
    var cancelOrderEvent = SingleLiveEvent<Boolean>() //取消未支付订单
    var payOrderEvent = SingleLiveEvent<Boolean>() //立即支付

    /**
     * Holds the only countdown this view model can stop; it is replaced on each call to
     * detailConfirmTickTime.
     */
    private var timerTick: TimerTick? = null
    val orderDetailLiveData = MutableLiveData<OtherOrderDetailBean>()
    val mOrderTypeFiled = ObservableField<String>()
    /**
     * Marker posted on updateOrderTimeEvent in place of countdown text when the timer reports a
     * timeout.
     */
    val CLOSE = "close"
    /**
     * Stays empty until the screen assigns it; refundOrder skips the request while it is empty,
     * but the other requests send it as it is.
     */
    var mOrderNum = ""

    override fun onSingleClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.toolbar_close -> doFinish()
            R.id.iv_to_kefu -> {
                kefuEvent.call()
            }
            R.id.ivCopyNumber -> {
                copyOrderNumEvent.call()
            }

            R.id.tvLeftBtn -> leftBtnClick()

            R.id.tvRightBtn -> rightBtnClick()

        }
    }

    /**
     * The action depends on the loaded status: pay while waiting for payment, refund after
     * success, and go to the main second page for completed or expired orders. Any other status,
     * or no loaded order, does nothing.
     */
    private fun rightBtnClick() {
        when (orderDetailLiveData.value?.orderStatus) {
            "WAIT_PAYMENT" -> {
                payOrderEvent.call()
            }
            "SUCCESS" -> {
                reFundEvent.call()
            }
            "COMPLETED", "EXPIRED" -> {
                AppImpl.getInstance().mainSecondPage()
            }
            else -> {
            }
        }
    }

    /**
     * For paid or completed orders this opens the invoice web page, but only when the stored
     * SP_ORDER_SHOW_BILL flag is true. For unpaid orders it asks the view to confirm cancellation.
     */
    private fun leftBtnClick() {
        when (orderDetailLiveData.value?.orderStatus) {
            "SUCCESS", "COMPLETED" -> {
                if (!AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false)) return
                // The page title follows the order's invoice flag: the view title when an invoice
                // was already applied for, the apply title otherwise.
                val text = if (orderDetailLiveData.value?.isApplyInvoiceFlag == true) "查看发票" else "申请发票"
                WebKit.Builder(BaseApp.getContext())
                    .title(text)
                    .url(UCMNetConfig.getInstance().h5Domain + "/invoice?orderNum=" + mOrderNum)
                    .openWebPage()
            }
            "WAIT_PAYMENT" -> {
                cancelOrderEvent.call()
            }
            else -> {
            }
        }
    }

    /**
     * Each call builds a fresh repository, so repeated calls reload from scratch.
     */
    fun getOrderDetail() {
        val repository = OtherOrderDetailRepository(getApplication())
        repository.orderNum = mOrderNum
        // If the field holds nothing, Kotlin's toString on null sends the text "null" as the order
        // type.
        repository.orderType = mOrderTypeFiled.get().toString()
        repository.setCallBack(object : RepositoryCallBackAdapter<OtherOrderDetailBean>() {

            override fun onStart() {
                showLoadingDialog(true)
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }

            override fun onSuccess(result: OtherOrderDetailBean) {
                orderDetailLiveData.value = result
            }

            override fun onFailed(errorCode: String?, errorDesc: String?) {
                ToastUtil.showCenterShortToast(errorDesc)
                // On failure the order is cleared to null, so observers see no order and both
                // button handlers fall through to their do-nothing branch.
                orderDetailLiveData.value = null
            }
        })
        repository.loadData()
    }

    /***
     * 订单详情支付倒计时
     */
    fun detailConfirmTickTime(countdownTime: Long) {

        // The countdown is given in milliseconds but the timer counts whole seconds; for example,
        // 125999 ms becomes 125 s because the division truncates.
        val time = (countdownTime / 1000).toInt()

        // One builder is shared by every tick and cleared at the start of each one, so each tick
        // builds a new string rather than adding to the last.
        val textViewClock = StringBuilder()
        // Stopping any earlier timer first keeps two countdowns from posting over each other on
        // the same event.
        if (timerTick != null) {
            if (!timerTick!!.isStop) {
                timerTick!!.isStop = true
            }
        }
        timerTick = TimerTick(
            time,
            object : TimerTick.TimeOutCallBack {
                override fun timeout() {
                    updateOrderTimeEvent.postValue(CLOSE) //订单失效
                }

                override fun count(count: Int) {
                    if (count >= 0) {
                        textViewClock.setLength(0)
                        // Only the minutes within the current hour are shown. With count 125,
                        // minute = 125 % 3600 / 60 = 2 and second = 5, which gives "02:05"; values
                        // under 10 get a leading zero.
                        val minute = count % (60 * 60) / 60
                        val second = count % 60
                        if (minute < 10) {
                            textViewClock.append("0$minute")
                        } else {
                            textViewClock.append("" + minute.toString())
                        }
                        textViewClock.append(":")
                        if (second < 10) {
                            textViewClock.append("0$second")
                        } else {
                            textViewClock.append("" + second.toString())
                        }
                        // postValue is used because the timer runs on a pool thread, and LiveData
                        // only allows setValue on the main thread.
                        updateOrderTimeEvent.postValue("订单剩余支付时间$textViewClock，超时后将自动取消")
                    } else {
                        return
                    }
                }
            })
        // Runs on the shared cached pool, so the countdown does not block the caller.
        Utility.CACHED_THREADPOOL.execute(timerTick)
    }

    /**
     * 申请退款
     */
    fun refundOrder() {
        // Returns early when no order number is set, so no refund request is sent.
        if (TextUtils.isEmpty(mOrderNum)) return
        val params = HashMap<String, Any>()
        params["orderNum"] = mOrderNum
        // The refund reason is always this fixed text.
        params["reason"] = "用户没有时间使用"
        NetClient.newBuilder(getApplication<Application>())
            .url(
                UCMNetConfig.getInstance()
                    .getBaseUrl("/order/user/refund")
            )
            .params(params)
            .callBack(object : BaseCallBack<RefundItem>() {
                override fun onSuccess(refundBean: RefundItem?) {
                    reFundSuccessEvent.call()
                    // After a successful refund, one event tells the view about the refund and a
                    // second asks it to reload the order so the new status shows.
                    updateOrderEvent.call()
                }

                override fun onFailed(code: String?, errors: String?) {
                    errors?.let { ToastUtil.showCenterShortToast(it) }
                }

                override fun onStart() {
                    showLoadingDialog(true)
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            }).sendPost()
    }

    fun payFree(orderNum: String) {
        val params = HashMap<String, Any>()
        params["orderNum"] = orderNum
        // This request sends the order number it is given, not mOrderNum.
        NetClient.newBuilder(getApplication<Application>()).params(params as Any)
            .url(UCMNetConfig.getInstance().getBaseUrl("/order/pay-free"))
            .callBack(
                object : BaseCallBack<Any>() {
                    override fun onSuccess(result: Any) {
                        // The response body is read as a Boolean, and the view is asked to refresh
                        // only when it is true.
                        var isSuccess: Boolean = result as Boolean
                        if (isSuccess) {
                            updateOrderEvent.call()
                        }
                    }

                    override fun onFailed(errorCode: String, exception: String) {
                        showToast(exception)
                    }

                }
            )
            .sendPost()
    }

    /**
     * 未完成订单的订单取消
     */
    fun cancelOrder() {
        val params = HashMap<String, Any>()
        params["orderNum"] = mOrderNum
        NetClient.newBuilder(getApplication<Application>())
            .url(
                UCMNetConfig.getInstance()
                    .getBaseUrl("/order/cancel")
            )
            .params(params)
            .callBack(object : BaseCallBack<AllJsonObject>() {
                override fun onSuccess(response: AllJsonObject) {
                    // Success is read from the "data" field of the raw response JSON rather than
                    // from a typed bean.
                    val isSuccess = response.getResponseBodyJson()
                        .getBoolean("data")
                    if (isSuccess != null && isSuccess) {
                        // Broadcasting the deletion lets other subscribers drop this order before
                        // the screen closes.
                        EventBus.getDefault().post(DeleteOrderEvent(mOrderNum))
                        doFinish()
                    }

                }

                override fun onFailed(errorCode: String?, exception: String?) {
                    exception?.let { showSnacBar(it) }
                }

                override fun onStart() {
                    super.onStart()
                    showLoadingDialog(true)
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissLoadingDialog()
                }
            })
            .sendPost()
    }

    /**
     * 取消未完成的支付
     */
    fun cancelPayOrder() {
        val params = HashMap<String, Any>()
        params["orderNum"] = mOrderNum
        NetClient.newBuilder(getApplication<Application>())
            .url(
                UCMNetConfig.getInstance()
                    .getBaseUrl("/order/trade/cancel")
            )
            .params(params).callBack(object : BaseCallBack<AllJsonObject>() {
                // A successful trade cancel changes no state here; it only tells the user the
                // payment is still pending.
                override fun onSuccess(response: AllJsonObject) {
                    ToastUtil.showCenterShortToast("支付未完成，请继续支付")
                }

                override fun onFailed(errorCode: String?, exception: String?) {
                    exception?.let { showToast(it) }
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
     * Only sets the stop flag; the timer reference is kept, and the next detailConfirmTickTime
     * call replaces it.
     */
    fun cancelTickTime() {
        if (timerTick != null) {
            timerTick!!.isStop = true
        }
    }

    /**
     * Stops the countdown when the view model is cleared, so the timer's stop flag is set once the
     * screen's view model goes away.
     */
    override fun onCleared() {
        super.onCleared()
        cancelTickTime()
    }

}
