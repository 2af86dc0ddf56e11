/*
 * Drives a combo checkout screen: clicks become one-shot events or navigation, preOrder loads
 * pre-order data into mPreOrderLiveData, and createOrder submits the order. A created order whose
 * payAmount is exactly 0.0 sends its order number out through mPayFreeEvent and stores
 * orderSupplier; any other amount goes to mOrderLiveData for normal payment. payFree confirms a
 * zero-amount order and opens the pay result screen, building its arguments from state the other
 * calls fill: the pre-order product id, mTimesIdLiveData, orderSupplier and mBuyWay. mProductId,
 * mSkuId and the selected time slot id are shared inputs to both order requests.
 */
package com.zalrovo.mallmodule.viewmodel.kt

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean
import com.zalrovo.kitmodule.service.member.MemberImpl
import com.zalrovo.kitmodule.service.pay.PayImpl
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboOrderDetailBean
import com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean
import com.zalrovo.mallmodule.repository.bean.OrderRechargeBean
import com.zalrovo.mallmodule.repository.kt.ComboOrderRepository
import com.zalrovo.mallmodule.repository.kt.ComboPreOrderRepository
import com.zalrovo.mallmodule.ui.activity.MmListActivity
import com.zalrovo.mallmodule.ui.fragment.kt.MmComboShopListFragment
import com.zalrovo.mallmodule.utils.MMNetConfig
import com.zalrovo.mallmodule.viewmodel.CouponItemVm
import com.zalrovo.netmodule.callback.BaseCallBack

import java.util.ArrayList
import java.util.HashMap

class ComboOrderDetailVm(application: Application) : CouponItemVm(application) {
    var mBuyWay: String? = null
    var mProductId = 0
    var mSkuId = 0
    /**
     * Written only on createOrder's zero-amount branch and read by payFree; while it is still
     * empty, neither supplier comparison there can match.
     */
    private var orderSupplier = ""

    //套餐信息的预下单接口数据
    val mPreOrderLiveData = MutableLiveData<ComboPreOrderBean>()

    //生成订单后的数据
    val mOrderLiveData = MutableLiveData<ComboOrderDetailBean>()

    /**
     * Seeded in init from the same login VIP flag as mVipLiveData.
     */
    val mBottomVipPriceLiveData = MutableLiveData<Boolean>()

    val mComboEndTimeLiveData = MutableLiveData<String>()
    val mComboEndTimeTitleLiveData = MutableLiveData<String>()
    val mPayEvent = SingleLiveEvent<Boolean>()

    //地图事件
    val mapEvent = SingleLiveEvent<Boolean>()

    //选择优惠券事件
    val mSelectCouponEvent = SingleLiveEvent<Boolean>()

    //赠送积分事件
    val mGrantPointEvent = SingleLiveEvent<Boolean>()
    /**
     * Carries the order number of an order created with a zero payAmount, the value payFree
     * expects.
     */
    var mPayFreeEvent = SingleLiveEvent<String>()

    //所选时段id,作为下单参数
    var mTimesIdLiveData = MutableLiveData<Int>()

    val mRealPriceLiveData = MutableLiveData<Double>()

    //展示取消政策事件
    val mShowCancelPolicyEvent = SingleLiveEvent<Boolean>()
    val mShowGameNameEvent = SingleLiveEvent<Boolean>()
    val mShowServiceAreaEvent = SingleLiveEvent<Boolean>()
    val mShowServiceNameEvent = SingleLiveEvent<Boolean>()
    val mShowRechargeWayEvent = SingleLiveEvent<Boolean>()
    val mShowTimeLiveData = MutableLiveData<Boolean>()

