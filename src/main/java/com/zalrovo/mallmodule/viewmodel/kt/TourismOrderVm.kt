/*
 * ViewModel for a travel-package order screen: it turns view clicks into one-shot events, requests
 * a pre-order quote, creates the order, and then routes it either to a zero-amount settlement or
 * to the payment chooser. The product, SKU and times ids must be set before preOrder or
 * createOrder runs, because both repositories copy them at call time. The quote stored in
 * mPreOrderLiveData is read again by payFree to build the payment-result call. When an order costs
 * nothing, mPayFreeEvent emits the order number, which is the argument payFree takes.
 */
package com.zalrovo.mallmodule.viewmodel.kt

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.TravelRepository
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean
import com.zalrovo.kitmodule.repository.bean.TravelResponse
import com.zalrovo.kitmodule.service.member.MemberImpl
import com.zalrovo.kitmodule.service.pay.PayImpl
import com.zalrovo.kitmodule.statistics.ComboEvent
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboOrderDetailBean
import com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean
import com.zalrovo.mallmodule.repository.kt.ComboOrderRepository
import com.zalrovo.mallmodule.repository.kt.ComboPreOrderRepository
import com.zalrovo.mallmodule.utils.MMNetConfig
import com.zalrovo.mallmodule.viewmodel.CouponItemVm
import com.zalrovo.netmodule.callback.BaseCallBack
import com.zalrovo.netmodule.callback.ICallBack

class TourismOrderVm(application: Application) : CouponItemVm(application) {
    val mShowCouponEvent = SingleLiveEvent<Boolean>()
    val mPreOrderLiveData = MutableLiveData<ComboPreOrderBean>()
    /**
     * The ids start at 0 and are sent unchanged to both repositories, so a caller that never sets
     * them sends 0.
     */
    var mProductId: Int = 0
    var mSkuId: Int = 0
    var mTimesId: Int = 0

    val mShowCancelPolicyEvent = SingleLiveEvent<Boolean>()
    val mGrantPointEvent = SingleLiveEvent<Boolean>()
    val mPayEvent = SingleLiveEvent<Boolean>()
    /**
     * This is set to null when the traveler request fails, so observers see failure as a null
     * value instead of getting no emission.
     */
    var travelResponse = SingleLiveEvent<TravelResponse>()

    var mPayFreeEvent = SingleLiveEvent<String>()

    val mOrderLiveData = MutableLiveData<ComboOrderDetailBean>()

    val mShowVipLiveData = MutableLiveData<Boolean>()

    init {
        // The VIP flag is read once, when the ViewModel is built, and is not refreshed anywhere in
        // this class.
        mShowVipLiveData.value = AppLoginMgr.getInstance().isVip
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            R.id.rlComboCoupon -> {

                mShowCouponEvent.call()

                // The analytics event is logged every time the coupon row is tapped, right after
                // the coupon event fires.
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().ORDER_TRAVEL_COUPON_CLICK)
            }
            R.id.rlCancellationPolicy -> {
                mShowCancelPolicyEvent.call()
            }
            R.id.tvGraintPointTitle -> {
                mGrantPointEvent.call()
            }
            R.id.tvPayBtn -> {
                mPayEvent.call()
            }

