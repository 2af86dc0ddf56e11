/*
 * Runs a travel order refund screen in one of two modes, chosen by the intent extras read in
 * receiveData. If an order is passed in, it is apply mode: refundable travelers are listed and
 * preselected, and each toggle asks UcmTravelRefundVm for a new fee. The refund button sends the
 * selected ids, and a successful refund switches the page to a read-only detail view and posts two
 * EventBus refresh events. If only an after-sale number is passed in, it is history mode: the view
 * model's refund detail fills product, cancel policy, fee and traveler names. Both modes end in
 * showRefundInfo, which draws the four-step refund progress timeline.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.noober.background.drawable.DrawableCreator
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.repository.event.UpdateOrderListEvent
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmActivityTravelRefundBinding
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean.OrderTravelerDto
import com.zalrovo.usercentermodule.repository.bean.RefundItem
import com.zalrovo.usercentermodule.repository.event.RefreshComboOrderEvent
import com.zalrovo.usercentermodule.ui.adapter.kt.RefundAdapter
import com.zalrovo.usercentermodule.viewmodel.UcmTravelRefundVm

import org.greenrobot.eventbus.EventBus

/**
 * 旅游退款流程
 */
@Route(path = "/usercentermodule/orderRefundTravel")
class UcmTravelRefundActivity : BaseBindingActivity<UcmActivityTravelRefundBinding, UcmTravelRefundVm>() {

    /**
     * After-sale number from the intent; it selects history mode only when orderInfo is null.
     */
    var afterSaleNum: String? = null
    /**
     * Order passed in for a new refund; when non-null it selects apply mode everywhere in this
     * class.
     */
    var orderInfo: PackageOrderDetailBean? = null
    /**
     * Ids compared as Int values of each traveler's id; fillPage fills it and it is the list sent
     * by the refund button.
     */
    var travelerIds: MutableList<Int> = ArrayList() //选择的出行人ids
    /**
     * Rows shown in the passenger list; the click listener indexes into it by adapter position, so
     * it must keep the same order as the adapter's rows.
     */
    var travlers: MutableList<OrderTravelerDto> = ArrayList()
    /**
     * Built lazily on first access, with travlers as its initial data list.
     */
    private val mRefundAdapter: RefundAdapter by lazy { RefundAdapter(R.layout.ucm_item_refund, travlers) }

    override fun initVariableId(): Int = BR.travelRefundVm

