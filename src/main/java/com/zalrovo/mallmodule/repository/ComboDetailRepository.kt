/*
 * Builds the parameter map and path for the combo detail request, typed to ComboDetailBean:
 * callers set productId, availableRangeId and couponId, then getParams copies each nonzero one
 * into the shared map.
 */
package com.zalrovo.mallmodule.repository

import android.content.Context

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean

class ComboDetailRepository : BaseRepository<ComboDetailBean> {
    var productId = 0
    var availableRangeId = 0
    var couponId = 0
    /**
     * Kept as a field, so keys survive between getParams calls, and resetting a field to 0 leaves
     * its earlier entry in place.
     */
    val param: MutableMap<String, Any> = LinkedHashMap()

    constructor(context: Context) : super(context) {

    }

    override fun getParams(): MutableMap<String, Any> {
        if (productId != 0)
            param["productId"] = productId
        if (availableRangeId != 0) {
            param["availableRangeId"] = availableRangeId
        }
        if (couponId != 0) {
            param["couponId"] = couponId
        }
        return param
    }

    override fun getUrl(): String {
        return "/product/nonstandard/detailToAll"

    }
}
