/*
 * ViewModel for a combo product detail screen. It turns clicks into one-shot events for the view,
 * loads the detail and package list through two repositories, toggles the collected state, and
 * fetches a share poster. The caller must set mProductId, mCouponId and mSetId before
 * getTourismDetail, because both repositories copy them when the call is made. mCollectEvent holds
 * the current collected state: clicks read it, and a successful collect request writes it.
 */
package com.zalrovo.mallmodule.viewmodel.kt

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.repository.RepositoryCallBackAdapter
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.viewmodel.SingleLiveEvent
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.SharePosterRepository
import com.zalrovo.kitmodule.repository.bean.SharePosterBean
import com.zalrovo.kitmodule.repository.event.CollectChangeEvent
import com.zalrovo.kitmodule.repository.kt.CollectRepository
import com.zalrovo.kitmodule.service.member.MemberImpl
import com.zalrovo.kitmodule.statistics.ComboEvent
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.ComboDetailRepository
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean
import com.zalrovo.mallmodule.repository.kt.ComboSkuListRepository

import org.greenrobot.eventbus.EventBus

/**
 * 组合商品详情
 */
class TourismDetailVm(application: Application) : BaseViewModel(application) {
    //产品id
    var mProductId: Int = 0

    //优惠券id
    var mCouponId: Int = 0

    //入口id
    var mSetId: Int = 0;
    val isVipMemberLiveData = MutableLiveData<Boolean>()//是否会员
    val mShowCancelPolicyEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val mLookWholeWebEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val mShowLookMoreLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val mOnlineLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val showCancelPolicy: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val detailLiveData: MutableLiveData<ComboDetailBean> = MutableLiveData<ComboDetailBean>()
    val skuListLiveData: MutableLiveData<List<ComboSkuBean>> = MutableLiveData<List<ComboSkuBean>>()

    /**
     * Current collected state of the product. The init block seeds it with false, and
     * onSingleClick negates its value with !!.
     */
    var mCollectEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    /**
     * Set to false while a collect request runs and back to true on completion, so the view can
     * block repeated taps.
     */
    var mCollectEnableEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var mSelectDayEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var mShareEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var sharePosterEvent: SingleLiveEvent<SharePosterBean> =
        SingleLiveEvent<SharePosterBean>()
    val mKefuEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val mShowTopEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()//回到顶部

    /**
     * These defaults give observers a first value; mCollectEvent must be non-null before the first
     * collect click, or the !! in onSingleClick would throw.
     */
    init {
        mShowLookMoreLiveData.value = (false)
        mOnlineLiveData.value = (true)
        showCancelPolicy.value = (false)
        mCollectEvent.value = (false)
    }

