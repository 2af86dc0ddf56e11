/*
 * Home page fragment, hosted in a view pager, that shows an advert banner, icon and capsule rows,
 * an optional floating ball and a list of combo products, all fed by FragmentHomeNewVm live data.
 * loadData registers the view-model observers, then sets up the views, starts location if the
 * coarse-location permission is already held, and triggers a pull-to-refresh. Each refresh asks
 * the view model for adverts and combos, and their observers redraw the sections. EventBus
 * subscribers refresh on login changes and react to search, city and location events tagged for
 * this screen. CheckAdDialogEvent decides from stored preferences whether to pop up an activity
 * image.
 */
package com.zalrovo.mallmodule.ui.fragment.kt

import android.Manifest
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.imagemodule.ImgLoaderListenerAdapter
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.base_component.BaseActivity
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseLazyBindingFragment
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.loginUtil.LoginOutEvent
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent
import com.zalrovo.kitmodule.repository.bean.ActivitiesBean
import com.zalrovo.kitmodule.repository.bean.AdBean
import com.zalrovo.kitmodule.repository.bean.ComboListBean
import com.zalrovo.kitmodule.repository.bean.ConfigBean
import com.zalrovo.kitmodule.repository.event.CheckAdDialogEvent
import com.zalrovo.kitmodule.repository.event.ChooseCityEvent
import com.zalrovo.kitmodule.repository.event.LocationEvent
import com.zalrovo.kitmodule.repository.event.SearchKeyEvent
import com.zalrovo.kitmodule.repository.event.SearchKeyPopupDismissEvent
import com.zalrovo.kitmodule.statistics.HotelEvent
import com.zalrovo.kitmodule.statistics.OtherEvent
import com.zalrovo.kitmodule.ui.adapter.ComboAdapter
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.util.CMMDateUtil
import com.zalrovo.kitmodule.util.CMMUtils
import com.zalrovo.kitmodule.util.JsonUtil
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.LocationManager
import com.zalrovo.kitmodule.util.NavigationUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.kitmodule.wedget.SyFloatView
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.kitmodule.wedget.vedio.CustomManager
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmFragmentHomeNewBinding
import com.zalrovo.mallmodule.ui.activity.kt.ComboDetailActivity
import com.zalrovo.mallmodule.ui.activity.kt.ComboListActivity
import com.zalrovo.mallmodule.ui.activity.kt.HomeSearchResultActivity
import com.zalrovo.mallmodule.ui.widget.MMSearchKeyPopup
import com.zalrovo.mallmodule.ui.widget.kt.HomeBanner
import com.zalrovo.mallmodule.utils.PermissionUtils
import com.zalrovo.mallmodule.viewmodel.kt.FragmentHomeNewVm

