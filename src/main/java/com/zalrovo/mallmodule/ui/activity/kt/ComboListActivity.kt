/*
 * Shows a paged, filterable list of combo products for content type 4 or 6, read from the
 * launching intent with 4 as the default. The type picks the header background, titles, day-filter
 * visibility, statistics tag and which detail activity opens. initBindingViews sets up the views
 * and observers, then asks the view model for filters; the view model's getComboListEvent then
 * creates the top popup, resets every filter and requests the first page. The filter state lives
 * in five fields, and every change re-requests page one with all five values. Those changes come
 * from EventBus events, popups or pull-to-refresh. Results arrive through mComboListLiveData into
 * mData, the list the adapter shares, and video playback follows the activity lifecycle through
 * CustomManager.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.appbar.AppBarLayout
import com.noober.background.drawable.DrawableCreator
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.repository.bean.ComboListBean
import com.zalrovo.kitmodule.repository.event.LocationEvent
import com.zalrovo.kitmodule.repository.event.SearchKeyEvent
import com.zalrovo.kitmodule.statistics.ComboEvent
import com.zalrovo.kitmodule.ui.adapter.ComboAdapter
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.LocationManager
import com.zalrovo.kitmodule.wedget.vedio.CustomManager
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmActivityComboListBinding
import com.zalrovo.mallmodule.repository.bean.FilterBean
import com.zalrovo.mallmodule.repository.event.ComboCharacteristicEvent
import com.zalrovo.mallmodule.repository.event.ComboCityEvent
import com.zalrovo.mallmodule.repository.event.ComboDayEvent
import com.zalrovo.mallmodule.repository.kt.event.ComboLocationPermissionEvent
import com.zalrovo.mallmodule.ui.widget.MMSearchKeyPopup
import com.zalrovo.mallmodule.ui.widget.kt.ComboTopPopup
import com.zalrovo.mallmodule.viewmodel.kt.ComboListVm
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.jvm.JvmField

/**
 * 套餐列表
 */
@Route(path = "/mallmodule/comboHome")
class ComboListActivity : BaseBindingActivity<MmActivityComboListBinding, ComboListVm>() {

    /**
     * Set by ComboLocationPermissionEvent and consumed once in onStart, which starts location and
     * clears the flag.
     */
    private var needLocation = false

    companion object {
        @JvmField
        var S_CONTENT_TYPE = "contentType"
    }

    /**
     * Content type that drives every when block here; values other than 4 and 6 match none of
     * their branches.
     */
    private var mContentType:Int = 0

    override fun initVariableId(): Int {
       return BR.comboVm
    }

    override fun onPause() {
        super.onPause()
        // Videos are paused and resumed with the activity, and cleared in onDestroy.
        CustomManager.onPauseAll()
    }

    override fun onResume() {
        super.onResume()
        CustomManager.onResumeAll();
    }

