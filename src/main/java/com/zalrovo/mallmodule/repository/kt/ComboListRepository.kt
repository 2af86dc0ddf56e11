/*
 * Assembles filter and paging parameters for the combo list request, typed to ComboListBean.
 * Callers set the public filter fields and pageNum before getParams runs. Each text filter is sent
 * only when non-empty and each id only when nonzero, while pageNum and pageSize are written on
 * every call.
 */
package com.zalrovo.mallmodule.repository.kt

import android.content.Context
import android.text.TextUtils

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.kitmodule.repository.bean.ComboListBean

/**
 * 套餐列表数据
 */
class ComboListRepository : BaseRepository<ComboListBean> {

    /**
     * 分页相关
     */
    var pageNum = 0
    /**
     * With this fixed value, a single page may return up to 10000 items.
     */
    private val pageSize = 10000


    /**
     * 筛选 参数
     */
    var telCode = ""
    var cityName = ""
    var keyWord: String? = ""
    var tagId = 0
    var dayId = 0
    private val param: MutableMap<String, Any> = LinkedHashMap()
    var type: String? = ""

    constructor(context: Context) : super(context)

    override fun getParams(): MutableMap<String, Any> {
        if (!TextUtils.isEmpty(telCode)) {
            param["telCode"] = telCode
        }

        if (!TextUtils.isEmpty(cityName)) {
            param["cityName"] = cityName
        }

        // TextUtils.isEmpty treats null as empty, so the !! below only runs on a non-null keyWord.
        if (!TextUtils.isEmpty(keyWord)) {
            param["keyWord"] = keyWord!!
        }

        if (tagId != 0) {
            param["tagId"] = tagId
        }

        if (dayId != 0) {
            // dayId goes out under the key travelDayId, not dayId.
            param["travelDayId"] = dayId
        }

        // type is sent as nonStandardSearchType, and isEmpty also guards the null case before the
        // !!.
        if (!TextUtils.isEmpty(type))
            param["nonStandardSearchType"] = type!!
        // 分页相关
        param["pageNum"] = pageNum
        param["pageSize"] = pageSize

        return param
    }

    override fun getUrl(): String {
        return "/product/nonstandard/list"
    }

}
