/*
 * Builds the search page request, typed to HomeSearchPageBean, from a keyword, paging values and
 * the login state. The keyword is sent only when non-empty, while memberType, pageNum and pageSize
 * are written on every call.
 */
package com.zalrovo.mallmodule.repository.kt

import android.app.Application
import android.text.TextUtils

import com.zalrovo.kitmodule.base_component.repository.BaseRepository
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.mallmodule.repository.bean.HomeSearchPageBean

class HomeSearchRepository : BaseRepository<HomeSearchPageBean> {
    /**
     * 关键字
     */
    var keyWord = ""


    /**
     * 分页码
     */
    var pageNum = 0
    /**
     * Defaults to 10 and, like pageNum, can be changed by callers.
     */
    var pageSize = 10
    private val param: MutableMap<String, Any> = LinkedHashMap()

    constructor(application: Application) : super(application)

    override fun getParams(): MutableMap<String, Any> {
        // 关键字
        if (!TextUtils.isEmpty(keyWord)) {
            param["keyWord"] = keyWord
        }

        // 登录态和会员态
        val loginUtil = AppLoginMgr.getInstance()
        // VIP_MEMBER is sent only when the user is logged in and VIP. Logged-out users and
        // logged-in non-VIPs both get GENERAL_MEMBER.
        if (loginUtil.isLogin) {
            if (loginUtil.isVip) {
                param["memberType"] = "VIP_MEMBER"
            } else {
                param["memberType"] = "GENERAL_MEMBER"
            }
        } else {
            param["memberType"] = "GENERAL_MEMBER"
        }

        // 分页相关
        param["pageNum"] = pageNum
        param["pageSize"] = pageSize
        return param
    }

    override fun getUrl(): String {
        return "/product/search/page"
    }
}
