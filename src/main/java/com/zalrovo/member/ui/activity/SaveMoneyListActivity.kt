/*
 * Shows a savings bill screen: when it is created, it adds four rows to a container, each built
 * from one item layout and set to zero values, and then asks the view model to load the list. The
 * view model is also asked again on each pull to refresh. When the view model's single live event
 * emits a response, the refresh indicator is cleared and the total and four detail sections are
 * written into the existing rows. The row views are lazy fields, so the instances added at start
 * are the same ones later updated.
 */
package com.zalrovo.member.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.member.BR
import com.zalrovo.member.R
import com.zalrovo.member.bean.SaveListResponse
import com.zalrovo.member.databinding.MemSaveMoneyActivityBinding
import com.zalrovo.member.ui.adapter.SaveMoneyAdapter
import com.zalrovo.member.viewmodel.SaveMoneyVm

/**
 * 描述: 省钱账单
 */
@Route(path = "/membermodule/savelist")
class SaveMoneyListActivity : BaseBindingActivity<MemSaveMoneyActivityBinding, SaveMoneyVm>() {

    private val mSaveAdapter: SaveMoneyAdapter by lazy { SaveMoneyAdapter(this, R.layout.mem_item_save_money) }

    /**
     * Each row is its own lazily inflated view of the same layout, so each must be touched once
     * before use and is reused for all later updates.
     */
    private val itemViewFirst by lazy { LayoutInflater.from(this).inflate(R.layout.mem_item_save_money, null) }
    private val itemViewSecond by lazy { LayoutInflater.from(this).inflate(R.layout.mem_item_save_money, null) }
    private val itemThird by lazy { LayoutInflater.from(this).inflate(R.layout.mem_item_save_money, null) }
    private val itemViewFourth by lazy { LayoutInflater.from(this).inflate(R.layout.mem_item_save_money, null) }

    override fun setLayoutId(savedInstanceState: Bundle?): Int = R.layout.mem_save_money_activity

    /**
     * The placeholder rows are added before the first load starts, so a response never targets
     * rows that are not yet in the container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    private fun initView() {
        initToolbar("省钱账单")
        binding.srl.setOnRefreshListener {
            viewModel.loadSaveList()
        }
        // The indicator is set by hand because this first load is started in code rather than by a
        // pull gesture.
        binding.srl.isRefreshing = true
        viewModel.loadSaveList()
    }

    override fun initVariableId(): Int = BR.saveMoneyVm

    override fun initBindingViews() {
        // Any emission clears the indicator, including a null one, so a failed or empty load still
        // ends the refresh.
        viewModel.singleLiveEvent.observe(this, Observer {
            binding.srl.isRefreshing = false
            initData(it)
        })
    }

    /**
     * This runs only from onCreate, so refreshes update these four views rather than adding
     * duplicates. The fourth row's divider is hidden as the last item.
     */
    private fun initData() {
        itemViewFirst.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.mem_power1)
        itemViewFirst.findViewById<TextView>(R.id.tvDesc).text = "已使用0张"
        itemViewFirst.findViewById<TextView>(R.id.tvCount).text = "¥0"
        itemViewFirst.findViewById<TextView>(R.id.tvName).text = "首次开卡礼"
        binding.layoutContainer.addView(itemViewFirst)

        itemViewSecond.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.mem_power2)
        itemViewSecond.findViewById<TextView>(R.id.tvDesc).text = "已使用0张"
        itemViewSecond.findViewById<TextView>(R.id.tvCount).text = "¥0"
        itemViewSecond.findViewById<TextView>(R.id.tvName).text = "每月现金礼"
        binding.layoutContainer.addView(itemViewSecond)

        itemThird.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.mem_power3)
        itemThird.findViewById<TextView>(R.id.tvDesc).text = "已享受0次"
        itemThird.findViewById<TextView>(R.id.tvCount).text = "¥0"
        itemThird.findViewById<TextView>(R.id.tvName).text = "会员专享价"
        binding.layoutContainer.addView(itemThird)

        itemViewFourth.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.mem_power4)
        itemViewFourth.findViewById<View>(R.id.viewLine).visibility = View.INVISIBLE
        itemViewFourth.findViewById<TextView>(R.id.tvDesc).text = "已享受0次"
        itemViewFourth.findViewById<TextView>(R.id.tvCount).text = "¥0"
        itemViewFourth.findViewById<TextView>(R.id.tvName).text = "积分商城"
        binding.layoutContainer.addView(itemViewFourth)
    }

    /**
     * A null response changes nothing and keeps the placeholders or the previous values. A
     * non-null response must carry totalAmount, because the !! throws on null.
     */
    private fun initData(it: SaveListResponse?) {
        if (it != null) {
            // The currency sign is appended with a 0.55 proportion before the amount that
            // Utility.doubleTrans formats.
            TextToolUtil.getBuilder(BaseApp.getContext()).append("¥").setProportion(0.55f)
                .append(Utility.doubleTrans(it.totalAmount!!)).into(binding.tvMoney)
            val saveBilDetail = it.billDetails
            if (saveBilDetail != null) {

                val memberBenefit = saveBilDetail.memberBenefit
                // A missing section keeps its row's earlier text. A missing amount shows as "¥0",
                // for example an amount of null gives "¥" + "0". The name is rewritten to the same
                // label set at start.
                if (memberBenefit != null) {
                    itemViewFirst.findViewById<TextView>(R.id.tvDesc).text = "已使用" + memberBenefit.times + "张"
                    itemViewFirst.findViewById<TextView>(R.id.tvCount).text =
                        "¥" + (memberBenefit.amount?.let { amount -> Utility.doubleTrans(amount) } ?: "0")
                    itemViewFirst.findViewById<TextView>(R.id.tvName).text = "首次开卡礼"
                }

                val monthlyCash = saveBilDetail.monthlyCash
                if (monthlyCash != null) {
                    itemViewSecond.findViewById<TextView>(R.id.tvDesc).text = "已使用" + monthlyCash.times + "张"
                    itemViewSecond.findViewById<TextView>(R.id.tvCount).text =
                        "¥" + (monthlyCash.amount?.let { amount -> Utility.doubleTrans(amount) } ?: "0")
                    itemViewSecond.findViewById<TextView>(R.id.tvName).text = "每月现金礼"
                }

                val memberPrice = saveBilDetail.memberPrice
                if (memberPrice != null) {
                    itemThird.findViewById<TextView>(R.id.tvDesc).text = "已享受" + memberPrice.times + "次"
                    itemThird.findViewById<TextView>(R.id.tvCount).text =
                        "¥" + (memberPrice.amount?.let { amount -> Utility.doubleTrans(amount) } ?: "0")
                    itemThird.findViewById<TextView>(R.id.tvName).text = "会员专享价"
                }

                // The fourth section follows the same rules as the other three, using the "times"
                // count wording.
                val pointsMall = saveBilDetail.pointsMall
                if (pointsMall != null) {
                    itemViewFourth.findViewById<TextView>(R.id.tvDesc).text = "已享受" + pointsMall.times + "次"
                    itemViewFourth.findViewById<TextView>(R.id.tvCount).text =
                        "¥" + (pointsMall.amount?.let { amount -> Utility.doubleTrans(amount) } ?: "0")
                    itemViewFourth.findViewById<TextView>(R.id.tvName).text = "积分商城"
                }
            }
        }
    }

}
