/*
 * Shows a top popup where the user picks one filter value from one of three three-column grid
 * panels: destination city, characteristic tag or travel days. A caller sets mActivity and then
 * calls showUiFromType, which copies changed lists from a FilterBean into the backing lists and
 * shows the panel for the given type. Each new pick is posted on the default EventBus as a
 * ComboCityEvent, ComboCharacteristicEvent or ComboDayEvent, and the popup closes. The right
 * toolbar button clears the visible panel's pick by posting the same event type with null. The
 * destination panel also offers the device's located city, whose row text and buttons follow
 * LocationManager.LOCATION_STATUS through changeUI.
 */
package com.zalrovo.mallmodule.ui.widget.kt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.noober.background.drawable.DrawableCreator
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.base_component.BaseActivity
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.AnimaltionBaseUtil
import com.zalrovo.kitmodule.util.CMMUtils
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.LocationManager
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMGridItemDecoration
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmPopComboTopBinding
import com.zalrovo.mallmodule.repository.bean.FilterBean
import com.zalrovo.mallmodule.repository.bean.FilterBean.DestinationListBean
import com.zalrovo.mallmodule.repository.bean.FilterBean.FilterDataItem
import com.zalrovo.mallmodule.repository.bean.FilterBean.TagListBean
import com.zalrovo.mallmodule.repository.bean.FilterBean.TravelDayListBean
import com.zalrovo.mallmodule.repository.event.ComboCharacteristicEvent
import com.zalrovo.mallmodule.repository.event.ComboCityEvent
import com.zalrovo.mallmodule.repository.event.ComboDayEvent
import com.zalrovo.mallmodule.repository.kt.event.ComboLocationPermissionEvent
import com.zalrovo.mallmodule.ui.adapter.kt.ComboCityAdapter
import com.zalrovo.mallmodule.ui.adapter.kt.ComboFilterAdapter
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow

/**
 * The binding is created in onCreateContentView, and every method that reads mBinding with !!
 * needs that call to have run first; only changeUI checks for null.
 */
class ComboTopPopup(context: Context) : BasePopupWindow(context) {

    /**
     * Activity handed to LocationManager.startLocation by the re-locate button; while it is null,
     * that button only spins its icon.
     */
    var mActivity: BaseActivity? = null
    private var mBinding: MmPopComboTopBinding? = null
    /**
     * Panel that showUiFromType last showed; the toolbar reset button branches on it to decide
     * which selection to clear.
     */
    private var mCurrentType: Int = TYPE_1
    /**
     * Backing lists for the three adapters; initData clears and refills them in place rather than
     * assigning new lists to these fields.
     */
    private var mCityList: MutableList<DestinationListBean>? = null
    private var mCharacteristicList: MutableList<FilterDataItem>? = null
    private var mDayList: MutableList<FilterDataItem>? = null
    private var mComboCityAdapter: ComboCityAdapter? = null
    private var mCharacteristicAdapter: ComboFilterAdapter? = null
    private var mDayAdapter: ComboFilterAdapter? = null
    /**
     * City selection state: -2 means nothing is picked, -1 means the located-city row is picked,
     * and 0 or more is the index of the picked grid item. The grid adapters use -1 for "nothing
     * picked", so this field needs -2 as its own empty value.
     */
    private var mSelectCityIndex = -2
    override fun onCreateContentView(): View {
        // Inflated from the application context with no parent; initView wires every listener and
        // grid before the root view is returned to the popup.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApp.getContext()), R.layout.mm_pop_combo_top, null, false)
        initView()
        return mBinding!!.root
    }