    override fun onStart() {
        super.onStart()
        if (needLocation){
            // The class simple name is passed as a tag; onMessageEvent(LocationEvent) reacts only
            // to events whose from equals that same name.
            LocationManager.getInstance().startLocation(this,javaClass.simpleName)
            needLocation = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CustomManager.clearAllVideo();
    }

    override fun receiveData(intent: Intent?) {
        // Falls back to 4 when the extra is absent.
        mContentType =  intent!!.getIntExtra(S_CONTENT_TYPE,4)
    }

    override fun getStatisticsTag(): String {
        var tags = ""
       // Types other than 4 and 6 leave the tag as an empty string.
       when(mContentType){
           4 ->{
               tags =  ComboEvent.getInstance().SUBPACKAGE_VIEW
           }
           6 ->{
               tags =  ComboEvent.getInstance().TRAVEL_VIEW
           }
       }
        return tags
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mm_activity_combo_list
    }

    override fun initBindingViews() {
        // Order matters: the content type is copied into the view model before any request, and
        // observers are registered before getFilter so the getComboListEvent it leads to is
        // received.
        changeBgFromType()
        setToolBar()
        initVmEvent()
        initRv()
        initRefreshLayout()
        viewModel.getFilter()
    }

    //更改背景
    private fun changeBgFromType() {
        // Copied first so that view model calls made later see the same type.
        viewModel.mContentType = mContentType
        var bgRes = 0
        var textTitle = ""
        var textSubTitle = ""
        var bottomBg = 0
        when (mContentType) {
            4 -> {
                bgRes = R.drawable.mm_bg_combo;
                bottomBg = R.color.mm_bg_070D18;
                textTitle = "品质生活在指北"
                textSubTitle = "好玩省心更优惠"
                // Day filter rows are shown only for type 6; INVISIBLE keeps their layout space
                // for type 4.
                binding.llComboDay.visibility = View.INVISIBLE
                binding.llComboDay2.visibility = View.INVISIBLE
            }
            6 -> {
                bgRes = R.drawable.mm_bg_tourism;
                bottomBg = R.color.mm_bg_191A12;
                textTitle = "指北游"
                textSubTitle = "和指小北一起探索旅行的奥妙"
                binding.llComboDay.visibility = View.VISIBLE
                binding.llComboDay2.visibility = View.VISIBLE
            }
        }
        binding.rlTop.setBackgroundResource(bgRes)
        binding.srl.setBackgroundColor(ContextCompat.getColor(BaseApp.getContext(), bottomBg))
        viewModel.mTitleLiveData.value = textTitle
        viewModel.mSubTitleLiveData.value = textSubTitle
    }


    private fun initVmEvent() {
        // The three popup events share one ComboTopPopup, switching its content with TYPE_1,
        // TYPE_2 or TYPE_3 and the current FilterBean; until getComboListEvent creates the popup,
        // these do nothing.
        viewModel.showAddressPopEvent.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                mComboTopPopup?.apply {
                    showUiFromType(ComboTopPopup.TYPE_1, viewModel.mFilterLiveData.value as FilterBean?)
                    showPopupWindow()
                }
            }
        })
        viewModel.showCharacteristicPopEvent.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                mComboTopPopup?.apply {
                    showUiFromType(ComboTopPopup.TYPE_2, viewModel.mFilterLiveData.value as FilterBean?)
                    showPopupWindow()
                }
            }
        })
        viewModel.showDayPopEvent.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                mComboTopPopup?.apply {
                    showUiFromType(ComboTopPopup.TYPE_3, viewModel.mFilterLiveData.value as FilterBean?)
                    showPopupWindow()
                }
            }
        })
        viewModel.mComboListLiveData.observe(this, object : Observer<ComboListBean?> {
            override fun onChanged(t: ComboListBean?) {
                // A refresh result replaces the list: mData is cleared and the adapter notified
                // before new rows are added. A load-more result is appended instead.
                if (viewModel.loadMore) {
                    binding.srl.finishLoadMore()
                } else {
                    binding.srl.finishRefresh()
                    mData.clear()
                    mComboAdapter.notifyDataSetChanged()
                }
                // The empty view is inflated and attached only once, on the first result.
                if (!mComboAdapter.hasEmptyView()) {
                    // Inflated against rvCombo without attaching, so it gets the RecyclerView's
                    // layout params.
                    val mEmptyView: View = LayoutInflater.from(this@ComboListActivity).inflate(R.layout.cmm_view_empty, binding.rvCombo, false)
                    mEmptyView.findViewById<TextView>(R.id.tv_empty_content).run {
                        setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_FFFFFF))
                        text = "抱歉，未找到符合条件的套餐"
                    }
                    mComboAdapter.setEmptyView(mEmptyView)
                }
                t?.run {
                    // The skeleton is hidden only when a non-null result arrives.
                    skeleton?.apply { hide() }
                    if (!ListUtil.isListNull(rows)) {
                        mData.addAll(rows!!)
                        mComboAdapter.notifyDataSetChanged()
                    }
                    // When a refresh yields no rows, the app bar is collapsed with scrollTop.
                    if (!viewModel.loadMore && ListUtil.isListNull(mData)) {
                        scrollTop()
                    }
                }

            }
        })
        viewModel.getComboListEvent.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // The static TAG and CONTENT_TYPE are assigned before the popup is constructed.
                // Each firing builds a new popup, resets the five filter fields and their labels,
                // and requests page one.
                ComboTopPopup.TAG = this@ComboListActivity.javaClass.simpleName
                ComboTopPopup.CONTENT_TYPE = mContentType
                mComboTopPopup = ComboTopPopup(this@ComboListActivity)
                mComboTopPopup?.apply {
                    mActivity = this@ComboListActivity
                }
                viewModel.mAddressNameLiveData.value = "目的地"
                viewModel.mCharacteristicNameLiveData.value = "主题特色"
                viewModel.mSearchKeyLiveData.value = BaseApp.getContext().getString(R.string.cmm_search_combo_hint)
                telCode = ""
                tagId = 0
                dayId = 0
                keyWord = ""
                mCityName = ""
                viewModel.getComboList(telCode, mCityName, tagId, dayId, keyWord, false)
            }
        })
        viewModel.searchKeyEvent.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                mSearchKeyPopup.apply {
                    setAdjustInputMethod(false)
                    setFromType(mContentType);
                    // The hint text counts as no key, so the popup opens with an empty key instead
                    // of the hint.
                    setSearchKey(if (TextUtils.equals(viewModel.mSearchKeyLiveData.value,BaseApp.getContext().getString(R.string.cmm_search_combo_hint))) "" else viewModel.mSearchKeyLiveData.value)
                    showPopupWindow()
                }
            }
        })
        viewModel.mClearKeyEvent.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // Restores the hint and clears only keyWord; the other four filters are kept for
                // the reload.
                viewModel.mSearchKeyLiveData.value =  BaseApp.getContext().getString(R.string.cmm_search_combo_hint)
                keyWord = ""
                viewModel.getComboList(telCode, mCityName, tagId, dayId, keyWord, false)
            }
        })
    }

    private fun initRefreshLayout() {
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.mComboListLiveData.value?.run {
                    // Checks against the last delivered result: totalCount 23 with 20 loaded
                    // requests the next page with loadMore true; once 23 are loaded, 23 <= 23 ends
                    // loading with no more data.
                    if (totalCount!! <= mData.size) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    } else {
                        viewModel.getComboList(telCode, mCityName, tagId, dayId, keyWord, true)
                    }
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Requests page one with the current filters; loadMore false makes the observer
                // clear mData.
                viewModel.getComboList(telCode, mCityName, tagId, dayId, keyWord, false)
            }
        })
    }

    /**
     * Current filter state, passed in this order (telCode, mCityName, tagId, dayId, keyWord) to
     * every getComboList call.
     */
    private var telCode = "" //编码
    private var tagId: Int = 0 //特色id
    private var dayId: Int = 0 //天数id
    private var keyWord = ""
    private var mCityName = ""; //城市名称


    private fun initRv() {
        binding.rvCombo.run {
            layoutManager = LinearLayoutManager(this@ComboListActivity)
            adapter = mComboAdapter
        }
        mComboAdapter.apply {
            // Tapping the cover view and tapping the whole item both open the detail screen.
            // position indexes mData, the list the adapter holds.
            addChildClickViewIds(R.id.ivCover1)
            setOnItemChildClickListener(object : BaseItemClickListener() {
                override fun onItemChildSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    var productId =  mData.get(position).productId
                    gotoDetail(productId)
                }
            })
            setOnItemClickListener(object : BaseItemClickListener() {
                override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    var productId = mData.get(position).productId
                    gotoDetail(productId)
                }
            })
        }

        // Shows 5 placeholder rows from mm_skeletion_item_combo_list over the adapter until the
        // list observer hides them.
        skeleton = Skeleton.bind(binding.rvCombo)
            .adapter(mComboAdapter)
            .load(R.layout.mm_skeletion_item_combo_list).count(5).show()
    }

    //打点及详情
    private fun gotoDetail(productId:Int) {
        // Both the combo and the travel click event names are handed to the view model; no choice
        // between them is made here.
        viewModel.buriedPoint(ComboEvent.getInstance().SUBPACKAGE_CARD_CLICK,ComboEvent.getInstance().TRAVEL_CARD_CLICK)
        val bundle = Bundle()
        // Type 4 opens ComboDetailActivity and type 6 opens TourismDetailActivity, each with the
        // product id under its own S_PRODUCT_ID key; other types open nothing.
        when (mContentType) {
            4 -> {
                bundle.putInt(ComboDetailActivity.S_PRODUCT_ID, productId) //商品id
                startActivity(ComboDetailActivity::class.java, bundle)
            }
            6 -> {
                bundle.putInt(TourismDetailActivity.S_PRODUCT_ID, productId) //商品id
                startActivity(TourismDetailActivity::class.java, bundle)
            }
        }
    }


    private fun setToolBar() {
        // Gradient that replaces the toolbar background once the bar has scrolled past half its
        // range.
        val drawable: Drawable = DrawableCreator.Builder().setGradientColor(
                Color.parseColor("#FF004D70"),
                Color.parseColor("#FF363636")
        ).build()
        binding.homeHeaderToolbar.visibility = View.INVISIBLE
        /**
         * 根据 mAppBar 位移设置 toolBar 透明度变化
         */
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Starts at -1 so the first callback is processed; repeated offsets are skipped.
            private var lastOffset = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (lastOffset == verticalOffset) {
                    return
                }
                lastOffset = verticalOffset
                val offset = Math.abs(verticalOffset)
                // White alpha grows with the scroll fraction; for example offset -100 with a range
                // of 400 gives a fraction of 0.25.
                binding.homeHeaderToolbar.setBackgroundColor(
                        changeAlpha(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white),
                                Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
                        )
                )
                // With a range of 400 the half is 200. Offset 50 keeps the toolbar invisible at
                // alpha (200-50)/200 = 0.75. Offset 300 shows the gradient at alpha (300-200)/200
                // = 0.5, reaching 1 at 400. An offset exactly at the half matches neither branch
                // and keeps the previous state.
                if (offset < appBarLayout.totalScrollRange / 2) {
                    binding.homeHeaderToolbar.visibility = View.INVISIBLE
                    binding.homeHeaderToolbar.alpha = ((appBarLayout.totalScrollRange / 2 - offset * 1.0f)
                            / (appBarLayout.totalScrollRange / 2))
                } else if (offset > appBarLayout.totalScrollRange / 2) {
                    val alpha = (offset - appBarLayout.totalScrollRange / 2) * 1.0f / (appBarLayout.totalScrollRange / 2)
                    binding.homeHeaderToolbar.visibility = View.VISIBLE
                    binding.homeHeaderToolbar.background = drawable
                    binding.homeHeaderToolbar.alpha = alpha
                }
            }
        })
    }

    //改变toolBar的透明度
    fun changeAlpha(color: Int, fraction: Float): Int {
        // The alpha of the given color is scaled by the fraction and its RGB is kept. For an opaque
        // color at fraction 0.5 the alpha is 127. Above half scroll, the gradient background set
        // below replaces this color.
        val alpha = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }



    private fun updateTopMargin(lp: AppBarLayout.LayoutParams, start: Int, end: Int) {
        // Animates the top margin from start to end over 200 ms, requesting layout of
        // llComboFilter on each frame so each step is applied.
        val animator = ValueAnimator.ofInt(start, end).setDuration(200)
        animator.addUpdateListener { animation ->
            lp.topMargin = animation.animatedValue as Int
            binding.llComboFilter.requestLayout()
        }
        animator.start()
    }

    //收起菜单栏
    private fun scrollTop() {
        // Collapses the app bar with animation.
        binding.appBar.setExpanded(false, true)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ComboDayEvent?) {
        event?.run {
            // A null tagBean clears the day filter to 0 and restores the placeholder label;
            // otherwise the bean's travelDayId and dayDesc are used. Either way, page one is
            // reloaded with the other filters kept.
            if (this!!.tagBean == null) {
                dayId = 0
                viewModel.mSelectDay.value = "行程天数"
            } else {
                dayId = tagBean!!.travelDayId
                viewModel.mSelectDay.value = tagBean!!.dayDesc
            }
            viewModel.getComboList(telCode, mCityName, tagId, dayId, keyWord, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ComboCharacteristicEvent?) {
        event?.run {
            // Same pattern for the characteristic filter: a null tagBean resets tagId to 0,
            // otherwise the bean's id and name are used, then page one is reloaded.
            if (tagBean == null) {
                tagId = 0
                viewModel.mCharacteristicNameLiveData.value = "主题特色"
            } else {
                tagId = tagBean!!.id
                viewModel.mCharacteristicNameLiveData.value = tagBean!!.name
            }
            viewModel.getComboList(telCode, mCityName, tagId, dayId, keyWord, false)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ComboCityEvent?) {
        event?.run {
            // A null destination clears both location filters and restores the placeholder label.
            if (destinationListBean == null) {  //重置目的地
                telCode = ""
                mCityName = ""
                viewModel.mAddressNameLiveData.value = "目的地"
            } else {
                // At most one of telCode and mCityName is non-empty: a non-empty telCode is used
                // and mCityName is cleared; otherwise mCityName takes areaSimpleName. The label
                // shows areaSimpleName either way.
                telCode = if (!TextUtils.isEmpty(destinationListBean!!.telCode)) destinationListBean!!.telCode else ""
                mCityName = if (TextUtils.isEmpty(destinationListBean!!.telCode)) destinationListBean!!.areaSimpleName else ""
                viewModel.mAddressNameLiveData.value = destinationListBean!!.areaSimpleName
            }
            viewModel.getComboList(telCode, mCityName, tagId, dayId, keyWord, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchKeyEvent) {
        event.run {
            // Only searches from this screen's combo (4) or travel (6) popup are handled. The popup
            // is given this activity's content type.
            if (fromType == mContentType && (fromType == 4 || fromType == 6)) {
                // The key becomes both the displayed label and keyWord, then page one is reloaded.
                viewModel.mSearchKeyLiveData.value = this.content
                keyWord = content
                viewModel.getComboList(telCode, mCityName, tagId, dayId, keyWord, false)
            }
        }
    }

    /**
     * 地址改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocationEvent) {
        // Only location results started under this activity's tag from onStart update the popup.
        if (TextUtils.equals(event.from, javaClass.simpleName)) {
            mComboTopPopup?.changeUI()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ComboLocationPermissionEvent) {
        // Only records the request; location starts on the next onStart.
        needLocation = true
    }


    override fun useEventBus(): Boolean {
        // Opts into EventBus so that the @Subscribe handlers above receive events.
        return true
    }


    /**
     * Created lazily around mData itself, so changing mData and then notifying updates the list;
     * assigning a new list to mData would leave the adapter on the old one.
     */
    private val mComboAdapter by lazy {
        ComboAdapter(R.layout.cmm_item_combo, mData)
    }
    private var mData: MutableList<ComboListBean.ComboItemBean> = mutableListOf()

    /**
     * Null until initRv binds it.
     */
    private var skeleton: RecyclerViewSkeletonScreen? = null

    /**
     * Null until getComboListEvent creates it, so the ?. calls above skip work before then.
     */
    private var mComboTopPopup: ComboTopPopup? = null

    /**
     * Created on the first search event; this activity is passed for both arguments.
     */
    private val mSearchKeyPopup: MMSearchKeyPopup by lazy {
        MMSearchKeyPopup(this,this)
    }

}