    /**
     * A null view or an unlisted id falls through to the empty else branch and does nothing.
     */
    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.tvPaySubmit ->
                mPayEvent.call()
            R.id.llComboShop -> {
                mapEvent.call()
            }
            R.id.rlComboShopList -> {
                // The shop list stays closed until a product id is set, although the list itself
                // is keyed by mSkuId with S_IS_SKU set to true.
                if (mProductId == 0) {
                    return
                }
                val bundle = Bundle()
                bundle.putInt("typeContent", 2)
                bundle.putBoolean("showLine", true)
                bundle.putInt(MmComboShopListFragment.S_SHOP_LIST_ID, mSkuId)
                bundle.putBoolean(MmComboShopListFragment.S_IS_SKU, true)
                startActivity(MmListActivity::class.java, bundle)
            }
            R.id.vtvVip -> {
                // Only non-VIP users are sent to the membership page; a tap from a VIP does
                // nothing.
                if (!AppLoginMgr.getInstance().isVip()) {
                    MemberImpl.getInstance().gotoMemberDetailActivity()
                }
            }
            R.id.rlComboCoupon -> mSelectCouponEvent.call()
            R.id.tvGraintPointTitle -> mGrantPointEvent.call()
            R.id.rlCancellationPolicy -> mShowCancelPolicyEvent.call()
            R.id.llSelectGameName -> mShowGameNameEvent.call()
            R.id.llSelectServiceArea -> mShowServiceAreaEvent.call()
            R.id.llSelectServiceName -> mShowServiceNameEvent.call()
            R.id.llSelectRechargeWay -> mShowRechargeWayEvent.call()
            else -> {
            }
        }
    }

    /**
     * Runs after every property above is initialised, so the LiveData objects exist; the time slot
     * id starts at 0, meaning no slot chosen.
     */
    init {
        mVipLiveData.value = AppLoginMgr.getInstance().isVip()
        mBottomVipPriceLiveData.value = AppLoginMgr.getInstance().isVip()
        mCouponInfoLiveData.value = "暂无可用"
        mTimesIdLiveData.value = 0
        mShowTimeLiveData.value = false
    }

    /**
     * 调用预下单接口
     */
    fun preOrder(commodityCouponId: Int, buyAmount: Int) {
        val repository = ComboPreOrderRepository(getApplication())
        repository.buyAmount = buyAmount
        repository.productId = mProductId
        repository.skuId = mSkuId
        repository.commodityCouponId = commodityCouponId
        // The non-null assertion holds as long as nothing sets this LiveData to null after init
        // stored 0.
        repository.timesId = mTimesIdLiveData.value!!
        repository.setCallBack(object : RepositoryCallBackAdapter<ComboPreOrderBean>() {
            override fun onSuccess(comboPreOrderBean: ComboPreOrderBean?) {
                // postValue lets the result arrive on any thread; a failure only shows the
                // server's text and leaves the previous pre-order data in place.
                mPreOrderLiveData.postValue(comboPreOrderBean)
            }

            override fun onFailed(code: String?, desc: String?) {
                ToastUtil.showCenterShortToast(desc)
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

    /**
     * @param buyAmount 购买套餐的数量
     * @param contactName 联系人
     * @param phone 预留电话
     * @param commodityCouponId
     * @param couponBean 所选优惠券
     * @param etTextAry 常驻用户信息
     * @param userNotes 预留备注信息
     * @param orderRecharge 充值信息
     */
    fun createOrder(
        buyAmount: Int,
        contactName: String,
        phone: String,
        commodityCouponId: Int = 0,
        couponBean: AllAvailableCouponBean?,
        etTextAry: SparseArray<String>,
        userNotes: String,
        orderRecharge: OrderRechargeBean?
    ) {
        val repository = ComboOrderRepository(getApplication())
        repository.buyAmount = buyAmount
        repository.productId = mProductId
        repository.skuId = mSkuId
        repository.contactName = contactName
        repository.phone = phone
        repository.commodityCouponId = commodityCouponId
        // Unlike preOrder, a null slot id is sent as 0 here instead of throwing.
        repository.timesId = mTimesIdLiveData.value ?: 0
        repository.userNotes = userNotes
        // Values are taken in ascending key order and the keys are dropped, e.g. keys 3→"A" and
        // 1→"B" give residentNames ["B", "A"].
        for (i in 0 until etTextAry.size()) {
            repository.residentNames.add(etTextAry.valueAt(i))
        }
        if (orderRecharge != null) {
            repository.rechargeInfoReq = orderRecharge
        }
        // The chosen coupon is sent as a one-entry list of {couponId, couponType}; with no coupon,
        // couponList is left untouched.
        if (couponBean != null) {
            val list = ArrayList<Map<String, Any>>()
            val map = HashMap<String, Any>()
            map["couponId"] = couponBean.id
            map["couponType"] = couponBean.getUserCouponType()
            list.add(map)
            repository.couponList = list

            // With no coupon detail or price system the safe-call chain yields null, equals
            // returns false, and memberPrice keeps its existing value.
            if (couponBean?.getCouponDetail()?.priceSystem.equals("MemberPrice"))
                repository.memberPrice = true
        }
        repository.setCallBack(object : RepositoryCallBackAdapter<ComboOrderDetailBean>() {
            override fun onSuccess(comboOrderDetailBean: ComboOrderDetailBean) {
                // Exact comparison: a payAmount of 0.0 takes the free path, while 0.01 goes to
                // mOrderLiveData for normal payment.
                if (0.0 == comboOrderDetailBean.payAmount) {
                    mPayFreeEvent.value = comboOrderDetailBean.orderNum
                    orderSupplier = comboOrderDetailBean.orderSupplier
                } else {
                    mOrderLiveData.value = comboOrderDetailBean
                }
            }

            override fun onFailed(code: String?, desc: String?) {
                ToastUtil.showCenterShortToast(desc)
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }

            override fun onStart() {
                showLoadingDialog(true)
            }
        })
        repository.loadData()
    }

    /**
     * 当实付为0元时进行调用
     */
    fun payFree(orderNum: String) {
        // Confirms a zero-amount order by posting its number to /order/pay-free.
        val params = HashMap<String, Any>()
        params["orderNum"] = orderNum
        NetClient.newBuilder(getApplication<Application>())
            .params(params)
            .url(MMNetConfig.getInstance().getBaseUrl("/order/pay-free"))
            .callBack(object : BaseCallBack<Any>() {
                override fun onSuccess(o: Any?) {
                    val isSuccess = o as Boolean
                    // Only a true response opens the pay result screen; false leaves the user on
                    // this page without a message.
                    if (isSuccess) {
                        // The product id falls back to 0L when no pre-order data is loaded.
                        // Because && binds tighter than ||, the flag is true for slot id 5,
                        // supplier "FULU", or mBuyWay "NONE_APPOINTMENT"; for slot id 0, an empty
                        // supplier and a null mBuyWay it is false.
                        PayImpl.getInstance().gotoPayResult(
                            orderNum,
                            mPreOrderLiveData.value?.productInfo?.productId?.toLong() ?: 0L,
                            false,
                            //已选时段、特定供应商或无需预约的购买方式时为 true
                            mTimesIdLiveData.value != 0 || TextUtils.equals(
                                orderSupplier,
                                "FULU"
                            ) || TextUtils.equals(
                                orderSupplier,
                                "BLUE_BROTHER"
                            ) || !TextUtils.isEmpty(mBuyWay) && mBuyWay.equals("NONE_APPOINTMENT"),
                            4
                        )
                    }
                }

                // A failed request shows the error text as a toast, and no pay result screen
                // opens.
                override fun onFailed(code: String?, errors: String?) {
                    showToast(errors)
                }
            }).sendPost()
    }
}
