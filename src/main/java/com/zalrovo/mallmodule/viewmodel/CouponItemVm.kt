/*
 * Holds two observable values for a coupon item screen, a details string and a VIP flag, both
 * empty until written.
 */
package com.zalrovo.mallmodule.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel

open class CouponItemVm(application: Application) : BaseViewModel(application) {
    //限时详情
    val mCouponInfoLiveData = MutableLiveData<String>()
    val mVipLiveData = MutableLiveData<Boolean>()
}
