/*
 * Requests the SKU list for a product, typed to a mutable list of ComboSkuBean. getParams adds
 * productId, availableRangeId and couponId to the shared map, each only when nonzero.
 */
package com.zalrovo.mallmodule.repository.kt

import android.content.Context

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean

class ComboSkuListRepository : BaseRepository<MutableList<ComboSkuBean>> {
    var productId = 0
    var availableRangeId = 0
    var couponId = 0

    /**
     * Public and reused, so callers can put extra keys in it and earlier entries persist across
     * calls.
     */
    val param: MutableMap<String, Any> = LinkedHashMap()

    constructor(context: Context) : super(context)

    override fun getParams(): MutableMap<String, Any> {
        if (availableRangeId != 0) {
            param["availableRangeId"] = availableRangeId
        }
        if (couponId != 0) {
            param["couponId"] = couponId
        }
        if (productId != 0) {
            param["productId"] = productId
        }
        return param
    }

    override fun getUrl(): String {
        return "/sku/nonstandard/list"
    }
}
