/*
 * Supplies the path and paging parameters for a page of collected combos; each getParams call
 * rewrites pageNum from the mutable field and always asks for 10 items.
 */
package com.zalrovo.usercentermodule.repository.kt

import android.content.Context

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.kitmodule.repository.bean.ComboListBean

class UcmComboCollectRepository (context: Context) : BaseRepository<ComboListBean>(context) {

    var pageNum : Int = 0
    val param: MutableMap<String, Any> = LinkedHashMap()

    override fun getParams(): MutableMap<String, Any> {
        param["pageNum"] = pageNum
        param["pageSize"] = 10
        return param
    }

    override fun getUrl(): String {
        return "/shop/product/collect/nonstandard/page"
    }

}
