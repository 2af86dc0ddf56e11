/*
 * Builds the parameters for the pre-order path, typed to ComboPreOrderBean, from product, sku,
 * times, amount and coupon selections. Only exchangeOrder is written on every call. The ids and
 * buyAmount are added when nonzero, and couponList with memberPrice when the list helper reports
 * the list present.
 */
package com.zalrovo.mallmodule.repository.kt

import android.content.Context

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean

class ComboPreOrderRepository : BaseRepository<ComboPreOrderBean> {

    /**
     * 商品Id
     * */
    var productId = 0

    /**
     * SKUID
     * */
    var skuId = 0

    /**
     * 购买数量
     * */
    var buyAmount = 1

    /**
     * 兑换券ID
     * */
    var commodityCouponId = 0

    /**
     * 优惠券ID和用券数量合集
     * */
    var couponList: MutableList<Map<String, Any>>? = null

    /**
     * 是否会员价，传递给后台
     * */
    var memberPrice = false

    var timesId = 0

    private val param: MutableMap<String, Any> = LinkedHashMap()

    constructor(context: Context) : super(context)

    override fun getParams(): MutableMap<String, Any> {

        // buyAmount starts at 1, so this key is sent unless a caller sets it to 0.
        if (buyAmount != 0) {
            param["buyAmount"] = buyAmount
        }
        // This follows the same exchange rule as the create-order request: a nonzero coupon id
        // sets exchangeOrder=true, otherwise false.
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
        if (timesId != 0) {
            param["timesId"] = timesId
        }
        if (!ListUtil.isListNull(couponList)) {
            param["couponList"] = couponList!!
            param["memberPrice"] = memberPrice
        }
        return param
    }

    override fun getUrl(): String {
        return "/order/setMeal/preOrder"
    }
}
