/*
 * Requests one page of a combo set by id through a fresh repository and posts the result, or null
 * on failure, to mSetLiveData. mPageNum and loadMore keep the paging state between calls.
 */
package com.zalrovo.mallmodule.viewmodel.kt

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.repository.bean.ComboListBean
import com.zalrovo.kitmodule.repository.kt.ComboSetRepository
import com.zalrovo.kitmodule.util.ToastUtil

/**
 * 获取套餐组数据
 **/
class ComboSetVm(application: Application) : BaseViewModel(application) {

    val mSetLiveData = MutableLiveData<ComboListBean>()
    var mPageNum = 0
    var loadMore = false

    fun getComboSet(setId: Int, loadMore: Boolean) {
        // A fresh load restarts at page 1, and each load-more adds one. For example, a fresh load
        // followed by two load-mores requests pages 1, 2 and 3.
        if (loadMore) {
            mPageNum++
        } else {
            mPageNum = 1
        }
        // Kept in the public field so it can be read together with the next value posted to
        // mSetLiveData.
        this.loadMore = loadMore
        val comboSetRepository = ComboSetRepository(getApplication())
        comboSetRepository.setId = setId
        comboSetRepository.pageNum = mPageNum
        comboSetRepository.setCallBack(object : RepositoryCallBackAdapter<ComboListBean>() {
            override fun onSuccess(t: ComboListBean?) {
                mSetLiveData.value = t
            }

            override fun onFailed(code: String?, desc: String?) {
                ToastUtil.showCenterShortToast(desc)
                // mPageNum is rolled back here, so the next load-more requests this page again.
                if (loadMore) {
                    mPageNum--
                }
                mSetLiveData.value = null
            }

        })
        comboSetRepository.loadData()
    }
}
