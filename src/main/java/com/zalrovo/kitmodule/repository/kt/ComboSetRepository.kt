package com.zalrovo.kitmodule.repository.kt

import android.content.Context
import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.kitmodule.repository.bean.ComboListBean

/**
 * Repository that pages through available non-standard products, the combos, and returns a
 * ComboListBean.
 */
class ComboSetRepository(context: Context) : BaseRepository<ComboListBean>(context) {

    /**
     * 可用范围id
     */
    var setId: Int = 0

    var pageNum = 0

    var pageSize = 10

    val param: MutableMap<String, Any> = LinkedHashMap()

    /**
     * availableRangeId is sent only for a non-zero setId, and pageNum is sent only when it is not
     * 0. pageSize is always sent and defaults to 10.
     */
    override fun getParams(): MutableMap<String, Any> {
        if (setId != 0) {
            param["availableRangeId"] = setId
        }
        if (pageNum != 0) {
            param["pageNum"] = pageNum
        }
        param["pageSize"] = pageSize
        return param
    }

    override fun getUrl(): String {
        return "/product/nonstandard/list/available"
    }

}
