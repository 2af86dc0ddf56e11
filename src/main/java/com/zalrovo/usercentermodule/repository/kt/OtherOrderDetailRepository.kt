/*
 * Builds the request for one order's detail: getUrl picks a path from orderType, and getParams
 * puts orderNum into the reused param map, so both fields should be set before either is read.
 */
package com.zalrovo.usercentermodule.repository.kt

import android.app.Application
import android.text.TextUtils

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.usercentermodule.repository.bean.OtherOrderDetailBean

class OtherOrderDetailRepository(application: Application): BaseRepository<OtherOrderDetailBean>(application) {

    var orderType = ""  //区分订单类型
    var orderNum = ""   //订单号
    val param: MutableMap<String, Any> = LinkedHashMap()

    override fun getUrl(): String {
        return when {
            // Only the exact strings MEMBER and CARD choose a path; any other orderType, including
            // the empty default, gives an empty string.
            TextUtils.equals("MEMBER",orderType) -> {
                "/order/member/detail"
            }
            TextUtils.equals("CARD",orderType) -> {
                "/order/card/detail"
            }
            else -> ""
        }
    }

    override fun getParams(): MutableMap<String, Any> {
        if (!TextUtils.isEmpty(orderNum)){
            param["orderNum"] = orderNum
        }
        return param
    }
}
