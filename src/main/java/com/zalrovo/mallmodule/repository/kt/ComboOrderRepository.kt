/*
 * Collects the order form state (product, sku, times, amount, contact, travellers, coupons and
 * recharge info) and turns it into the parameter map for the create-order path, typed to
 * ComboOrderDetailBean. Callers fill the fields, then getParams writes buyAmount, exchangeOrder,
 * contactName and phone on every call. Every other key is added only when its value is nonzero,
 * non-empty or present.
 */
package com.zalrovo.mallmodule.repository.kt

import android.content.Context
import android.text.TextUtils

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.mallmodule.repository.bean.ComboOrderDetailBean
import com.zalrovo.mallmodule.repository.bean.OrderRechargeBean

class ComboOrderRepository : BaseRepository<ComboOrderDetailBean> {
    /**
     * 商品ID
     * */
    var productId = 0
    var timesId = 0
    var skuId = 0

    /**
     * 购买份数
     * */
    var buyAmount = 0

    /**
     * 兑换券ID，非0时为兑换券下单
     * */
    var commodityCouponId = 0

    /**
     * 联系人
     * */
    var contactName = ""

    /**
     * 手机号
     * */
    var phone = ""

    /**
     * 出行人
     * */
    var residentNames: MutableList<String> = ArrayList()

    /**
     * 兑换券集合
     * */
    var couponList: MutableList<Map<String, Any>>? = null

    /**
     * 是否是会员
     * */
    var memberPrice = false

    /**
     * 给商家留言（选填）
     * */
    var userNotes = ""

    /**
     * 出行人ID
     * */
    var travelerIds: List<Int>? = null

    var rechargeInfoReq: OrderRechargeBean? = null

    /**
     * Shared across calls, so entries from an earlier getParams stay unless they are overwritten.
     */
    private val param: MutableMap<String, Any> = LinkedHashMap()

    constructor(context: Context) : super(context)

    override fun getParams(): MutableMap<String, Any> {
        // Written even when 0, unlike the pre-order request, which skips a zero amount.
        param["buyAmount"] = buyAmount
        // A nonzero coupon id marks an exchange order: 42 gives commodityCouponId=42 and
        // exchangeOrder=true, while 0 gives only exchangeOrder=false.
        if (commodityCouponId != 0) {
            param["commodityCouponId"] = commodityCouponId
            param["exchangeOrder"] = true
        } else {
            param["exchangeOrder"] = false
        }
        if (productId != 0) {
            param["productId"] = productId
        }
        if (skuId != 0) {
            param["skuId"] = skuId
        }
        // Contact fields are always sent, even as empty strings.
        param["contactName"] = contactName
        param["phone"] = phone
        // memberPrice is sent only alongside couponList, so without coupons the member flag is
        // left out.
        if (!ListUtil.isListNull(couponList)) {
            param["couponList"] = couponList!!
            param["memberPrice"] = memberPrice
        }
        if (timesId != 0) {
            param["timesId"] = timesId
        }
        if (!TextUtils.isEmpty(userNotes)) {
            param["userNotes"] = userNotes
        }
        if (!ListUtil.isListNull(travelerIds)) {
            param["travelerIds"] = travelerIds!!
        }
        if (!ListUtil.isListNull(residentNames)) {
            param["residentNames"] = residentNames
        }
        // The OrderRechargeBean object itself goes into the map, not its individual fields.
        if (rechargeInfoReq != null) {
            param["rechargeInfoReq"] = rechargeInfoReq!!
        }
        return param
    }

    override fun getUrl(): String {
        return "/order/setMeal/createOrder"
    }
}
