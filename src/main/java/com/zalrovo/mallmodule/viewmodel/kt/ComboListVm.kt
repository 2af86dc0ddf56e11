/*
 * Drives a product list screen that shows either combos or travel products, chosen by
 * mContentType. Clicks become one-shot events that open the filter popups, start or clear a
 * search, or finish the screen, and most of them also log an analytics event. getFilter loads the
 * filter conditions for the content type, publishes them, and then fires getComboListEvent so that
 * the view requests the first page. getComboList then sends the current filters and page number
 * through a repository and posts the result. mContentType must be set before either request, and
 * pageNum carries over between list calls.
 */
package com.zalrovo.mallmodule.viewmodel.kt

import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.repository.bean.ComboListBean
import com.zalrovo.kitmodule.statistics.ComboEvent
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.NetClient
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.FilterBean
import com.zalrovo.mallmodule.repository.kt.ComboListRepository
import com.zalrovo.mallmodule.utils.MMNetConfig
import com.zalrovo.netmodule.callback.BaseCallBack

import java.util.LinkedHashMap

class ComboListVm(application: Application) : BaseViewModel(application) {
    //筛选条件弹框
    val showAddressPopEvent = SingleLiveEvent<Boolean>()
    val showCharacteristicPopEvent = SingleLiveEvent<Boolean>()
    val showDayPopEvent = SingleLiveEvent<Boolean>()

    //获取套餐列表
    val getComboListEvent = SingleLiveEvent<Boolean>()
    //搜索
    val searchKeyEvent = SingleLiveEvent<Boolean>()
    val mClearKeyEvent = SingleLiveEvent<Boolean>()

    val mFilterLiveData = MutableLiveData<FilterBean>()//筛选条件
    val mComboListLiveData = MutableLiveData<ComboListBean?>()//套餐列表结果
    val mAddressNameLiveData = MutableLiveData<String>()
    val mCharacteristicNameLiveData = MutableLiveData<String>()
    val mSelectDay = MutableLiveData<String>()
    val mSearchKeyLiveData = MutableLiveData<String>()
    val mTitleLiveData = MutableLiveData<String>()
    val mSubTitleLiveData = MutableLiveData<String>()
    //4:套餐 6:旅游
    var mContentType = 0
    /**
     * Current page: a fresh load sets it to 1 and each load-more adds one, so a first load
     * followed by two load-mores asks for page 3.
     */
    private var pageNum = 0

    /**
     * Set before the request starts, so a newer call overwrites it even while an earlier response
     * is still pending.
     */
    var loadMore = false
    private val TYPE_COMBO = "NON_STANDARD_NORMAL"
    private val TYPE_TOURSIM = "NON_STANDARD_TRAVEL"

    /**
     * Placeholder labels shown until a filter is picked; the search hint comes from string
     * resources through the app context.
     */
    init {
        mAddressNameLiveData.value = "目的地"
        mCharacteristicNameLiveData.value = "主题特色"
        mSelectDay.value = "行程天数"
        mSearchKeyLiveData.value = BaseApp.getContext().getString(R.string.cmm_search_combo_hint)
    }


    /**
     * Each branch accepts two view ids, so either copy of a control triggers the same action; a
     * null view or an unlisted id does nothing.
     */
    override fun onSingleClick(view: View?) {
        when (view?.id) {
            R.id.ivBack, R.id.ivBack2 -> {
                doFinish()
            }
            R.id.llComboAddress, R.id.llComboAddress2 -> {
                showAddressPopEvent.call()
                //目的地筛选项点击数
                buriedPoint(ComboEvent.getInstance().SUBPACKAGE_DESTINATION_CLICK, ComboEvent.getInstance().TRAVEL_DESTINATION_CLICK)
            }
            R.id.llComboCharacteristic, R.id.llComboCharacteristic2 -> {
                showCharacteristicPopEvent.call()
                //主题筛选项点击数
                buriedPoint(ComboEvent.getInstance().SUBPACKAGE_CHARACTERISTIC_CLICK, ComboEvent.getInstance().TRAVEL_CHARACTERISTIC_CLICK)


            }
            R.id.llComboDay, R.id.llComboDay2 -> {
                showDayPopEvent.call()
                //行程天数筛选项点击数
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().TRAVEL_DAY_CLICK)
            }
            R.id.llSearchKey, R.id.llSearchKey2 -> {
                searchKeyEvent.call()
                //搜索框点击数
                buriedPoint(ComboEvent.getInstance().SUBPACKAGE_SEARCH_CLICK, ComboEvent.getInstance().TRAVEL_SEARCH_CLICK)
            }
            R.id.ivDelContent, R.id.ivDelContent2 -> {
                mClearKeyEvent.call()
            }
        }
    }

    fun getFilter() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // Any value other than 4, including the default 0, selects the travel type here, while
        // getComboList selects travel only for 6.
        params["nonStandardSearchType"] = if (mContentType == 4) TYPE_COMBO else TYPE_TOURSIM
        NetClient.newBuilder(getApplication())
                .url(MMNetConfig.getInstance().getBaseUrl("/product/nonstandard/filter/condition"))
                .params(params)
                .callBack(object : BaseCallBack<FilterBean>() {
                    override fun onSuccess(bean: FilterBean) {
                        mFilterLiveData.value = bean
                        // The first list request happens only after the filters arrive; on failure
                        // only a toast is shown and no list is loaded.
                        getComboListEvent.call()
                    }

                    override fun onFailed(code: String, desc: String) {
                        ToastUtil.showCenterShortToast(desc)
                    }

                })
                .sendGet()
    }

    /**
     * 获取列表数据
     * @param loadMore 是否加载更多
     */
    fun getComboList(telCode: String, cityName: String, tagId: Int, dayId: Int, keyWord: String?, loadMore: Boolean) {
        this.loadMore = loadMore
        // A fresh load resets paging rather than continuing from the last page.
        if (loadMore) pageNum++
        else pageNum = 1
        val repository = ComboListRepository(getApplication())
                .apply {
                    this.telCode = telCode
                    this.cityName = cityName
                    // dayId is sent only for travel; for combos the repository keeps its own dayId
                    // value.
                    if (mContentType == 6) {
                        this.dayId = dayId
                        this.type = TYPE_TOURSIM
                    } else {
                        this.type = TYPE_COMBO
                    }
                    this.tagId = tagId
                    this.keyWord = keyWord
                    this.pageNum = this@ComboListVm.pageNum
                    this.setCallBack(object : RepositoryCallBackAdapter<ComboListBean?>() {
                        override fun onSuccess(bean: ComboListBean?) {
                            mComboListLiveData.value = bean
                        }

                        override fun onFailed(code: String?, desc: String?) {
                            ToastUtil.showCenterShortToast(desc)
                            // Posting null makes observers receive a change even when the request
                            // fails.
                            mComboListLiveData.value = null
                        }
                    })
                }
        repository.loadData()
    }
    /**
     * Logs the combo event when the type is 4 and the tourism event when it is 6; any other type
     * logs nothing.
     */
    fun buriedPoint(comboPoint: String, tourismPoint: String) {
        if (mContentType == 4) {
            AnalyticsUtils.doEventNoDeal(comboPoint)
        } else if (mContentType == 6) {
            AnalyticsUtils.doEventNoDeal(tourismPoint)
        }
    }

    }
