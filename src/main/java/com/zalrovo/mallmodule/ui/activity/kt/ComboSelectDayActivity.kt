/*
 * Lets the user pick a combo SKU, then a travel day on a calendar, and opens an order screen for
 * that day. receiveData fills the SKU list and ids from the intent, and initViewModel copies the
 * set and coupon ids into the view model, so they hold intent values only if receiveData has
 * already run. initBindingViews wires the views and requests the bookable days for the current
 * SKU. The view model's times LiveData fills the month strip and marks each bookable day with a
 * JSON scheme holding price, reservability and timesId. Tapping a day stores it in
 * mCurrentCalendar; when mPayEvent fires, that scheme's timesId picks the booking.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.noober.background.drawable.DrawableCreator
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.statistics.ComboEvent
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.CalendarUtil2
import com.zalrovo.kitmodule.util.JsonUtil
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmActivityComboSelectDayBinding
import com.zalrovo.mallmodule.repository.bean.ComboCalendarDate
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean
import com.zalrovo.mallmodule.repository.bean.ComboTimesBean
import com.zalrovo.mallmodule.ui.adapter.kt.TourismSelectComboAdapter
import com.zalrovo.mallmodule.ui.adapter.kt.TourismSelectMonthAdapter
import com.zalrovo.mallmodule.viewmodel.kt.ComboSelectDayVm

@Route(path = "/mallmodule/selectDay")
class ComboSelectDayActivity : BaseBindingActivity<MmActivityComboSelectDayBinding, ComboSelectDayVm>() {
    /**
     * SKUs from the intent; the combo adapter renders this same list, so changing it changes what
     * the strip shows.
     */
    private val mSelectComboData: MutableList<ComboSkuBean> = ArrayList()
    private val mSelectMonthData: MutableList<ComboTimesBean> = ArrayList()
    /**
     * Every marked day currently handed to the calendar, keyed by the Calendar's string form;
     * LinkedHashMap keeps insertion order.
     */
    private val mTimesDateMap: MutableMap<String, Calendar> = LinkedHashMap()

    /**
     * mToPosition and mShouldScroll hold a pending second scroll set by smoothMoveToPosition and
     * consumed by the combo list's scroll listener once scrolling goes idle.
     */
    private var mToPosition = 0
    private var mShouldScroll = false
    /**
     * mCurrentSkuId is the SKU whose days are queried and changes on combo taps; mSkuId is the
     * intent's preselected SKU, 0 for none, and is never updated afterwards.
     */
    private var mCurrentSkuId = 0
    private var mSkuId = 0
    private var mSetId = 0
    private var mCouponId = 0
    private var mProductId = 0
    /**
     * 4 and 6 each lead to an order screen in the pay observer; any other value makes a pay event
     * do nothing.
     */
    private var mType = 0
    /**
     * Selected day; while null the pay observer returns without starting anything.
     */
    private var mCurrentCalendar: Calendar? = null
    /**
     * timesId from the intent used to preselect a day; 0 means no preselection.
     */
    private var mTimeId = 0

    private val mSelectComboAdapter: TourismSelectComboAdapter by lazy {
        TourismSelectComboAdapter(R.layout.mm_item_tourism_select_combo, mSelectComboData, true)
    }

    private val mSelectMonthAdapter: TourismSelectMonthAdapter by lazy {
        TourismSelectMonthAdapter(R.layout.mm_item_tourism_select_month, mSelectMonthData)
    }

    companion object {
        @JvmField
        var S_COMBO_DATA: String = "comboData"

        @JvmField
        var S_SET_ID: String = "setId"

        @JvmField
        var S_COUPON_ID: String = "couponId"

        @JvmField
        var S_PRODUCT_ID: String = "productId"

        @JvmField
        var S_TYPE: String = "type"

        @JvmField
        var S_SKU_ID: String = "skuId"

        @JvmField
        var S_TIME_ID: String = "timeId"
    }

    override fun getStatisticsTag(): String {
        return ComboEvent.getInstance().DATE_TRAVEL_VIEW
    }

    /**
     * Int extras default to 0, which the rest of the class treats as "not given".
     */
    override fun receiveData(intent: Intent?) {
        mSelectComboData.addAll(intent?.getSerializableExtra(S_COMBO_DATA) as MutableList<ComboSkuBean>)
        mSetId = intent?.getIntExtra(S_SET_ID, 0) ?: 0
        mCouponId = intent?.getIntExtra(S_COUPON_ID, 0) ?: 0
        mProductId = intent?.getIntExtra(S_PRODUCT_ID, 0) ?: 0
        mType = intent?.getIntExtra(S_TYPE, 0) ?: 0
        mSkuId = intent?.getIntExtra(S_SKU_ID, 0) ?: 0
        mTimeId = intent?.getIntExtra(S_TIME_ID, 0) ?: 0
    }

    /**
     * Only the set and coupon ids are passed on; the SKU id reaches the view model per call
     * through getTimesData.
     */
    override fun initViewModel(): ComboSelectDayVm {
        val viewModel = createViewModel(this, ComboSelectDayVm::class.java)
        viewModel.mSetId = mSetId
        viewModel.mCouponId = mCouponId
        return viewModel
    }

    override fun initVariableId(): Int {
        return BR.selectVm
    }


    /**
     * Order matters: initView attaches the adapters and calendar range, and initSelectCombo sets
     * mCurrentSkuId before loadTimesData uses it for the first query.
     */
    override fun initBindingViews() {
        initView()
        initVmEvent()
        initSelectCombo()
        loadTimesData(binding.calendarView.curYear, binding.calendarView.curMonth)
    }

    /**
     * If mSkuId is not in the list, mCurrentSkuId stays 0 and nothing is preselected. Without a
     * preselected SKU, the first SKU is used, so the list needs at least one entry.
     */
    private fun initSelectCombo() {
        if (mSkuId != 0) {
            for ((i, skuBean: ComboSkuBean) in mSelectComboData.withIndex()) {
                if (skuBean.skuId == mSkuId) {
                    mCurrentSkuId = mSkuId
                    mSelectComboAdapter.mSelectIndex = i
                    smoothMoveToPosition(binding.rvSelectCombo, i)
                    break
                }
            }
        } else {
            mCurrentSkuId = mSelectComboData[0].skuId
        }
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mm_activity_combo_select_day
    }

    private fun initVmEvent() {
        // A null or empty result clears the month strip, all day marks, the selected day and
        // disables the pay button; otherwise submitMonthAndDay picks a month and redraws the
        // calendar.
        viewModel.mComboTimesLiveData.observe(this, Observer { list: List<ComboTimesBean>? ->
            mSelectMonthData.clear()
            if (ListUtil.isListNull(list)) {
                mSelectMonthAdapter.notifyDataSetChanged()
                mTimesDateMap.clear()
                binding.calendarView.clearSchemeDate()
                binding.calendarView.clearSingleSelect()
                selectDay(null, false)
                return@Observer
            }
            mSelectMonthData.addAll(list!!)

            submitMonthAndDay()
        })

        // The skuId comes from the month adapter's selected item, not from mCurrentSkuId, and the
        // timesId is parsed back from the selected day's scheme JSON.
        viewModel.mPayEvent.observe(this, Observer {
            mCurrentCalendar ?: return@Observer
            var skuId: Int = mSelectMonthAdapter.getSelectData().skuId
            val date = JsonUtil.fromJson(mCurrentCalendar?.scheme, ComboCalendarDate::class.java)
            // Type 4 passes ids in a Bundle; type 6 uses an Intent and also sends the selected
            // combo's leastPurchaseLimit.
            if (mType == 4) {
                var bundle: Bundle = Bundle()
                bundle.putInt(ComboOrderDetailActivity.S_PRODUCT_ID, mProductId)
                bundle.putInt(ComboOrderDetailActivity.S_SKU_ID, skuId)
                bundle.putInt(ComboOrderDetailActivity.S_TIMES_ID, date.timesId)
                startActivity(ComboOrderDetailActivity::class.java, bundle)
            } else if (mType == 6) {
                var intent = Intent(this, TourismOrderActivity::class.java)
                intent.putExtra(TourismOrderActivity.S_PRODUCT_ID, mProductId)
                intent.putExtra(TourismOrderActivity.S_SKU_ID, skuId)
                intent.putExtra(TourismOrderActivity.S_TIMES_ID, date.timesId)
                intent.putExtra(TourismOrderActivity.S_LIMIT_NUM, mSelectComboAdapter.getSelectData().leastPurchaseLimit)
                startActivity(intent)
            }
        })
    }


    /**
     * Preselects the month and day from the intent. The loop stops at the first month whose skuId
     * differs from mSkuId, or at once when mTimeId is 0, and falls back to month 0. Example:
     * mSkuId 12, mTimeId 88, both months carry sku 12 and the second holds timesId 88, so index 1
     * is selected and the calendar scrolls to that day. After the user taps another combo the
     * data's skuId no longer matches mSkuId, so the first month is used.
     */
    private fun submitMonthAndDay() {
        for ((i, comboTimesBean: ComboTimesBean) in mSelectMonthData.withIndex()) {
            if (mSkuId != comboTimesBean.skuId || mTimeId == 0) break
            for (item: ComboTimesBean.TravelTimesOfDayListBean in comboTimesBean.travelTimesOfDayList) {
                if (item.timesId == mTimeId) {
                    mSelectMonthAdapter.mSelectIndex = i
                    changeCalendarUI(comboTimesBean, true, item.date)
                    return
                }
            }
        }
        mSelectMonthAdapter.mSelectIndex = 0
        changeCalendarUI(mSelectMonthData[0], true)
    }

    /**
     * Marks the month's days (clearing old marks when isClear is true), reads year and month from
     * bean.nowDate, and after 200 ms scrolls the calendar there. With an empty date it lands on
     * curDay and clears the selection, so the pay button is disabled until the user taps a day.
     */
    private fun changeCalendarUI(bean: ComboTimesBean, isClear: Boolean, date: String = "") {
        setCalendarDate(bean.travelTimesOfDayList, isClear)
        val year: Int = CalendarUtil2.getYear(bean.nowDate, "yyyy-MM-dd")!!.toInt()
        val month: Int = CalendarUtil2.getMonth(bean.nowDate, "yyyy-MM-dd")!!.toInt()
        binding.calendarView.postDelayed({
            // With a date, its day of month is used instead, e.g. "…-07-18" scrolls to day 18 of
            // the month taken from nowDate.
            val day = if (TextUtils.isEmpty(date)) binding.calendarView.curDay
            else CalendarUtil2.getDay(date, "yyyy-MM-dd").toInt()
            binding.calendarView.scrollToCalendar(year, month, day)
            if (TextUtils.isEmpty(date)) {
                selectDay(null, false)
                binding.calendarView.clearSingleSelect()
            }
        }, 200)
    }


    private fun initView() {
        setToolbarTitle("选择日期")
        binding.tvPay.text = if (mType == 4) "立即预订" else "立即报名"
        initRvSelectCombo()
        initRvSelectMonth()
        initCalendar()
    }

    /**
     * The calendar shows one month and cannot be swiped, so months change only through the month
     * strip.
     */
    private fun initCalendar() {
        binding.calendarView.setOnlyCurrentMode()
        binding.calendarView.setMonthViewScrollable(false)
        setRange()

        binding.calendarView.setOnMonthChangeListener { year: Int, month: Int ->
        }

        // A day without a scheme parses to no ComboCalendarDate and only disables the pay button;
        // a marked day enables it only when its isIsCanReserve flag is true.
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                val date: ComboCalendarDate? = JsonUtil.fromJson(calendar?.scheme, ComboCalendarDate::class.java)
                if (date == null) {
                    selectDay(null, false)
                    return
                }
                selectDay(calendar, date.isIsCanReserve)
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DATE_TRAVEL_DAY_CLICK)
            }
        })
        // The range set above starts at curDay, so this opens the calendar on the current month.
        binding.calendarView.scrollToCurrent()
    }

    private fun initRvSelectMonth() {
        binding.rvSelectMonth.setHasFixedSize(true)
        binding.rvSelectMonth.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSelectMonth.layoutManager = linearLayoutManager
        binding.rvSelectMonth.adapter = mSelectMonthAdapter
        mSelectMonthAdapter.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A tap on the selected month does nothing. A new month adds its marks without
                // clearing, so marks from months viewed earlier for the same SKU stay on the
                // calendar.
                if (mSelectMonthAdapter.mSelectIndex == position) return
                mSelectMonthAdapter.mSelectIndex = position
                changeCalendarUI(mSelectMonthData[position], false)

                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DATE_TRAVEL_MONTH_CLICK)
            }
        })

    }

    private fun initRvSelectCombo() {
        binding.rvSelectCombo.setHasFixedSize(true)
        binding.rvSelectCombo.isNestedScrollingEnabled = false
        var linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSelectCombo.layoutManager = linearLayoutManager
        binding.rvSelectCombo.adapter = mSelectComboAdapter
        binding.rvSelectCombo.addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(), 0, Utility.dpToPx(8f, BaseApp.getContext().resources), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)))
        // Second step of smoothMoveToPosition: when a target was beyond the last visible item, the
        // first scroll only brings it into view; once idle, the repeat call aligns it to the left
        // edge.
        binding.rvSelectCombo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false
                    smoothMoveToPosition(binding.rvSelectCombo, mToPosition)
                }
            }
        })
        mSelectComboAdapter.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Scrolls before the equality check so tapping the already selected combo still
                // brings it into view.
                binding.rvSelectCombo.smoothScrollToPosition(position)
                if (mSelectComboAdapter.mSelectIndex == position) return
                mSelectComboAdapter.mSelectIndex = position
                mCurrentSkuId = mSelectComboData[position].skuId
                // Reloads with the same year and month base as the first load; the observer then
                // replaces all months and marks.
                loadTimesData(binding.calendarView.curYear, binding.calendarView.curMonth)

                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().DATE_TRAVEL_SKU_CLICK)
            }
        })
    }


    /**
     * 本期范围
     */
    private fun setRange() {
        val year: Int = binding.calendarView.curYear
        val month: Int = binding.calendarView.curMonth
        // Selectable range runs from today to the last day of the same month next year. Example:
        // curYear Y, month 3, day 15 gives Y-3-15 to (Y+1)-3-31.
        binding.calendarView.setRange(year, month, binding.calendarView.curDay, year + 1, month, CalendarUtil2.getMonthDaysCount(year + 1, month))
    }


    /**
     * Query runs from the first day of the month to the last day of that month a year later, e.g.
     * month 3 gives Y-03-01 to (Y+1)-03-31. The start is the 1st, while the calendar range above
     * starts at curDay.
     */
    private fun loadTimesData(year: Int, month: Int) {
        var ymd: String = year.toString() + "年" + month + "月1日"
        val startDate: String = CalendarUtil2.dateToString(CalendarUtil2.stringToDate(ymd, "yyyy年MM月dd日"), "yyyy-MM-dd")

        // 查询范围 - 截止时间
        ymd = (year + 1).toString() + "年" + month + "月" + CalendarUtil2.getMonthDaysCount(year + 1, month) + "日"
        val endDate: String = CalendarUtil2.dateToString(CalendarUtil2.stringToDate(ymd, "yyyy年MM月dd日"), "yyyy-MM-dd")
        viewModel.getTimesData(mCurrentSkuId, startDate, endDate)
    }


    private fun setCalendarDate(dateList: List<ComboTimesBean.TravelTimesOfDayListBean>, isClear: Boolean) {
        // When isClear is true, old marks are removed before an empty list returns.
        if (isClear) {
            mTimesDateMap.clear()
            binding.calendarView.clearSchemeDate()
        }
        if (ListUtil.isListNull(dateList)) return
        for (indexBean in dateList) {
            var year: Int = CalendarUtil2.getYear(indexBean.date, "yyyy-MM-dd")!!.toInt()
            var month: Int = CalendarUtil2.getMonth(indexBean.date, "yyyy-MM-dd")!!.toInt()
            var day: Int = CalendarUtil2.getDay(indexBean.date, "yyyy-MM-dd")!!.toInt()

            var bean: ComboCalendarDate = ComboCalendarDate(indexBean.salePrice, indexBean.generalSalePrice, indexBean.isIsCanReserve, indexBean.timesId)
            var date: String = JsonUtil.toJson(bean);
            // The map is emptied only when isClear is true, so days loaded for earlier months of
            // the same SKU stay in it and are handed again to setSchemeDate. Entries are keyed by
            // the Calendar's string form, so a day seen twice
            // keeps its latest price and status.
            mTimesDateMap[getSchemeCalendar(year, month, day, changeTextColor(indexBean.isIsCanReserve), date).toString()] = getSchemeCalendar(year, month, day, changeTextColor(indexBean.isIsCanReserve), date)
        }
        // The whole accumulated map is set at once.
        binding.calendarView.setSchemeDate(mTimesDateMap)
    }

    /**
     * The scheme text is the JSON that onCalendarSelect and the pay observer parse back;
     * schemeColor is black for reservable days and grey otherwise.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text

        return calendar
    }

    private fun changeTextColor(canReserve: Boolean): Int {
        return if (canReserve) ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_black) else ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_BDBDBD)
    }

    /**
     * The only place the selected day and the pay button state change, so they always move
     * together.
     */
    private fun selectDay(calendar: Calendar?, canReserve: Boolean) {
        mCurrentCalendar = calendar
        setSubmitStyle(binding.tvPay, canReserve)
    }

    /**
     * Enabled and clickable follow isAgree; the background is a 22 dp rounded shape, E14C54 when
     * enabled and E0E0E0 when disabled.
     */
    private fun setSubmitStyle(tv: TextView, isAgree: Boolean) {
        tv.isEnabled = isAgree
        val shapeDrawable: Drawable
        shapeDrawable = if (isAgree) {
            DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(22.0f, BaseApp.getContext().resources))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
                .build()
        } else {
            DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(22.0f, BaseApp.getContext().resources))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E0E0E0))
                .build()
        }
        tv.background = shapeDrawable
        tv.isClickable = isAgree
    }

    /**
     * 滚动跳转
     *
     * @param mRecyclerView mRecyclerView
     * @param position      item的位置
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {

        // Layout positions of the first and last attached children bound the visible window that
        // decides which scroll is used.
        val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))

        val lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.childCount - 1))

        if (position < firstItem) {

            // 如果跳转位置firstItem 之前(调到最顶端)
            mRecyclerView.smoothScrollToPosition(position)

        } else if (position <= lastItem) {

            // 跳转位置在firstItem和最后一项之间(最低端和最顶端之间滚动)
            val movePosition = position - firstItem
            // movePosition indexes the attached children; scrolling by that child's left offset
            // puts it at the list's left edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.childCount) {
                val left = mRecyclerView.getChildAt(movePosition).left

                mRecyclerView.smoothScrollBy(left, 0)
            }

        } else if (position > lastItem) {

            // 如果要跳转的位置在lastItem 之后最低端)(则先让它滚动到倒数第二个可见位置，mShouldScroll表示我需要在执行玩第一次滚动后，再执行一次滚动。
            mRecyclerView.smoothScrollToPosition(position)

            // Position and flag are read by the scroll listener, which repeats this call once
            // scrolling stops.
            mToPosition = position

            mShouldScroll = true

        }

    }

}
