/*
 * Builds the query parameters and the fixed path for a sku times calendar request. Callers set the
 * public fields before getParams runs. Zero ids and empty date strings are left out of the map.
 */
package com.zalrovo.mallmodule.repository.kt

import android.content.Context
import android.text.TextUtils

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.mallmodule.repository.bean.ComboTimesBean

class SkuTimesCalendarRepository(context:Context): BaseRepository<List<ComboTimesBean>>(context)  {

    var availableRangeId = 0//可用场景

    var couponId = 0//子券id

    var  skuId  = 0//套餐id

    var starDate = ""//起始日期

    var endDate = ""//结束日期

    /**
     * This map is kept across getParams calls. A key written once stays until a later non-zero or
     * non-empty value overwrites it, so setting a field back to 0 or "" does not remove its key.
     */
    private val param = mutableMapOf<String,Any>()
    override fun getParams(): MutableMap<String, Any> {

        if (availableRangeId != 0){
            param["availableRangeId"] = availableRangeId
        }
        if (couponId != 0){
            param["couponId"] = couponId
        }
        if (skuId != 0){
            param["skuId"] = skuId
        }
        if (!TextUtils.isEmpty(starDate)){
            param["starDate"]= starDate
        }

        if (!TextUtils.isEmpty(endDate)){
            param["endDate"] = endDate
        }

        return param
    }

    override fun getUrl(): String {
        return "/sku/nonstandard/travelSkuTimesCalendar"
    }
}
