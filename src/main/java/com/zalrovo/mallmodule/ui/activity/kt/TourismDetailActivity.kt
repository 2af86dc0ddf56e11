/*
 * Shows the detail page of a group-tour product. It reads the product, coupon and set ids from the
 * launching Intent and copies them into TourismDetailVm, then asks it to load the detail after a
 * short delay. Observers on the view model's LiveData fill the media banner, tags, prices,
 * itinerary, cost and notice lists, the package and day pickers, and a WebView showing the
 * Base64-decoded HTML description. Each list is a mutable list shared with its adapter, so it is
 * cleared and refilled in place before the adapter is notified. Scroll listeners on the app bar
 * and NestedScrollView fade the toolbar and slide the bottom bar. EventBus handlers reload the
 * page after login and share the poster image once it has been generated.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.zalrovo.kitmodule.util.ShareUtil
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.ShareBottomPop
import com.zalrovo.kitmodule.wedget.kt.TopScrollView
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmActivityTourismDetailBinding
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean
import com.zalrovo.mallmodule.ui.adapter.kt.TourismCostAdapter
import com.zalrovo.mallmodule.ui.adapter.kt.TourismFeatureAdapter
import com.zalrovo.mallmodule.ui.adapter.kt.TourismNoticeAdapter
import com.zalrovo.mallmodule.ui.adapter.kt.TourismSelectComboAdapter
import com.zalrovo.mallmodule.ui.adapter.kt.TourismSelectDayAdapter
import com.zalrovo.mallmodule.viewmodel.kt.TourismDetailVm
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

import java.io.Serializable

import kotlin.jvm.JvmField
import kotlin.text.Charsets

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 跟团游
 */
