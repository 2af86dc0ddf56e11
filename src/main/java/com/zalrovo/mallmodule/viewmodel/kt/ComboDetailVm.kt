/*
 * Backs a combo detail screen. View clicks arrive in onSingleClick and become one-shot events for
 * the screen, or login, VIP and collect actions. getComboDetail starts two independent repository
 * loads keyed by mProductId, mCouponId and mSetId, so those fields must be set before it is
 * called. Each result lands in its own LiveData, with no order between them. Collecting sends the
 * negation of the current mCollectEvent value, and only a successful response writes the new state
 * back and posts a change event on EventBus.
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

class ComboDetailVm(application: Application) : BaseViewModel(application) {
    val payEvent = SingleLiveEvent<Boolean>()
    val mapEvent = SingleLiveEvent<Boolean>()
    val detailLiveData = MutableLiveData<ComboDetailBean>()
    val skuListLiveData = MutableLiveData<MutableList<ComboSkuBean>>()
    val mOnlineLiveData = MutableLiveData<Boolean>()//是否是线上远程异地产品
    val isVipMemberLiveData = MutableLiveData<Boolean>()//判断是否是会员

    //分享
    var mShareEvent = SingleLiveEvent<Boolean?>()
    var sharePosterEvent = SingleLiveEvent<SharePosterBean?>()

    /**
     * These are request keys that getComboDetail copies into both repositories. They default to 0,
     * and while mProductId is 0, collectCombo returns without sending anything.
     */
    var mProductId: Int = 0
    var mCouponId: Int = 0
    var mSetId: Int = 0

    /**
     * Current collected state. init sets it to false, and it is only ever assigned non-null
     * values, which the force-unwrap in the collect click relies on.
     */
    var mCollectEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * This is false from onStart of a collect request until its onComplete, then true again, so
     * observers can tell when a request is running.
     */
    var mCollectEnableEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    val mShowCancelPolicyEvent=SingleLiveEvent<Boolean?>()
    val showCancelPolicy=MutableLiveData<Int?>()
    //跳入客服
    val mKefuEvent = SingleLiveEvent<Boolean?>()
    val mShowTopEvent =SingleLiveEvent<Boolean?>()
    /**
     * Seeds defaults before any load: not collected, cancel policy 0 and online true. The VIP flag
     * is read once here from the login manager, so it reflects login state only as of
     * construction.
     */
    init {
        mCollectEvent.value = false
        isVipMemberLiveData.value= AppLoginMgr.getInstance().isLogin&& AppLoginMgr.getInstance().isVip
        showCancelPolicy.value=0
        mOnlineLiveData.value=true
    }
    override fun onSingleClick(view: View) {
        when (view.id) {
            R.id.ll_show_top -> mShowTopEvent.call()
            R.id.ll_kefu -> mKefuEvent.call()
            R.id.tv_show_goods -> {
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DETAIL_SUBPACKAGE_BOTTOMBUY_CLICK)
                payEvent.call()
            }
            R.id.toolbarCloseIv,R.id.toolbarClose -> doFinish()
            R.id.rlComboShop -> mapEvent.call()
            R.id.rlComboShare1, R.id.ivComboShare2 -> mShareEvent.call()
            // A logged-out user is sent to login through doTarget and nothing else happens.
            // Otherwise the opposite of the current state is requested; for example, a current
            // false sends a collect request with true.
            R.id.rlComboCollect1, R.id.ivComboCollect2 ->
                if (!AppLoginMgr.getInstance().isLogin) {
                    AppLoginMgr.getInstance().doTarget(BaseApp.getContext(), null)
                } else {
                    collectCombo(mProductId, !mCollectEvent.getValue()!!)
                }
            R.id.vtvVip -> onToVipClick()
            R.id.viewCancel -> mShowCancelPolicyEvent.call()
            else -> {
            }
        }
    }
    /**
     * The click is logged before the login check. A logged-out user goes to login and returns
     * early, never reaching the member detail page.
     */
    private fun onToVipClick() {
        AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DETAIL_SUBPACKAGE_VIP_CLICK)
        if (!AppLoginMgr.getInstance().isLogin) {
            val context: Context = getApplication()
            AppLoginMgr.getInstance().doTarget(context, null)
            return
        }
        MemberImpl.getInstance().gotoMemberDetailActivity()
    }
    //详情数据
    fun getComboDetail() {
        // The detail and SKU loads start back to back and finish independently. A failure in one
        // only shows a toast and leaves the other's LiveData as it was. On success, the callback
        // value is stored as given, even if null.
        ComboDetailRepository(getApplication()).run {
            productId = mProductId
            couponId = mCouponId
            availableRangeId = mSetId
            setCallBack(object : RepositoryCallBackAdapter<ComboDetailBean?>() {
                override fun onSuccess(bean: ComboDetailBean?) {
                    detailLiveData.value = bean

                }

                override fun onFailed(code: String?, desc: String?) {
                    ToastUtil.showCenterShortToast(desc)

                }
            })
            loadData()
        }
        ComboSkuListRepository(getApplication()).run {
            productId = mProductId
            couponId = mCouponId
            availableRangeId = mSetId
            setCallBack(object : RepositoryCallBackAdapter<MutableList<ComboSkuBean>?>(){
                override fun onSuccess(bean: MutableList<ComboSkuBean>?) {
                    skuListLiveData.value=bean
                }

                override fun onFailed(code: String?, desc: String?) {
                    ToastUtil.showCenterShortToast(desc)
                }
            })
            loadData()
        }
    }
    /**
     * On success, the bean goes to sharePosterEvent even when it is null. On failure, the message
     * is shown through showToast and the loading dialog is dismissed.
     */
    fun getPoster(shopId: String?) {
        val mSharePosterRepository = SharePosterRepository(
            getApplication<Application>()
        )
        mSharePosterRepository.setParam(shopId)
        mSharePosterRepository.setWxShareScene(mSharePosterRepository.COMBO) // 套餐
        mSharePosterRepository.setCallBack(object : RepositoryCallBackAdapter<SharePosterBean?>() {
            override fun onSuccess(sharePosterBean: SharePosterBean?) {
                sharePosterEvent.value = sharePosterBean
            }

            override fun onFailed(code: String, desc: String) {
                showToast(desc)
                dismissLoadingDialog()
            }
        })
        mSharePosterRepository.loadData()
    }

    /**
     * Returns without a request when productId is still 0, the field's default.
     */
    private fun collectCombo(productId: Int, collect: Boolean) {
        if (productId == 0) {
            return
        }
        // The collect flag decides whether the repository collects or uncollects. categoryType and
        // itemId identify the item being changed.
        CollectRepository(getApplication(),collect).run {
            categoryType = CollectRepository.COMBO
            itemId = productId
            setCallBack(object : RepositoryCallBackAdapter<String?>(){
                override fun onSuccess(s: String?) {
                    // Only a successful response changes the collect state. onFailed shows the
                    // message and leaves it untouched.
                    mCollectEvent.value = collect
                    ToastUtil.showCenterShortToast(if (collect) "收藏成功" else "已取消收藏")
                    //通知收藏变化
                    EventBus.getDefault().post(
                        CollectChangeEvent(
                        4)
                    )
                }

                override fun onFailed(code: String, desc: String) {
                    ToastUtil.showCenterShortToast(desc)
                }

                // onStart and onComplete bracket the request. The first shows the loading dialog
                // and sets mCollectEnableEvent false, and the second reverses both. If this
                // pairing breaks, the flag stays false.
                override fun onStart() {
                    showLoadingDialog(false)
                    mCollectEnableEvent.value = false
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                    mCollectEnableEvent.value = true
                }
            })
            loadData()
        }
    }
}
