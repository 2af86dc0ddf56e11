/*
 * Shows a pull-to-refresh list of refunds for one order, whose number comes from the launching
 * intent's "orderNum" extra. A refresh asks the view model to load that order's refunds. Its
 * refundList LiveData then ends the spinner and replaces the adapter's backing list. Tapping a row
 * routes to a detail screen with that row's afterSaleNum. The refresh listener asserts orderNum is
 * non-null, so refreshing without the extra throws.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmRefundListBinding
import com.zalrovo.usercentermodule.repository.bean.RefundItem
import com.zalrovo.usercentermodule.ui.adapter.kt.RefundListAdapter
import com.zalrovo.usercentermodule.viewmodel.UcmTravelRefundListVm

/**
 * 跟团游退款列表
 *
 */

@Route(path = "/usercentermodule/orderRefundTravelList")
class UcmTravelRefundListActivity : BaseBindingActivity<UcmRefundListBinding, UcmTravelRefundListVm>() {

    override fun initVariableId(): Int {
        return BR.refundListVm
    }

    override fun initBindingViews() {
        initToolbar("退款列表")
        // Load-more is off because each load replaces the whole list; this screen has no paging.
        binding.smartRefresh.setEnableLoadMore(false)
        // Only the refresh listener starts a load, so both the automatic first load and a user
        // pull go through here.
        binding.smartRefresh.setOnRefreshListener { viewModel!!.loadRefundList(orderNum!!) }
        initRvRefund()
        // autoRefresh runs 500 ms after setup and fires the listener above, which makes the first
        // load without a manual pull.
        binding.smartRefresh.postDelayed({
            binding.smartRefresh.autoRefresh()
        }, 500)
    }


    /**
     * The adapter holds this same list instance, so the observer changes it in place instead of
     * assigning a new list.
     */
    var refundListData: MutableList<RefundItem> = mutableListOf<RefundItem>()

    private val mRefundListAdapter: RefundListAdapter by lazy {
        RefundListAdapter(R.layout.ucm_item_refund_detail, refundListData)
    }

    private fun initRvRefund() {
        //item分割线
        binding.rvRefund.addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayoutManager.VERTICAL,
                Utility.dpToPx(12f, BaseApp.getContext().resources), ContextCompat.getColor(BaseApp.getContext(), R.color.white)))
        binding.rvRefund.layoutManager = LinearLayoutManager(this@UcmTravelRefundListActivity).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rvRefund.adapter = mRefundListAdapter
        // Each emission from refundList is treated as the complete current list for the order.
        viewModel.refundList.observe(this, Observer {
            binding.smartRefresh.finishRefresh()
            // Clearing before addAll replaces the rows rather than appending, so an empty result
            // leaves an empty list.
            refundListData.clear()
            refundListData.addAll(it)
            mRefundListAdapter.notifyDataSetChanged()
        })
        // The position indexes refundListData, which mirrors the adapter's data after every
        // update.
        mRefundListAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/usercentermodule/orderRefundTravel")
                    .withSerializable("afterSaleNum", refundListData[position].afterSaleNum)
                    .navigation()
        }
    }


    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.ucm_refund_list
    }

    var orderNum: String? = null
    override fun receiveData(intent: Intent?) {
        orderNum = intent?.getStringExtra("orderNum")
    }
}
