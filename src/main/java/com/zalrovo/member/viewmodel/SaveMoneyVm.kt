/*
 * Fetches the member's save-money bills with a GET request that sends no params. The parsed
 * `SaveListResponse` is published through `singleLiveEvent`. A failure sets the event to null and
 * then calls `call()`, so observers receive null rather than a response and must handle that case.
 */
package com.zalrovo.member.viewmodel

import android.app.Application
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.util.CMMNetConfig
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.member.bean.SaveListResponse
import com.zalrovo.netmodule.callback.BaseCallBack
import com.zalrovo.netmodule.callback.ICallBack

class SaveMoneyVm(application: Application) : BaseViewModel(application) {

    var singleLiveEvent: SingleLiveEvent<SaveListResponse> = SingleLiveEvent<SaveListResponse>()

    /**
     * Each call starts a new request. There is no paging or request state, so repeated calls
     * simply publish repeated results.
     */
    fun loadSaveList() {
        NetClient.newBuilder(getApplication())
            .url(CMMNetConfig.getInstance().getBaseUrl("/user/member/save-money-bills"))
            .callBack(object : BaseCallBack<SaveListResponse>() {
                override fun onSuccess(saveListResponse: SaveListResponse) {
                    singleLiveEvent.setValue(saveListResponse)
                }

                override fun onFailed(s: String, s1: String) {
                    singleLiveEvent.setValue(null)
                    singleLiveEvent.call()
                }
            } as ICallBack)
            .sendGet()

    }

}