    private fun initView() {
        mBinding!!.run {
            ivBack.setOnClickListener {
                dismiss()
            }
            viewEmpty.setOnClickListener {
                dismiss()
            }
            val context = BaseApp.getContext()
            // The toolbar background is cleared so that it takes the popup's own background.
            toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            tvToolRight.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    // When the current panel has a pick, it is cleared and a null event is posted
                    // so listeners can drop that filter; otherwise the tap only closes the popup.
                    when (mCurrentType) {
                        TYPE_1 -> {
                            // For example, after grid item 4 was picked, the index is 4, so the
                            // else branch resets it to -2 and posts null; a second tap then finds
                            // -2 and only dismisses.
                            if (mSelectCityIndex == -2) {
                                dismiss()
                                return@setOnClickListener
                            } else {
                                mSelectCityIndex = -2
                                // Both city styles are cleared, because the previous pick may have
                                // been either the located-city row or a grid item.
                                selectLocationCity(false)
                                mComboCityAdapter?.resetIndex()
                                EventBus.getDefault().post(ComboCityEvent(null))
                            }
                        }
                        TYPE_2 -> {
                            // These panels keep their selection in the adapter, where -1 means
                            // nothing is picked.
                            if (mCharacteristicAdapter?.mSelectIndex == -1) {
                                dismiss()
                                return@setOnClickListener
                            } else {
                                mCharacteristicAdapter?.resetIndex()
                                EventBus.getDefault().post(ComboCharacteristicEvent(null))
                            }
                        }
                        TYPE_3 -> {
                            if (mDayAdapter?.mSelectIndex == -1) {
                                dismiss()
                                return@setOnClickListener
                            } else {
                                mDayAdapter?.resetIndex()
                                EventBus.getDefault().post(ComboDayEvent(null))
                            }
                        }
                    }
                    // Reached only after a reset, since the branches with nothing picked return
                    // early.
                    dismiss()
                }
            }
        }

        mBinding!!.rlLocationCity.setOnClickListener {
            // The tap is ignored when the located city is already picked, or when the status is
            // not 0, which is the only status in which changeUI shows a city name.
            if (mSelectCityIndex == -1 || LocationManager.LOCATION_STATUS != 0) {
                return@setOnClickListener
            }
            mSelectCityIndex = -1
            selectLocationCity(true)
            // The grid highlight is cleared because the located city replaces any grid pick.
            mComboCityAdapter?.resetIndex()
            // The posted bean carries only areaSimpleName, set to the located city name; its other
            // fields are left as the constructor sets them.
            val bean = DestinationListBean()
            bean.areaSimpleName = LocationManager.getInstance().locationCityName
            EventBus.getDefault().post(ComboCityEvent(bean))
            dismiss()
        }

        mBinding!!.llReLocation.setOnClickListener {
            // The spin runs on every tap, even when mActivity is null and no location request
            // starts.
            AnimaltionBaseUtil.rotateAnim(mBinding!!.ivReLocation)
            if (null != mActivity) {
                LocationManager.getInstance().startLocation(mActivity, TAG)
            }
        }

        mBinding!!.tvOpenPermissions.setOnClickListener {
            // Status 1 opens the system location settings and status 2 opens this app's settings
            // page; with any other status nothing opens, but the event is still posted with TAG.
            when (LocationManager.LOCATION_STATUS) {
                1 -> {
                    CMMUtils.openLocation(BaseApp.getContext())
                }
                2 -> {
                    CMMUtils.toSelfSetting(BaseApp.getContext())
                }
            }
            EventBus.getDefault().post(ComboLocationPermissionEvent(TAG))
        }
        // The grids are built before changeUI, which only updates the location row from the
        // current status.
        initRvComboCharacteristic()
        initRvComboCity()
        initRvComboDay()
        changeUI()
    }

    private fun initRvComboCity() {
        mCityList = ArrayList()
        // All three grids use the same spacing dimensions and the same decoration settings, with
        // setShowLastLine(false).
        val itemDecoration = CMMGridItemDecoration.Builder(context)
            .setHorizontalSpan(R.dimen.mm_combo_city_horizontal_span)
            .setVerticalSpan(R.dimen.mm_combo_city_vertical_span)
            .setShowLastLine(false)
            .build()
        mComboCityAdapter = ComboCityAdapter(R.layout.mm_item_combo_city, mCityList)
        mComboCityAdapter!!.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the item that is already picked posts nothing but still closes the
                // popup. For example, if index 2 is picked, a second tap on 2 only dismisses.
                if (mSelectCityIndex != position) {
                    // A grid pick replaces the located city, so the row goes back to its plain
                    // background.
                    selectLocationCity(false)
                    mSelectCityIndex = position
                    mComboCityAdapter!!.mSelectIndex = position
                    EventBus.getDefault().post(ComboCityEvent(mCityList!![position]))
                }
                dismiss()
            }
        })
        mBinding!!.run {
            rvComboCity.run {
                addItemDecoration(itemDecoration)
                layoutManager = GridLayoutManager(context, 3)
                adapter = mComboCityAdapter
            }
        }

    }

    private fun initRvComboDay() {
        mDayList = ArrayList()
        val itemDecoration = CMMGridItemDecoration.Builder(context)
            .setHorizontalSpan(R.dimen.mm_combo_city_horizontal_span)
            .setVerticalSpan(R.dimen.mm_combo_city_vertical_span)
            .setShowLastLine(false)
            .build()
        mDayAdapter = ComboFilterAdapter(R.layout.mm_item_combo_city, mDayList)
        mDayAdapter!!.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Items in mDayList must be TravelDayListBean, because the cast below requires it.
                if (null != mDayAdapter && mDayAdapter!!.mSelectIndex != position) {
                    mDayAdapter!!.mSelectIndex = position
                    EventBus.getDefault().post(ComboDayEvent(mDayList!![position] as TravelDayListBean))
                }
                dismiss()
            }
        })
        mBinding!!.run {
            rvComboDay.run {
                addItemDecoration(itemDecoration)
                layoutManager = GridLayoutManager(context, 3)
                adapter = mDayAdapter
            }
        }

    }

    private fun initRvComboCharacteristic() {
        mCharacteristicList = ArrayList()
        val itemDecoration = CMMGridItemDecoration.Builder(context)
            .setHorizontalSpan(R.dimen.mm_combo_city_horizontal_span)
            .setVerticalSpan(R.dimen.mm_combo_city_vertical_span)
            .setShowLastLine(false)
            .build()
        mCharacteristicAdapter = ComboFilterAdapter(R.layout.mm_item_combo_city, mCharacteristicList)
        mCharacteristicAdapter!!.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Items in mCharacteristicList must be TagListBean for the cast below to succeed.
                if (null != mCharacteristicAdapter && mCharacteristicAdapter!!.mSelectIndex != position) {
                    mCharacteristicAdapter!!.mSelectIndex = position
                    EventBus.getDefault().post(ComboCharacteristicEvent(mCharacteristicList!![position] as TagListBean))
                }
                dismiss()
            }
        })
        mBinding!!.run {
            rvComboCharacteristic.run {
                addItemDecoration(itemDecoration)
                layoutManager = GridLayoutManager(context, 3)
                adapter = mCharacteristicAdapter
            }
        }

    }

    /**
     * Needs the content view to exist already, because mBinding is dereferenced with !!. The data
     * is refreshed first, so the panel that becomes visible already shows the new lists.
     */
    fun showUiFromType(type: Int, filter: FilterBean?) {
        initData(filter)
        mCurrentType = type
        mBinding!!.run {
            when (mCurrentType) {
                TYPE_1 -> {
                    tvTitle.text = "目的地"
                    llComboCity.visibility = View.VISIBLE
                    // The located-city row shows only when the companion CONTENT_TYPE is 4;
                    // because that value lives in the companion, it applies to every instance.
                    llComboLocation.visibility = if (CONTENT_TYPE != 4) View.GONE else View.VISIBLE
                    rvComboCharacteristic.visibility = View.GONE
                    rvComboDay.visibility = View.GONE
                }
                TYPE_2 -> {
                    tvTitle.text = "全部特色"
                    llComboCity.visibility = View.GONE
                    rvComboCharacteristic.visibility = View.VISIBLE
                    rvComboDay.visibility = View.GONE
                }
                TYPE_3 -> {
                    tvTitle.text = "行程天数"
                    llComboCity.visibility = View.GONE
                    rvComboCharacteristic.visibility = View.GONE
                    rvComboDay.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each list is replaced only when ListUtil.compareList reports a difference and
     * ListUtil.isListNull is false for the incoming list, so an incoming list that
     * ListUtil.isListNull flags leaves the earlier contents shown. A null filterBean changes
     * nothing, and no selection index is reset here.
     */
    private fun initData(filterBean: FilterBean?) {
        filterBean?.run {
            if (!ListUtil.compareList(destinationList, mCityList) && !ListUtil.isListNull(destinationList)) {//城市集合
                mCityList?.run {
                    clear()
                }
                mCityList?.run {
                    addAll(destinationList)
                }
                mComboCityAdapter?.run {
                    notifyDataSetChanged()
                }
            }
            if (!ListUtil.compareList(tagList, mCharacteristicList) && !ListUtil.isListNull(tagList)) {//特色集合
                mCharacteristicList?.run {
                    clear()
                }
                mCharacteristicList?.run {
                    addAll(tagList)
                }
                mCharacteristicAdapter?.run {
                    notifyDataSetChanged()
                }
            }
            if (!ListUtil.compareList(travelDayList, mDayList) && !ListUtil.isListNull(travelDayList)) {//天数集合
                mDayList?.run {
                    clear()
                }
                mDayList?.run {
                    addAll(travelDayList)
                }
                mDayAdapter?.run {
                    notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * 选择定位城市样式渐变背景
     * */
    private fun selectLocationCity(select: Boolean) {
        // Both styles use 5dp rounded corners; the selected style is a gradient drawn at a
        // 270-degree angle between two colours, and the unselected style is a solid grey fill.
        val builder = DrawableCreator.Builder()
        builder.setCornersRadius(Utility.dpToPx(5f, BaseApp.getContext().resources))
        if (select) {
            builder
                .setGradientAngle(270)
                .setGradientColor(
                    ContextCompat.getColor(BaseApp.getContext(), R.color.mm_bg_FFE1AF),
                    ContextCompat.getColor(BaseApp.getContext(), R.color.mm_bg_EDB861)
                )
        } else {
            builder
                .setSolidColor(
                    ContextCompat.getColor(
                        BaseApp.getContext(),
                        R.color.cmm_bg_F8F8F8
                    )
                )
        }
        // The background is replaced with a new drawable on every call.
        mBinding!!.rlLocationCity.background = builder.build()
    }

    /**
     * This is public so that the location row can be refreshed from outside. It does nothing
     * before the binding exists, and any status outside 0 to 3 leaves the row unchanged.
     */
    fun changeUI() {
        when (LocationManager.LOCATION_STATUS) {
            0 -> {
                if (null != mBinding) {
                    // Status 0 is the only case that shows the located city name and the location
                    // icon.
                    mBinding!!.tvLocationCity.text = LocationManager.getInstance().locationCityName
                    mBinding!!.tvOpenPermissions.visibility = View.GONE
                    mBinding!!.llReLocation.visibility = View.VISIBLE
                    mBinding!!.ivLocationIcon.visibility = View.VISIBLE
                }
            }
            1 -> {
                if (null != mBinding) {
                    mBinding!!.tvLocationCity.text = "定位服务尚未开启"
                    mBinding!!.ivLocationIcon.visibility = View.GONE
                    mBinding!!.tvOpenPermissions.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the re-locate area's space in the layout
                    // while it is hidden.
                    mBinding!!.llReLocation.visibility = View.INVISIBLE
                }
            }
            2 -> {
                if (null != mBinding) {
                    mBinding!!.tvLocationCity.text = "定位权限尚未开启"
                    mBinding!!.ivLocationIcon.visibility = View.GONE
                    mBinding!!.tvOpenPermissions.visibility = View.VISIBLE
                    mBinding!!.llReLocation.visibility = View.INVISIBLE
                }
            }
            3 -> {
                if (null != mBinding) {
                    mBinding!!.tvLocationCity.text = "未获取到定位城市"
                    mBinding!!.ivLocationIcon.visibility = View.GONE
                    mBinding!!.tvOpenPermissions.visibility = View.GONE
                    // Status 3 hides the permission button but keeps re-locate visible, so the
                    // user can retry.
                    mBinding!!.llReLocation.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Panel types passed to showUiFromType and stored in mCurrentType.
         */
        val TYPE_1: Int = 1 //目的地
        val TYPE_2: Int = 2 //全部特色
        val TYPE_3: Int = 3 //行程天数

        /**
         * TAG and CONTENT_TYPE are companion variables shared by every instance. TAG is passed to
         * startLocation and ComboLocationPermissionEvent.
         */
        var TAG = ""
        var CONTENT_TYPE = 0

    }
}
