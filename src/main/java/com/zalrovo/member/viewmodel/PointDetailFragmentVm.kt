/*
 * Loads a user's point records page by page with POST requests. `loadData` restarts at page 1 and
 * publishes results to `pointContentRefresh`. `loadMoreData` moves to the next page and publishes
 * to `pointContentLoadMore`. Both share `pageNum`, which `generateRequestParam` reads when it
 * builds the request, so each caller must set `pageNum` before building params. On failure either
 * event is set to null and then `call()` is invoked, so observers must accept a null value.
 */
package com.zalrovo.member.viewmodel

import android.app.Application
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.util.CMMNetConfig
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.member.bean.PointResponse
import com.zalrovo.netmodule.callback.BaseCallBack
import com.zalrovo.netmodule.callback.ICallBack

class PointDetailFragmentVm(application: Application) : BaseViewModel(application) {

    var pointContentRefresh: SingleLiveEvent<PointResponse> =
        SingleLiveEvent<PointResponse>()
    var pointContentLoadMore: SingleLiveEvent<PointResponse> =
        SingleLiveEvent<PointResponse>()
    /**
     * Current page, shared by both loaders: `loadData` sets it to 1 and `loadMoreData` adds 1
     * before each request.
     */
    var pageNum = 1

    fun loadData(mType: String) {
        // Must happen before `generateRequestParam` runs, because the params take `pageNum` at
        // build time.
        pageNum = 1
        NetClient.newBuilder(getApplication())
            .params(generateRequestParam(mType))
            .url(CMMNetConfig.getInstance().getBaseUrl("/user/queryUserPointRecord"))
            .callBack(object : BaseCallBack<PointResponse>() {
                override fun onSuccess(pointResponse: PointResponse) {
                    pointContentRefresh.setValue(pointResponse)
                }

                override fun onFailed(s: String, s1: String) {
                    // Failure still notifies observers, with null standing in for a missing
                    // response.
                    pointContentRefresh.setValue(null)
                    pointContentRefresh.call()
                }
            } as ICallBack)
            .sendPost()
    }

    private fun generateRequestParam(mType: String): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["pointRecordSearchType"] = mType
        map["pageNum"] = pageNum
        // Page size is fixed at 10 records per request.
        map["pageSize"] = 10
        return map
    }

    fun loadMoreData(mType: String) {
        pageNum += 1
        // Remembers which page this request asked for, since `pageNum` may change before the
        // callback fires.
        val requestedPage = pageNum
        NetClient.newBuilder(getApplication())
            .params(generateRequestParam(mType))
            .url(CMMNetConfig.getInstance().getBaseUrl("/user/queryUserPointRecord"))
            .callBack(object : BaseCallBack<PointResponse>() {
                override fun onSuccess(pointResponse: PointResponse) {
                    pointContentLoadMore.setValue(pointResponse)
                }

                override fun onFailed(s: String, s1: String) {
                    // Rolls back only if no other call has moved `pageNum` since this request.
                    // Example: a request for page 3 fails while `pageNum` is still 3, so `pageNum`
                    // drops to 2 and the next `loadMoreData` asks for page 3 again. If `loadData`
                    // has meanwhile reset `pageNum` to 1, the value is left alone.
                    if (pageNum == requestedPage) pageNum -= 1
                    pointContentLoadMore.setValue(null)
                    pointContentLoadMore.call()
                }
            } as ICallBack)
            .sendPost()
    }


}