    /**
     * Maps each clicked view id to an event or action; an id not listed here does nothing.
     */
    override fun onSingleClick(view: View) {
        val id = view.id
        when (id) {
            R.id.ll_show_top ->
                mShowTopEvent.call()
            R.id.ll_kefu ->
                mKefuEvent.call()
            R.id.viewCancel -> {
                mShowCancelPolicyEvent.call()
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DETAIL_TRAVEL_POLICY_CLICK)
            }
            // Three ids share one path: log the bottom-buy analytics event, then ask the view to
            // open day selection.
            R.id.tvPay, R.id.llMoreDay, R.id.tv_show_goods -> {
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DETAIL_TRAVEL_BOTTOMBUY_CLICK)
                mSelectDayEvent.call()
            }
            R.id.llLookWholeWeb -> mLookWholeWebEvent.call()
            R.id.toolbarCloseIv, R.id.toolbarClose -> doFinish()
            // A logged-out user is sent to login and no request is made. Otherwise the stored
            // state is inverted: if mCollectEvent is true, collectTourism is called with false,
            // which cancels the collection.
            R.id.rlTourismCollect1, R.id.ivTourismCollect2 -> if (!AppLoginMgr.getInstance()
                    .isLogin
            ) {
                AppLoginMgr.getInstance().doTarget(BaseApp.getContext(), null)
            } else {
                collectTourism(mProductId, !mCollectEvent.value!!)
            }
            R.id.rlTourismShare1, R.id.ivTourismShare2 -> mShareEvent.call()
            R.id.vtvVip -> {
                MemberImpl.getInstance().gotoMemberDetailActivity()
            }
        }
    }

    /**
     * Starts two independent requests one after the other, each filling its own LiveData, so
     * observers should not assume both values arrive together.
     */
    fun getTourismDetail() {
//        业务获取
        ComboDetailRepository(getApplication<Application>()).apply {
            productId = mProductId
            couponId = mCouponId
            availableRangeId = mSetId
            setCallBack(object : RepositoryCallBackAdapter<ComboDetailBean?>() {
                override fun onSuccess(bean: ComboDetailBean?) {
                    detailLiveData.value = bean
                }

                override fun onFailed(code: String?, desc: String?) {
                    ToastUtil.showCenterShortToast(desc)
                    // On failure, observers get null after the toast, so they must handle an empty
                    // detail.
                    detailLiveData.value = null
                }
            })
            loadData()
        }
        //        套餐内容
        ComboSkuListRepository(getApplication<Application>()).apply {
            productId = mProductId
            couponId = mCouponId
            availableRangeId = mSetId
            setCallBack(object : RepositoryCallBackAdapter<MutableList<ComboSkuBean>>() {
                override fun onSuccess(bean: MutableList<ComboSkuBean>) {
                    skuListLiveData.value = bean
                }

                override fun onFailed(code: String?, desc: String?) {
                    ToastUtil.showCenterShortToast(desc)
                    // As with the detail, a failed list request posts null rather than keeping the
                    // previous list.
                    skuListLiveData.value = null
                }
            })
            loadData()
        }
    }


    //收藏或取消收藏
    private fun collectTourism(product_id: Int, isCollect: Boolean) {
        // A product id of 0, the field default before it is set, sends no request.
        if (product_id == 0) {
            return
        }
        val repository = CollectRepository(getApplication<Application>(), isCollect)
        repository.categoryType = CollectRepository.COMBO
        repository.itemId = product_id
        repository.setCallBack(object : RepositoryCallBackAdapter<String>() {
            override fun onSuccess(bean: String?) {
                // The state changes only on success, so a failed request leaves the previous
                // collected state and the icon as they were.
                mCollectEvent.value = (isCollect)
                ToastUtil.showCenterShortToast(if (isCollect) "收藏成功" else "已取消收藏")
                // Notifies other EventBus subscribers that the collection list changed.
                EventBus.getDefault().post(CollectChangeEvent(6))
            }

            override fun onFailed(code: String, desc: String) {
                ToastUtil.showCenterShortToast(desc)
            }
            // onStart and onComplete bracket the request: the loading dialog and the disabled
            // state are set here and undone in onComplete.
            override fun onStart() {
                showLoadingDialog(false)
                mCollectEnableEvent.value = (false)
            }

            override fun onComplete() {
                dismissLoadingDialog()
                mCollectEnableEvent.value = (true)
            }
        })
        repository.loadData()
    }

    //    获取分享海报
    fun getPoster(shopId: String?) {
        // Requests a share poster for shopId with the COMBO share scene; the result is delivered
        // once through sharePosterEvent and may be null.
        SharePosterRepository(getApplication<Application>()).let {
            it.setParam(shopId)
            it.setWxShareScene(it.COMBO)
            it.setCallBack(object : RepositoryCallBackAdapter<SharePosterBean?>() {
                override fun onSuccess(bean: SharePosterBean?) {
                    sharePosterEvent.setValue(bean)
                }

                // On failure, the message is shown and the loading dialog is dismissed.
                override fun onFailed(code: String, message: String) {
                    showToast(message)
                    dismissLoadingDialog()
                }
            })
            it.loadData()
        }
    }
}
