/*
 * Backs the member page: each load method fires one network request and posts its result, or null
 * on failure, into its own SingleLiveEvent for the UI to observe. Requests go either through
 * NetClient with a full URL from CMMNetConfig, or through a repository object that is given a
 * callback before its load call. The loaders run independently; only loadUserInfo branches into
 * another, falling back to loadMemberData when logged out. openMember and receiveCoupon show the
 * loading dialog before sending and dismiss it in onComplete.
 */
package com.zalrovo.member.viewmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.AdvertRepository
import com.zalrovo.kitmodule.repository.bean.ComboListBean
import com.zalrovo.kitmodule.repository.bean.ConfigBean
import com.zalrovo.kitmodule.repository.bean.HotelPageBean
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean
import com.zalrovo.kitmodule.repository.kt.ComboSetRepository
import com.zalrovo.kitmodule.repository.kt.HotelSetRepository
import com.zalrovo.kitmodule.repository.kt.OpenMemberResponse
import com.zalrovo.kitmodule.repository.kt.RestaurantSetRepository
import com.zalrovo.kitmodule.service.pay.PayImpl
import com.zalrovo.kitmodule.util.CMMNetConfig
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.member.bean.MemberResponse
import com.zalrovo.member.bean.UserInfoInMember
import com.zalrovo.member.ui.repository.MemCouponItem
import com.zalrovo.member.ui.repository.MemCouponListRepository
import com.zalrovo.netmodule.callback.BaseCallBack

class MemberFragmentVm(application: Application) : BaseViewModel(application) {

    var headUrl: ObservableField<String> = ObservableField<String>()

    //我的Fragment中会员信息
    val memContentLiveEvent = SingleLiveEvent<MemberResponse>()

    //我的Fragment中套餐
    val memComboListBean = SingleLiveEvent<ComboListBean>()

    //我的Fragment中优惠券
    val memCouponList = SingleLiveEvent<List<MemCouponItem>>()

    //我的Fragment中星级酒店
    val memShopHotelData = SingleLiveEvent<HotelPageBean>()

    //我的Fragment中美食
    val memShopRestaurantData = SingleLiveEvent<RestaurantPageBean>()

    //我的Fragment中广告
    val memMiddleAdvert = SingleLiveEvent<ConfigBean>()

    //我的Fragment中个人数据
    val memUserInfo = SingleLiveEvent<UserInfoInMember>()

    //我的Fragment领取优惠券
    val receiveCouponEvent = SingleLiveEvent<MemCouponItem>()
    /**
     * Posted just before receiveCouponEvent in the same success callback, carrying the list
     * position that was passed to receiveCoupon.
     */
    val receiveCouponPosition=SingleLiveEvent<Int>()

    //加载我的界面的会员信息
    fun loadMemberData() {
        NetClient.newBuilder(getApplication())
                .url(CMMNetConfig.getInstance().getBaseUrl("/config/member/center"))
                .callBack(object : BaseCallBack<MemberResponse>() {
                    override fun onSuccess(t: MemberResponse?) {
                        // Among the shown methods, only this request updates loadStatus; the other
                        // loaders leave it as it was.
                        loadStatus.set(LoadStatus.NORMAL)
                        memContentLiveEvent.setValue(t)
                    }

                    override fun onFailed(code: String?, errors: String?) {
                        loadStatus.set(LoadStatus.NETERR)
                        // Posting null together with the NETERR status lets observers tell a
                        // failed load from a loaded response.
                        memContentLiveEvent.setValue(null)

                    }

                }).sendGet()
    }

    //加载套餐数据
    fun loadCombo(availableRangeId: Long) {
        val comboSetRepository = ComboSetRepository(getApplication())
        with(comboSetRepository) {
            // The Long is narrowed to Int, keeping only its low 32 bits; for example, 4294967297
            // becomes 1.
            setId = availableRangeId.toInt()
            // Only the first page of up to 100 combos is requested; no further pages are fetched.
            pageNum = 1
            pageSize = 100
            setCallBack(object : RepositoryCallBackAdapter<ComboListBean>() {
                override fun onSuccess(t: ComboListBean?) {
                    memComboListBean.value = t
                }

                override fun onFailed(code: String?, desc: String?) {
                    // Unlike the other repository loaders here, a failure also shows the server's
                    // description as a toast before null is posted.
                    ToastUtil.showCenterShortToast(desc)
                    memComboListBean.value = null
                }

            })
            // The callback is registered before loadData, so the response already has a listener
            // when it arrives.
            loadData()
        }
    }

    //加载优惠券
    fun loadCouponList() {
        // No paging or id parameters are set; the repository's fixed path is requested with
        // requestNetDataGet.
        MemCouponListRepository(getApplication())
                .apply {
                    setCallBack(object : RepositoryCallBackAdapter<List<MemCouponItem>>() {
                        override fun onSuccess(t: List<MemCouponItem>?) {
                            memCouponList.setValue(t)
                        }

                        override fun onFailed(code: String?, desc: String?) {
                            memCouponList.setValue(null)
                        }

                    })
                }
                .requestNetDataGet()
    }

