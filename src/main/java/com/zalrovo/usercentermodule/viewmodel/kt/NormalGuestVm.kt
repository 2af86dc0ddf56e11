/*
 * Loads the contact list through ContactRepository and reports both the data and the end of the
 * load. On success the list goes to singleLiveEvent. On failure singleLiveEvent receives null, so
 * observers must treat null as a failed load. finishRefresh carries no data and is triggered from
 * onComplete.
 */
package com.zalrovo.usercentermodule.viewmodel.kt

import android.app.Application
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.repository.ContactRepository
import com.zalrovo.kitmodule.repository.bean.ContactBean

class NormalGuestVm(application: Application) : BaseViewModel(application) {

    var singleLiveEvent = SingleLiveEvent<List<ContactBean>>()
    var finishRefresh = SingleLiveEvent<String>()

    fun loadContactList() {
        // A new repository is built on every call, so each load registers its own callback.
        val repository = ContactRepository(getApplication())
        repository.setCallBack(object : RepositoryCallBackAdapter<List<ContactBean>>() {
            override fun onSuccess(contactResponseBean: List<ContactBean>) {
                singleLiveEvent.value = contactResponseBean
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
}
