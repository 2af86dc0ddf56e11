/*
 * Pages through travel records. loadTravel restarts from page 1 and delivers on singleLiveEvent,
 * while loadMoreTravel asks for the next page and delivers on loadMoreEvent. pageNum is the cursor
 * both share; it holds the last page requested, not necessarily the last one received. Both paths
 * send null to their event on failure, and each signals its end from onComplete through its own
 * finish event.
 */
package com.zalrovo.usercentermodule.viewmodel.kt

import android.app.Application
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.repository.TravelRepository
import com.zalrovo.kitmodule.repository.bean.TravelResponse

class NormalTravelVm(application: Application) : BaseViewModel(application) {

    var pageNum = 1
    var singleLiveEvent = SingleLiveEvent<TravelResponse>()
    var loadMoreEvent = SingleLiveEvent<TravelResponse>()
    var finishRefresh = SingleLiveEvent<String>()
    var finishLoadMore = SingleLiveEvent<String>()

    fun loadTravel() {
        // Resetting before the repository is built means a refresh always asks for page 1, and the
        // next loadMoreTravel continues from page 2.
        pageNum = 1
        val repository = TravelRepository(getApplication(), pageNum)
        repository.setCallBack(object : RepositoryCallBackAdapter<TravelResponse>() {
            override fun onSuccess(travelResponseBean: TravelResponse) {
                singleLiveEvent.value = travelResponseBean
            }

            override fun onFailed(code: String, desc: String) {
                singleLiveEvent.value = null
            }

            override fun onComplete() {
                super.onComplete()
                finishRefresh.call()
            }
        })
        repository.requestNetData()
    }

    fun loadMoreTravel() {
        // The counter advances before the request and steps back if the request fails. For example,
        // after pages 1 and 2 the next call asks for page 3.
        pageNum++
        val requestedPage = pageNum
        val repository = TravelRepository(getApplication(), pageNum)
        repository.setCallBack(object : RepositoryCallBackAdapter<TravelResponse>() {
            override fun onSuccess(travelResponseBean: TravelResponse) {
                loadMoreEvent.value = travelResponseBean
            }

            override fun onFailed(code: String, desc: String) {
                // The step back happens only if nothing has moved pageNum since this request. For
                // example, if loadTravel reset it to 1 in the meantime, a failed page 3 leaves it
                // at 1 instead of dropping it to 0.
                if (pageNum == requestedPage) pageNum--
                loadMoreEvent.value = null
            }

            override fun onComplete() {
                super.onComplete()
                finishLoadMore.call()
            }
        })
        repository.requestNetData()
    }
}
