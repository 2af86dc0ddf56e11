/*
 * Loads a paged list of combos for a city and coupon into mComboListLiveData, and a coupon's
 * details into coupon2BeanLiveData. getComboList keeps the page counter in pageNum across calls
 * and records in loadMore whether the latest call was a load-more. When the request finishes, it
 * posts that flag through isLoadMoreEvent, so the view learns which kind of request ended. A
 * failed request sets the list or coupon value to null.
 */
package com.zalrovo.usercentermodule.viewmodel.kt

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.repository.bean.ComboListBean
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.netmodule.callback.BaseCallBack
import com.zalrovo.usercentermodule.repository.bean.Coupon2Bean
import com.zalrovo.usercentermodule.repository.kt.UcmComboListRepository
import com.zalrovo.usercentermodule.utils.UCMNetConfig

class UcmSuitComboVM (application: Application):BaseViewModel(application){

    private var pageNum = 0
    var loadMore = false

    /**卡券指定商品*/
    var coupon2BeanLiveData = MutableLiveData<Coupon2Bean>()
    var isLoadMoreEvent = SingleLiveEvent<Boolean>()
    val mComboListLiveData = MutableLiveData<ComboListBean>()

    /**
     * Pages start at 1. A refresh resets the counter to 1, and a load-more bumps it before the
     * request, so from the initial 0 a first load-more also asks for page 1. A failed load-more
     * steps the counter back.
     */
    fun getComboList(cityCode: String, couponId: Int, isLoadMore: Boolean) {
        loadMore = isLoadMore
        if (isLoadMore) {
            pageNum++
        } else {
            pageNum = 1
        }
        UcmComboListRepository(getApplication()).apply {
            telCode = cityCode
            // Qualified because inside apply a bare pageNum would name the repository's own
            // property, not this counter.
            pageNum = this@UcmSuitComboVM.pageNum
            this.couponId = couponId
            setCallBack(object : RepositoryCallBackAdapter<ComboListBean?>() {
                override fun onSuccess(bean: ComboListBean?) {
                    mComboListLiveData.value = bean
                }
                override fun onFailed(code: String?, desc: String?) {
                    if (isLoadMore) this@UcmSuitComboVM.pageNum--
                    ToastUtil.showCenterShortToast(desc)
                    // Null marks the failure for observers, so they must handle a null list.
                    mComboListLiveData.value = null
                }
                override fun onComplete() {
                    // Posted after both success and failure, carrying whether this call was a
                    // load-more.
                    isLoadMoreEvent.postValue(isLoadMore)
                }
            })
            loadData()
        }
    }

    fun loadCouponInfo(objectId: Int) {
        val params = HashMap<String, Any>()
        // 0 and -1 leave couponId out of the request entirely; any other id, such as 5, sends
        // couponId=5.
        if (objectId != 0 && objectId != -1) params["couponId"] = objectId

        NetClient.newBuilder(getApplication()).url(UCMNetConfig.getInstance().getBaseUrl("/user/coupon/couponDetail"))
                .params(params).callBack(object : BaseCallBack<Coupon2Bean>() {
                    override fun onSuccess(bean: Coupon2Bean) {
                        coupon2BeanLiveData.value = bean
                    }

                    override fun onFailed(code: String, errors: String) {
                        showToast(errors)
                        // On failure the coupon value is set to null after the toast, so observers
                        // must accept null.
                        coupon2BeanLiveData.value = null
                    }
                }).sendGet()
    }
}
