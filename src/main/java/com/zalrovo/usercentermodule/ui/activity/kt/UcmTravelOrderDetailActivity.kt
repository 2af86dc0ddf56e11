/*
 * Shows one travel order's details. It reads an order number from the launching Intent, asks
 * TravelOrderDetailVM to load the order, and fills the status, trip, passenger, rights,
 * purchase-policy and price sections from the one bean that the orderDetail LiveData emits. The
 * order status decides which bottom buttons are visible and what text they show. Each button's
 * click handler branches on that text, so a button's action depends on the last dealStatus run.
 * The loaded bean is kept in orderInfo. Order refreshes, order cancellation and the countdown
 * running out all lead back to loadOrderDetail. Payment results come back through the PayService
 * listener registered in onCreate.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.webview.WebKit
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.event.LoadingDialogEvent
import com.zalrovo.kitmodule.repository.event.RefundSuccessEvent
import com.zalrovo.kitmodule.service.app.AppImpl
import com.zalrovo.kitmodule.service.mall.MallImpl
import com.zalrovo.kitmodule.service.member.MemberImpl
import com.zalrovo.kitmodule.service.pay.PayImpl
import com.zalrovo.kitmodule.service.qimo.QimoImpl
import com.zalrovo.kitmodule.ui.popup.CancelPolicyPopup
import com.zalrovo.kitmodule.ui.popup.SendPointExplainPopup
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.util.PayService
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.kitmodule.wedget.AwesomeDialog.TextViewStyle
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmTravelOrderDetailActivityBinding
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean
import com.zalrovo.usercentermodule.repository.event.RefreshComboOrderEvent
import com.zalrovo.usercentermodule.ui.adapter.kt.PassengerAdapter
import com.zalrovo.usercentermodule.utils.UCMNetConfig
import com.zalrovo.usercentermodule.viewmodel.kt.TravelOrderDetailVM

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@Description 旅游订单详情页
 */