@Route(path = "/mallmodule/tourismDetail")
class TourismDetailActivity :
    BaseBindingActivity<MmActivityTourismDetailBinding, TourismDetailVm>() {
    companion object {
        @JvmField
        var S_PRODUCT_ID = "productId"

        @JvmField
        var S_COUPON_ID = "couponId"

        @JvmField
        var S_SET_ID = "setId"
    }

    /**
     * Supplies the base activity with the travel-detail view tag from the ComboEvent singleton.
     */
    override fun getStatisticsTag(): String {
        return ComboEvent.getInstance().DETAIL_TRAVEL_VIEW
    }

    /**
     * Forwards resume to the WebView and the banner video. player stays null until the banner's
     * page listener finds a video holder, hence the ?. call.
     */
    override fun onResume() {
        super.onResume()
        binding.wvContent.onResume()
        player?.onVideoResume()
    }

    /**
     * Mirrors onResume, so the WebView and the video pause while the page is in the background.
     */
    override fun onPause() {
        super.onPause()
        binding.wvContent.onPause()
        player?.onVideoPause()
    }

    /**
     * Releases the WebView, the share popup, any pending share and every GSY video player.
     * mShareBottomPop is lazy, so reading it here builds the popup first if nothing else has.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.wvContent.destroy()
        mShareBottomPop.dismiss()
        ShareUtil.cancelShare(this)
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Each id stays 0 when the matching extra is absent; receiveData fills them and initViewModel
     * copies them out.
     */
    var mProductId = 0

    var mCouponId = 0

    var mSetId = 0

    /**
     * Set true by hasCombo and false by hasNoCombo.
     */
    private var mShowPayBottom = false

    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The !! makes a null Intent throw at this point. After that check, intent is smart-cast to
     * non-null, so the next two reads need no ?.
     */
    override fun receiveData(intent: Intent?) {
        mProductId = intent?.getIntExtra(S_PRODUCT_ID, 0)!!
        mCouponId = intent.getIntExtra(S_COUPON_ID, 0)
        mSetId = intent.getIntExtra(S_SET_ID, 0)
    }

    /**
     * Copies the three ids into the view model. receiveData must already have run, or the copied
     * values are still 0.
     */
    override fun initViewModel(): TourismDetailVm {
        return createViewModel(this, TourismDetailVm::class.java).apply {
            mProductId = this@TourismDetailActivity.mProductId
            mCouponId = this@TourismDetailActivity.mCouponId
            mSetId = this@TourismDetailActivity.mSetId
        }
    }

    /**
     * Binding variable id under which the layout receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.detailVm
    }

    /**
     * Sets up the views and observers first, then waits 500 ms before showing the refresh spinner
     * and starting the load. The results of that load reach the observers registered in
     * initVmEvent.
     */
    override fun initBindingViews() {
        initView()
        initVmEvent()
        binding.srl.postDelayed({
            binding.srl.isRefreshing = true
            viewModel.getTourismDetail()
        }, 500)
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mm_activity_tourism_detail
    }

    /**
     * Connects each view-model LiveData to its UI action. Every observer is bound to this
     * activity's lifecycle.
     */
    private fun initVmEvent() {
        //回到顶部
        viewModel.mShowTopEvent.observe(this) { scrollToTop() }
        //客服
        viewModel.mKefuEvent.observe(this) {
            // A guest is routed to the login page instead of opening the customer-service chat.
            if (!AppLoginMgr.getInstance().isLogin) {
                CommonRouter.router2PagerByUrl(BaseApp.getContext(), "/loginmodule/login")
                return@observe
            }
            //客服事件
            QimoImpl.getInstance().startChat(this)
        }
        //选择日期
        viewModel.mSelectDayEvent.observe(this) {
            // Passing null opens day selection with no preselected sku or time; gotoSelectDay
            // turns both into 0.
            gotoSelectDay(null)
        }
        //退改规则
        viewModel.mShowCancelPolicyEvent.observe(this) { showCancelPolicyDialog() }
        //查看详情
        viewModel.mLookWholeWebEvent.observe(this) {
            // Expands the WebView to mWebHeight, then hides the "look more" control through
            // mShowLookMoreLiveData.
            binding.wvContent.layoutParams = (binding.wvContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = mWebHeight
            }
            viewModel.mShowLookMoreLiveData.value = false
        }
        // Each detail result stops the spinner and derives the VIP flag, the presence of a cancel
        // policy and the collect state. It then rebuilds every section from the same bean.
        viewModel.detailLiveData.observe(this) {
            binding.srl.isRefreshing = false
            viewModel.isVipMemberLiveData.value =
                AppLoginMgr.getInstance().isLogin && AppLoginMgr.getInstance().isVip
            // True only when a cancel policy exists; showCancelPolicyDialog repeats the null check
            // before opening the popup.
            viewModel.showCancelPolicy.value = it.cancelPolicy != null
            viewModel.mCollectEvent.value = it.isCollectFlag

            initStatus(it)
            initImg(it)
            initTag(it)
            initVipInfo(it)
            initCost(it)
            initTravelFeature(it)
            initNotice(it)
            // descriptionCn holds Base64 text. It is decoded to bytes and read back as a UTF-8
            // HTML string. Malformed Base64 makes Base64.decode throw IllegalArgumentException.
            loadComboDescription(String(Base64.decode(it.descriptionCn.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
                Charsets.UTF_8))
        }

        // A null or empty sku list removes the package section. Otherwise the list is copied into
        // the adapter's backing list and the day list is built from the first package. it[0]
        // exists because the empty case has already returned.
        viewModel.skuListLiveData.observe(this) {
            if (ListUtil.isListNull(it)) {
                hasNoCombo()
                return@observe
            }
            hasCombo()
            mSelectComboData.clear()
            mSelectComboData.addAll(it)
            mSelectComboAdapter.reSetIndex()
            //更新天数数据
            resetComboDayData(it[0])
        }
        //收藏
        viewModel.mCollectEvent.observe(this) {
            // Both collect icons switch between the collected and uncollected drawables, and they
            // shake only when the new state is collected.
            binding.ivCollect1.setBackgroundResource(if (it) R.drawable.cmm_ic_weed_after else R.drawable.cmm_ic_weed_white_pre)
            binding.ivTourismCollect2.setBackgroundResource(if (it) R.drawable.cmm_ic_weed_after else R.drawable.cmm_ic_weed_black_pre)
            if (it) {
                AnimaltionBaseUtil.startShakeByPropertyAnim(
                    binding.ivCollect1, 0.75f, 1.3f, 10f, 1000)
                AnimaltionBaseUtil.startShakeByPropertyAnim(
                    binding.ivTourismCollect2, 0.75f, 1.3f, 10f, 1000)
            }
        }
        // A null value is ignored, so both views keep their previous enabled state.
        viewModel.mCollectEnableEvent.observe(this) {
            it?.let {
                binding.rlTourismShare1.isEnabled = it
                binding.ivTourismCollect2.isEnabled = it
            }
        }
        viewModel.mShareEvent.observe(this, ShareObserver(this))
        // Fills the poster event from the current detail: the first image becomes the header, and
        // the product name, subtitle and up to two tags become the card text. If no detail is
        // loaded yet, nothing is drawn.
        viewModel.sharePosterEvent.observe(this) {
            if (null == it) return@observe
            viewModel.detailLiveData.value?.let { it1 ->
                it.apply {
                    headUrl = it1.imageUrlList[0]
                    shareType = "TOURISM"
                    cardTitle = it1.productName
                    cardSubTitle = it1.subTitle
                    // Only indices 0 and 1 are used. For tags [a, b, c], tag1 = a and tag2 = b,
                    // and the loop breaks at index 2.
                    for (i in it1.tagList.indices) {
                        if (i > 1) break
                        if (i == 0) {
                            tag1 = it1.tagList[i]
                        }
                        else {
                            tag2 = it1.tagList[i]
                        }
                    }
                }
                // The PosterImgEvent handler further down reacts only to events whose shareType is
                // "TOURISM", the same value set on this object.
                FileUtil.createPosterBitMap(BaseApp.getContext(), null, it)
            }
        }
    }

    /**
     * Handles three cases. ONLINE with RESERVE shows the product as online. ONLINE with any other
     * reservation state shows the sell-out image and removes the package section. Any other
     * publish status shows the offline image.
     */
    private fun initStatus(it: ComboDetailBean) {
        // 商品线上
        if (TextUtils.equals(it.publishStatus, "ONLINE")) {
            // 在预定期内
            if (TextUtils.equals(it.predeterminedState, "RESERVE")) {
                viewModel.mOnlineLiveData.value = true
            }
            else {
                viewModel.mOnlineLiveData.value = false
                binding.ivComboOffline.setImageResource(R.drawable.mm_combo_sell_out)
                hasNoCombo()
            }
        }
        else {
            // 商品下线
            viewModel.mOnlineLiveData.value = false
            binding.ivComboOffline.setImageResource(R.drawable.mm_combo_offline)
        }
    }

    /**
     * Held in its own property because hasNoCombo and hasCombo remove and re-insert this exact
     * instance at index 0 of the top tabs.
     */
    private val item1: TopScrollView.ItemData by lazy {
        TopScrollView.ItemData("套餐", binding.llTourismCombo)
    }

    /**
     * Five tabs in page order: package, highlights, itinerary, cost and notice, each tied to its
     * section view. The list is lazy, so binding already exists when initNsvScrollListener first
     * reads it.
     */
    private val topDataList: MutableList<TopScrollView.ItemData> by lazy {
        return@lazy ArrayList<TopScrollView.ItemData>().apply {
            val item2 = TopScrollView.ItemData("亮点", binding.llTourismHighlights)
            val item3 = TopScrollView.ItemData("行程", binding.llTourismFeature)
            val item4 = TopScrollView.ItemData("费用", binding.llTourismCost)
            val item5 = TopScrollView.ItemData("须知", binding.llTourismNotice)
            this.add(item1)
            this.add(item2)
            this.add(item3)
            this.add(item4)
            this.add(item5)
        }
    }

    /**
     * Starts at 1 dp and is the height the WebView takes when the full description is requested.
     * It is a public var, so other code can update it.
     */
    var mWebHeight =
        Utility.dpToPx(1f, BaseApp.getContext().resources)
    val mMinWebHeight =
        Utility.dpToPx(500f, BaseApp.getContext().resources)
    /**
     * Each backing list is handed to its adapter by reference. It must be changed in place with
     * clear and addAll, not reassigned, or the adapter keeps showing the old list.
     */
    private val mSelectComboData = mutableListOf<ComboSkuBean>()
    private val mSelectComboAdapter by lazy {
        TourismSelectComboAdapter(R.layout.mm_item_tourism_select_combo, mSelectComboData)
    }
    private val mSelectDayData = mutableListOf<ComboSkuBean.TravelSkuItem>()
    private val mSelectDayAdapter by lazy {
        TourismSelectDayAdapter(R.layout.mm_item_tourism_select_day, mSelectDayData)
    }
    private val mTravelFeatureData = mutableListOf<ComboDetailBean.TravelSettingsListBean>()
    private val mTourismFeatureAdapter by lazy {
        TourismFeatureAdapter(R.layout.mm_item_tourism_feature, mTravelFeatureData)
    }
    private val mContainCostData = mutableListOf<ComboDetailBean.CostItemBean>()
    private val mTourismContainCostAdapter by lazy {
        TourismCostAdapter(R.layout.mm_item_tourism_cost, mContainCostData)
    }
    /**
     * The included and excluded cost lists use the same adapter class and item layout, each over
     * its own list.
     */
    private val mNotContainCostData = mutableListOf<ComboDetailBean.CostItemBean>()
    private val mTourismNotContainCostAdapter by lazy {
        TourismCostAdapter(R.layout.mm_item_tourism_cost, mNotContainCostData)
    }
    private val mTourismNoticeData = mutableListOf<ComboDetailBean.PurchasePolicyListBean>()
    private val mTourismNoticeAdapter by lazy {
        TourismNoticeAdapter(R.layout.mm_item_tourism_notice, mTourismNoticeData)
    }
    /**
     * The first video player found in the banner. Once set, it is never looked up again.
     */
    private var player: StandardGSYVideoPlayer? = null
    //banner数据
    private var mComboImgData: MutableList<DataBean> = ArrayList()
    private val mBannerAdapter by lazy { MultipleTypesAdapter(this, mComboImgData) }

    /**
     * Replaces the day chips with the queryTravelSkuTimesList of the chosen package and redraws
     * the whole list.
     */
    private fun resetComboDayData(it: ComboSkuBean) {
        mSelectDayData.clear()
        mSelectDayData.addAll(it.queryTravelSkuTimesList)
        mSelectDayAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the package tab from the top bar and hides the package section.
     */
    private fun hasNoCombo() {
        binding.tsvTop.removeView4Data(item1)
        binding.llTourismCombo.visibility = View.GONE
        mShowPayBottom = false
    }

    /**
     * Puts the package tab back as the first tab and shows the section.
     */
    private fun hasCombo() {
        binding.tsvTop.addViewAtIndex(0, item1)
        binding.llTourismCombo.visibility = View.VISIBLE
        mShowPayBottom = true
    }

    /**
     * A null or empty policy list leaves the notice list empty rather than keeping stale entries.
     */
    private fun initNotice(it: ComboDetailBean) {
        mTourismNoticeData.clear()
        if (!ListUtil.isListNull(it.purchasePolicyList)) {
            mTourismNoticeData.addAll(it.purchasePolicyList)
        }
        mTourismNoticeAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the itinerary entries with travelSettingsList and redraws the list.
     */
    private fun initTravelFeature(it: ComboDetailBean) {
        mTravelFeatureData.clear()
        mTravelFeatureData.addAll(it.travelSettingsList)
        mTourismFeatureAdapter.notifyDataSetChanged()
    }

    /**
     * Refills the included and excluded cost lists from costDesc and notifies each adapter.
     */
    private fun initCost(it: ComboDetailBean) {
        mContainCostData.clear()
        mContainCostData.addAll(it.costDesc.costInclude)
        mTourismContainCostAdapter.notifyDataSetChanged()

        mNotContainCostData.clear()
        mNotContainCostData.addAll(it.costDesc.costExclude)
        mTourismNotContainCostAdapter.notifyDataSetChanged()
    }

    /**
     * A logged-in VIP sees salePrice as the main price and no VIP row. Everyone else sees
     * generalSalePrice as the main price, plus the VIP row showing salePrice. For example, with
     * generalSalePrice 1299 and salePrice 1199, a guest sees 1299 in the main price and 1199 in
     * the VIP row.
     */
    private fun initVipInfo(it: ComboDetailBean) {
        var price = if (AppLoginMgr.getInstance().isLogin && AppLoginMgr.getInstance().isVip) {
            binding.rlVipInfo.visibility = View.GONE
            it.salePrice
        }
        else {
            binding.rlVipInfo.visibility = View.VISIBLE
            it.generalSalePrice
        }
        binding.vtvVip.changeUI(it.memberPriceIntroduce, it.memberPriceDesc)
        // Builds the price text as a "¥" sign, the formatted number and the "from / per person"
        // suffix, each appended as its own segment.
        TextToolUtil
            .getBuilder(BaseApp.getContext())
            .append("¥")
            .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .append(Utility.doubleTrans(price))
            .setProportion(1.5f)
            .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .append("起/人")
            .into(binding.tvTourismPrice)

        TextToolUtil
            .getBuilder(BaseApp.getContext())
            .append("¥")
            .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .append(Utility.doubleTrans(it.salePrice))
            .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .setProportion(1.3f)
            .append("起/人")
            .into(binding.rlVipInfo.findViewById(R.id.tvVipPrice))
    }

    /**
     * Shows at most three tags. With five tags, indices 0 to 2 are added and the loop breaks at 3.
     * An empty or null list hides the container.
     */
    private fun initTag(it: ComboDetailBean) {
        if (!ListUtil.isListNull(it.tagList)) {
            binding.fblHot.visibility = View.VISIBLE
            binding.fblHot.removeAllViews()
            for (i in it.tagList.indices) {
                //只展示前3个
                if (i > 2) {
                    break
                }
                // Inflating with rlTourismLabel as parent and attachToRoot false takes only layout
                // params from it. The view itself is added to fblHot.
                binding.fblHot.addView((LayoutInflater.from(this)
                    .inflate(R.layout.cmm_view_tags, binding.rlTourismLabel, false) as TextView).apply {
                    text = it.tagList[i].toString()
                })
            }
        }
        else {
            binding.fblHot.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the banner data with videos typed 2 and images typed 1. The banner setup waits 500
     * ms.
     */
    private fun initImg(it: ComboDetailBean?) {
        if (null == it) return
        mComboImgData.clear()
        mComboImgData.addAll(it.videoUrlList.map {
            DataBean(it, "", 2)
        })
        mComboImgData.addAll(it.imageUrlList.map {
            DataBean(it, "", 1)
        })
        binding.hotelBanner.postDelayed({
            initBanner()
        }, 500)
    }

    /**
     * The first call configures the banner and sets the adapter; later calls only notify it.
     * offscreenPageLimit is the page count but at least 1, because ViewPager2 rejects 0.
     */
    private fun initBanner() {
        if (binding.hotelBanner.adapter != null) {
            mBannerAdapter.notifyDataSetChanged()
        }
        else {
            (binding.hotelBanner.viewPager2).offscreenPageLimit = maxOf(mComboImgData.size, 1)
            binding.hotelBanner.addBannerLifecycleObserver(this)
                .setAdapter(mBannerAdapter)
                .isAutoLoop(false)
                .setIndicator(NumIndicator(this))
                .setIndicatorGravity(2)
                .setIndicatorMargins(IndicatorConfig.Margins(
                    0, 0,
                    BannerUtils.dp2px(28f).toInt(),
                    BannerUtils.dp2px(48f).toInt()))
                .addOnPageChangeListener(object : OnPageChangeListener {
                    // Looks for a video holder only while no player is known. It starts playback
                    // automatically only on Wi-Fi.
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        if (player != null) return
                        val holder = binding.hotelBanner.adapter.viewHolder
                        if (holder is MultipleTypesAdapter.VideoHolder) {
                            player = holder.player
                            if (Utility.isWifiConnected(BaseApp.getContext())) {
                                player?.startPlayLogic()
                            }
                        }
                    }

                    // Pauses video when leaving page 0 and resumes it on page 0, which matches
                    // initImg putting videos first.
                    override fun onPageSelected(position: Int) {
                        if (player != null) {
                            if (position != 0) {
                                GSYVideoManager.onPause()
                            }
                            else {
                                GSYVideoManager.onResume()
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                .setOnBannerListener { _, position ->
                    if (player != null && position == 0) return@setOnBannerListener
                    // The photo viewer receives only imageUrlList, so a known video at banner
                    // position 0 shifts the index by one. With one video and three images, tapping
                    // banner position 2 opens image index 1. A tap on the video itself returns
                    // early.
                    var pos = position
                    if (player != null) {
                        pos -= 1
                    }
                    //点击查看大图
                    ARouter.getInstance().build("/mallmodule/photoView")
                        .withSerializable(
                            "extr_urls",
                            viewModel.detailLiveData.value?.imageUrlList as Serializable?)
                        .withInt("extr_pos", pos)
                        .navigation()
                }
        }
    }

    /**
     * Resets the app bar behavior offset to 0 (fully expanded) before scrolling the content to the
     * top.
     */
    private fun scrollToTop() {
        val behavior = (binding.appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.topAndBottomOffset = 0
        }
        nsvTop(false)
    }

    /**
     * fling(0) stops any running fling so that scrollTo(0, 0) is not overridden by leftover
     * momentum. The bottom bar becomes GONE.
     */
    private fun nsvTop(showToolBar: Boolean) {
        binding.nsv.fling(0)
        binding.nsv.scrollTo(0, 0)
        binding.toolbar.visibility = if (showToolBar) View.VISIBLE else View.GONE
        binding.ctlBottom.root.visibility = View.GONE
    }

    /**
     * Configures the toolbar, scroll tabs, WebView, all lists and pull-to-refresh. Every adapter
     * is attached here, before any data arrives.
     */
    private fun initView() {
        initToolbar()
        initNsvScrollListener()
        initWebView()
        initRvSelectCombo()
        initRvSelectDay()
        initRvTourismFeature()
        initRvContainCost()
        initRvNotContainCost()
        initRvTourismNotice()
        initSrl()
    }

    /**
     * A manual pull reloads the same detail request that the delayed first load uses.
     */
    private fun initSrl() {
        binding.srl.setOnRefreshListener {
            binding.srl.isRefreshing = true
            viewModel.getTourismDetail()
        }
    }

    /**
     * Links the top tabs to the scroll view. The bottom bar appears with an animation when
     * scrolling down past the top of ctlSail, and hides when scrolling up above it.
     */
    private fun initNsvScrollListener() {
        binding.tsvTop.init(binding.nsv, topDataList)
        binding.tsvTop.topScrollListener = (object : TopScrollView.TopScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val h = binding.nsv.getChildAt(0).measuredHeight
                val measuredHeight = binding.nsv.measuredHeight
                val limit = h - measuredHeight

                // 向下滑动
                if (scrollY > oldScrollY) {
                    // 超过boomBar的最高点
                    if (scrollY >= binding.ctlSail.top) {
                        // 底部活动还是隐藏的才需要进行动画和恢复可见
                        if (binding.ctlBottom.root.visibility != View.VISIBLE) {
                            binding.ctlBottom.root.startAnimation(AnimationUtils.loadAnimation(this@TourismDetailActivity, R.anim.bottom_popup_show))
                            binding.ctlBottom.root.visibility = View.VISIBLE
                        }
                    }
                }
                else {
                    // 没有超过boomBar的最高点
                    if (scrollY < binding.ctlSail.top) {
                        // The hide animation plays only if the bar is visible, and the bar ends
                        // INVISIBLE.
                        if (binding.ctlBottom.root.visibility == View.VISIBLE) {
                            binding.ctlBottom.root.startAnimation(AnimationUtils.loadAnimation(this@TourismDetailActivity, R.anim.bottom_popup_hide))
                            binding.ctlBottom.root.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        })
    }

    /**
     * verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. With a range
     * of 400: offset -100 gives background fraction 0.25 and a hidden toolbar, since 100 < 200.
     * Offset -300 gives alpha (300 - 200) / 200 = 0.5 with an opaque white background. An offset
     * of exactly half the range matches neither branch.
     */
    private fun initToolbar() {
        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Remembers the last offset so that repeated callbacks with an unchanged offset do no
            // work.
            var lastOffset = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (lastOffset == verticalOffset) {
                    return
                }
                lastOffset = verticalOffset
                val abs = Math.abs(verticalOffset)
                binding.toolbar.setBackgroundColor(changeAlpha(ContextCompat.getColor(BaseApp.getContext(),
                    R.color.cmm_bg_white), Math.abs(verticalOffset * 1f) / (appBarLayout.totalScrollRange)))
                if (abs < appBarLayout.totalScrollRange / 2) {
                    binding.toolbar.visibility = View.GONE
                    binding.toolbarClose.visibility = View.GONE

                    var alpha =
                        (appBarLayout.totalScrollRange / 2 - abs * 1f) / (appBarLayout.totalScrollRange / 2)
                    binding.toolbar.alpha = alpha
                }
                else if (abs > appBarLayout.totalScrollRange / 2) {
                    binding.toolbar.visibility = View.VISIBLE
                    var alpha =
                        (abs - appBarLayout.totalScrollRange / 2) * 1f / (appBarLayout.totalScrollRange / 2)
                    binding.toolbarClose.visibility = View.VISIBLE
                    binding.toolbar.setBackgroundColor(Color.parseColor("#ffffff"))
                    binding.toolbar.alpha = alpha
                }
                // Pull-to-refresh is enabled only when the app bar is fully expanded at offset 0.
                binding.srl.isEnabled = verticalOffset >= 0
            }
        })
    }

    fun changeAlpha(color: Int, fraction: Float): Int {
        // The RGB of color is kept and only its alpha is scaled. For example, alpha
        // 255 with fraction 0.5 gives alpha 127.
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * The outer NestedScrollView scrolls this list, so nested scrolling is off. A 17 dp white
     * divider acts as spacing between notice items.
     */
    private fun initRvTourismNotice() {
        binding.rvNotice.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@TourismDetailActivity,
                LinearLayoutManager.VERTICAL,
                false)
            adapter = mTourismNoticeAdapter
            addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayoutManager.VERTICAL,
                Utility.dpToPx(17f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_white)))
        }
    }

    /**
     * Excluded costs are separated by a 0.5 dp grey divider.
     */
    private fun initRvNotContainCost() {
        binding.rvNotContainCost.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@TourismDetailActivity,
                LinearLayoutManager.VERTICAL,
                false)
            adapter = mTourismNotContainCostAdapter
            addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayoutManager.VERTICAL,
                Utility.dpToPx(0.5f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_BDBDBD)))
        }
    }

    /**
     * Included costs use the same 0.5 dp grey divider as the excluded list.
     */
    private fun initRvContainCost() {
        binding.rvContainCost.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@TourismDetailActivity,
                LinearLayoutManager.VERTICAL,
                false)
            adapter = mTourismContainCostAdapter
            addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayoutManager.VERTICAL,
                Utility.dpToPx(0.5f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_BDBDBD)))
        }
    }

    /**
     * Itinerary entries are separated by a 1 dp gray divider.
     */
    private fun initRvTourismFeature() {
        binding.rvTourismFeature.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@TourismDetailActivity,
                LinearLayoutManager.VERTICAL,
                false)
            adapter = mTourismFeatureAdapter
            addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayoutManager.VERTICAL,
                Utility.dpToPx(1f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(),
                    R.color.cmm_decoration_gray)))
        }
    }

    /**
     * A horizontal day strip with 8 dp white gaps. Tapping a day opens day selection preselected
     * to that item's sku and time, and logs a date-click event.
     */
    private fun initRvSelectDay() {
        binding.rvSelectDay.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@TourismDetailActivity,
                LinearLayoutManager.HORIZONTAL,
                false)
            adapter = mSelectDayAdapter
            addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayoutManager.HORIZONTAL,
                Utility.dpToPx(8f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_white)))
            mSelectDayAdapter.setOnItemClickListener(object : BaseItemClickListener() {
                override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    gotoSelectDay(mSelectDayData[position])
                    AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DETAIL_TRAVEL_DATE_CLICK)
                }
            })
        }
    }

    /**
     * A guest is passed to AppLoginMgr.doTarget and nothing opens. Otherwise the day page receives
     * the full sku list, the three ids, type 6, and the chosen sku and time ids, each 0 when data
     * is null. The cast requires skuListLiveData to hold a value.
     */
    private fun gotoSelectDay(data: ComboSkuBean.TravelSkuItem?) {
        if (!AppLoginMgr.getInstance().isLogin) {
            AppLoginMgr.getInstance().doTarget(this, null)
            return
        }
        ARouter.getInstance().build("/mallmodule/selectDay")
            .withSerializable(ComboSelectDayActivity.S_COMBO_DATA, viewModel.skuListLiveData.value as Serializable)
            .withInt(ComboSelectDayActivity.S_PRODUCT_ID, mProductId)
            .withInt(ComboSelectDayActivity.S_COUPON_ID, mCouponId)
            .withInt(ComboSelectDayActivity.S_SET_ID, mSetId)
            .withInt(ComboSelectDayActivity.S_TYPE, 6)
            .withInt(ComboSelectDayActivity.S_SKU_ID, data?.skuId ?: 0)
            .withInt(ComboSelectDayActivity.S_TIME_ID, data?.timesId ?: 0)
            .navigation()
    }

    /**
     * A tap always scrolls the tapped package into view. Re-tapping the selected package does
     * nothing more. A new index is stored on the adapter, the day strip is rebuilt from that
     * package, and a sku-click event is logged.
     */
    private fun initRvSelectCombo() {
        binding.rvSelectCombo.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@TourismDetailActivity,
                LinearLayoutManager.HORIZONTAL,
                false)
            adapter = mSelectComboAdapter
            mSelectComboAdapter.setOnItemClickListener(object : BaseItemClickListener() {
                override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    binding.rvSelectCombo.smoothScrollToPosition(position)
                    if (mSelectComboAdapter.mSelectIndex == position) {
                        return
                    }
                    mSelectComboAdapter.mSelectIndex = position
                    //重新设置选择日期数据
                    resetComboDayData(mSelectComboData[position])
                    AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DETAIL_TRAVEL_SKU_CLICK)
                }
            })
            addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(),
                LinearLayoutManager.HORIZONTAL,
                Utility.dpToPx(8f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_white)))
        }
    }

    /**
     * Configures the description WebView: JavaScript on, zoom off, wide viewport, no cache, and
     * network images blocked at first. The custom clients attached at the end receive this
     * activity and these settings.
     */
    private fun initWebView() {
        val webSetting = binding.wvContent.settings
        webSetting.javaScriptEnabled = true
        // 禁止缩放
        webSetting.setSupportZoom(false)
        // 关闭内置的缩放控件
        webSetting.builtInZoomControls = false
        // 将图片调整到合适WebView的大小
        webSetting.useWideViewPort = true
        // 缩放至屏幕的大小
        webSetting.loadWithOverviewMode = true
        // 不支持多窗口
        webSetting.setSupportMultipleWindows(false)
        // js脚本可以自动打开窗口
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        // 不保存表单数据
        webSetting.setSaveFormData(false)
        // Matches the "utf-8" encoding passed to loadDataWithBaseURL in loadComboDescription.
        webSetting.setDefaultTextEncodingName("utf-8")
        webSetting.setLoadsImagesAutomatically(true)
        // 开启DOM storage
        webSetting.setDomStorageEnabled(true)
        // 媒体播放无需用户手势
        webSetting.setMediaPlaybackRequiresUserGesture(false)
        // 图片不显示
        webSetting.blockNetworkImage = true

        webSetting.databaseEnabled = true
        webSetting.setAppCacheEnabled(false)
        // 不使用缓存，只从网络获取数据
        webSetting.cacheMode = 2
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许混合内容
            webSetting.mixedContentMode = 0
        }

        binding.wvContent.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            webViewClient = TourismDetailWebViewClient(this@TourismDetailActivity)
            webChromeClient = TourismDetailChromeClient(webSetting)
        }
    }

    /**
     * Prefixes viewport meta tags and a style block, then rewrites every opening video and img tag
     * to fill the width. For example, "<img src=a>" becomes "<img style='width:
     * 100%;object-fit:contain' src=a>". The patterns contain no regex metacharacters, so they
     * match literally.
     */
    private fun loadComboDescription(content: String) {
        val html = "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'>" +
                "<meta name='apple-mobile-web-app-capable' content='yes'>" +
                "<meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                "<meta name='format-detection' content='telephone=no'>" +
                "<style type='text/css'>video{width:%@} p{font-size:15px}</style>"
        binding.wvContent.loadDataWithBaseURL(null,
            (html + content.replace("<video".toRegex(),
                "<video preload='auto' style='width: 100%;object-fit:contain'")
                .replace("<img".toRegex(), "<img style='width: 100%;object-fit:contain'")),
            "text/html",
            "utf-8",
            null)
    }

    /**
     * Returns without showing anything when the detail or its cancel policy is missing; otherwise
     * it fills the popup and shows it.
     */
    private fun showCancelPolicyDialog() {
        if (null == viewModel.detailLiveData.value || null == viewModel.detailLiveData.value?.cancelPolicy) return
        mCancelPolicyPopup.updateData(viewModel.detailLiveData.value?.cancelPolicy!!)
        mCancelPolicyPopup.showPopupWindow()
    }

    /**
     * The popup is built on first use and reused for later opens.
     */
    private val mCancelPolicyPopup by lazy { CancelPolicyPopup(this) }

    /**
     * After a login, the detail is reloaded 500 ms later so the prices and VIP state reflect the
     * signed-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginSuccessEvent) {
        binding.srl.postDelayed({
            binding.srl.isRefreshing = true
            viewModel.getTourismDetail()
        }, 500)
    }

    /**
     * The style is set on the ShareBottomPop class before the instance is built.
     */
    internal val mShareBottomPop by lazy {
        ShareBottomPop.setStyle(2)
        ShareBottomPop(this)
    }

    /**
     * Ignores null events and those for other share types. For the "TOURISM" poster, it closes the
     * loading dialog and shares the bitmap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PosterImgEvent?) {
        if (null == event || !TextUtils.equals(event.shareType, "TOURISM")) return
        dismissLoadingDialog()
        ShareUtil.shareImg(this, event.imgBitmap)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