    /**
     * Chooses apply or history mode, with orderInfo winning if both extras are present, then
     * registers the observers and the refund button. If neither extra is set, only the observers
     * and click listener are installed.
     */
    override fun initBindingViews() {
        if (orderInfo != null) {
            initToolbar("申请退款")
            fillPage()
        } else if (afterSaleNum != null) {
            //查订单，获取退款详情
            initToolbar("退款详情")
            viewModel.loadRefundHistory(afterSaleNum!!)
        }
        // A successful fee calculation shows the forfeit and refund amounts and enables the refund
        // button with the active background.
        viewModel.calculateRefundFeeResponse.observe(this, Observer {
            it?.let {
                binding.tvServerFee.text = "-¥${it.forfeitAmount}"
                binding.tvRefundFee.text = "¥${it.refundAmount}"
                binding.tvRefund.isEnabled = true
                binding.tvRefund.setBackgroundResource(R.drawable.ucm_refund__operate_bg)
            }
        })
        // A failed calculation shows the message in a single-button dialog, then zeroes both
        // amounts and disables the button so no refund can be sent with a stale fee.
        viewModel.calculateFailedResponse.observe(this, Observer {
            AwesomeDialog.custom(this@UcmTravelRefundActivity)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setViewGone(R.id.tv_title)
                .setViewGone(R.id.tv_cancle)
                .setViewGone(R.id.view_center)
                .setTextViewStyle(R.id.tv_message, AwesomeDialog.TextViewStyle(it, "#212121", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("我知道了", "#E14C54", 16, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_sure) { dialog, _ ->
                    dialog.dismiss()
                }.build()
                .show(supportFragmentManager, "")
            binding.tvRefund.isEnabled = false
            binding.tvServerFee.text = "-¥0.0"
            binding.tvRefundFee.text = "¥0.0"
            binding.tvRefund.setBackgroundResource(R.drawable.ucm_refund__operate_bg_disable)
        })
        // Only apply mode reacts to a completed refund: it turns the page into the detail view and
        // tells order screens to refresh.
        viewModel.refundEvent.observe(this, Observer {
            if (orderInfo != null) {
                initToolbar("退款详情")
                refreshRefund(it)
                EventBus.getDefault().post(RefreshComboOrderEvent())
                EventBus.getDefault().post(UpdateOrderListEvent())
            }
        })
        viewModel.refundDetail.observe(this, Observer {
            fillRefundHistory(it)
        })
        // This file adds to travelerIds only when orderInfo is set, so in history mode a click
        // stops at the toast and never reaches orderInfo!!.
        binding.tvRefund.setOnClickListener {
            if (travelerIds.isEmpty()) {
                ToastUtil.showCenterShortToast(getString(R.string.ucm_plz_choose_travler))
            } else {
                viewModel.refund(orderInfo!!.orderNum, travelerIds)
            }
        }
    }

    /**
     * Turns the apply page into a read-only result: it hides the button, disables selection, keeps
     * only the refunded travelers and shows the timeline.
     */
    private fun refreshRefund(refundItem: RefundItem) {
        binding.tvRefund.visibility = View.GONE
        binding.tvPassengerTitle.text = "已退款的出行人"
        binding.tvProductName.text = orderInfo?.productInfo?.productName
        binding.tvTravelSku.text = orderInfo?.productInfo?.skuName
        binding.tvPayAmount.text = "¥${orderInfo?.payAmount}"
        mRefundAdapter.setEnable(false)
        filterPassenger()
        showRefundInfo(refundItem)
    }

    /**
     * 根据已选的出行人过滤旅客列表
     */
    private fun filterPassenger() {
        // Example: travlers ids 5, 7, 9 with travelerIds [7] leaves only traveler 7 in the new
        // adapter list.
        val list = travlers.filter {
            //已选择的出行人
            travelerIds.contains(it.id.toInt())
        }
        mRefundAdapter.setNewInstance(list.toMutableList())
    }

    /**
     * Fills history mode from the detail fetched by afterSaleNum; product data comes from the
     * refund record because no order is present.
     */
    private fun fillRefundHistory(refundItem: RefundItem) {
        binding.tvRefund.visibility = View.GONE
        binding.tvProductName.text = refundItem.productName
        binding.tvTravelSku.text = refundItem.skuName
        binding.tvPayAmount.text = "¥${refundItem.payAmount}"
        refundItem.policyRspDTO?.cancelPolicyDesc?.let {
            if (it.isNotEmpty()) {
                // Shows only the first policy line; the join below replaces it whenever
                // ListUtil.isListNull does not flag the list.
                binding.tvCancelDesc.text = refundItem.policyRspDTO?.cancelPolicyDesc?.get(0) ?: ""
            }
        }
        //取消规则
        refundItem.policyRspDTO?.cancelPolicyDesc?.let {
            if (!ListUtil.isListNull(it)) {
                var cancelPolicy = ""
                var i = 0
                for (cb in it) {
                    // Joins entries with newline separators and no trailing newline, for example
                    // a, b, c becomes three lines a, b and c.
                    cancelPolicy += cb
                    if (i != it.size - 1) {
                        cancelPolicy += "\n"
                    }
                    i++
                }
                binding.tvCancelDesc.text = cancelPolicy
            }
        }
        binding.tvServerFee.text = "-¥${refundItem.forfeitAmount}"
        binding.tvRefundFee.text = "¥${refundItem.refundAmount}"
        if (!TextUtils.isEmpty(refundItem.orderTravelerNames)) {
            // Names arrive as one comma-separated string, for example two names give two rows;
            // each row gets id 0, and these rows are only displayed.
            val list = refundItem.orderTravelerNames!!.split(",")
            travlers.clear()
            list.forEach {
                travlers.add(OrderTravelerDto(0L, it))
            }
            mRefundAdapter.notifyDataSetChanged()
        }
        //退款进度
        showRefundInfo(refundItem)
    }

    /**
     * orderInfo is read only after super.onCreate; if it is still null here, the list is titled as
     * the refunded-traveler view and is not made selectable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (orderInfo != null) {
            initAdapterWithDetail()
            binding.tvPassengerTitle.text = "选择需退款的出行人"
        } else {
            binding.tvPassengerTitle.text = "已退款的出行人"
        }
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvPassenger.layoutManager = manager
        binding.rvPassenger.adapter = mRefundAdapter
    }

    /**
     * The first fee request uses travelerIds as fillPage left it, so the initial fee covers every
     * preselected traveler.
     */
    private fun initAdapterWithDetail() {
        viewModel.calculateFee(orderInfo!!.orderNum, travelerIds)
        // Uses the same status filter as fillPage, so the rows line up with the preselected ids.
        travlers.addAll(orderInfo!!.orderTravelerDtos.filter {
            //退款中或已退款的出行人不可再选
            it.refundStatus != "REFUNDING" && it.refundStatus != "REFUND_SUCCESS"
        })
        mRefundAdapter.selectIds = travelerIds
        mRefundAdapter.setEnable(true)
        // Tapping a row toggles its id in the adapter's selection and redraws the list.
        mRefundAdapter.setOnItemClickListener { _, _, position ->
            orderInfo?.let {
                val item = travlers[position]
                if (mRefundAdapter.getSelectId().contains(item.id.toInt())) {
                    mRefundAdapter.selectIds.remove(item.id.toInt())
                } else {
                    mRefundAdapter.selectIds.add(item.id.toInt())
                }
                mRefundAdapter.notifyDataSetChanged()
                // An empty selection zeroes the amounts locally instead of asking the view model
                // for a fee.
                if(mRefundAdapter.getSelectId().isEmpty()){
                    binding.tvServerFee.text = "-¥0.0"
                    binding.tvRefundFee.text = "¥0.0"
                }else{
                    viewModel.calculateFee(it.orderNum, mRefundAdapter.getSelectId())
                }
            }
        }

    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int = R.layout.ucm_activity_travel_refund

    /**
     * A null record leaves the timeline hidden; otherwise the block is made visible and steps 1 to
     * 3 get their times and texts.
     */
    private fun showRefundInfo(afterSaleDto: RefundItem?) {
        if (afterSaleDto == null) {
            return
        }
        binding.llRefund.visibility = View.VISIBLE
        //退款进度
        binding.refundLayout.tvRefundStep1Time.text = afterSaleDto.createTime
        binding.refundLayout.tvRefundStep2Time.text = afterSaleDto.dealTime
        binding.refundLayout.tvRefundStep3Time.text = afterSaleDto.completeTime
        // Both branches below overwrite this step 3 title.
        binding.refundLayout.tvRefundStep3Title.text = afterSaleDto.payWayDesc + "审核通过"
        binding.refundLayout.tvRefundStep1Content.text = afterSaleDto.refundCommitDesc
        binding.refundLayout.tvRefundStep2Content.text = afterSaleDto.refundCheckPassDesc
        binding.refundLayout.tvRefundStep4Content.text = afterSaleDto.refundSuccessDesc
        // Only REFUND_SUCCESS completes the timeline: step 4 gets the completion time and turns
        // green. Any other status shows step 3 as in progress with its time hidden and step 4
        // greyed.
        if (TextUtils.equals(afterSaleDto.refundStatus, "REFUND_SUCCESS")) {
            //退款成功
            binding.refundLayout.tvRefundStep4Time.text = afterSaleDto.completeTime
            binding.refundLayout.tvRefundStep3Time.visibility = View.VISIBLE
            binding.refundLayout.tvRefundStep3Title.text = "第三方处理通过"
            binding.refundLayout.tvRefundStep3Content.text = afterSaleDto.refundThirdCheckPassDesc
            handleRefundStep4(true)
        } else {
            binding.refundLayout.tvRefundStep3Title.text = "第三方处理中"
            binding.refundLayout.tvRefundStep3Time.visibility = View.GONE
            binding.refundLayout.tvRefundStep3Content.text = afterSaleDto.refundingDesc
            handleRefundStep4(false)
        }
    }

    /**
     * Colors the step 4 dot, title and the line leading to it together, green when enable is true
     * and grey otherwise, so the three never disagree.
     */
    private fun handleRefundStep4(enable: Boolean) {
        val drawable1 = DrawableCreator.Builder().setShape(DrawableCreator.Shape.Oval).setSolidColor(
            ContextCompat.getColor(
                BaseApp.getContext(),
                if (enable) R.color.ucm_bg_green else R.color.cmm_text_BDBDBD
            )
        ).build()
        binding.refundLayout.tvRefundStep4Oval.background = drawable1
        binding.refundLayout.tvRefundStep4Title.setTextColor(
            ContextCompat.getColor(
                BaseApp.getContext(),
                if (enable) R.color.ucm_text_green else R.color.cmm_text_BDBDBD
            )
        )
        binding.refundLayout.viewLine3.setBackgroundColor(
            ContextCompat.getColor(
                BaseApp.getContext(),
                if (enable) R.color.ucm_bg_green else R.color.cmm_text_BDBDBD
            )
        )
    }

    /**
     * Both extras are read; a missing extra leaves its field null, and initBindingViews chooses
     * the mode from which one is set.
     */
    override fun receiveData(intent: Intent?) {
        orderInfo = intent?.getSerializableExtra("orderInfo") as PackageOrderDetailBean?
        afterSaleNum = intent?.getStringExtra("afterSaleNum")
    }

    /**
     * Fills the apply-mode header and cancel policy from orderInfo and preselects travelers.
     */
    private fun fillPage() {
        binding.tvProductName.text = orderInfo?.productInfo?.productName
        binding.tvTravelSku.text = orderInfo?.productInfo?.skuName
        binding.tvPayAmount.text = "¥${orderInfo?.payAmount}"
        orderInfo?.nonstandardCancelPolicyRspDTO?.let {
            //取消规则
            it.cancelPolicyDesc?.let {
                if (!ListUtil.isListNull(it)) {
                    var cancelPolicy = ""
                    var i = 0
                    for (cb in it) {
                        cancelPolicy += cb
                        if (i != it.size - 1) {
                            cancelPolicy += "\n"
                        }
                        i++
                    }
                    binding.tvCancelDesc.text = cancelPolicy
                }
            }
        }
        orderInfo?.orderTravelerDtos?.let {
            // Cleared first so repeated calls do not duplicate ids. Example: statuses NONE,
            // REFUNDING and REFUND_SUCCESS preselect only the first traveler.
            travelerIds.clear()
            it.forEach {
                if (it.refundStatus != "REFUND_SUCCESS" && it.refundStatus != "REFUNDING") {
                    //退款审核中或终态不能选择退款
                    travelerIds.add(it.id.toInt())
                }
            }
        }
    }
}