    //加载星级酒店的数据
    fun loadShopHotelList(availableRangeId: Long?) {
        HotelSetRepository(getApplication())
                .apply {
                    // The !! throws NullPointerException for a null id before any request is made;
                    // the same applies in loadShopRestaurantList.
                    setAvailableRangeId(availableRangeId!!.toInt())
                    setPageSize(100)
                    setPageNum(1)
                    setCallBack(object : RepositoryCallBackAdapter<HotelPageBean>() {
                        override fun onSuccess(t: HotelPageBean?) {
                            memShopHotelData.setValue(t)
                        }

                        override fun onFailed(code: String?, desc: String?) {
                            memShopHotelData.setValue(null)
                        }

                    })
                    loadData()
                }
    }

    //加载美食的数据
    fun loadShopRestaurantList(availableRangeId: Long?) {
        RestaurantSetRepository(getApplication())
                .apply {
                    setAvailableRangeId(availableRangeId!!.toInt())
                    setPageNum(1)
                    setPageSize(100)
                    setCallBack(object : RepositoryCallBackAdapter<RestaurantPageBean>() {
                        override fun onSuccess(t: RestaurantPageBean?) {
                            memShopRestaurantData.setValue(t)
                        }

                        override fun onFailed(code: String, desc: String) {
                            memShopRestaurantData.value = null
                            memShopRestaurantData.call()
                        }
                    })
                    loadData()
                }
    }
    //加载广告
    fun loadAdvert() {
        AdvertRepository(getApplication(), "Member")
                .apply {
                    setCallBack(object : RepositoryCallBackAdapter<ConfigBean>() {
                        override fun onSuccess(t: ConfigBean?) {
                            memMiddleAdvert.setValue(t)
                        }

                        override fun onFailed(code: String?, desc: String?) {
                            memMiddleAdvert.setValue(null)
                            memMiddleAdvert.call()
                        }

                    })
                    requestNetDataGet()
                }
    }

    //获取用户信息
    fun loadUserInfo() {
        // Logged-out users get an empty VIP value and only the member-centre config is loaded;
        // memUserInfo is not posted on this path.
        if (!AppLoginMgr.getInstance().isLogin) {
            AppLoginMgr.getInstance().setUserVip("")
            loadMemberData()
            return
        }
        val map = HashMap<String, Any>().apply {
            // forOrder=false is the only field sent in the POST body.
            put("forOrder", false)
        }
        NetClient.newBuilder(getApplication())
                .url(CMMNetConfig.getInstance().getBaseUrl("/user/queryUserInfo"))
                .callBack(object : BaseCallBack<UserInfoInMember>() {
                    override fun onFailed(s: String, s1: String) {
                        memUserInfo.value = null
                    }

                    override fun onSuccess(userBean: UserInfoInMember) {
                        memUserInfo.setValue(userBean)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // When the held value is null at completion (for example, after a
                        // failure), null is posted again so observers get another emission; a
                        // non-null value is left untouched.
                        if (memUserInfo.value == null) {
                            memUserInfo.setValue(null)
                        }
                    }
                }).sendPostMap(map)
    }


    //开通会员
    fun openMember() {
        // The dialog is dismissed only in onComplete, not in onSuccess or onFailed.
        showLoadingDialog(true)
        NetClient.newBuilder(getApplication())
                .url(CMMNetConfig.getInstance().getBaseUrl("/order/member/createOrder"))
                .callBack(object : BaseCallBack<OpenMemberResponse>() {
                    override fun onSuccess(openMemberResponse: OpenMemberResponse) {
                        // The returned order number goes straight to the pay service; no LiveEvent
                        // is posted for a created order.
                        PayImpl.getInstance().choosePayWay4MemberOrderInfo(openMemberResponse.orderNum)
                    }

                    override fun onFailed(s: String, s1: String) {
                        // Only the second argument is shown to the user; the first is ignored.
                        ToastUtil.showCenterLongToast(s1)
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                }).sendPost()
    }

    //领取优惠券
    fun receiveCoupon(couponItem: MemCouponItem,position: Int) {
        showLoadingDialog(true)
        NetClient.newBuilder(getApplication())
                .params(HashMap<String, Any>().apply {
                    // The coupon id is sent as a parameter on a GET request.
                    put("sendCouponId", couponItem.sendCouponId)
                })
                .url(CMMNetConfig.getInstance().getBaseUrl("/member/coupon/receive"))
                .callBack(object : BaseCallBack<String>() {
                    override fun onSuccess(receive: String) {
                        // The passed item itself is modified, so any list holding this same
                        // instance sees the new expiry and NOT_USED state.
                        couponItem.receiveExpireDate = receive
                        couponItem.receiveState = MemCouponItem.NOT_USED
                        // Position is posted first, so an observer of receiveCouponEvent can read
                        // the matching index from receiveCouponPosition.
                        receiveCouponPosition.setValue(position)
                        receiveCouponEvent.setValue(couponItem)
                    }

                    override fun onFailed(s: String, s1: String) {
                        ToastUtil.showCenterLongToast(s1)
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                }).sendGet()
    }


}
