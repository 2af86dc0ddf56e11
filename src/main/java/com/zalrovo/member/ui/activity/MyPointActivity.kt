/*
 * Shows the user's point balance and a list of point rules. onCreate attaches an observer and then
 * asks the view model for the total. When a non-null MemberQualificationBean arrives, the balance
 * text, the detail link and totalPoint are updated. totalPoint is state shared with the detail
 * link, which forwards it to the detail screen. The two images open the hotel or food list for VIP
 * users and otherwise show a dialog that leads to the member page. The rules are read from a
 * cached JSON string in shared preferences.
 */
package com.zalrovo.member.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONArray
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.bean.MemberQualificationBean
import com.zalrovo.kitmodule.service.food.FoodImpl
import com.zalrovo.kitmodule.service.mall.MallImpl
import com.zalrovo.kitmodule.service.member.MemberImpl
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.member.BR
import com.zalrovo.member.R
import com.zalrovo.member.databinding.MemMemberMyPointBinding
import com.zalrovo.member.ui.adapter.MemPointRuleAdapter
import com.zalrovo.member.viewmodel.MyPointVm

@Route(path = "/membermodule/mypoint")
class MyPointActivity : BaseBindingActivity<MemMemberMyPointBinding, MyPointVm>() {
    /**
     * Holds the last balance received and stays 0 until the first non-null event, so a tap on the
     * detail link before loading finishes sends 0.
     */
    private var totalPoint = 0
    /**
     * Backing list for the rule adapter; initPointRule clears it and refills it from the cache.
     */
    private val mPointRuleData = mutableListOf<String>()
    /**
     * Created lazily on first use, which happens in initPointRule.
     */
    private val mPointRuleAdapter: MemPointRuleAdapter by lazy {
        MemPointRuleAdapter(this, R.layout.mem_item_point_rule)
    }


    override fun initVariableId(): Int {
        return BR.myPointVm
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mem_member_my_point
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is attached before the load is requested, so the result of loadTotalPoint
        // has a listener waiting.
        initVm()
        viewModel.loadTotalPoint()
    }

    private fun initVm() {
        // Observing with the activity as lifecycle owner ties delivery to its lifecycle. Null
        // events are ignored and keep the previous balance. The detail link is only made visible
        // here, once a balance exists.
        viewModel.singleLiveEvent.observe(this, Observer<MemberQualificationBean> {
            if (it != null) {
                binding.tvForDetail.visibility = View.VISIBLE
                totalPoint = it.point
                binding.tvTotalPoint.text = "${it.point}"
            }
        })

    }

    override fun initBindingViews() {
        initToolbar("我的积分")
        findViewById<View>(R.id.back)
        binding.run {
            // Sends totalPoint under the key "totalPoint", which MyPointDetailActivity reads with
            // a default of 0.
            tvForDetail.setOnClickListener {
                ARouter.getInstance().build("/membermodule/mypoint/detail")
                        .withInt("totalPoint", totalPoint)
                        .navigation()
            }

            imageLeft.setOnClickListener {
                // Membership is checked at click time rather than at setup, so a change in VIP
                // status takes effect without reopening the screen.
                if (AppLoginMgr.getInstance().isVip) { //如果是会员
                    MallImpl.getInstance().startHotelList()
                } else {
                    //弹Dialog
                    showNoVipDialog()
                }

            }

            imageRight.setOnClickListener {
                if (AppLoginMgr.getInstance().isVip) { //如果是会员
                    FoodImpl.getInstance().startFoodHotelList()
                } else {
                    //弹Dialog
                    showNoVipDialog()
                }
            }
        }
        initPointRule()

    }

    /**
     * Builds a centred, one-button dialog by hiding the title, the cancel button and the centre
     * divider, which leaves only the message and the sure button.
     */
    private fun showNoVipDialog() {
        AwesomeDialog
                .custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setViewGone(R.id.view_center)
                .setViewGone(R.id.tv_title)
                .setViewGone(R.id.tv_cancle)
                .setTextViewStyle(R.id.tv_message, AwesomeDialog.TextViewStyle("当前不是会员，暂不可用积分",
                        "#212121", 15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("了解会员", "#E14C54",
                        15, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_sure, DialogInterface.OnClickListener { dialogInterface, _ ->
                    MemberImpl.getInstance().gotoMemberDetailActivity()
                    // Dismisses the dialog after starting the member detail screen, so it is not
                    // left over the activity the user returns to.
                    dialogInterface.dismiss()
                })
                .build()
                .show(supportFragmentManager, "")
    }

    /**
     * 初始化积分规则
     */
    private fun initPointRule() {
        binding.rvPointRule.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvPointRule.adapter = mPointRuleAdapter
        // Separates the rule rows with a 5dp gap in the F9F9F9 background colour.
        binding.rvPointRule.addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayoutManager.VERTICAL,
                Utility.dpToPx(5f, BaseApp.getContext().resources), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_F9F9F9)))
        // An empty default means there is no cache, so the list is never filled and the adapter
        // keeps its initial data.
        val mTMInfoCache =
                AppSharedPrefrences.getInstance().get("MY_SCORE_ACTIVITY_RULE", "")
        if (!TextUtils.isEmpty(mTMInfoCache)) {
            // Each element must be a string because of the cast below. For example, a cache of
            // ["A","B"] yields two rule rows.
            val jsonArray = JSONArray.parseArray(mTMInfoCache)
            if (jsonArray != null) {
                mPointRuleData.clear()
                for (item in jsonArray) {
                    mPointRuleData.add(item as String)
                }
                mPointRuleAdapter.resetData(mPointRuleData)
            }
        }
    }
}
