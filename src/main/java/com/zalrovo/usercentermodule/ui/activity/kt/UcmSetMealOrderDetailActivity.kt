/*
 * Shows one package order's detail screen, opened by route with an order number extra, and turns
 * the loaded order into status text, action buttons, member-rights rows, passenger rows and a
 * voucher-code list. initBindingViews wires the click handlers and starts the first load;
 * initVmEvent then observes the view model's events, reloading after pull-to-refresh, cancellation
 * and timeouts, and finishing after delete or cancel. dealStatus and dealAppointmentStatus map the
 * order status string to labels and button visibility and set mShowRights, which dealRights reads
 * afterwards. Payment runs through the PayService singleton, which this activity registers with in
 * onCreate and clears in onDestroy. Some buttons are reused for several actions, so their handlers
 * branch on the text those status methods wrote.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.base_component.viewmodel.BaseViewModel
import com.zalrovo.kitmodule.base_component.webview.WebKit
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.event.LoadingDialogEvent
import com.zalrovo.kitmodule.repository.event.UpdateOrderListEvent
import com.zalrovo.kitmodule.service.mall.MallImpl
import com.zalrovo.kitmodule.service.pay.PayImpl
import com.zalrovo.kitmodule.service.qimo.QimoImpl
import com.zalrovo.kitmodule.ui.popup.CancelPolicyPopup
import com.zalrovo.kitmodule.ui.popup.SendPointExplainPopup
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.util.PayService
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.kitmodule.wedget.kt.ComboIntroductionPopup
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmSetmealOrderDetailActivityBinding
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean
import com.zalrovo.usercentermodule.repository.event.DeleteOrderEvent
import com.zalrovo.usercentermodule.repository.event.RefreshComboOrderEvent
import com.zalrovo.usercentermodule.ui.adapter.PackageCodeInfoAdapter
import com.zalrovo.usercentermodule.ui.adapter.kt.PassengerWithoutCardAdapter
import com.zalrovo.usercentermodule.utils.UCMNetConfig
import com.zalrovo.usercentermodule.viewmodel.kt.SetMealOrderDetailVM

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reached through the ARouter path below; the caller supplies ORDER_NUMBER and, optionally,
 * S_RETURN_DETAIL as intent extras. It implements PayService.OnPayListener so the payment flow can
 * report back here.
 */
@Route(path = "/usercentermodule/orderDetailPackage")
class UcmSetMealOrderDetailActivity : BaseBindingActivity<UcmSetmealOrderDetailActivityBinding, SetMealOrderDetailVM>(), PayService.OnPayListener {
    /**
     * The order currently shown. Reading an unset lateinit throws, which is why several click
     * handlers test isInitialized before they read it.
     */
    internal lateinit var orderInfo: PackageOrderDetailBean
    /**
     * Set from the S_RETURN_DETAIL extra. When true, leaving through finishEvent opens the combo
     * detail page for the order's product before this screen finishes.
     */
    private var return2Detail = false

    /**
     * Takes the order number from the loaded order, not from the intent, then closes this screen
     * so the result page replaces it.
     */
    override fun onPaySuccess() {
        viewModel.gotoPayResult(orderInfo.orderNum)
        finish()
    }

    /**
     * Cancels the pending payment for the order number that came in the intent.
     */
    override fun onPayCancel() {
        viewModel.cancelPayOrder(orderNum)
    }

    override fun onPayFail() {

    }

    override fun onPayFinished() {

    }

