/*
 * loadTotalPoint builds a MemberQualificationRepository, registers a callback, then starts a GET.
 * The resulting bean, or null on failure, is posted into singleLiveEvent for the points screen.
 */
package com.zalrovo.member.viewmodel

import android.app.Application

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.repository.bean.MemberQualificationBean
import com.zalrovo.kitmodule.repository.kt.MemberQualificationRepository

class MyPointVm(application: Application) : BaseViewModel(application) {

    /**
     * Declared as var, so it can be reassigned; observers attached to an earlier instance would
     * not see later posts.
     */
    var singleLiveEvent = SingleLiveEvent<MemberQualificationBean>()

    fun loadTotalPoint() {
        MemberQualificationRepository(getApplication())
                .apply {
                    setCallBack(object : RepositoryCallBackAdapter<MemberQualificationBean>() {
                        // The parameter here is non-null, unlike the nullable parameters in the
                        // repository callbacks of MemberFragmentVm.
                        override fun onSuccess(t: MemberQualificationBean) {
                            singleLiveEvent.value = t
                        }

                        override fun onFailed(code: String?, desc: String?) {
                            // Null is the only failure signal; the error code and description are
                            // dropped.
                            singleLiveEvent.value = null
                        }
                    })
                }
                .requestNetDataGet()
    }
}