@Route(path = "/usercentermodule/orderDetailTravel")
class UcmTravelOrderDetailActivity : BaseBindingActivity<UcmTravelOrderDetailActivityBinding, TravelOrderDetailVM>(),
    PayService.OnPayListener {
    companion object {
        @JvmField
        val S_RETURN_DETAIL = "return2Detail"
        const val ORDER_NUMBER: String = "orderNum"
    }

    /**
     * Set in receiveData and becomes "" when the extra is missing. Every load, cancel, delete and
     * refund-list call uses it.
     */
    lateinit var orderNum: String
    /**
     * Assigned only in the orderDetail observer. Reading it before the first successful load
     * throws, which is why several click handlers check isInitialized first.
     */
    lateinit var orderInfo: PackageOrderDetailBean
    /**
     * Points at this activity from onCreate on. The customer chat and pay-type dialog calls use
     * it.
     */
    lateinit var activity: Activity
    /**
     * When true, leaving through finishEvent also opens the product's detail page before this
     * screen closes.
     */
    private var return2Detail: Boolean = false
    /*是否展示权益*/
    private var mShowRights: Boolean = false

    /*取消政策*/
    private val mCancelPolicyPopup by lazy {
        // Created the first time the refund-rules layout is tapped, then reused with fresh text on
        // each later tap.
        CancelPolicyPopup(this)
    }


    /**
     * The same list object is handed to the adapter. initTravelMessage clears and refills it in
     * place so the adapter sees the new rows. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private var mData: MutableList<PackageOrderDetailBean.OrderTravelerDto> = mutableListOf()

    private val mPassengerAdapter by lazy {
        // Built lazily when initVmEvent first attaches it to the passenger RecyclerView, wrapping
        // mData.
        PassengerAdapter(R.layout.ucm_item_passenger, mData)
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.ucm_travel_order_detail_activity
    }

    /**
     * Tells the binding base class which layout variable receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.orderDetailVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        // Registers this activity as the listener on the shared PayService instance, so
        // onPaySuccess and onPayCancel below receive payment outcomes.
        PayService.getInstance().setOnPayListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to PayImpl after the base handling runs.
        PayImpl.getInstance().ysfResult(this, requestCode, resultCode, data)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed on key-up and turned into finishEvent. The observer can then
        // open the product page before finishing, instead of the default back behaviour closing
        // the page directly.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.finishEvent.call()
            true
        } else super.onKeyUp(keyCode, event)

    }

    override fun receiveData(intent: Intent?) {
        // A missing intent or extra yields "", which is then passed unchanged to loadOrderDetail.
        orderNum = intent?.getStringExtra(ORDER_NUMBER) ?: ""
        // Defaults to false when the extra is absent.
        return2Detail = intent?.getBooleanExtra(S_RETURN_DETAIL, false)!!
    }

    override fun initBindingViews() {
        initToolbar("订单详情")
        binding.ivToKefu.setOnClickListener {
            QimoImpl.getInstance().startChat(activity)
        }

        binding.orderDetailOrdernum.setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies only after a load has set orderInfo and its orderNum is non-null. Taps before
            // that do nothing.
            if (this::orderInfo.isInitialized && orderInfo.orderNum != null) {
                val clipData = ClipData.newPlainText(
                    "text",
                    orderInfo.orderNum
                )
                clipboardManager.setPrimaryClip(clipData)
                showToast("订单编号已复制")
            }
        }

        // Shows the refresh spinner for the first load started further down. The orderDetail and
        // orderDetailError observers turn it off.
        binding.orderDetailSrl.isRefreshing = true
        binding.orderDetailSrl.setOnRefreshListener {
            binding.orderDetailSrl.isRefreshing = true
            viewModel.loadOrderDetail(orderNum)
        }
        //删除订单
        binding.tvDeleteOrder.setOnClickListener {
            // One button serves four actions, chosen by the text dealStatus gave it. For example,
            // a WAIT_PAYMENT order sets "取消订单", so a tap cancels. Other statuses that show this
            // button keep the default "删除订单", unless a COMPLETED order has the invoice flag on.
            if (binding.tvDeleteOrder.text == "取消订单") {
                viewModel.cancelOrder(orderNum)
            } else if (binding.tvDeleteOrder.text == "删除订单") {
                // The loading dialog is raised before the delete request is sent.
                viewModel.showLoadingDialog(true)
                viewModel.deleteOrder(orderNum)
            } else if (binding.tvDeleteOrder.text == "申请发票") {//申请发票
                // The invoice URL is h5Domain, then H5_INVOICE, then the order number. The invoice
                // labels are only set in the COMPLETED branch, which runs after orderInfo has been
                // assigned.
                WebKit.Builder(this).title("申请发票")
                    .url(UCMNetConfig.getInstance().h5Domain + UCMNetConfig.H5_INVOICE + orderInfo.orderNum)
                    .openWebPage()
            } else if (binding.tvDeleteOrder.text == "查看发票") {
                WebKit.Builder(this).title("查看发票")
                    .url(UCMNetConfig.getInstance().h5Domain + UCMNetConfig.H5_INVOICE + orderNum)
                    .openWebPage()
            }
        }
        //取消订单
        binding.tvCancelOrder.setOnClickListener {
            // This separate cancel button is shown only for WAIT_PAYMENT, alongside tvDeleteOrder
            // labelled for cancelling. Both call cancelOrder.
            viewModel.cancelOrder(orderNum)
        }

        //申请退款
        binding.tvRefundBottom.setOnClickListener {
            // Acts only when the label is "申请退款". dealStatus sets it for SUCCESS and BOOKING_FAIL,
            // unless isCancellable hides the button.
            if (binding.tvRefundBottom.text == "申请退款") {
                // A BOOKING_FAIL order asks the user to confirm a full refund first. Other
                // statuses open the refund page at once. Both paths pass the whole order as orderInfo,
                // the extra the refund page reads.
                if (orderInfo.orderStatus == "BOOKING_FAIL")
                    AwesomeDialog.custom(this)
                        .setView(R.layout.base_dialog_awesome)
                        .setGravity(Gravity.CENTER)
                        .setTextViewStyle(
                            R.id.tv_title,
                            TextViewStyle("确认为您申请全额退款？", "#212121", 18, Gravity.CENTER)
                        )
                        .setTextViewStyle(
                            R.id.tv_message,
                            TextViewStyle("商家无法履约，建议您申请退款", "#626262", 14, Gravity.CENTER)
                        )
                        .setViewGravity(R.id.tv_title, Gravity.LEFT)
                        .setViewGravity(R.id.tv_message, Gravity.LEFT)
                        .setTextViewStyle(
                            R.id.tv_cancle,
                            TextViewStyle("再等等", "#626262", 16, Gravity.CENTER)
                        )
                        .setTextViewStyle(
                            R.id.tv_sure,
                            TextViewStyle("申请", "#E14C54", 16, Gravity.CENTER)
                        )
                        .setViewOnClickListener(R.id.tv_cancle, DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                        })
                        .setViewOnClickListener(R.id.tv_sure, DialogInterface.OnClickListener { dialog, which ->
                            ARouter.getInstance().build("/usercentermodule/orderRefundTravel")
                                .withSerializable("orderInfo", orderInfo)
                                .navigation()
                            // Dismisses only after navigation has been requested, so the refund
                            // page opens from a confirmed tap.
                            dialog.dismiss()
                        })
                        .build()
                        .show(this.supportFragmentManager, "")
                else ARouter.getInstance().build("/usercentermodule/orderRefundTravel")
                    .withSerializable("orderInfo", orderInfo)
                    .navigation()
            }
        }
        //退款详情
        binding.tvRefundBottomRight.setOnClickListener {
            // Opens the refund list for this order number. dealStatus shows this button only for
            // REFUNDING and REFUND_SUCCESS.
            ARouter.getInstance().build("/usercentermodule/orderRefundTravelList")
                .withString("orderNum", orderNum)
                .navigation()
        }
        //联系客服  再来一单   立即支付
        binding.orderDetailXiaobei.setOnClickListener {
            // The label comes from dealStatus. It is "再来一单" for SUCCESS, TRAVELLING, COMPLETED and
            // CANCELED, and the customer-service label for BOOKING_FAIL, BOOKING and EXPIRED. It
            // is "立即支付" for WAIT_PAYMENT. The button is hidden for both refund states.
            if (binding.orderDetailXiaobei.text == "再来一单") {
                // Closes this page before opening the main screen on its second tab.
                finish()
                AppImpl.getInstance().mainSecondPage()

            } else if (binding.orderDetailXiaobei.text == "悦途客服") {
                // Dials the service number stored in the string resources.
                Utility.makePhoneCall(
                    resources.getString(R.string.cns_service_phone), this
                )
            } else if (binding.orderDetailXiaobei.text == "立即支付") {
                payOrder()
            }
        }

        binding.rlDetail.setOnClickListener {
            // Opens the product page only after a load and only when productInfo is present.
            // productId is converted with toInt before the call.
            if (this::orderInfo.isInitialized) orderInfo.productInfo?.let {
                MallImpl.getInstance().startTourismDetail(it.productId.toInt())
            }
        }

        //退款规则
        binding.layoutRefund.setOnClickListener {
            // Taps before the first load are ignored.
            if (!this::orderInfo.isInitialized) return@setOnClickListener
            // The popup receives the full cancelPolicyDesc text, while initTravelMessage shows the
            // shorter cancelPolicyIntroduce inline.
            mCancelPolicyPopup.updateData(orderInfo.nonstandardCancelPolicyRspDTO.cancelPolicyDesc)
            mCancelPolicyPopup.showPopupWindow()

        }
        binding.tvPointExplain.setOnClickListener {
            // A new popup is built on every tap.
            SendPointExplainPopup(this)
                .showPopupWindow()
        }
        //点击积分
        binding.layoutPoint.setOnClickListener {
            MemberImpl.getInstance().gotoMemberPointActivity()
        }

        //点击权益
        binding.llOrderSavePrice.setOnClickListener {
            // Opens the VIP rights page at the route AppLoginMgr supplies.
            WebKit.Builder(this).url(AppLoginMgr.getInstance().getVIPRightRoute()).openWebPage()
        }

        // The first request starts before initVmEvent adds the observers. A LiveData observer
        // still receives the latest value set before it was added once this activity is started.
        viewModel.loadOrderDetail(orderNum)
        initVmEvent()
    }

    private fun initVmEvent() {
        // If the order has loaded with productInfo and return2Detail is set, the product page
        // opens first. The page finishes in every case.
        viewModel.finishEvent.observe(this, Observer {
            viewModel.orderDetail.value?.let { order ->
                order.productInfo?.apply {
                    if (return2Detail) {
                        MallImpl.getInstance().startTourismDetail(productId.toInt())
                    }
                }
            }
            finish()
        })
        // On a load error the spinner stops, the page switches to the no-data state and the
        // message is shown as a toast.
        viewModel.orderDetailError.observe(this, Observer {
            binding.orderDetailSrl.isRefreshing = false
            viewModel.loadStatus.set(BaseViewModel.LoadStatus.NODATA)
            ToastUtil.showCenterLongToast(it)
        })
        // Stores the bean, then fills the sections in this order. dealStatus must run before
        // dealRights, because it sets mShowRights, which dealRights reads.
        viewModel.orderDetail.observe(this, Observer {
            binding.orderDetailSrl.isRefreshing = false
            viewModel.loadStatus.set(BaseViewModel.LoadStatus.NORMAL)
            orderInfo = it

            // 设置状态描述
            dealStatus(it)
            //接送日期/出游天数/退款规则
            initTravelMessage(it)
            //处理权益
            dealRights(it)
            //重点须知
            dealEssential(it)
            // 价格信息
            dealOrderMessage(it)
            // Only an unpaid order keeps its countdown. dealStatus starts the countdown for
            // WAIT_PAYMENT, and every other status stops it here.
            if (!TextUtils.equals(it.orderStatus, "WAIT_PAYMENT")) {
                viewModel.cancelTickTime()
            }
        })
        // Sizes stay fixed and rows stack vertically. The adapter is shared with mData, which
        // initTravelMessage refills.
        binding.rvPassenger.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@UcmTravelOrderDetailActivity)
            adapter = mPassengerAdapter
        }

        // Only passengers whose refundStatus is REFUNDING or REFUND_SUCCESS open the refund page,
        // keyed by that row's afterSaleNum. Taps on other rows do nothing.
        mPassengerAdapter.setOnItemClickListener { _, _, position ->
            if (mData[position].refundStatus == "REFUNDING" || mData[position].refundStatus == "REFUND_SUCCESS") {
                ARouter.getInstance()
                    .build("/usercentermodule/orderRefundTravel")
                    .withSerializable("afterSaleNum", mData[position].afterSaleNum)
                    .navigation()
            }
        }
        // After a successful cancel, the countdown is stopped and the order reloaded, so the
        // status and buttons follow whatever the server now reports.
        viewModel.cancelOrderSuccessEvent.observe(this, Observer {
            binding.orderDetailSrl.isRefreshing = true
            viewModel.cancelTickTime()
            viewModel.loadOrderDetail(orderNum)
        })

        // Receives countdown updates. The status line is forced visible because dealStatus hides
        // it for WAIT_PAYMENT, which sets no description. The value equal to viewModel.CLOSE means
        // time ran out: a toast is shown and the order reloaded. Any other value replaces the
        // line's text.
        viewModel.updateEvent.observe(this, Observer {
            //设置订单状态描述
            binding.orderDetailOrderstatus02.apply {
                if (visibility == View.GONE) visibility = View.VISIBLE
            }
            if (viewModel.CLOSE == it) {
                ToastUtil.showCenterShortToast("订单超时已关闭，请重新下单")
                binding.orderDetailSrl.isRefreshing = true
                viewModel.loadOrderDetail(orderNum)
            } else {
                binding.orderDetailOrderstatus02.text = it
            }
        })
    }

    /**
     * 设置价格信息
     */
    private fun dealOrderMessage(it: PackageOrderDetailBean) {
        // Writes order number, creation time, count and three amounts, each prefixed with "¥" and
        // formatted through Utility.doubleTrans.
        binding.orderDetailOrdernum.text = it.orderNum
        binding.orderDetailOrdercreatetime.text = it.createTime
        binding.orderDetailCount.text = it.buyAmount.toString()
        binding.orderDetailOrderCost.text =
            "¥" + (it.totalAmount?.let { amount -> Utility.doubleTrans(amount.toDouble()) }).toString()
        binding.orderDetailOrderSale.text =
            "¥" + Utility.doubleTrans(it?.getProfitAmount()!!)
        binding.orderDetailOrderPaid.text =
            "¥" + Utility.doubleTrans(it?.getPayAmount()!!)
    }

    /**
     * 获取重点明细
     */
    private fun dealEssential(it: PackageOrderDetailBean) {
        // The card is hidden when productDetail is null or its purchasePolicyList is null or
        // empty.
        if (it.productDetail?.purchasePolicyList.isNullOrEmpty()) {
            binding.cardPurchaseEssential.visibility = View.GONE
        } else {
            binding.cardPurchaseEssential.visibility = View.VISIBLE
            binding.rlPurchEssential.layoutManager = LinearLayoutManager(this)
            // A new adapter and layout manager are attached on every load, so a refresh rebuilds
            // the list from the latest bean.
            val adapter = PurchasePolicyAdapter(
                this,
                com.zalrovo.kitmodule.R.layout.cmm_item_reverse_essential,
                it.productDetail?.purchasePolicyList,
                this,
                it
            )
            binding.rlPurchEssential.adapter = adapter
        }
    }

    /**
     * Copies the trip dates, schedule, product name, SKU, cancel-policy summary, passengers and
     * contact into the views.
     */
    private fun initTravelMessage(it: PackageOrderDetailBean) {
        //日期信息
        binding.tvStartDesc.text = it.checkInDesc
        binding.tvTravelerCount.text = it.orderTravelerDesc
        binding.tvStartDate.text = it.checkInDate

        binding.tvTimeLast.text = it.schedule
        binding.tvEndDateDesc.text = it.checkOutDesc
        binding.tvEndDate.text = it.checkOutDate

        //商品信息
        binding.tvName.text = it.productInfo?.productName
        binding.tvType.text = it.productInfo?.skuName
        binding.tvRefundDesc.text = "取消政策:" + it.nonstandardCancelPolicyRspDTO.cancelPolicyIntroduce
        // Clear, addAll, then notifyDataSetChanged redraws the whole passenger list from this
        // load's travellers.
        mData.clear()
        mData.addAll(it.orderTravelerDtos)
        mPassengerAdapter.notifyDataSetChanged()
        //联系人
        binding.tvContactName.text = it.contactName
        binding.tvContactPhone.text = it.phone
    }


    private fun dealRights(it: PackageOrderDetailBean) {
        // Non-VIP users get the open-VIP banner with orderDesc. The method then returns without
        // touching the rights section.
        if (!AppLoginMgr.getInstance().isVip) {
            binding.tvOpenVip.text = it.orderDesc
            binding.rlOpenVip.visibility = View.VISIBLE
            return
        }
        //会员隐藏开通会员入口
        binding.rlOpenVip.visibility = View.GONE

        //判断使用了权益/得到权益
        if (it.usePoint == 0 && it.grantPoint == 0) {
            binding.llRights.visibility = View.GONE
        } else {
            binding.llRights.visibility = View.VISIBLE
            // Past the early return the user is VIP, so this visibility follows mShowRights from
            // dealStatus. For example, a REFUNDING order with grantPoint 50 still keeps the
            // section hidden.
            binding.llRights.visibility =
                if (AppLoginMgr.getInstance().isVip && mShowRights) View.VISIBLE else View.GONE
            //会员优惠金额
            binding.llOrderSavePrice.visibility = if (it.memberType == "VIP") View.VISIBLE else View.GONE
            // The savings line uses marketProfitAmount, while its row shows only when memberType
            // is "VIP".
            binding.tvOrderSavePrice.text =
                "本单享受专属会员价，已为您节省" + Utility.doubleTrans(it.marketProfitAmount) + "元"
            //赠送积分
            binding.tvOrderGetPoint.text = it.grantPoint.toString() + "积分"
        }
    }


    /**
     * 处理状态
     *
     */
    private fun dealStatus(orderInfo: PackageOrderDetailBean?) {
        // Returns early only for a bean with a blank status. A null bean goes on, resets the
        // buttons and matches no branch.
        if (orderInfo != null && TextUtils.isEmpty(orderInfo.orderStatus)) {
            return
        }
        // Every button is reset before branching, so buttons from an earlier status do not linger
        // after a refresh changes the order's state.
        binding.tvDeleteOrder.visibility = View.GONE
        binding.tvRefundBottom.visibility = View.GONE
        binding.tvCancelOrder.visibility = View.GONE
        binding.orderDetailXiaobei.visibility = View.VISIBLE
        binding.tvRefundBottomRight.visibility = View.GONE

        var priceTip = "实付金额"

        var desc = ""
        // Branches that show tvDeleteOrder without setting its text keep this default, which is
        // the case for EXPIRED.
        binding.tvDeleteOrder.text = "删除订单"//默认为删除订单
        when (orderInfo?.orderStatus) {
            "SUCCESS" -> {
                //待出行
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_11)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "待出行"
                desc = "出发时间为：" + orderInfo!!.checkInDate + "，适合出行的好日子～"
                binding.tvRefundBottom.visibility = View.VISIBLE
                binding.tvRefundBottom.text = "申请退款"
                binding.orderDetailXiaobei.text = "再来一单"
            }
            "TRAVELLING" -> {
                //出行中
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_11)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "出行中"
                desc = "感谢您对悦途旅行的支持，祝您出行愉快～"
                binding.orderDetailXiaobei.text = "再来一单"
            }
            "WAIT_PAYMENT" -> {
                //待付款
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_11)
                mShowRights = true
                priceTip = "应付金额"
                binding.orderDetailOrderstatus01.text = "待支付"
                // Starts the view model countdown from the server's countdownTime. Its ticks
                // arrive at the updateEvent observer.
                viewModel.detailConfirmTickTime(orderInfo!!.countdownTime)
                binding.orderDetailXiaobei.text = "立即支付"
                binding.tvCancelOrder.visibility = View.VISIBLE
                binding.tvDeleteOrder.text = "取消订单"
                binding.tvDeleteOrder.visibility = View.VISIBLE
            }
            "COMPLETED" -> {
                //已完成
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_2)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "已完成"
                desc = "感谢您对悦途旅行的支持，期待下次为您服务～"
                //是否显示发票入口
                val show_bill =
                    AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false)
                show_bill.let {
                    if (it) {
                        binding.tvDeleteOrder.text =
                            if (orderInfo!!.isApplyInvoiceFlag()) "查看发票" else "申请发票"
                    }
                }

                binding.tvDeleteOrder.visibility = View.VISIBLE
                binding.orderDetailXiaobei.text = "再来一单"
            }
            "REFUNDING" -> {
                //退款ing
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "退款中"
                desc = "感谢您对悦途旅行的支持，期待下次为您服务"
                binding.tvRefundBottomRight.visibility = View.VISIBLE
                binding.tvRefundBottomRight.text = "退款详情"
                // Refund states show the refund-details button instead of the main action button.
                binding.orderDetailXiaobei.visibility = View.GONE
            }
            "REFUND_SUCCESS" -> {
                //退款成功
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "已退款"
                desc = "感谢您对悦途旅行的支持，期待下次为您服务"
                binding.tvRefundBottomRight.visibility = View.VISIBLE
                binding.tvRefundBottomRight.text = "退款详情"
                binding.orderDetailXiaobei.visibility = View.GONE
            }
            "BOOKING_FAIL" -> {
                //预订失败
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_11)
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "确认失败"
                desc = "抱歉未能为您提供满意的服务，期待下次相遇"
                binding.tvRefundBottom.visibility = View.VISIBLE
                binding.tvRefundBottom.text = "申请退款"
                binding.orderDetailXiaobei.text = "悦途客服"
            }
            "BOOKING" -> {
                //预订中
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_11)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "确认中"
                desc = "正在与商家确认您的订单信息，请稍等～"
                binding.orderDetailXiaobei.text = "悦途客服"
            }

            "EXPIRED" -> {
                //过期
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "已过期"
                desc = "感谢您对悦途旅行的支持，期待下次为您服务！ "
                binding.orderDetailXiaobei.text = "悦途客服"
                // EXPIRED shows the delete button with the default label.
                binding.tvDeleteOrder.visibility = View.VISIBLE
            }
            "CANCELED" -> {
                //取消	/已取消
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "交易关闭"
                desc = "很抱歉未能为您提供满意的服务，期待下次相遇"
                // CANCELED shows no delete button and labels its price as payable, like
                // WAIT_PAYMENT.
                binding.orderDetailXiaobei.text = "再来一单"
                priceTip = "应付金额"
            }
        }
        // "实付金额" is kept unless WAIT_PAYMENT or CANCELED switched it to "应付金额".
        binding.orderDetailOrderPaidLeft.text = priceTip//设置金额标签
        // 设置状态描述
        if (TextUtils.isEmpty(desc)) {
            binding.orderDetailOrderstatus02.visibility = View.GONE
        } else {
            binding.orderDetailOrderstatus02.visibility = View.VISIBLE
            binding.orderDetailOrderstatus02.text = desc
        }
        // Runs after the when block, so a non-cancellable order hides the refund button even where
        // SUCCESS or BOOKING_FAIL just showed it.
        if (orderInfo != null && !orderInfo.isCancellable) {
            binding.tvRefundBottom.visibility = View.GONE
        }
    }


    /**
     * 去支付
     */
    fun payOrder() {
        // Does nothing before the order has loaded.
        if (!this::orderInfo.isInitialized) {
            return
        }
        val orderInfo = this.orderInfo
        // Only a pay amount of exactly 0.0 goes to the free-order dialog, which shows the profit
        // amount as the discount. Any other amount opens the pay-type dialog with this activity as
        // listener and the fixed value 4.
        if (orderInfo.getPayAmount() == 0.0) {
            showPayFreePop(orderInfo.orderNum, orderInfo.getProfitAmount())
        } else {
            PayImpl.getInstance()
                .showPayTypeDialog(activity, supportFragmentManager, this, orderInfo.orderNum, 4)

        }
    }

    /**
     * Confirming calls payFree for the given order and closes the dialog, while cancelling only
     * closes it.
     */
    private fun showPayFreePop(orderNum: String, subPrice: Double) {
        AwesomeDialog.custom(this)
            .setView(R.layout.base_dialog_awesome)
            .setGravity(Gravity.CENTER)
            .setTextViewStyle(
                R.id.tv_title,
                TextViewStyle("支付金额：¥0.00", "#212121", 18, Gravity.CENTER)
            )
            .setTextViewStyle(
                R.id.tv_message,
                TextViewStyle(
                    "当前订单已享有优惠" + Utility.doubleTrans(subPrice) + "元",
                    "#626262",
                    14,
                    Gravity.CENTER
                )
            )
            .setTextViewStyle(
                R.id.tv_cancle,
                TextViewStyle("取消", "#626262", 16, Gravity.CENTER)
            )
            .setTextViewStyle(
                R.id.tv_sure,
                TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER)
            )
            .setViewOnClickListener(R.id.tv_cancle, DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
            .setViewOnClickListener(R.id.tv_sure, DialogInterface.OnClickListener { dialog, which ->
                viewModel.payFree(orderNum)
                dialog.dismiss()
            })

            .build()
            .show(this.supportFragmentManager, "")
    }

    /**
     * Opens the pay result for the loaded order's number, then closes this page.
     */
    override fun onPaySuccess() {
        viewModel.gotoPayResult(this.orderInfo.orderNum)
        finish()
    }

    override fun onPayCancel() {
        // Reports the cancelled payment using the order number from the Intent.
        viewModel.cancelPayOrder(this.orderNum)
    }

    override fun onPayFail() {
    }

    override fun onPayFinished() {
    }

    override fun useEventBus() = true

    /**
     * A refund finished elsewhere triggers a reload with the spinner shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefundSuccessEvent) {
        binding.orderDetailSrl.isRefreshing = true
        viewModel.loadOrderDetail(orderNum)
    }

    /**
     * Same reload as a refund, triggered by the combo-order refresh event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshComboOrderEvent) {
        binding.orderDetailSrl.isRefreshing = true
        viewModel.loadOrderDetail(orderNum)
    }

    /**
     * Handles only events whose from field equals this class's simple name, so loading requests
     * meant for other screens are ignored. isShow raises the dialog with false as its argument,
     * and the other case dismisses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadingDialogEvent) {
        if (!TextUtils.equals(
                this::class.java.simpleName,
                event.from
            )
        ) return
        if (event.isShow)
            viewModel.showLoadingDialog(false)
        else
            viewModel.dismissLoadingDialog()
    }


    enum class OrderStatus(
        val code: String,
        val desc: String,
        val listStr: String,
        val detailStr: String
    ) {

        SUCCESS("SUCCESS", "待付款", "待付款", "待付款"),
        COMPLETED("COMPLETED ", "待付款", "待付款", "待付款"),
        CANCELED("7", "已取消", "订单关闭", "订单关闭")
    }
}
