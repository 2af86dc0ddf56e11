/*
 * Hosts two pages of saved contacts, travellers and hotel guests, in a view pager driven by a tab
 * indicator. initBindingViews wires the back and add buttons, attaches the lazily built pager
 * adapter, sets up the indicator and then fills the fragment list. The add button passes the
 * action on to whichever page is showing. mFragments is shared by the pager adapter and the
 * add-button handler.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrovo.kitmodule.baseAdapter.pageradapter.CommonFragmentPagerAdapter
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.inteefaces.PageIndexChangeListener
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmContactListActivityBinding
import com.zalrovo.usercentermodule.ui.adapter.kt.GuestFragmentTabIndicatorAdapter
import com.zalrovo.usercentermodule.ui.fragment.kt.NormalHotelGuestFragment
import com.zalrovo.usercentermodule.ui.fragment.kt.NormalTravelerFragment
import com.zalrovo.usercentermodule.viewmodel.UcmNormalViewModel

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/usercentermodule/normalcontact")
class UcmContactListActivity : BaseBindingActivity<UcmContactListActivityBinding,UcmNormalViewModel>() {

    /**
     * Tab labels: index 0 is the traveller tab and index 1 the hotel guest tab, in the same order
     * initFragment adds the fragments.
     */
    private val mTitles = mutableListOf("常用出行人", "常用酒店旅客")
    private val mFragments: MutableList<Fragment> = ArrayList()

    private val adapter by lazy {
        CommonFragmentPagerAdapter(
            supportFragmentManager
        )
    }
    private val mCommonNavigator by lazy { CommonNavigator(this) }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.ucm_contact_list_activity
    }

    override fun initVariableId(): Int {
        return BR.contactVM
    }

    override fun initViewModel(): UcmNormalViewModel? {
        return createViewModel(this, UcmNormalViewModel::class.java)
    }

    override fun initBindingViews() {
        initToolbar(resources.getString(R.string.ucm_normal_message))
        binding.ivToolBack.setOnClickListener {
            finish()
        }
        binding.tvMenuAdd.setOnClickListener {
            if(!ListUtil.isListNull(mFragments)){
                // Page 0 is cast to NormalTravelerFragment and any other page to
                // NormalHotelGuestFragment, so these casts hold only while mFragments keeps that
                // two-entry order.
                if(binding.viewPager.currentItem == 0){
                    (mFragments[0] as NormalTravelerFragment).onIncreaseTraveler()
                }else{
                    (mFragments[1] as NormalHotelGuestFragment).onIncreaseTraveler()
                }
            }
        }
        binding.viewPager.adapter = adapter
        initMagicIndicator()
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        initFragment()
    }

    /**
     * Clearing first means a repeated call replaces the two fragments instead of appending copies
     * before the list goes to the adapter.
     */
    private fun initFragment() {
        mFragments.clear()
        mFragments.add(NormalTravelerFragment.newInstance())
        mFragments.add(NormalHotelGuestFragment.newInstance())
        adapter.resetData(mFragments)
        adapter.notifyDataSetChanged()
        // Opens on the hotel guest page at index 1, not on the first tab.
        binding.viewPager.currentItem = 1
    }

    private fun initMagicIndicator() {
        mCommonNavigator.isAdjustMode = true
        val tabIndicatorAdapter = GuestFragmentTabIndicatorAdapter(mTitles)
        tabIndicatorAdapter.mPageIndexChangeListener = object : PageIndexChangeListener{
            // Tapping tab index i shows pager page i; this works because the titles and fragments
            // are in the same order.
            override fun onPageIndexChange(index: Int) {
                binding.viewPager.currentItem = index
            }

        }
        mCommonNavigator.adapter = tabIndicatorAdapter
        binding.magicIndicator.navigator = mCommonNavigator
        binding.viewPager.offscreenPageLimit = 0
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }
}
