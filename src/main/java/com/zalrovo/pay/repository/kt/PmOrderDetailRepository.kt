/*
 * Supplies the order-detail endpoint and request params for one order type, chosen once at
 * construction. The params map is reused across calls and gets `orderNum` only when that field is
 * non-empty.
 */
package com.zalrovo.pay.repository.kt

import android.content.Context
import android.text.TextUtils
import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.pay.repository.bean.PmOrderDetailBean

class PmOrderDetailRepository(context: Context, private val orderType: Int) :
    BaseRepository<PmOrderDetailBean>(context) {

    val param: MutableMap<String, Any> = mutableMapOf()

    //酒店:1
    //餐饮:2
    //年卡:3
    //套餐:4
    //会籍:5

    var orderNum: String = ""

    override fun getUrl(): String {
        // Types 4 and 6 share the set-meal endpoint. Any other type gives an empty path.
        return when (orderType) {
            1 -> "/order/hotel/detail"
            2 -> "/order/restaurant/detail"
            3 -> "/cardorder/query/deatil"
            4, 6 -> "/order/setMeal/getDetail"
            5 -> "/order/member/detail"
            else -> ""
        }
    }

    override fun getParams(): MutableMap<String, Any> {
        // An empty `orderNum` adds nothing. A key added earlier stays in the shared map until a
        // later non-empty value overwrites it.
        if (!TextUtils.isEmpty(orderNum)) {
            param["orderNum"] = orderNum
        }
        return param
    }
}
