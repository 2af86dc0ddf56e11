/*
 * Shows one combo product: it fetches the detail and SKU list through ComboDetailVm, then fills a
 * banner, price block, tags, HTML description, SKU list and purchase-policy list from LiveData
 * observers. Every fetch runs through viewModel.getComboDetail() with the swipe-refresh spinner
 * shown first, and the detail observer clears the spinner. Buying branches on buyAppointmentWay:
 * booking SKUs go to the select-day page, others to the order page or a pay popup, and each path
 * requires login first. A TopScrollView tab bar is kept in step with the NestedScrollView, and
 * sections are added to or removed from it as data arrives.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.appbar.AppBarLayout
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.baseAdapter.indicator.NumIndicator
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent
import com.zalrovo.kitmodule.repository.bean.DataBean
import com.zalrovo.kitmodule.repository.event.PosterImgEvent
import com.zalrovo.kitmodule.router.CommonRouter
import com.zalrovo.kitmodule.service.qimo.QimoImpl
import com.zalrovo.kitmodule.statistics.ComboEvent
import com.zalrovo.kitmodule.ui.adapter.kt.MultipleTypesAdapter
import com.zalrovo.kitmodule.ui.popup.CancelPolicyPopup
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.AnimaltionBaseUtil
import com.zalrovo.kitmodule.util.FileUtil
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.MapUtil
import com.zalrovo.kitmodule.util.ShareUtil
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.MapDialog
import com.zalrovo.kitmodule.wedget.ShareBottomPop
import com.zalrovo.kitmodule.wedget.kt.ComboIntroductionPopup
import com.zalrovo.kitmodule.wedget.kt.TopScrollView
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmActivityComboDetailBinding
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean
import com.zalrovo.mallmodule.ui.adapter.kt.ComboNoticeAdapter
import com.zalrovo.mallmodule.ui.adapter.kt.ComboSelectAdapter
import com.zalrovo.mallmodule.ui.widget.kt.ComboPayPopup
import com.zalrovo.mallmodule.viewmodel.kt.ComboDetailVm
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.smtt.sdk.WebSettings
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

import java.io.Serializable

import kotlin.math.abs
import kotlin.text.Charsets

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mallmodule/comboDetail")
class ComboDetailActivity : BaseBindingActivity<MmActivityComboDetailBinding, ComboDetailVm>() {

    /**
     * Set lazily from the banner's video view holder in onPageScrolled; stays null when the banner
     * has no video page, and the lifecycle hooks and the banner click offset all key off this.
     */
    private var player: StandardGSYVideoPlayer? = null

    override fun getStatisticsTag(): String = ComboEvent.getInstance().DETAIL_SUBPACKAGE_VIEW

    /**
     * Binding variable id for the view model, so the layout can reach ComboDetailVm as detailVm.
     */
    override fun initVariableId(): Int = BR.detailVm

    /**
     * Each of the three ids falls back to 0 when the extra is absent; they are sent on unchanged
     * to the order and select-day pages.
     */
    override fun initViewModel(): ComboDetailVm {
        return createViewModel(this, ComboDetailVm::class.java).apply {
            mProductId = intent?.getIntExtra(S_PRODUCT_ID, 0)!!
            mCouponId = intent?.getIntExtra(S_COUPON_ID, 0)!!
            mSetId = intent?.getIntExtra(S_SET_ID, 0)!!
        }
    }

    override fun initBindingViews() {
        initView()
        initVmEvent()
        // The first fetch runs 500 ms after setup and raises the refresh spinner by hand, because
        // setting isRefreshing does not call the refresh listener.
        binding.srl.postDelayed({
            binding.srl.isRefreshing = true
            viewModel.getComboDetail()
        }, 500)
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mm_activity_combo_detail
    }

    override fun onResume() {
        super.onResume()
        binding.wvContent.onResume()
        player?.onVideoResume()
        // A refetch happens here only while mReload is true, and the flag is cleared so that it
        // runs once per request.
        if (mReload) {
            binding.srl.isRefreshing = true
            viewModel.getComboDetail()
            mReload = false
        }
    }

    override fun onPause() {
        super.onPause()
        binding.wvContent.onPause()
        player?.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view, the share popup, any pending share and every GSY player;
        // mShareBottomPop is lazy, so touching it here builds it if it was never shown.
        binding.wvContent.destroy()
        mShareBottomPop.dismiss()
        ShareUtil.cancelShare(this)
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Drops the player's callbacks before finishing, so that video events fired during
        // teardown do not call back into this activity.
        player?.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    private fun initVmEvent() {
        viewModel.mShowTopEvent.observe(this, {
            scrollToTop()
        })
        viewModel.mKefuEvent.observe(this, {
            // Customer-service chat needs a logged-in user; otherwise the login page is opened by
            // route and the chat is not started.
            if (!AppLoginMgr.getInstance().isLogin()) {
                CommonRouter.router2PagerByUrl(BaseApp.getContext(), "/loginmodule/login")
                return@observe
            }
            QimoImpl.getInstance().startChat(this)
        })

        viewModel.payEvent.observe(this, {
            if (AppLoginMgr.getInstance().isLogin) {
                handlerPayEvent()
            } else {
                // doTarget is handed no target, so after login the user has to press buy again;
                // LoginSuccessEvent also refetches the detail.
                AppLoginMgr.getInstance().doTarget(this@ComboDetailActivity, null)
            }
        })
        // Runs for each new detail: it stops the spinner, recomputes VIP state, which is false
        // when logged out, and then rebuilds status, banner, tags, shops, prices, button label,
        // collect state, description and policy list in that order.
        viewModel.detailLiveData.observe(this, {
            binding.srl.isRefreshing = false
            viewModel.isVipMemberLiveData.value =
                if (AppLoginMgr.getInstance().isLogin) AppLoginMgr.getInstance().isVip else false
            initStatus(it)
            initImg(it)
            initTag(it)
            initSuitableShop(it)
            initVipInfo(it)
            // Booking products set showCancelPolicy to 2 and use the booking label, and everything
            // else uses 1 and the buy label; handlerPayEvent and payCombo branch on the same
            // string.
            if (TextUtils.equals(it.buyAppointmentWay, "BUY_APPOINTMENT")) {
                viewModel.showCancelPolicy.value = 2
                binding.ctlBottom.tvShowGoods.text = "立即预订"
            } else {
                viewModel.showCancelPolicy.value = 1
                binding.ctlBottom.tvShowGoods.text = "立即抢购"
            }
            viewModel.mCollectEvent.value = it.isCollectFlag

            // descriptionCn arrives Base64-encoded; its UTF-8 bytes are decoded and read back as
            // UTF-8 HTML before going to the web view.
            val b = it.descriptionCn.toByteArray(Charsets.UTF_8)
            val descriptionCn = String(Base64.decode(b, Base64.DEFAULT), Charsets.UTF_8)
            loadComboDescription(descriptionCn)
            // The list is cleared first, so a null or empty purchasePolicyList leaves the notice
            // list empty instead of keeping the previous fetch's rows.
            mComboNoticeList.clear()
            if (!ListUtil.isListNull(it.purchasePolicyList)) {
                mComboNoticeList.addAll(it.purchasePolicyList)
            }
            mComboNoticeAdapter.notifyDataSetChanged()
        })
        viewModel.skuListLiveData.observe(this, {
            // The skeleton placeholder from initRvComboSelect is hidden on the first SKU result,
            // whether that result is empty or not.
            skeleton?.hide()
            if (ListUtil.isListNull(it)) {
                hasNoCombo()
                return@observe
            }
            hasCombo()
            mComboSelectData.clear()
            mComboSelectData.addAll(it)
            mComboSelectAdapter.notifyDataSetChanged()
            // Overrides the true set by hasCombo: the pay bar counts as available only if at least
            // one SKU is in RESERVE state, so a list of only sold-out SKUs leaves it false.
            showPayBottom = !ListUtil.isListNull(mComboSelectData.filter {
                TextUtils.equals(it.predeterminedState, "RESERVE")
            })
        })
        viewModel.mapEvent.observe(this, {
            showMap()
        })
        viewModel.mShareEvent.observe(this, ComboDetailShareObserver(this))
        viewModel.sharePosterEvent.observe(this, {
            // Poster data is filled from the current detail; nothing happens when no detail has
            // loaded yet.
            if (it == null) return@observe
            viewModel.detailLiveData.value?.let { detail ->
                it.headUrl = detail.imageUrlList[0]
                it.shareType = "COMBO"
                it.cardTitle = detail.productName
                it.cardSubTitle = detail.subTitle
                // Only the first two tags are used: index 0 goes to tag1, index 1 to tag2, and the
                // labelled return skips the rest like a continue.
                detail.tagList.forEachIndexed { index, s ->
                    if (index > 1) return@forEachIndexed
                    if (index == 0) {
                        it.tag1 = detail.tagList[index]
                    } else {
                        it.tag2 = detail.tagList[index]
                    }
                }
                // The finished bitmap comes back as a PosterImgEvent with shareType COMBO, which
                // onMessageEvent turns into an image share.
                FileUtil.createPosterBitMap(BaseApp.getContext(), null, it)
            }

        })
        // Both collect icons, in the header and in the collapsed toolbar, follow the same flag,
        // and only the switch to collected plays the shake animation.
        viewModel.mCollectEvent.observe(this, {
            binding.ivCollect1.setBackgroundResource(if (it) R.drawable.cmm_ic_weed_after else R.drawable.cmm_ic_weed_white_pre)
            binding.ivComboCollect2.setBackgroundResource(if (it) R.drawable.cmm_ic_weed_after else R.drawable.cmm_ic_weed_black_pre)
            if (it) {
                AnimaltionBaseUtil.startShakeByPropertyAnim(
                    binding.ivCollect1,
                    0.75f,
                    1.3f,
                    10f,
                    1000L
                )
                AnimaltionBaseUtil.startShakeByPropertyAnim(
                    binding.ivComboCollect2,
                    0.75f,
                    1.3f,
                    10f,
                    1000L
                )
            }
        })
        viewModel.mCollectEnableEvent.observe(this, {
            // A null value leaves both collect controls as they are.
            it?.apply {
                binding.rlComboCollect1.isEnabled = it
                binding.ivComboCollect2.isEnabled = it
            }
        })
        viewModel.mShowCancelPolicyEvent.observe(this, {
            showCancelPolicyDialog()
        })
    }

    /**
     * Used by the generic pay button: booking products open the select-day page with sku id 0, and
     * all others open the SKU pay popup.
     */
    private fun handlerPayEvent() {
        if (TextUtils.equals(
                viewModel.detailLiveData.value?.buyAppointmentWay,
                "BUY_APPOINTMENT"
            )
        ) {
            //预定
            gotoSelectDay(0)
        } else {
            showComboPayPop()
        }
    }

    /**
     * Logged-in VIPs see salePrice and no VIP banner; everyone else sees generalSalePrice as the
     * main price, plus a VIP banner quoting salePrice as the member price.
     */
    private fun initVipInfo(bean: ComboDetailBean) {
        var finalPrice: Double = if (AppLoginMgr.getInstance().isLogin && AppLoginMgr.getInstance().isVip) {
            binding.rlVipInfo.visibility = View.GONE
            binding.vtvVip.visibility = View.GONE
            bean.salePrice
        } else {
            binding.rlVipInfo.visibility = View.VISIBLE
            binding.vtvVip.visibility = View.VISIBLE
            binding.vtvVip.changeUI4Vip(bean.memberPriceIntroduce, bean.memberPriceDesc)
            bean.generalSalePrice
        }
        // The main price is built from a currency sign, the number enlarged 1.5x and a trailing
        // suffix, all in the medium sans-serif face.
        TextToolUtil.getBuilder(BaseApp.getContext())
            .append("¥").setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .append(Utility.doubleTrans(finalPrice)).setProportion(1.5f).setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .append("起")
            .into(binding.tvComboPrice)
        TextToolUtil.getBuilder(BaseApp.getContext())
            .append("¥").setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .append(Utility.doubleTrans(bean.salePrice)).setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .setProportion(1.3f)
            .append("起")
            .into(binding.rlVipInfo.findViewById(R.id.tvVipPrice))

        // Always shows marketPrice; initView gives this view a strike-through paint flag.
        binding.tvComboMarketPrice.text = "¥${Utility.doubleTrans(bean.marketPrice)}"

    }

    /**
     * With no suitable shops, the shop section is hidden and its tab removed; with one or more
     * shops, the shop tab is put at index 1 of the top tab bar.
     */
    private fun initSuitableShop(bean: ComboDetailBean?) {
        bean?.let {
            if (ListUtil.isListNull(it.suitableShopList)) {
                binding.ctlComboShop.visibility = View.GONE
                binding.tsvTop.removeView4Data(topShopItemData)
            } else {
                if (it.suitableShopList.size == 1) {
                    binding.tsvTop.addViewAtIndex(1, topShopItemData)
                } else {
                    binding.tsvTop.addViewAtIndex(1, topShopItemData)
                }
            }
        }
    }

    /**
     * The product counts as online only when it is both ONLINE and RESERVE; otherwise
     * mOnlineLiveData is false, and the overlay image tells sold-out apart from offline.
     */
    private fun initStatus(bean: ComboDetailBean) {
        if (TextUtils.equals(bean.publishStatus, "ONLINE")) {
            //套餐上线
            if (TextUtils.equals(bean.predeterminedState, "RESERVE")) {
                //可购买
                viewModel.mOnlineLiveData.value = true
            } else {
                //已售罄
                viewModel.mOnlineLiveData.value = false
                binding.ivComboOffline.setImageResource(R.drawable.mm_combo_sell_out)
            }

        } else {
            //下线
            viewModel.mOnlineLiveData.value = false
            binding.ivComboOffline.setImageResource(R.drawable.mm_combo_offline)
        }
    }

    private fun initImg(bean: ComboDetailBean?) {
        bean?.let {
            // Videos are added before images, so when a video exists it sits at banner position 0;
            // onPageSelected and OnBannerClick rely on this order.
            mComboImgData.clear()
            mComboImgData.addAll(it.videoUrlList.map {
                DataBean(it, "", 2)
            })
            mComboImgData.addAll(it.imageUrlList.map {
                DataBean(it, "", 1)
            })
            // The banner is set up 500 ms later, after the list has been refilled.
            binding.hotelBanner.postDelayed({
                initBanner()
            }, 500)
        }
    }

    private fun initTag(bean: ComboDetailBean) {
        if (!ListUtil.isListNull(bean.tagList)) {
            binding.fblHot.visibility = View.VISIBLE
            binding.fblHot.removeAllViews()
            // The non-local return leaves initTag once index passes 2, so at most three tags
            // (indexes 0 to 2) are inflated.
            bean.tagList.forEachIndexed { index, s ->
                if (index > 2) {
                    return
                }
                val view = LayoutInflater.from(this).inflate(R.layout.cmm_view_tags, binding.ctlComboHead, false) as TextView
                view.text = s
                binding.fblHot.addView(view)
            }
        } else {
            binding.fblHot.visibility = View.GONE
        }


    }


    /**
     * Tab entry for the shop section; initSuitableShop inserts it at index 1 or removes it.
     */
    private val topShopItemData by lazy {
        TopScrollView.ItemData("适用门店", binding.ctlComboShop)
    }
    /**
     * Tab entry for the SKU section; hasCombo and hasNoCombo add and remove it.
     */
    private val item1 by lazy {
        TopScrollView.ItemData("套餐选择", binding.llComboSelect)
    }

    /**
     * Initial tab order is SKU selection, highlights and notice; TopScrollView.init receives this
     * list together with the NestedScrollView.
     */
    private val topDataList by lazy {
        arrayListOf<TopScrollView.ItemData>().apply {
            add(item1)
            add(
                TopScrollView.ItemData(
                    "产品亮点", binding.llComboContent
                )
            )
            add(
                TopScrollView.ItemData(
                    "购买须知", binding.llComboNotice
                )
            )
        }
    }

    private var skeleton: RecyclerViewSkeletonScreen? = null
    private var mComboSelectData = mutableListOf<ComboSkuBean>()
    /**
     * Shares mComboSelectData with the skuListLiveData observer, which refills that list in place,
     * so the adapter only needs notifyDataSetChanged.
     */
    private val mComboSelectAdapter: ComboSelectAdapter by lazy {
        ComboSelectAdapter(R.layout.mm_item_combo_select, mComboSelectData)
    }
    private val mComboIntroductionPopup: ComboIntroductionPopup by lazy {
        ComboIntroductionPopup(this)
    }

    private val mComboPayPopup: ComboPayPopup by lazy {
        ComboPayPopup(this)
    }
    /**
     * Backed by mComboImgData, which initImg refills in place before initBanner notifies the
     * adapter.
     */
    private val mBannerAdapter: MultipleTypesAdapter by lazy {
        MultipleTypesAdapter(this, mComboImgData)
    }
    private var mComboImgData = mutableListOf<DataBean>()
    /**
     * True only when at least one SKU is in RESERVE state; hasCombo, hasNoCombo and the SKU
     * observer update it.
     */
    private var showPayBottom = false
    private var mComboNoticeList = mutableListOf<ComboDetailBean.PurchasePolicyListBean>()
    private var mReload: Boolean = false

    /**
     * Sets the app bar offset to 0, the fully expanded position, and then resets the scroll view
     * with the toolbar and bottom bar hidden.
     */
    private fun scrollToTop() {
        val layoutParams = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior is AppBarLayout.Behavior) {
            val verticalOffset: Int = 0
            behavior.topAndBottomOffset = verticalOffset
        }
        nsvTop(false)
    }

    /**
     * Both the NestedScrollView position and the bottom bar are reset; the scroll listener shows
     * the bar again only once the user scrolls down past the shop section.
     */
    private fun nsvTop(showToolBar: Boolean) {
        binding.nsv.fling(0)
        binding.nsv.scrollTo(0, 0)
        binding.toolbar.visibility = if (showToolBar) View.VISIBLE else View.GONE
        binding.ctlBottom.root.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Strikes through the market price once; initVipInfo only changes its text.
        binding.tvComboMarketPrice.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        initToolbar()
        initNsvScrollListener()
        initSrl()
        initRvComboSelect()

        initRvComboNotice()
        initWebView()
    }

    private fun initRvComboNotice() {
        // Nested scrolling is off, so this list lays out in full inside the NestedScrollView and
        // scrolls with the page rather than by itself.
        binding.rvComboNotice.setHasFixedSize(true)
        binding.rvComboNotice.isNestedScrollingEnabled = false
        binding.rvComboNotice.layoutManager = LinearLayoutManager(this@ComboDetailActivity)
        binding.rvComboNotice.adapter = mComboNoticeAdapter
        val margin = Utility.dpToPx(10f, BaseApp.getContext().resources)
        binding.rvComboNotice.addItemDecoration(
            CMMRecycleViewItemDiver(
                BaseApp.getContext(),
                LinearLayoutManager.VERTICAL,
                margin,
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)
            )
        )
    }

    private fun initSrl() {
        // Pull-to-refresh reruns the same fetch as the first load; the detail observer turns the
        // spinner off.
        binding.srl.setOnRefreshListener {
            binding.srl.isRefreshing = true
            viewModel.getComboDetail()
        }
    }

    private fun initBanner() {
        // Setup runs once: when the banner already has an adapter, a later detail only notifies
        // the existing adapter about the refilled list.
        if (binding?.hotelBanner == null) return
        binding?.hotelBanner?.adapter?.let {
            mBannerAdapter?.notifyDataSetChanged()
            return
        }
        // The page limit equals the page count (at least 1), so every banner page, including the
        // video holder, stays attached while swiping.
        binding.hotelBanner.viewPager2.offscreenPageLimit = maxOf(mComboImgData.size, 1)
        binding.hotelBanner
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(mBannerAdapter)
            .isAutoLoop(false)
            .setIndicator(NumIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0,
                    0,
                    BannerUtils.dp2px(28f).toInt(),
                    BannerUtils.dp2px(48f).toInt()
                )
            )
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // The player is looked up only while unset, from the holder the banner adapter
                    // currently reports; autoplay starts only on Wi-Fi, and elsewhere the user
                    // must press play.
                    if (player == null) {
                        if (binding.hotelBanner.adapter.viewHolder is MultipleTypesAdapter.VideoHolder) {
                            val holder: MultipleTypesAdapter.VideoHolder =
                                binding.hotelBanner.adapter.viewHolder as MultipleTypesAdapter.VideoHolder
                            player = holder.player
                            if (Utility.isWifiConnected(BaseApp.getContext())) {
                                player?.startPlayLogic()
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Without a video there is nothing to control; with one, page 0 (the video)
                    // resumes playback and any other page pauses it.
                    if (player == null) return
                    //播放和暂停
                    if (position != 0) {
                        //当前落地页面暂停
                        GSYVideoManager.onPause()
                    } else {
                        //当前落地页面开始播放
                        GSYVideoManager.onResume()
                    }
                }
            })
            .setOnBannerListener(object : OnBannerListener<Any> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    // When a video holds page 0, tapping it does nothing and later pages move back
                    // by one to index imageUrlList; for example one video plus three images,
                    // tapping position 2 opens photo 1.
                    var realPosition = position
                    if (player != null) {
                        if (realPosition == 0) {
                            return
                        } else {
                            realPosition -= 1
                        }
                    }
                    ARouter.getInstance().build("/mallmodule/photoView")
                        .withSerializable("extr_urls", viewModel.detailLiveData?.value?.imageUrlList as Serializable?)
                        .withInt("extr_pos", realPosition)
                        .navigation()
                }

            })
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The description HTML is loaded from a string with JavaScript on, zoom off and no cache;
        // the view-port settings make wide content fit the screen width.
        val webSettings: WebSettings = binding.wvContent.settings
        webSettings.javaScriptEnabled = true // 设置支持javascript脚本
        webSettings.setSupportZoom(false) // 是否可以缩放，默认true
        webSettings.builtInZoomControls = false
        webSettings.setSaveFormData(false)
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.useWideViewPort = true // 设置此属性，可任意比例缩放。大视图模式
        webSettings.loadWithOverviewMode = true // 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSupportMultipleWindows(false)
        webSettings.javaScriptCanOpenWindowsAutomatically = true // 允许JS弹窗
        webSettings.domStorageEnabled = true
        webSettings.mediaPlaybackRequiresUserGesture = false
        // 是否阻塞加载网络图片 协议http or https
        webSettings.setBlockNetworkImage(true)
        webSettings.databaseEnabled = true
        webSettings.setAppCacheEnabled(false)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = 0
        }
        binding.wvContent.isVerticalScrollBarEnabled = false
        binding.wvContent.isHorizontalScrollBarEnabled = false
        // Both clients get the activity or settings they need; their behaviour is defined in their
        // own classes.
        binding.wvContent.webViewClient = ComboDetailWebViewClient(this)
        binding.wvContent.webChromeClient = ComboDetailProgressClient(webSettings)
    }

    private fun initRvComboSelect() {
        // Configured the same way as the notice list: fixed size, and scrolling handled by the
        // outer NestedScrollView.
        binding.rvComboSelect.setHasFixedSize(true)
        binding.rvComboSelect.isNestedScrollingEnabled = false
        binding.rvComboSelect.layoutManager = LinearLayoutManager(this@ComboDetailActivity)
        binding.rvComboSelect.adapter = mComboSelectAdapter
        // Only the introduction area inside a row fires the child-click listener, and it opens the
        // introduction popup for that SKU.
        mComboSelectAdapter.addChildClickViewIds(R.id.llComboItemIntroduction)
        mComboSelectAdapter.setOnItemChildClickListener(object : BaseItemClickListener() {
            override fun onItemChildSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val popup = this@ComboDetailActivity.mComboIntroductionPopup
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DETAIL_SUBPACKAGE_EXPLAIN_CLICK)
                popup.showPopupWindow()
                popup.initData(ComboSkuBean.transform(mComboSelectData[position]))
            }

        })
        mComboSelectAdapter.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Rows that are not in RESERVE state ignore taps, so sold-out SKUs cannot start a
                // purchase.
                if (!TextUtils.equals(mComboSelectData[position].predeterminedState, "RESERVE")) return
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DETAIL_SUBPACKAGE_BUY_CLICK)
                payCombo(mComboSelectData[position])
            }

        })
        val margin = Utility.dpToPx(0.5f, BaseApp.getContext().resources)
        binding.rvComboSelect.addItemDecoration(
            CMMRecycleViewItemDiver(
                BaseApp.getContext(),
                LinearLayoutManager.VERTICAL,
                margin,
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_decoration_gray)
            )
        )
        // Two placeholder rows stand in for the SKU list until skuListLiveData first emits and the
        // observer hides them.
        skeleton = Skeleton.bind(binding.rvComboSelect)
            .adapter(mComboSelectAdapter)
            .load(R.layout.mm_skeletion_item_combo_select_list)
            .count(2)
            .show()
    }

    private fun payCombo(item: ComboSkuBean) {
        // A user who is not logged in is sent to login and the purchase stops here; the bundle is
        // filled only for the direct-buy path.
        if (!AppLoginMgr.getInstance().isLogin()) {
            AppLoginMgr.getInstance().doTarget(this, null)
            return
        }
        val bundle = Bundle()
        if (TextUtils.equals(item.buyAppointmentWay, "BUY_APPOINTMENT")) {
            //预定
            gotoSelectDay(item.skuId)
        } else {
            //直接抢购
            bundle.putInt(ComboOrderDetailActivity.S_PRODUCT_ID, viewModel.mProductId)
            bundle.putInt(ComboOrderDetailActivity.S_SKU_ID, item.skuId)
            bundle.putString(ComboOrderDetailActivity.S_BUY_WAY, item.buyAppointmentWay)
            startActivity(ComboOrderDetailActivity::class.java, bundle)
        }
    }

    /**
     * Only SKUs that are both booking-type and RESERVE are passed on, together with the three ids
     * from the intent and the chosen skuId (0 from the generic pay button).
     */
    private fun gotoSelectDay(skuId: Int) {
        ARouter.getInstance().build("/mallmodule/selectDay")
            .withSerializable(ComboSelectDayActivity.S_COMBO_DATA, mComboSelectData.filter {
                TextUtils.equals(it.buyAppointmentWay, "BUY_APPOINTMENT") && TextUtils.equals(
                    it.predeterminedState, "RESERVE"
                )
            } as Serializable)
            .withInt(ComboSelectDayActivity.S_PRODUCT_ID, viewModel.mProductId)
            .withInt(ComboSelectDayActivity.S_COUPON_ID, viewModel.mCouponId)
            .withInt(ComboSelectDayActivity.S_SET_ID, viewModel.mSetId)
            .withInt(ComboSelectDayActivity.S_TYPE, 4)
            .withInt(ComboSelectDayActivity.S_SKU_ID, skuId)
            .navigation()
    }

    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private fun initNsvScrollListener() {
        binding.tsvTop.init(binding.nsv, topDataList)
        // The bottom buy bar follows scroll direction relative to the shop section's top:
        // scrolling down past it slides the bar in, and scrolling back above it slides the bar
        // out.
        binding.tsvTop.topScrollListener = (object : TopScrollView.TopScrollChangeListener {
            @SuppressLint("ObjectAnimatorBinding")
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                val nsvChild = binding.nsv.getChildAt(0);
                val nsvHeight = nsvChild.measuredHeight - binding.nsv.measuredHeight
                // Equal scrollY and oldScrollY take the upward branch.
                if (scrollY > oldScrollY) {//下滑中
                    if (scrollY >= binding.ctlComboShop.top) {
                        // The visibility check keeps each show or hide animation from replaying on
                        // every scroll step.
                        if (binding.ctlBottom.root.visibility != View.VISIBLE) {
                            binding.ctlBottom.root.startAnimation(
                                AnimationUtils.loadAnimation(
                                    this@ComboDetailActivity,
                                    com.zalrovo.mallmodule.R.anim.bottom_popup_show
                                )
                            )
                            binding.ctlBottom.root.visibility = View.VISIBLE
                        }
                    }
                } else {//向上滑中
                    if (scrollY < binding.ctlComboShop.top) {
                        if (binding.ctlBottom.root.visibility == View.VISIBLE) {
                            binding.ctlBottom.root.startAnimation(
                                AnimationUtils.loadAnimation(
                                    this@ComboDetailActivity,
                                    com.zalrovo.mallmodule.R.anim.bottom_popup_hide
                                )
                            )
                            // Hidden with INVISIBLE here, while nsvTop uses GONE.
                            binding.ctlBottom.root.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        })
    }

    private fun initToolbar() {

        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            // Starts at -1, which never matches a real offset because offsets are 0 or negative,
            // so the first callback always runs.
            var lastOffset = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (lastOffset == verticalOffset) {
                    return;
                }
                this.lastOffset = verticalOffset
                val base = abs(verticalOffset)
                // The toolbar background alpha follows the collapse fraction: with
                // totalScrollRange 400 and offset -100 it is 0.25 of white's alpha.
                binding.toolbar.setBackgroundColor(
                    changeAlpha(
                        ContextCompat.getColor(
                            BaseApp.getContext(),
                            R.color.cmm_bg_white
                        ), Math.abs(verticalOffset *1f) / appBarLayout.totalScrollRange
                    )
                )
                // Past half the range the toolbar shows with alpha rising from 0; for range 400
                // and offset -300, alpha is (300-200)/200 = 0.5. At exactly half, neither branch
                // runs.
                if (base < appBarLayout.totalScrollRange / 2) {
                    binding.toolbar.visibility = View.GONE
                    binding.toolbarClose.visibility = View.GONE
                    binding.toolbar.alpha =
                        (appBarLayout.totalScrollRange / 2 - base * 1f) / (appBarLayout.totalScrollRange / 2)
                } else if (base > appBarLayout.totalScrollRange / 2) {
                    binding.toolbar.visibility = View.VISIBLE
                    val alpha = (base - appBarLayout.totalScrollRange / 2) * 1f / (appBarLayout.totalScrollRange / 2)
                    binding.toolbarClose.visibility = View.VISIBLE
                    binding.toolbar.setBackgroundColor(Color.parseColor("#ffffff"))
                    binding.toolbar.alpha = alpha
                }
                // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0),
                // so the refresh gesture does not compete with collapsing.
                binding.srl.isEnabled = verticalOffset >= 0 || false
            }
        })

    }

    private fun loadComboDescription(content: String) {

        // Every video and image tag gets inline full-width styling, and a viewport and style
        // header is put before the body.
        var cont = content.replace("<video", "<video preload='auto' style='width: 100%;object-fit:contain'")
        cont =
            "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'><meta name='apple-mobile-web-app-capable' content='yes'><meta name='apple-mobile-web-app-status-bar-style' content='black'><meta name='format-detection' content='telephone=no'><style type='text/css'>video{width:%@} p{font-size:15px}</style>" + cont.replace(
                "<img",
                "<img style='width: 100%;object-fit:contain'"
            )
        // A null base URL means relative links in the description cannot resolve against any site.
        binding.wvContent.loadDataWithBaseURL(null, cont, "text/html", "utf-8", null)
    }

    /**
     * The alpha channel of i is scaled by fraction and truncated, and its RGB is kept. For example,
     * alpha 255 with fraction 0.4 gives 102.
     */
    fun changeAlpha(i: Int, fraction: Float): Int {
        return Color.argb(
            (Color.alpha(i) * fraction).toInt(),
            Color.red(i),
            Color.green(i),
            Color.blue(i)
        )
    }

    private fun showMap() {
        // Navigation uses only the first suitable shop, and it needs a detail, a non-empty shop
        // list and a location on that first shop.
        if (viewModel.detailLiveData.value == null || ListUtil.isListNull(viewModel.detailLiveData.value!!.suitableShopList) || viewModel.detailLiveData.value!!.suitableShopList[0].location == null
        ) {
            ToastUtil.showCustomShortToast("未提供位置信息")
            return
        }
        val endLatitude: String =
            viewModel.detailLiveData.value!!.suitableShopList[0].location.latitude
        val endLongitude: String =
            viewModel.detailLiveData.value!!.suitableShopList[0].location.longitude
        val endName: String =
            viewModel.detailLiveData.value!!.suitableShopList[0].location.address
        // Empty latitude or longitude gets the same no-location toast as a missing location.
        if (TextUtils.isEmpty(endLatitude) || TextUtils.isEmpty(endLongitude)) {
            ToastUtil.showCustomShortToast("未提供位置信息")
        } else {
            MapDialog.newBuilder(this).onItemClickListener(object : MapDialog.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // Dialog row 0 opens Gaode (AMap) navigation and row 1 opens Baidu Maps; each
                    // checks first that the app is installed.
                    if (position == 0) {
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNaviLocation(
                                this@ComboDetailActivity,
                                Utility.getAppName(
                                    this@ComboDetailActivity
                                ),
                                endLatitude.toDouble(),
                                endLongitude.toDouble(),
                                endName
                            )
                        } else {
                            ToastUtil.showCenterShortToast("高德地图未安装")
                        }
                    } else if (position == 1) {
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuLocation(
                                this@ComboDetailActivity,
                                endLatitude.toDouble(),
                                endLongitude.toDouble(),
                                endName
                            )
                        } else {
                            ToastUtil.showCenterShortToast("百度地图未安装")
                        }
                    }
                }
            }).create().show()
        }
    }

    /**
     * The static style is set right before construction, so it applies to this popup.
     */
    internal val mShareBottomPop: ShareBottomPop by lazy {
        ShareBottomPop.setStyle(2)
        ShareBottomPop(this)
    }

    private val mComboNoticeAdapter: ComboNoticeAdapter by lazy {
        ComboNoticeAdapter(R.layout.mm_item_combo_notice, mComboNoticeList)
    }

    private val mCancelPolicyPopup: CancelPolicyPopup by lazy {
        CancelPolicyPopup(this)
    }

    private fun showCancelPolicyDialog() {
        if (viewModel.detailLiveData.value == null) return
        // The popup opens only when the loaded detail has a cancel policy.
        viewModel.detailLiveData.value?.cancelPolicy?.let {
            mCancelPolicyPopup.updateData(viewModel.detailLiveData.value!!.cancelPolicy)
            mCancelPolicyPopup.showPopupWindow()
        }
    }

    /**
     * Without SKUs, the SKU section and its tab are removed and the pay bar is marked unavailable.
     */
    private fun hasNoCombo() {
        binding.tsvTop.removeView4Data(item1)
        binding.llComboSelect.visibility = View.GONE
        showPayBottom = false
    }

    /**
     * The SKU tab goes to index 0, ahead of the other tabs; the SKU observer then recomputes
     * showPayBottom.
     */
    private fun hasCombo() {
        binding.tsvTop.addViewAtIndex(0, item1)
        binding.llComboSelect.visibility = View.VISIBLE
        showPayBottom = true
    }

    private fun showComboPayPop() {
        // The select listener is attached once; each selection goes through payCombo, so login and
        // booking checks still apply.
        if (mComboPayPopup.mComboSelectListener == null) {
            mComboPayPopup.mComboSelectListener = object : ComboPayPopup.ComboSelectListener {
                override fun onSelect(item: ComboSkuBean) {
                    payCombo(item)
                }
            }
        }
        // A second pay event while the popup is showing is ignored instead of reloading its data.
        if (mComboPayPopup.isShowing) {
            return
        }
        // Only RESERVE SKUs are offered in the popup.
        mComboPayPopup.initData(mComboSelectData.filter {
            TextUtils.equals(
                it.predeterminedState,
                "RESERVE"
            )
        })
        mComboPayPopup.showPopupWindow()
    }

    //=====================================================event===========================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PosterImgEvent?) {
        if (event == null) return
        // Only posters of shareType COMBO are handled here, which is the type set in the
        // sharePosterEvent observer.
        if (TextUtils.equals(event.shareType, "COMBO")) {
            dismissLoadingDialog()
            ShareUtil.shareImg(this, event.imgBitmap)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginSuccessEvent) {
        // After login the detail is refetched, so price, VIP and collect state reflect the
        // logged-in user.
        binding.srl.postDelayed({
            binding.srl.isRefreshing = true
            viewModel.getComboDetail()
        }, 500)
    }

    override fun useEventBus(): Boolean {
        return true
    }


    companion object {
        @JvmField
        var S_PRODUCT_ID = "productId"

        @JvmField
        var S_COUPON_ID = "couponId"

        @JvmField
        var S_SET_ID = "setId";
    }
}
