/*
 * Request repository that collects a shop product, or cancels the collection. The isCollect flag
 * chooses between the two endpoints, and the body carries the item id and category type.
 */
package com.zalrovo.kitmodule.repository.kt

import android.content.Context
import android.text.TextUtils
import com.zalrovo.kitmodule.base_component.repository.BaseRepository

class CollectRepository(context: Context, private val isCollect: Boolean) :
    BaseRepository<String>(context) {

    companion object {
        @JvmField
        val HOTEL = "HOTEL" // 酒店
        @JvmField
        val RESTAURANT = "RESTAURANT" // 餐厅
        @JvmField
        var COMBO = "NON_STANDARD" // 套餐

    }

    var categoryType = ""

    var itemId = 0

    val param: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Each key is added only when its field is set: a non-empty categoryType and a non-zero
     * itemId. The same map is reused and nothing is ever removed from it, so a value put by an
     * earlier call stays in the map.
     */
    override fun getParams(): MutableMap<String, Any> {
        if (!TextUtils.isEmpty(categoryType)) {
            param["categoryType"] = categoryType
        }
        if (itemId != 0) {
            param["itemId"] = itemId
        }
        return param
    }

    override fun getUrl(): String {
        return if (isCollect) "/shop/product/collect" else "/shop/product/collect/cancel"
    }
}
