/*
 * Serializable coupon record for the member page, with the possible receiveState values held as
 * companion constants.
 */
package com.zalrovo.member.ui.repository

import java.io.Serializable

class MemCouponItem : Serializable {
    var couponName: String? = null
    var discountDesc: String? = null
    var sendCouponId: Long = 0
    var numberOfCopies: Int? = 0
    /**
     * Compared against the companion constants; receiveCoupon sets it to NOT_USED and stores the
     * returned text in receiveExpireDate.
     */
    var receiveState: String? = null//用户领取券状态
    var receiveExpireDate: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var dateRange: String? = null
    var discountDetailDesc: String? = null//详细的优惠券说明
    var descInfo: String? = null//券介绍
    var type: String? = null //类型

    companion object {
        const val RECEIVED = "RECEIVED"
        const val NOT_USED = "NOT_USED"
        const val EXPIRED = "EXPIRED"
        const val USED = "USED"
        const val NOT_RECEIVE = "NOT_RECEIVE"
        const val NOT_START = "NOT_START"
    }
}
