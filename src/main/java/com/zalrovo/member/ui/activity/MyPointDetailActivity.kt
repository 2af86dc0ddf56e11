/*
 * Shows point history in three tabs (income, expenditure, expired) under a tab indicator, together
 * with the total passed in from MyPointActivity. initBindingViews reads the total from the intent
 * and then calls initView. initView builds the fragments, configures the navigator, gives the
 * fragments to the pager adapter and binds the indicator to the pager. titleList and mFragments
 * must stay in the same order, because tab index i selects page i.
 */
package com.zalrovo.member.ui.activity

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrovo.kitmodule.baseAdapter.pageradapter.CommonFragmentPagerAdapter
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.member.BR
import com.zalrovo.member.MemConstant
import com.zalrovo.member.R
import com.zalrovo.member.databinding.MemMyPointDetailActivityBinding
import com.zalrovo.member.ui.fragment.PointDetailFragment
import com.zalrovo.member.viewmodel.MyPointDetailVm

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import androidx.core.content.ContextCompat

/**
 * 积分明细
 */
@Route(path = "/membermodule/mypoint/detail")
class MyPointDetailActivity : BaseBindingActivity<MemMyPointDetailActivityBinding, MyPointDetailVm>() {
    /**
     * Read from the "totalPoint" extra and is 0 when the extra is absent.
     */
    private var totalPoint = 0

    /**
     * Its size sets the tab count, and each entry labels the page at the same index in mFragments.
     */
    var titleList: List<String> = mutableListOf("收入", "支出", "过期")
    /**
     * initFragment appends to this list, so it relies on running only once per activity instance.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mFragmentAdapter: CommonFragmentPagerAdapter by lazy {
        CommonFragmentPagerAdapter(supportFragmentManager)
    }


    override fun initVariableId(): Int {
        return BR.myPointDetailVm
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mem_my_point_detail_activity
    }

    override fun initBindingViews() {
        initToolbar("积分明细")
        // Read before initView so that tvTotalPoint shows the passed value.
        totalPoint = intent.getIntExtra("totalPoint", 0)
        initView()
    }

    private fun initView() {
        initFragment()
        initMagicIndicator()
        // The fragments are handed over before the adapter is attached to the pager, so the pager
        // sees all three pages on its first layout.
        mFragmentAdapter.resetData(mFragments)
        binding.viewPager.adapter = mFragmentAdapter
        mFragmentAdapter.notifyDataSetChanged()
        // Forwards the pager's scroll and selection events to the indicator so the underline
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.tvTotalPoint.text="$totalPoint"
    }

    private fun initFragment() {
        mFragments.add(PointDetailFragment.getInstance(MemConstant.PointType.INCOME.type))
        mFragments.add(PointDetailFragment.getInstance(MemConstant.PointType.EXPENDITURE.type))
        mFragments.add(PointDetailFragment.getInstance(MemConstant.PointType.EXPIRE.type))
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // In adjust mode the titles are spread evenly across the available width instead of
        // scrolling.
        commonNavigator.isAdjustMode = true//自适应间距
        val mCommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            // Each tab is a clip title whose clip colour is painted over the part covered by the
            // selection. Tapping the tab selects the page with the same index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val simplePagerTitleView = ClipPagerTitleView(context)
                simplePagerTitleView.text = titleList[index]
                simplePagerTitleView.textSize = UIUtil.dip2px(context, 15.0).toFloat()
                simplePagerTitleView.setTextColor(resources.getColor(R.color.cmm_text_212121))
                simplePagerTitleView.setClipColor(ContextCompat.getColor(BaseApp.getContext(), R.color.color_ff212121))
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            // MODE_EXACTLY draws the line at exactly lineWidth, here 21dp wide and 3dp high with
            // rounded ends, rather than sizing it to the title.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = Utility.dpToPx(21f, resources)
                indicator.lineHeight = Utility.dpToPx(3f, resources)
                indicator.roundRadius = 6f
                indicator.setColors(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                return indicator
            }
        }
        commonNavigator.adapter = mCommonNavigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
    }

}