            R.id.vtvVip -> {
                // Only non-VIP users are sent to the member detail screen; for a VIP the tap does
                // nothing.
                if (!AppLoginMgr.getInstance().isVip) {
                    MemberImpl.getInstance().gotoMemberDetailActivity()
                }

            }
        }
    }


    fun preOrder(buyAmount: Int, couponBean: AllAvailableCouponBean?) {


        ComboPreOrderRepository(getApplication()).run {
            this.buyAmount = buyAmount
            productId = mProductId
            skuId = mSkuId
            timesId = mTimesId
            // With a coupon chosen, the request carries a one-element list holding a map with the
            // coupon's id and type; with a null coupon, couponList and memberPrice are not
            // assigned and keep the repository's own values.
            couponBean?.let {
                val couponItemList = ArrayList<Map<String, Any>>()
                val map = HashMap<String, Any>()
                map["couponId"] = it.id
                map["couponType"] = it.userCouponType
                couponItemList.add(map)
                couponList = couponItemList

                // TextUtils.equals tolerates null, so a missing priceSystem simply leaves
                // memberPrice unset; only the exact value "MemberPrice" sets it to true, and
                // nothing here sets it back to false.
                if(TextUtils.equals(it.couponDetail.priceSystem,"MemberPrice")){
                    memberPrice = true
                }


            }


            setCallBack(object : RepositoryCallBackAdapter<ComboPreOrderBean>() {
                override fun onSuccess(data: ComboPreOrderBean?) {
                    // The quote is kept for later use, because payFree reads its product id.
                    mPreOrderLiveData.value = data
                }

                override fun onFailed(code: String?, message: String?) {
                    ToastUtil.showCenterShortToast(message)
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }

                override fun onStart() {
                    showLoadingDialog(false)
                }
            })
            loadData()
        }

    }

    /**
     * commodityCouponId defaults to 0, and travelerIds is passed to the repository as is, null
     * included.
     */
    fun createOrder(
        buyAmount: Int,
        contactName: String,
        phone: String,
        remakes: String,
        commodityCouponId: Int = 0,
        couponBean: AllAvailableCouponBean?,
        travelerIds: List<Int>?
    ) {

        ComboOrderRepository(getApplication()).run {
            this.buyAmount = buyAmount
            productId = mProductId
            skuId = mSkuId
            this.contactName = contactName
            this.phone = phone
            userNotes = remakes
            this.commodityCouponId = commodityCouponId

            timesId = mTimesId
            this.travelerIds = travelerIds

            couponBean?.let {
                val couponItemList = ArrayList<Map<String, Any>>()
                val map = HashMap<String, Any>()
                map["couponId"] = it.id
                map["couponType"] = it.userCouponType
                couponItemList.add(map)
                couponList = couponItemList

                if(TextUtils.equals(it.couponDetail.priceSystem,"MemberPrice")){
                    memberPrice = true
                }


            }

            setCallBack(object : RepositoryCallBackAdapter<ComboOrderDetailBean>() {
                override fun onSuccess(data: ComboOrderDetailBean) {
                    // a zero amount needs no payment step
                    if (data.payAmount == 0.toDouble()) {
                        mPayFreeEvent.value = data.orderNum
                    } else {
                        // The order number and the supplier from the created order are passed on
                        // for the payment method choice.
                        PayImpl.getInstance().choosePayWay4TourismOrderInfo(
                            data.orderNum,
                            data.orderSupplier
                        )
                    }


                }

                override fun onFailed(code: String?, message: String?) {
                    ToastUtil.showCenterShortToast(message)


                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }

                override fun onStart() {
                    showLoadingDialog(true)
                }
            })
            loadData()
        }


    }

    fun payFree(orderNum: String) {

        val params = HashMap<String, Any>()
        params["orderNum"] = orderNum
        // The order number is posted to the pay-free endpoint, and a failure message is shown as a
        // toast.
        NetClient.newBuilder(getApplication())
            .params(params)
            .url(MMNetConfig.getInstance().getBaseUrl("/order/pay-free"))
            .callBack(object : BaseCallBack<Any>(), ICallBack {
                override fun onFailed(code: String, errors: String) {
                    showToast(errors)


                }

                override fun onSuccess(data: Any?) {
                    (data as Boolean).let {
                        if (it)
                            // The product id comes from the earlier quote and falls back to 0L
                            // when no quote has been loaded or a field on the path is null.
                            PayImpl.getInstance().gotoPayResult(orderNum,mPreOrderLiveData.value?.productInfo?.productId?.toLong()?:0L,false,false,6)

                    }

                }

            }).sendPost()
    }

    fun loadTraveler() {

        TravelRepository(getApplication(), 1).let {
            it.setCallBack(object : RepositoryCallBackAdapter<TravelResponse>() {
                override fun onSuccess(data: TravelResponse) {
                    // A successful traveler result is emitted as is for the screen to observe.
                    travelResponse.value = data
                }

                override fun onFailed(errorCode: String, message: String) {
                    travelResponse.value = null
                }

                override fun onComplete() {
                    super.onComplete()
                    // The loading dialog is dismissed on completion whatever the result, after the
                    // adapter's own onComplete has run.
                    dismissLoadingDialog()
                }
            })
            it.requestNetData()
        }


    }
}