import java.util.Date

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MmFragmentHomeNew : BaseLazyBindingFragment<MmFragmentHomeNewBinding, FragmentHomeNewVm>() {
    /**
     * Holds the built activity dialog from build until the image finishes loading. The dismiss
     * listener resets it to null, so a late image callback does not show a dialog that is already
     * gone.
     */
    private var mAdDialogBuilder: AwesomeDialog? = null
    /**
     * Only read here. When true, the advert observer hides and clears the float view even if the
     * data carries a valid ball.
     */
    private var mCloseBall = false
    /**
     * Null until advert data first carries a valid ball, so every use goes through the safe-call
     * operator.
     */
    private var syFloatView: SyFloatView? = null
    /**
     * Shared by reference with mComboAdapter. The combo observer clears and refills it in place,
     * then notifies the adapter. Click handlers index it by adapter position.
     */
    private val mComboList = mutableListOf<ComboListBean.ComboItemBean>()

    /**
     * Built on the first search event. The cast requires the host activity to be a BaseActivity.
     */
    private val mSearchKeyPopup by lazy {
        MMSearchKeyPopup(this.context, (activity as BaseActivity))
    }
    private val mComboAdapter by lazy { ComboAdapter(R.layout.cmm_item_combo, mComboList) }


    /**
     * Releases every video held by CustomManager when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CustomManager.clearAllVideo()
    }

    override fun getStatisticsTag(): String {
        return HotelEvent.getInstance().HOTEL_VIEW
    }

    override fun initVariableId(): Int {
        return BR.homeVm
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mm_fragment_home_new
    }

    /**
     * The pager reports page switches here. A visible page shows the float view and resumes
     * videos; a hidden page hides the float view and pauses them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            syFloatView?.disPlay()
            CustomManager.onResumeAll()
        } else {
            syFloatView?.hide()
            CustomManager.onPauseAll()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the pause in onStop, so the banner only runs while the fragment is started.
        binding?.banner?.resume()
    }

    override fun onStop() {
        super.onStop()
        binding?.banner?.pause()
    }

    override fun onDetach() {
        super.onDetach()
        // Ends the banner and closes the float view with true once the fragment leaves its
        // activity.
        binding.banner.end()
        syFloatView?.close(true)
    }

    /**
     * Observers are registered before initView installs the refresh listener, and the refresh is
     * posted 500 ms later. The results of that first load therefore always reach a live observer.
     * Location starts only when the permission is already granted; nothing here requests it.
     */
    override fun loadData() {
        initVmEvent()
        initView()
        if (!PermissionUtils.lacksPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLocation()
        }

        binding.srl.postDelayed({
            binding.srl.autoRefresh()
        }, 500)
    }

    /**
     * 定位
     */
    private fun initLocation() {
        //清除原来的定位信息
        LocationManager.getInstance().clearLocationInfo()
        // The tag is this class's simple name. The LocationEvent subscriber drops events whose
        // from differs, so both places must use the same string.
        LocationManager.getInstance().startLocation(activity as BaseActivity, MmFragmentHomeNew::class.java.simpleName)
    }

    private fun initView() {
        binding.tvForMore.setOnClickListener { viewModel.onClick(it) }
        // A refresh fires both loads. The combo observer ends the refresh animation, and the
        // advert observer resets the load status.
        binding.srl.setOnRefreshListener {
            viewModel.loadAdvert()
            viewModel.loadComboList()
        }
        initRvCombo()
    }

    private fun initRvCombo() {
        binding.rvCombo.layoutManager = LinearLayoutManager(context)
        binding.rvCombo.adapter = mComboAdapter
        // A tap on the ivCover1 child and a tap on the row both open the same product detail and
        // log the same click event.
        mComboAdapter.addChildClickViewIds(R.id.ivCover1)
        mComboAdapter.setOnItemChildClickListener(object : BaseItemClickListener() {
            override fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val productId = mComboList.get(position).productId
                gotoDetail(productId)
                AnalyticsUtils.doEventNoDeal(HotelEvent.getInstance().HOMEPAGE_PRODUCT_CLICK)
            }
        })
        mComboAdapter.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val productId = mComboList.get(position).productId
                gotoDetail(productId)
                AnalyticsUtils.doEventNoDeal(HotelEvent.getInstance().HOMEPAGE_PRODUCT_CLICK)
            }
        })
        // Adds a 2 dp white divider between vertical rows.
        binding.rvCombo.addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayoutManager.VERTICAL, Utility.dpToPx(2f,
                BaseApp.getContext().getResources()), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)))
    }

    private fun gotoComboHome() {
        // Opens the combo home route with content type 4.
        ARouter.getInstance().build("/mallmodule/comboHome")
                .withInt(ComboListActivity.S_CONTENT_TYPE, 4)
                .navigation()
    }

    private fun initVmEvent() {
        viewModel.lookMoreEvent.observe(this, Observer {
            gotoComboHome()
        })

        // Resets the popup to an empty key and fromType 5 before showing it. The SearchKeyEvent
        // subscriber acts only on fromType 5, so searches from this popup come back here.
        viewModel.searchKeyEvent.observe(this, Observer {
            mSearchKeyPopup.setSearchKey("")
            mSearchKeyPopup.setAdjustInputMethod(false)
            mSearchKeyPopup.setFromType(5)
            mSearchKeyPopup.showPopupWindow()
        })

        viewModel.locationEvent.observe(this, Observer {
            // Passes the current city name and fromType 5. The ChooseCityEvent subscriber likewise
            // accepts only type 5.
            ARouter.getInstance().build("/mallmodule/cityPick")
                    .withString("cityName", viewModel.cityNameField.get())
                    .withInt("fromType", 5)
                    .navigation()
        })

        viewModel.advLiveData.observe(this, Observer {
            // The status is set before the null check, so even a null result leaves the loading
            // state.
            viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL)
            if (it == null) return@Observer

            // Each section is shown only when its valid flag is true and hidden with GONE
            // otherwise. The banner click listener is replaced on every refresh.
            if (it.isNewBannerValid) {
                binding.banner.visibility = View.VISIBLE
                binding.banner.setData(it.NEW_BANNER)
                binding.banner.mClickListener = (object : HomeBanner.HomeBannerClickListener {
                    override fun leftClick(bean: ConfigBean.ConfigItemBean) {
                        NavigationUtil.navigation(BaseApp.getContext(), bean.navigation)
                        // The analytics id is built from the big-banner event and the clicked
                        // item's advertPositionId. The right-hand click does the same with the
                        // small-banner event.
                        AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(HotelEvent.mInstance.HOMEPAGE_BIGBANNER_ID_CLICK,
                                bean.advertPositionId.toString()))
                    }

                    override fun rightClick(bean: ConfigBean.ConfigItemBean) {
                        NavigationUtil.navigation(BaseApp.getContext(), bean.navigation)
                        AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(HotelEvent.mInstance.HOMEPAGE_SMALLBANNER_ID_CLICK,
                                bean.advertPositionId.toString()))
                    }
                })
            } else {
                binding.banner.visibility = View.GONE
            }

            if (it.isIconValid) {
                binding.averageIconContainer.setImageList(it.getICON())
                binding.averageIconContainer.visibility = View.VISIBLE
            } else {
                binding.averageIconContainer.visibility = View.GONE
            }

            if (it.isCapsuleValid) {
                binding.capsuleContainer.setImageList(it.getCAPSULE())
                binding.llCapsuleContainer.visibility = View.VISIBLE

            } else {
                binding.llCapsuleContainer.visibility = View.GONE
            }


            // The ball is hidden and cleared when it is invalid, closed by mCloseBall, or has an
            // empty list. Otherwise only the first list item is used.
            if (!it.isBallValid || mCloseBall || ListUtil.isListNull(it.getSUSPENSION_BALL())) {
                syFloatView?.apply {
                    hide()
                    clear()
                }
            } else {
                //取第一个悬浮球
                val configItemBean = it.getSUSPENSION_BALL().get(0)

                // The float view is fetched again on every refresh with the first item, and that
                // item is set once more before show.
                syFloatView = SyFloatView.getInstance(activity, configItemBean)
                syFloatView?.apply {
                    setConfigItemBean(configItemBean)
                    show()
                }
            }

        })

        viewModel.comboListLiveData.observe(this, Observer {
            // The refresh is finished first. The list is then cleared even for a null result or
            // empty rows, so an empty response empties the screen.
            binding.srl.finishRefresh()
            mComboList.clear()
            if (!ListUtil.isListNull(it?.rows)) {
                mComboList.addAll(it?.rows!!)
            }
            mComboAdapter.notifyDataSetChanged()
        })
    }

    private fun showActivities() {
        // The stored activity config is JSON and is read on each CheckAdDialogEvent. With nothing
        // stored, no dialog is considered.
        val json = AppSharedPrefrences.getInstance().get("config_activities", "")
        if (TextUtils.isEmpty(json)) return
        try {
            val bean = JsonUtil.fromJson(json, ActivitiesBean::class.java)
            val adJson = AppSharedPrefrences.getInstance().get("sp_ad_info", "")
            if (!TextUtils.isEmpty(adJson)) {
                val adBean = JsonUtil.fromJson(adJson, AdBean::class.java)
                // A stored ad record for a different advertPositionId is deleted. A new activity
                // is then treated as never shown, for both the daily and the first-time rules.
                if (bean.advertPositionId != adBean.id) {
                    AppSharedPrefrences.getInstance().remove("sp_ad_info")
                }
            }

            // Read again after the possible removal, so adInfo is empty whenever the record was
            // dropped above.
            val adInfo = AppSharedPrefrences.getInstance().get("sp_ad_info", "")
            when (bean.pictureDisplayRule) {
                "EVERY_TIME_ENTER" ->                     //每次进入显示
                    showAdDialog(bean)
                "EVERY_DAY_FIRST_ENTER" ->                     //每日首次进入
                    if (TextUtils.isEmpty(adInfo)) {
                        showAdDialog(bean)
                    } else {
                        val adBean = JsonUtil.fromJson(adInfo, AdBean::class.java)
                        // Compares the stored show time with now, both formatted with SDF1. A
                        // result of 1 or more counts as not yet shown today. For example, a result
                        // of 0 leaves the dialog unshown.
                        val result: Int = CMMDateUtil.calculateTotalTime(adBean.time, CMMDateUtil.SDF1.format(Date()))
                        if (result >= 1) { //代表今天没显示过这张活动图片
                            showAdDialog(bean)
                        }
                    }
                "ONLY_FIRST_TIME" ->                     //仅首次进入
                    if (TextUtils.isEmpty(adInfo)) {
                        showAdDialog(bean)
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 记录弹出广告相关信息，下次确定是否弹出
     */
    private fun recodingAdInfo(bean: ActivitiesBean) {
        // Saves the shown activity's id and the current SDF1 time. showActivities reads this
        // record back on the next check.
        val adBean = AdBean(bean.advertPositionId, CMMDateUtil.SDF1.format(Date()))
        AppSharedPrefrences.getInstance().put("sp_ad_info", JsonUtil.toJson(adBean))
    }

    /**
     * The record is written before the dialog is built. Nothing is shown until the image loader
     * reports finish, so a failed image still counts as shown.
     */
    private fun showAdDialog(bean: ActivitiesBean?) {
        if (bean != null) {
            AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(OtherEvent.getInstance().POPUP_CLICK, bean.advertPositionId.toString()))
        }
        recodingAdInfo(bean!!)
        //初始化
        val view: View = LayoutInflater.from(activity).inflate(R.layout.mm_dialog_activities, null, false)
        // The builder field is cleared on dismiss, which the image callback below checks.
        mAdDialogBuilder = AwesomeDialog.custom(activity).setView(view).setGravity(Gravity.CENTER).setOnDismissListener(DialogInterface.OnDismissListener {
            mAdDialogBuilder = null
        }) //取消
                .setViewOnClickListener(R.id.iv_dialog_close, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                }) //去详情
                .setViewOnClickListener(R.id.iv_dialog_content, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        // Tapping the image follows the activity's navigation and then closes the
                        // dialog.
                        NavigationUtil.navigation(BaseApp.getContext(), bean.navigation)
                        dialog.dismiss()
                    }
                }).build()

        val ivContent: ImageView = view.findViewById(R.id.iv_dialog_content)
        ImgLoader.Builder().url(bean.url).placeHolder(R.drawable.netimg_big_img_placeholder).error(R.drawable.netimg_default_rect_shape)
                .override(
                        Utility.dpToPx(346f, BaseApp.getContext().getResources()),
                        Utility.dpToPx(381f, BaseApp.getContext().getResources()))
                .listener(object : ImgLoaderListenerAdapter() {
                    override fun finish(drawable: Drawable?) {
                        val lp: RelativeLayout.LayoutParams = ivContent.getLayoutParams() as RelativeLayout.LayoutParams
                        // The width is fixed at 346 dp and the height keeps the image's aspect
                        // ratio. For example, a 700×350 drawable gives 346 dp × 350 / 700, which
                        // is 173 dp in pixels.
                        lp.height = Utility.dpToPx(346f, BaseApp.getContext().getResources()) * drawable!!.intrinsicHeight / drawable!!.intrinsicWidth
                        ivContent.setLayoutParams(lp)
                        // Shows the dialog only if it still exists, through the child fragment
                        // manager.
                        if (mAdDialogBuilder != null) {
                            mAdDialogBuilder!!.show(childFragmentManager, "")
                        }
                    }
                }).intoWithListener(ivContent)
    }

    /**
     * Opens the combo detail screen with the product id in the bundle.
     */
    private fun gotoDetail(productId: Int) {
        val bundle = Bundle()
        bundle.putInt(ComboDetailActivity.S_PRODUCT_ID, productId);
        startActivity(ComboDetailActivity::class.java, bundle)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Marks the fragment as living in a view pager, where visibility arrives through
     * setUserVisibleHint.
     */
    override fun setFragmentInViewPager(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchKeyEvent) {
        // Only searches from this screen's popup, tagged fromType 5, open the search result route
        // with the typed content.
        if (event.fromType == 5) {
            ARouter.getInstance().build("/mallmodule/searchKey")
                    .withString(HomeSearchResultActivity.S_SEARCH_KEY, event.content)
                    .navigation()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocationEvent) {
        // Ignores location results started by other screens. Otherwise it shows LocationManager's
        // city and lets the view model run containCity.
        if (!TextUtils.equals(MmFragmentHomeNew::class.java.simpleName, event.from))
            return
        viewModel.cityNameField.set(LocationManager.getInstance().locationCityName)
        viewModel.containCity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginSuccessEvent?) {
        // Login and logout both trigger a full refresh, reloading adverts and combos.
        binding.srl.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginOutEvent?) {
        binding.srl.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CheckAdDialogEvent?) {
        // Re-runs the display-rule check for the activity pop-up.
        showActivities()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseCityEvent) {
        // Only city choices made from this screen's picker (type 5) update the shown city.
        if (event.type != 5) return
        viewModel.cityNameField.set(event.cityName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchKeyPopupDismissEvent) {
        // Closes the search popup when any sender signals dismissal.
        mSearchKeyPopup.dismiss()
    }

    /**
     * The four title fields are mutable statics exposed to Java through JvmField and are not read
     * in this class. getInstance returns a new fragment on every call.
     */
    companion object {
        @JvmField
        var title1 = ""

        @JvmField
        var subTitle1 = ""

        @JvmField
        var title2 = ""

        @JvmField
        var subTitle2 = ""

        @JvmStatic
        fun getInstance(): MmFragmentHomeNew {
            return MmFragmentHomeNew()
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateHomeTitleEvent) {
        // Lets the view model refresh its title when the event arrives.
        viewModel.updateTitle()
    }
}
