/*
 * Loads a combo's days and time slots for a given SKU and publishes them through
 * mComboTimesLiveData, with mSetId and mCouponId as fixed query values. Each successful answer is
 * cached per SKU in mTimesCache, so returning to a SKU reuses it without a request; because only
 * the SKU is the key, a later call with other dates for a cached SKU gets the cached list back.
 * The pay button only fires mPayEvent.
 */
package com.zalrovo.mallmodule.viewmodel.kt

import android.app.Application
import android.util.SparseArray
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboTimesBean
import com.zalrovo.mallmodule.repository.kt.SkuTimesCalendarRepository

class ComboSelectDayVm(application: Application) : BaseViewModel(application) {
    //作为查询参数 availableRangeId
    var mSetId = 0
    /**
     * Sent as the couponId query value on each time slot request.
     */
    var mCouponId = 0

    //根据时间返回的套餐和时段的数据
    val mComboTimesLiveData = MutableLiveData<List<ComboTimesBean>>()

    //按sku缓存的时间数据
    val mTimesCache = SparseArray<List<ComboTimesBean>>()

    //跳转支付
    val mPayEvent = SingleLiveEvent<Boolean>()
    override fun onSingleClick(view: View) {
        if (view.id == R.id.tvPay) {
            mPayEvent.call()
        }
    }

    /**
     * 获取指定SKU的时段数据,有缓存时直接使用缓存
     *
     * @param skuId SKU ID
     * @param startData 开始时间
     * @param endData 结束时间
     */
    fun getTimesData(skuId: Int, startData: String, endData: String) {
        // A cached list that ListUtil does not treat as null is published at once, and the date
        // arguments are ignored.
        val list = mTimesCache[skuId]
        if (!ListUtil.isListNull(list)) {
            mComboTimesLiveData.value = list
            return
        }
        val repository = SkuTimesCalendarRepository(getApplication())
        repository.availableRangeId = mSetId
        repository.couponId = mCouponId
        repository.skuId = skuId
        repository.starDate = startData
        repository.endDate = endData

        // 设置接口回调
        repository.setCallBack(object : RepositoryCallBackAdapter<List<ComboTimesBean>>() {
            override fun onSuccess(comboTimesBeans: List<ComboTimesBean>?) {
                // The result is cached under skuId before it is published, so the next call for
                // this SKU can read it from mTimesCache.
                mTimesCache.put(skuId, comboTimesBeans)
                mComboTimesLiveData.value = comboTimesBeans
            }

            override fun onFailed(code: String?, desc: String?) {
                // On failure nothing is cached and the previous list stays published, so the next
                // call for this SKU requests again.
                ToastUtil.showCenterShortToast(desc)
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }

            override fun onStart() {
                showLoadingDialog(true)
            }
        })
        repository.loadData() // 请求数据
    }
}
