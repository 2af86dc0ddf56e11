/*
 * Runs paged keyword searches through a fresh repository per call and posts each page, or null on
 * failure, to mSearchLiveData. mPageNum and loadMore track the page last requested. Clicking the
 * close button finishes the screen, and clicking either search-content view fires mSearchKeyEvent.
 * clearKey empties the bound keyword and fires mRefreshEvent.
 */
package com.zalrovo.mallmodule.viewmodel.kt

import android.app.Application
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.HomeSearchPageBean
import com.zalrovo.mallmodule.repository.kt.HomeSearchRepository

/**
 * 关键字搜索结果
 **/
class HomeSearchResultVm(application: Application) : BaseViewModel(application) {

    val mSearchKeyField = ObservableField<String>()
    var mRefreshEvent = SingleLiveEvent<Boolean>()
    var mSearchKeyEvent = SingleLiveEvent<Boolean>()
    val mSearchLiveData = MutableLiveData<HomeSearchPageBean>()
    var mPageNum = 0
    var loadMore = false

    /**
     * Starts as an empty string rather than null, so the bound keyword is never null.
     */
    init {
        mSearchKeyField.set("")
    }

    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.btn_close -> {
                doFinish()
            }
            R.id.tvSearchContent1,
            R.id.tvSearchContent2 -> {
                mSearchKeyEvent.call()
            }
        }
    }

    fun clearKey(view: View) {
        mSearchKeyField.set("")
        mRefreshEvent.call()
    }

    /**
     * A new search resets to page 1, and each load-more adds one. For example, a new search
     * followed by two load-mores requests pages 1, 2 and 3.
     */
    fun getSearchResultList(keyWork: String, isLoadMore: Boolean) {
        if (isLoadMore) {
            mPageNum++
        } else {
            mPageNum = 1
        }
        loadMore = isLoadMore
        // Captured so that a failure rolls mPageNum back only if no later call has moved it. For
        // example, if page 3 fails after a new search has reset the page to 1, page 1 is kept.
        val requestedPage = mPageNum
        val homeSearchRepository = HomeSearchRepository(getApplication())
        homeSearchRepository.keyWord = keyWork
        homeSearchRepository.pageNum = mPageNum
        homeSearchRepository.setCallBack(object : RepositoryCallBackAdapter<HomeSearchPageBean>() {
            override fun onSuccess(t: HomeSearchPageBean?) {
                mSearchLiveData.value = t
            }

            override fun onFailed(code: String?, desc: String?) {
                ToastUtil.showCenterShortToast(desc)
                // Posts null so observers stop waiting; a failed load-more steps mPageNum back.
                if (isLoadMore && mPageNum == requestedPage) {
                    mPageNum--
                }
                mSearchLiveData.value = null
            }

        })
        homeSearchRepository.loadData()
    }

}
