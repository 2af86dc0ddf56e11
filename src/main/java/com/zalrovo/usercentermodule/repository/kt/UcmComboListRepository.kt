/*
 * Supplies the path and query for a page of combos filtered by phone code and coupon; callers set
 * telCode, couponId and pageNum, then getParams collects them into the reused map.
 */
package com.zalrovo.usercentermodule.repository.kt

import android.content.Context
import android.text.TextUtils

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.kitmodule.repository.bean.ComboListBean

/**
 * 无标准化套餐列表  repository
 */
class UcmComboListRepository(context: Context) : BaseRepository<ComboListBean>(context) {


    var telCode: String = ""
    var couponId : Int = 0
    var pageNum : Int = 0

    private val param:MutableMap<String,Any> = LinkedHashMap()
    private val pageSize = 10

    override fun getParams(): MutableMap<String, Any> {

        // An empty telCode or a couponId of 0 adds nothing, but a key written on an earlier call
        // stays in the map.
        if(!TextUtils.isEmpty(telCode)){
            param["telCode"] = telCode
        }
        if(couponId != 0){
            param["couponId"] = couponId
        }
        param["pageNum"] = pageNum
        param["pageSize"] = pageSize

        return param
    }

    override fun getUrl(): String {
        return "/product/nonstandard/list/coupon"
    }

}