    /**
     * Handles only events whose from field equals this class's simple name, so loading dialogs
     * meant for other screens are ignored. Runs on the main thread because it touches the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadingDialogEvent) {
        if (!TextUtils.equals(this@UcmSetMealOrderDetailActivity.javaClass.simpleName, event.from)) return
        if (event.isShow) {
            viewModel.showLoadingDialog(false)
        } else {
            viewModel.dismissLoadingDialog()
        }
    }

    /**
     * 刷新订单详情通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshComboOrderEvent) {
        binding.orderDetailSrl.isRefreshing = true
        viewModel.loadOrderDetail(orderNum)
    }

    /**
     * This activity, assigned in onCreate. It is used as the context for the customer-service chat
     * and the pay-type dialog.
     */
    internal lateinit var activity: Activity

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.ucm_setmeal_order_detail_activity
    }

    override fun initVariableId(): Int {
        return BR.orderDetailVM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        // The pay listener lives on a process-wide singleton, so it is registered here and cleared
        // in onDestroy.
        PayService.getInstance().setOnPayListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from onCreate, so the singleton does not keep referring to this
        // activity after it is destroyed.
        PayService.getInstance().clearOnPayListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to PayImpl together with this activity, whatever the
        // request code.
        PayImpl.getInstance().ysfResult(this, requestCode, resultCode, data)
    }


    /**
     * Back is routed through finishEvent instead of default handling, so the return2Detail check
     * in initVmEvent also applies to the hardware back key. Returning true consumes the key.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.finishEvent.call()
            return true
        }
        return super.onKeyUp(keyCode, event)

    }

    /**
     * A missing intent or extra gives an empty order number and return2Detail = false; the empty
     * number is still sent to loadOrderDetail later.
     */
    override fun receiveData(intent: Intent?) {
        orderNum = intent?.getStringExtra(ORDER_NUMBER) ?: ""
        return2Detail = intent?.getBooleanExtra(S_RETURN_DETAIL, false)?:false
    }

    /**
     * Only receiveData assigns this, so any use before receiveData runs throws.
     */
    lateinit var orderNum: String

    /**
     * Sets the load status to loading, wires every click handler, then requests the detail and
     * registers the LiveData observers. Handlers read orderInfo at click time, not when they are
     * wired.
     */
    override fun initBindingViews() {
        initToolbar("订单详情")

        viewModel.loadStatus.set(BaseViewModel.LoadStatus.LOGDING)

        binding.ivToKefu.setOnClickListener { QimoImpl.getInstance().startChat(activity) }
        binding.orderDetailOrdernum.setOnClickListener {
            //获取剪贴板管理器：
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies only after an order has been loaded and its number is non-null; otherwise the
            // tap does nothing and shows no toast.
            if (this::orderInfo.isInitialized && orderInfo.orderNum != null) {
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("text", orderInfo.orderNum)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                showToast("订单编号已复制")
            }
        }
        binding.layoutShopLocation.setOnClickListener(SuitableShopClickListener(this))
        // Shows the spinner for the first load started at the end of this method; pull-to-refresh
        // sets it again and reloads the same order number.
        binding.orderDetailSrl.isRefreshing = true
        binding.orderDetailSrl.setOnRefreshListener {
            binding.orderDetailSrl.isRefreshing = true
            viewModel.loadOrderDetail(orderNum)
        }
        binding.rvPassenger.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this)
        binding.rvPassenger.layoutManager = layoutManager
        binding.rvPassenger.adapter = mPassengerAdapter
        // Only passengers whose refundStatus is REFUNDING or REFUND_SUCCESS open the travel refund
        // page, keyed by that passenger's afterSaleNum. Taps on other rows do nothing.
        mPassengerAdapter.setOnItemClickListener { _, _, position ->
            if (mData[position].refundStatus == "REFUNDING" || mData[position].refundStatus == "REFUND_SUCCESS") {
                ARouter.getInstance().build("/usercentermodule/orderRefundTravel")
                        .withSerializable("afterSaleNum", mData[position].afterSaleNum)
                        .navigation()
            }
        }
        // Does nothing until an order is loaded; then it dials the telephone from the loaded
        // order.
        binding.rlPhone.setOnClickListener { if (this::orderInfo.isInitialized) Utility.makeCall(application, orderInfo.telephone) }
        binding.tvDeleteOrder.setOnClickListener(OrderActionClickListener(this))
        binding.tvCancelOrder.setOnClickListener(CancelOrderClickListener(this))
        // One button with three actions, chosen by the label that dealStatus or
        // dealAppointmentStatus last wrote. For example, a WAIT_PAYMENT order labels it "立即支付", so
        // a tap calls payOrder. "小北客服" opens the chat, and "再来一单" opens the product's combo
        // detail. Any other label does nothing.
        binding.orderDetailXiaobei.setOnClickListener {
            val describeString = binding.orderDetailXiaobei.text
            if ("立即支付" == describeString) {
                payOrder()
            } else if ("小北客服" == describeString) {
                QimoImpl.getInstance().startChat(activity)
            } else if ("再来一单" == describeString) {
                val productInfo = orderInfo.productInfo
                productInfo?.let {
                    val productId = it.productId
                    MallImpl.getInstance().startComboDetail(productId.toInt())
                }

            }

        }
        // This and the next two layouts all open the combo detail page for the order's product.
        // They do nothing when no order is loaded or the order has no productInfo.
        binding.layoutPackageDetail2.setOnClickListener {
            if (!this::orderInfo.isInitialized) return@setOnClickListener
            val productInfo = orderInfo.productInfo
            productInfo?.let {
                val productId = it.productId
                MallImpl.getInstance().startComboDetail(productId.toInt())
            }

        }

        binding.layoutPackageDetail1.setOnClickListener {
            if (!this::orderInfo.isInitialized) return@setOnClickListener
            val productInfo = orderInfo.productInfo
            productInfo?.let {
                val productId = it.productId
                MallImpl.getInstance().startComboDetail(productId.toInt())
            }

        }
        binding.layoutSpecialContainer.setOnClickListener {
            if (!this::orderInfo.isInitialized) return@setOnClickListener
            val productInfo = orderInfo.productInfo
            productInfo?.let {
                val productId = it.productId
                MallImpl.getInstance().startComboDetail(productId.toInt())
            }

        }

        // Shows the popup first, then fills it with data converted from the current order by
        // PackageOrderDetailBean.transform.
        binding.layoutComboDesc.setOnClickListener {
            if (!this::orderInfo.isInitialized) return@setOnClickListener
            mComboIntroductionPopup.showPopupWindow()
            val comboSetMealDetailBean = PackageOrderDetailBean.transform(orderInfo)
            mComboIntroductionPopup.initData(comboSetMealDetailBean)

        }

        binding.tvPointExplain.setOnClickListener {
            SendPointExplainPopup(this).showPopupWindow()
        }
        binding.layoutPoint.setOnClickListener(MemberPointClickListener)
        binding.llOrderSavePrice.setOnClickListener(MemberSaveClickListener)
        // Starts the first load. initVmEvent is called right after, so its observers are in place
        // to receive the result.
        viewModel.loadOrderDetail(orderNum)
        initVmEvent()
    }

    /**
     * 套餐介绍弹窗
     */
    private val mComboIntroductionPopup by lazy {
        ComboIntroductionPopup(this)
    }


    /**
     * Lazily created cancel-policy popup. It is internal and not used inside this class body.
     */
    internal val mCancelPolicyPopup: CancelPolicyPopup by lazy {
        CancelPolicyPopup(this)
    }


    /**
     * Registers the view model observers. It also sets up the code list's layout manager once; the
     * code list's adapter is replaced on every dealVerifyCodeLayout call.
     */
    private fun initVmEvent() {
        // Fired by the back key among others. If return2Detail is set and the loaded order has a
        // product, it opens that product's combo detail first; it always finishes.
        viewModel.finishEvent.observe(this, Observer {
            viewModel.orderDetail.value?.apply {
                if (this.productInfo != null) {
                    val productId = productInfo.productId
                    if (return2Detail)
                        MallImpl.getInstance().startComboDetail(productId.toInt())
                }

            }
            finish()
        })
        // A failed load stops the spinner, switches the page to the network-error state and shows
        // the message as a long centered toast.
        viewModel.orderDetailError.observe(this, Observer {
            binding.orderDetailSrl.isRefreshing = false
            viewModel.loadStatus.set(BaseViewModel.LoadStatus.NETERR)
            ToastUtil.showCenterLongToast(it)
        })

        viewModel.orderDetail.observe(this, InitVmEventObserver(this))

        //初始化码界面
        binding.rvCodeInfo.setHasFixedSize(true)
        binding.rvCodeInfo.isNestedScrollingEnabled = false
        val codeLayoutManager = LinearLayoutManager(this)
        binding.rvCodeInfo.layoutManager = codeLayoutManager


        // cancelOrderSuccessEvent has two observers in this method: this one reloads the order,
        // and the one at the end posts UpdateOrderListEvent and finishes the screen.
        viewModel.cancelOrderSuccessEvent.observe(this@UcmSetMealOrderDetailActivity, Observer {
            binding.orderDetailSrl.isRefreshing = true
            viewModel.loadOrderDetail(orderNum)
        })



        // The subtitle line is made visible before use because dealStatus hides it when a status
        // has no subtitle text; WAIT_PAYMENT, for instance, sets none. A value equal to
        // viewModel.CLOSE means the payment window closed, so it shows a toast and reloads. Any
        // other value replaces the subtitle text.
        viewModel.updateEvent.observe(this@UcmSetMealOrderDetailActivity, Observer { s ->
            if (binding.orderDetailOrderstatus02.visibility == View.GONE)
                binding.orderDetailOrderstatus02.visibility = View.VISIBLE
            if (viewModel.CLOSE == s) {
                ToastUtil.showCenterShortToast("订单超时已关闭，请重新下单")
                binding.orderDetailSrl.isRefreshing = true
                viewModel.loadOrderDetail(orderNum)
            } else {
                binding.orderDetailOrderstatus02.text = s
            }
        })

        // After a successful delete, other screens are told the order number through
        // DeleteOrderEvent, and then this screen closes.
        viewModel.deleteOrderSuccessEvent.observe(this@UcmSetMealOrderDetailActivity, Observer {
            EventBus.getDefault().post(DeleteOrderEvent(orderNum))
            finish()
        })
        viewModel.cancelOrderSuccessEvent.observe(this@UcmSetMealOrderDetailActivity, Observer {
            EventBus.getDefault().post(UpdateOrderListEvent())
            finish()
        })
    }

    /**
     * Written by every status branch in dealStatus and dealAppointmentStatus, then read by
     * dealRights. The rights row therefore follows whichever of those two methods ran last.
     */
    private var mShowRights = false

    //订单处理状态
    internal fun dealStatus(orderInfo: PackageOrderDetailBean?) {
        if (orderInfo != null && TextUtils.isEmpty(orderInfo.orderStatus)) {
            return
        }
        binding.tvDeleteOrder.visibility = View.GONE
        binding.tvRefundBottom.visibility = View.GONE
        val orderSupplier = orderInfo!!.orderSupplier
        binding.tvCancelOrder.visibility = View.GONE
        var paidLeft = "实付金额"
        binding.tvDeleteOrder.text = "删除订单"
        var updateTimeText = ""

        // Each branch sets the status title, the subtitle text, the label of the
        // orderDetailXiaobei button and which bottom buttons show. A status matching no branch
        // keeps the reset defaults and shows no subtitle.
        when (orderInfo.orderStatus) {
            "WAIT_PAYMENT"-> {
                //待付款，展示倒计时
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_1)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "待支付"
                // Starts the view model's countdown for paying. Its ticks arrive through
                // updateEvent, which writes the subtitle line.
                viewModel.detailConfirmTickTime(orderInfo.countdownTime)
                binding.orderDetailXiaobei.text = "立即支付"
                binding.tvCancelOrder.visibility = View.VISIBLE
                paidLeft = "应付金额"
                binding.tvDeleteOrder.text = "取消订单"
                binding.tvDeleteOrder.visibility = View.VISIBLE
            }
            "BOOKING" ->{
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_1)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "确认中"
                updateTimeText = "正在与商家确认订单，请稍等～"
                binding.tvDeleteOrder.visibility = View.VISIBLE

                binding.orderDetailXiaobei.text = "小北客服"
            }

            "REFUNDING" -> {
                //申请退款中
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "退款中"
                updateTimeText = "感谢您对指北生活的支持，期待下次为您服务"
                binding.orderDetailXiaobei.text = "小北客服"
            }

            "BOOKING_FAIL" -> {
                //确认失败
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_1)
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "确认失败"
                updateTimeText = "抱歉未能为您提供满意的服务，期待下次相遇"
                binding.orderDetailXiaobei.text = "小北客服"
                binding.orderDetailXiaobei.visibility = View.VISIBLE
                binding.tvRefundBottom.visibility = View.VISIBLE
            }


            "SUCCESS" ->{
                //待使用
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_1)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "待使用"
                // Builds the subtitle from the product's validity end time. With no productInfo,
                // the text contains "null" in that position.
                updateTimeText = "使用时间截止：" + orderInfo.productInfo?.validityEndTime + "，尽快使用哦～"
                binding.orderDetailXiaobei.text = "小北客服"
            }

            //已过期
            "EXPIRED" -> {
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "已过期"
                updateTimeText = "感谢您对指北生活的支持，期待下次为您服务！ "
                binding.tvDeleteOrder.visibility = View.VISIBLE
                binding.orderDetailXiaobei.text = "小北客服"
            }
            "CANCELED" -> {
                //取消订单
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "交易关闭"
                updateTimeText = "很抱歉未能为您提供满意的服务，期待下次相遇"
                binding.tvDeleteOrder.visibility = View.VISIBLE
                binding.orderDetailXiaobei.text = "小北客服"
                paidLeft = "应付金额"
            }
            "REFUND_SUCCESS" -> {
                //退款成功
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "退款成功"
                updateTimeText = "感谢您对指北生活的支持，期待下次为您服务"
                binding.tvDeleteOrder.visibility = View.VISIBLE
                binding.orderDetailXiaobei.text = "小北客服"
            }
            "COMPLETED" -> {
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_2)
                //已完成
                mShowRights = true
                // Orders from the FULU or BLUE_BROTHER suppliers, or orders whose codes are sent
                // by the merchant, read "已完成". Every other completed order reads "已使用".
                if ("FULU" == orderSupplier || "BLUE_BROTHER" == orderSupplier || "MERCHANT" == orderInfo.sendCodeWay) {
                    binding.orderDetailOrderstatus01.text = "已完成"
                } else {
                    binding.orderDetailOrderstatus01.text = "已使用"
                }
                updateTimeText = "感谢您对指北生活的支持，期待下次为您服务～"


                // The invoice label is used only when the SP_ORDER_SHOW_BILL preference is true.
                // It then depends on isApplyInvoiceFlag: already applied shows "查看发票", otherwise
                // "申请发票". With the preference false, the button keeps "删除订单".
                val isShowBill = AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false) as Boolean
                if (isShowBill) {
                    binding.tvDeleteOrder.text = if (orderInfo.isApplyInvoiceFlag) "查看发票" else "申请发票"
                }
                binding.tvDeleteOrder.visibility = View.VISIBLE
                binding.orderDetailXiaobei.text = "小北客服"
            }
        }
        binding.orderDetailOrderPaidLeft.text = paidLeft

        if (TextUtils.isEmpty(updateTimeText)) {
            binding.orderDetailOrderstatus02.visibility = View.GONE
        } else {
            binding.orderDetailOrderstatus02.visibility = View.VISIBLE
            binding.orderDetailOrderstatus02.text = updateTimeText
        }

        // Runs after the status switch and overrides it for the FULU and BLUE_BROTHER suppliers.
        // For those, tvDeleteOrder shows only for WAIT_PAYMENT (cancel) and CANCELED (delete). A
        // COMPLETED order from them therefore loses the invoice or delete button set above.
        if ("FULU" == orderSupplier || "BLUE_BROTHER" == orderSupplier) {
            when (orderInfo.orderStatus) {
                "WAIT_PAYMENT" -> {
                    binding.tvDeleteOrder.text = "取消订单"
                    binding.tvDeleteOrder.visibility = View.VISIBLE
                }
                "CANCELED" -> {
                    binding.tvDeleteOrder.text = "删除订单"
                    binding.tvDeleteOrder.visibility = View.VISIBLE
                }
                else -> {
                    binding.tvDeleteOrder.visibility = View.GONE
                }
            }
        }

        // Applied last, so a non-cancellable order hides the refund button even when a branch
        // above showed it, as BOOKING_FAIL does.
        if (!orderInfo.isCancellable) {
            binding.tvRefundBottom.visibility = View.GONE
        }
    }

    /**
     * The adapter keeps the list object that mData holds when it is first created. Updates must
     * change that list in place, because assigning a new list to mData would leave the adapter on
     * the old one.
     */
    internal val mPassengerAdapter: PassengerWithoutCardAdapter by lazy {
        PassengerWithoutCardAdapter(R.layout.ucm_item_passenger_appointment, mData)
    }

    //会员权益展示
    internal fun dealRights(orderInfo: PackageOrderDetailBean) {
        if (!AppLoginMgr.getInstance().isVip) {
            binding.tvOpenVip.text = orderInfo.orderDesc
            binding.rlOpenVip.visibility = View.VISIBLE
            return
        } else {
            binding.rlOpenVip.visibility = View.GONE
        }
        if (orderInfo.usePoint == 0 && orderInfo.grantPoint == 0) {
            binding.llRights.visibility = View.GONE
            return
        } else {
            binding.llRights.visibility = View.VISIBLE
        }
        if (AppLoginMgr.getInstance().isVip && mShowRights) {
            binding.llRights.visibility = View.VISIBLE
        } else {
            binding.llRights.visibility = View.GONE
        }

        //会员降价金额显示
        if ("VIP" == orderInfo.memberType) {
            binding.llOrderSavePrice.visibility = View.VISIBLE
        } else {
            binding.llOrderSavePrice.visibility = View.GONE
        }
        binding.tvOrderSavePrice.text = "本单享受专属会员价，已为您节省${Utility.doubleTrans(orderInfo.marketProfitAmount)}元"

        binding.tvOrderGetPoint.text = "${orderInfo.grantPoint}积分"
    }

    /**
     * Routes a refund request by order type. For BUY_APPOINTMENT orders, a button labelled "申请退款"
     * opens the travel refund page with the whole order; any other label opens the refund list for
     * this order number. All other orders open the web refund page for the order number.
     */
    internal fun dealRefund(tvRefundBottom: TextView) {
        if ("BUY_APPOINTMENT" == orderInfo.buyAppointment) {
            if ("申请退款" == tvRefundBottom.text) {
                ARouter.getInstance().build("/usercentermodule/orderRefundTravel")
                        .withSerializable("orderInfo", orderInfo)
                        .navigation()
            } else {
                ARouter.getInstance().build("/usercentermodule/orderRefundTravelList")
                        .withString(ORDER_NUMBER, orderNum)
                        .navigation()
            }

        } else {
            WebKit.Builder(BaseApp.getContext())
                    .url(UCMNetConfig.getInstance().getH5Url("/refund?orderNum=" + orderInfo.orderNum))
                    .openWebPage()
        }

    }

    /**
     * Passenger rows shared with mPassengerAdapter, and indexed by position in its click handler.
     */
    internal var mData: MutableList<PackageOrderDetailBean.OrderTravelerDto> = ArrayList()


    /**
     * Appointment variant of dealStatus. It also resets tvRefundRight, and it has no supplier
     * override block. A null order passes the first check and matches no branch, so it ends with
     * the "实付金额" label, no subtitle and the refund button hidden, because a null isCancellable is
     * not equal to false.
     */
    internal fun dealAppointmentStatus(orderInfo: PackageOrderDetailBean?) {
        if (orderInfo != null && TextUtils.isEmpty(orderInfo.orderStatus)) {
            return
        }
        binding.tvDeleteOrder.visibility = View.GONE
        binding.tvRefundBottom.visibility = View.GONE
        binding.tvCancelOrder.visibility = View.GONE
        binding.tvRefundRight.visibility = View.GONE
        var paidLeft = "实付金额"
        binding.tvDeleteOrder.text = "删除订单"
        var updateTimeText = ""

        when (orderInfo?.orderStatus) {
            "WAIT_PAYMENT"
            -> {
                //待付款，展示倒计时
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_1)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "待支付"
                viewModel.detailConfirmTickTime(orderInfo!!.countdownTime)
                binding.orderDetailXiaobei.text = "立即支付"
                binding.tvCancelOrder.visibility = View.VISIBLE
                paidLeft = "应付金额"
                binding.tvDeleteOrder.text = "取消订单"
                binding.tvDeleteOrder.visibility = View.VISIBLE
            }

            "BOOKING"->{
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_1)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "确认中"
                updateTimeText = "正在与商家确认您的订单信息，请稍等～"
                binding.tvDeleteOrder.visibility = View.GONE
                binding.orderDetailXiaobei.text = "小北客服"
            }

                "REFUNDING"->{
                //申请退款中
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "退款中"
                updateTimeText = "感谢您对指北生活的支持，期待下次为您服务"
                // While a refund is in progress this variant shows the refund button labelled
                // "申请退款" and hides the orderDetailXiaobei button. Nothing in this method makes
                // that button visible again, except the BOOKING_FAIL branch.
                binding.tvRefundBottom.visibility = View.VISIBLE
                binding.tvRefundBottom.text = "申请退款"
                binding.orderDetailXiaobei.visibility = View.GONE
            }

            "BOOKING_FAIL" -> {
                //确认失败
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_1)
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "确认失败"
                updateTimeText = "抱歉未能为您提供满意的服务，期待下次相遇"
                binding.orderDetailXiaobei.text = "小北客服"
                binding.orderDetailXiaobei.visibility = View.VISIBLE
                binding.tvRefundBottom.visibility = View.VISIBLE
            }
            "SUCCESS" -> {
                //待入住
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_1)
                mShowRights = true
                // Appointment purchases read "待入住"; other orders read "待使用". The subtitle uses the
                // check-in date in both cases.
                if ("BUY_APPOINTMENT" == orderInfo!!.buyAppointment) {
                    binding.orderDetailOrderstatus01.text = "待入住"
                } else {
                    binding.orderDetailOrderstatus01.text = "待使用"
                }

                //提示入住时间
                updateTimeText = "您的入住时间为：" + orderInfo!!.checkInDate + ",祝旅途愉快～"
                // The "再来一单" label makes the shared button open the product's combo detail page
                // when tapped.
                binding.orderDetailXiaobei.text = "再来一单"
                binding.tvRefundBottom.visibility = View.VISIBLE

                binding.tvRefundBottom.text = "申请退款"
            }
            "CANCELED" -> {
                //取消订单
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "交易关闭"
                updateTimeText = "很抱歉未能为您提供满意的服务，期待下次相遇"
                binding.orderDetailXiaobei.text = "再来一单"
                paidLeft = "应付金额"
            }
            "REFUND_SUCCESS" -> {
                //退款成功
                mShowRights = false
                binding.orderDetailOrderstatus01.text = "退款成功"
                updateTimeText = "感谢您对指北生活的支持，期待下次为您服务"
                binding.tvRefundRight.visibility = View.VISIBLE
                binding.orderDetailXiaobei.visibility = View.GONE
            }
            "COMPLETED" -> {
                //已完成
                viewModel.orderGetPointPreLiveData.value = getString(R.string.ucm_cmobo_order_detail_vip_2)
                mShowRights = true
                binding.orderDetailOrderstatus01.text = "已完成"
                updateTimeText = "感谢您对指北生活的支持，期待下次为您服务～"

                val isShowBill = AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false) as Boolean
                if (isShowBill) {
                    binding.tvDeleteOrder.text = if (orderInfo!!.isApplyInvoiceFlag) "查看发票" else "申请发票"
                }
                binding.tvDeleteOrder.visibility = View.VISIBLE
                binding.orderDetailXiaobei.text = "再来一单"

            }
        }
        binding.orderDetailOrderPaidLeft.text = paidLeft

        if (TextUtils.isEmpty(updateTimeText)) {
            binding.orderDetailOrderstatus02.visibility = View.GONE
        } else {
            binding.orderDetailOrderstatus02.visibility = View.VISIBLE
            binding.orderDetailOrderstatus02.text = updateTimeText
        }


        if (orderInfo?.isCancellable == false) {
            binding.tvRefundBottom.visibility = View.GONE
        }
    }


    /**
     * Hides the whole code section when the order has no codes or its isCodeFlag is false. For the
     * FULU and BLUE_BROTHER suppliers, it shows a fixed title with the effect time and no refund
     * link. For other orders, the title counts codes whose status is SUCCESS. For example, 7 codes
     * with 3 in SUCCESS give "券码凭证(3 张可用)", and the refund link shows only if the order is
     * cancellable. With 0 valid codes, the title has no count and there is no refund link.
     */
    internal fun dealVerifyCodeLayout(orderInfo: PackageOrderDetailBean?) {
        if (null == orderInfo) {
            return
        }
        if (orderInfo.verificationCodeDtoList == null || orderInfo.verificationCodeDtoList.isEmpty() || !orderInfo.isCodeFlag) {
            binding.layoutCodeContent.visibility = View.GONE
            return
        } else {
            binding.layoutCodeContent.visibility = View.VISIBLE
        }

        if ("FULU" == orderInfo.orderSupplier || "BLUE_BROTHER" == orderInfo.orderSupplier) {
            binding.tvCodeCount.text = "指北生活券码 "
            binding.tvEffectTime.visibility = View.VISIBLE
            binding.tvRefund.visibility = View.GONE
        } else {
            var validCount = 0
            for (verificationCodeDto in orderInfo.verificationCodeDtoList) {
                if ("SUCCESS" == verificationCodeDto.orderStatus) {
                    validCount++
                }
            }
            if (validCount == 0) {
                binding.tvCodeCount.text = "券码凭证"
                binding.tvRefund.visibility = View.GONE
            } else {
                binding.tvCodeCount.text = "券码凭证($validCount 张可用)"
                if (orderInfo.isCancellable) {
                    binding.tvRefund.visibility = View.VISIBLE
                } else {
                    binding.tvRefund.visibility = View.GONE
                }
            }

        }
        initRvCodeInfo(
                orderInfo.verificationCodeDtoList,
                orderInfo.verificationCodeType,
                orderInfo.sendCodeWay, orderInfo.verifyCodeInfo?.merchantCodeType)
    }

    /**
     * Assigned only by initRvCodeInfo, which builds a new adapter on every call.
     */
    lateinit var mCodeInfoAdapter: PackageCodeInfoAdapter

    /**
     * Chooses the display type passed to the adapter. When codes are sent by the merchant, a
     * CAMILO merchant code type gives "NUMBER_AND_PWD" and anything else, null included, gives
     * "REDEEM_CODE". For other send ways, the order's own verificationCodeType is passed through
     * unchanged.
     */
    private fun initRvCodeInfo(verList: List<PackageOrderDetailBean.VerificationCodeDto>?, verificationCodeType: String, sendCodeWay: String, merchantCodeType: String?) {

        //按取码方式选择券码展示类型
        if ("MERCHANT" == sendCodeWay) {

            mCodeInfoAdapter = if ("CAMILO" == merchantCodeType) {//卡密：展示卡号和密码
                PackageCodeInfoAdapter(false, verList, "NUMBER_AND_PWD", sendCodeWay)
            } else {
                //其他情况默认展示兑换码
                PackageCodeInfoAdapter(false, verList, "REDEEM_CODE", sendCodeWay)
            }
        } else {
            mCodeInfoAdapter = PackageCodeInfoAdapter(false, verList, verificationCodeType, sendCodeWay)
        }
        binding.rvCodeInfo.adapter = mCodeInfoAdapter
        //折叠显示
        mCodeInfoAdapter.setFold(true, 5)

        // Only taps on the row's status icon reach the child listener, which is given the same
        // code list the adapter shows.
        mCodeInfoAdapter.addChildClickViewIds(R.id.iv_code_info_status)
        mCodeInfoAdapter.setOnItemChildClickListener(VerificationCodeCopyListener(verList))
        //FULU、BLUE_BROTHER 供应商的券码不跳转退款详情
        mCodeInfoAdapter.setOnItemClickListener { _, _, _ ->
            if (!("FULU" == orderInfo.orderSupplier
                            || "BLUE_BROTHER" == orderInfo.orderSupplier)) {

                val relatedOrderNum = orderInfo.relatedOrderNum
                WebKit.Builder(BaseApp.getContext())
                        .url(UCMNetConfig.getInstance().getH5Url("/refundDetail?afterSaleNum=$relatedOrderNum"))
                        .openWebPage()
            }
        }
        // The "more" row matches the limit of 5 passed to setFold above. With 7 codes it shows;
        // with 5 it stays hidden. Tapping it calls setFold(false) and hides the row, so it cannot
        // be used twice.
        binding.llCodeInfoMore.visibility = if (null != verList && verList.size > 5) View.VISIBLE else View.GONE
        binding.llCodeInfoMore.setOnClickListener {
            mCodeInfoAdapter.setFold(false)
            binding.llCodeInfoMore.visibility = View.GONE
        }
    }


    /**
     * Does nothing before an order is loaded. An exact payAmount of 0.0 skips the payment channels
     * and asks for confirmation of a free payment, showing profitAmount as the discount. Any other
     * amount opens the pay-type dialog with this activity as the pay listener.
     */
    private fun payOrder() {
        if (!this::orderInfo.isInitialized) {
            return
        }
        if (orderInfo.payAmount == 0.0) {
            showPayFreePop(orderInfo.orderNum, orderInfo.profitAmount)
        } else {
            PayImpl.getInstance().showPayTypeDialog(activity, supportFragmentManager, this, orderInfo.orderNum, 4)
        }

    }

    /**
     * 支付金额为0
     */
    private fun showPayFreePop(orderNum: String, subPrice: Double) {
        // The title always reads ¥0.00, and the message shows subPrice formatted by
        // Utility.doubleTrans. Confirming calls payFree for the given order number and then
        // dismisses the dialog.
        AwesomeDialog.custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, AwesomeDialog.TextViewStyle("支付金额：¥0.00", "#212121", 18, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, AwesomeDialog.TextViewStyle("当前订单已享有优惠" + Utility.doubleTrans(subPrice) + "元", "#626262", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, AwesomeDialog.TextViewStyle("取消", "#626262", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle, PayFreePopDismissListener)
                .setViewOnClickListener(R.id.tv_sure)
                { dialog, _ ->
                    viewModel.payFree(orderNum)
                    dialog.dismiss()
                }
                .build().show(supportFragmentManager, "")
    }


    /**
     * ORDER_NUMBER is the intent key read in receiveData and also the key passed to the refund
     * list route. S_RETURN_DETAIL is the key for the return2Detail flag.
     */
    companion object {
        const val ORDER_NUMBER = "orderNum"
        const val S_RETURN_DETAIL = "return2Detail"
        const val DIRECT_CHARGE = "DIRECT_CHARGE"
    }
}
