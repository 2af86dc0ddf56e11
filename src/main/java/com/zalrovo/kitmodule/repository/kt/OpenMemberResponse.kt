/*
 * Response holder for opening a membership, with order, countdown and amount fields.
 */
package com.zalrovo.kitmodule.repository.kt

class OpenMemberResponse {
    // 订单号
    var orderNum:String? = null
    // 订单供应商
    var orderSupplier:String? = null
    // 支付倒计时
    var countdownTime: Int? = 0
    // 付款金额
    var payAmount:Double? = 0.0
    // 商品总金额
    var totalAmount:Double? = 0.0
}
