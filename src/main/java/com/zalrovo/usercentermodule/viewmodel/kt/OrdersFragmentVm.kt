/*
 * Holds the state of an orders screen: two popup visibility flags toggled by clicks, a title, and
 * the verification codes of a restaurant order. onSingleClick maps view ids either to flag changes
 * or to closing the screen. loadOrderCode fetches the codes for one order through
 * OrderVerifyCodeRepository and places them in codeListLiveData.
 */
package com.zalrovo.usercentermodule.viewmodel.kt

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.OrderVerifyCodeRepository
import com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean

class OrdersFragmentVm(application: Application) : BaseViewModel(application) {

    var mShowProductPopEvent = SingleLiveEvent<Boolean>()
    var codeListLiveData = MutableLiveData<List<UcmRestaurantOrderDetailBean.SuborderBean>>()
    var showOrderTypePopEvent = SingleLiveEvent<Boolean>()
    var titleLiveData = MutableLiveData<String>()

    /**
     * Both flags start as false because the toggles in onSingleClick read them with !!, and that
     * only works while they hold a value.
     */
    init {
        mShowProductPopEvent.value = false
        showOrderTypePopEvent.value = false
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            R.id.iv_product_close -> {
                mShowProductPopEvent.value = !mShowProductPopEvent.value!!
            }
            // The mantle only ever closes the product popup. The close icon instead flips the
            // flag, so it also opens the popup when it is closed.
            R.id.view_product_mantle -> {
                mShowProductPopEvent.value = false
            }
            R.id.ll_head -> {
                showOrderTypePopEvent.value = !showOrderTypePopEvent.value!!
            }
            R.id.toolbar_close -> doFinish()
        }
    }

    //获取餐厅订单的code
    fun loadOrderCode(orderNum: String?) {
        val repository = OrderVerifyCodeRepository(getApplication())
        repository.setOrderNum(orderNum)
        repository.setCallBack(object : RepositoryCallBackAdapter<List<UcmRestaurantOrderDetailBean.SuborderBean>>() {
            override fun onSuccess(codeList: List<UcmRestaurantOrderDetailBean.SuborderBean>) {
                // postValue hands the list to observers on the main thread even if this callback
                // runs on another thread. If several posts happen before delivery, observers see
                // only the last one.
                codeListLiveData.postValue(codeList)
            }

            override fun onFailed(code: String, desc: String) {
                showToast(desc)
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }

            override fun onStart() {
                showLoadingDialog(false)
            }
        })
        repository.loadData()
    }
}
