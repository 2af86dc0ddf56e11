/*
 * Shows the detail of a membership ("MEMBER") or card ("CARD") order and lets the user pay,
 * cancel, request a refund, copy the order number or contact support. receiveData takes the order
 * number, type and list index from the launching Intent, and initBindingViews hands them to
 * OtherOrderDetailVm before scheduling a refresh that calls getOrderDetail. Observers set up in
 * initVmEvent drive all screen changes from view-model events. The detail observer fills the
 * shared fields and passes the bean to handleMemberStatus or handleCardStatus, which choose
 * titles, buttons and the countdown from orderStatus. Payment runs through PayImpl, with this
 * Activity registered as the PayService listener from onCreate to onDestroy; a successful payment
 * reloads the detail and posts an UpdateOrderListEvent.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.noober.background.drawable.DrawableCreator
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.event.LoadingDialogEvent
import com.zalrovo.kitmodule.repository.event.UpdateOrderListEvent
import com.zalrovo.kitmodule.repository.event.VipRefundEvent
import com.zalrovo.kitmodule.service.pay.PayImpl
import com.zalrovo.kitmodule.service.qimo.QimoImpl
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.util.PayService
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.usercentermodule.BR
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.databinding.UcmActivityOtherOrderDetailBinding
import com.zalrovo.usercentermodule.repository.bean.OrderDidaDetailBean
import com.zalrovo.usercentermodule.repository.bean.OtherOrderDetailBean
import com.zalrovo.usercentermodule.viewmodel.kt.OtherOrderDetailVm
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 其它订单详情
 */
@Route(path = "/usercentermodule/orderDetailOther")
class OtherOrderDetailActivity : BaseBindingActivity<UcmActivityOtherOrderDetailBinding, OtherOrderDetailVm>(), PayService.OnPayListener {

    /**
     * Order number from the launching Intent. It is copied into the view model in initBindingViews
     * and passed to PayImpl in doPay.
     */
    private var mOrderNum: String = ""
    /**
     * Order type from the Intent. "MEMBER" and "CARD" select the status handler, the refund
     * message and the pay-type code. Any other value matches neither status handler and gets pay
     * type 3.
     */
    private var mOrderType: String = ""
    /**
     * List index sent back in UpdateOrderListEvent after a successful payment. It stays -1 when
     * the extra is missing.
     */
    private var mFragmentIndex = -1

    /**
     * Binding variable id under which the view model is exposed to the layout.
     */
    override fun initVariableId(): Int {
        return BR.otherVm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this Activity for the onPay* callbacks below. onDestroy clears it, so the
        // shared PayService instance stops pointing at this screen once it is gone.
        PayService.getInstance().setOnPayListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PayService.getInstance().clearOnPayListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request code, is passed to PayImpl.ysfResult
        // together with this Activity.
        PayImpl.getInstance().ysfResult(this, requestCode, resultCode, data)
    }

    /**
     * Reads mOrderNum and mOrderType, so receiveData must already have run. Observers are attached
     * first and the view-model fields are set next. Only then is a refresh scheduled, so
     * getOrderDetail sees both fields filled.
     */
    override fun initBindingViews() {
        initVmEvent()
        initSrl()
        viewModel!!.mOrderNum = mOrderNum
        viewModel!!.mOrderTypeFiled.set(mOrderType)
        // The first load starts 500 ms later. Every later reload (timeout close, updateOrderEvent)
        // also goes through autoRefresh, so the listener set in initSrl is the only caller of
        // getOrderDetail here.
        binding!!.srl.postDelayed({ binding!!.srl.autoRefresh() }, 500)
    }

    private fun initSrl() {
        binding!!.srl.setOnRefreshListener { viewModel!!.getOrderDetail() }
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.ucm_activity_other_order_detail
    }

    /**
     * 获取viewmodel事件
     */
    private fun initVmEvent() {
        // Each observer below turns a one-off view-model event into a screen action. kefuEvent
        // opens the QimoImpl chat with this Activity as context.
        viewModel!!.kefuEvent?.observe(this, Observer {
            QimoImpl.getInstance().startChat(this@OtherOrderDetailActivity)
        })
        viewModel!!.reFundEvent?.observe(this, Observer { showRefundDialog() })
        viewModel!!.copyOrderNumEvent?.observe(this, Observer {
            copyOrderNum()
        })
        // The value is either the view model's CLOSE marker or plain text. For CLOSE, a timeout
        // toast is shown and the detail reloads, so the closed status replaces the pending one.
        // Any other string is written straight into tvOrderStatusSubTitle.
        viewModel!!.updateOrderTimeEvent.observe(this, Observer { s: String? ->
            if (viewModel!!.CLOSE == s) {
                ToastUtil.showCenterShortToast("订单超时已关闭，请重新下单")
                binding!!.srl.autoRefresh()
            } else {
                binding!!.tvOrderStatusSubTitle.text = s
            }
        })
        viewModel!!.updateOrderEvent?.observe(this, Observer { binding!!.srl.autoRefresh() })
        // Uses the most recently loaded detail; if none has loaded yet, the event does nothing.
        // payAmount is compared exactly with 0.0. An amount of 0.0 opens the free-order dialog
        // showing profitAmount, while anything else, even 0.01, opens the pay-type dialog.
        viewModel!!.payOrderEvent?.observe(this, Observer {
            val orderDetailBean = viewModel!!.orderDetailLiveData.value
            orderDetailBean?.let {
                //支付金额为0 直接提交订单
                if (it.payAmount == 0.0) {
                    showPayFreePop(it.orderNum, it.profitAmount)
                } else {
                    doPay()
                }
            }
        })
        viewModel!!.cancelOrderEvent?.observe(this, Observer { showCancelOrderDialog() })
        // finishRefresh runs before the null check, so the refresh indicator stops even when no
        // detail arrived. productInfo is force-unwrapped, so a detail without it throws here.
        viewModel!!.orderDetailLiveData?.observe(this, Observer { detailBean: OtherOrderDetailBean? ->
            binding!!.srl.finishRefresh()
            detailBean?.let { bean ->
                ImgLoader.Builder()
                        .url(bean.productInfo!!.productAttach)
                        .error(R.drawable.netimg_default_rect_shape)
                        .radius(4)
                        .placeHolder(R.drawable.netimg_big_img_placeholder)
                        .into(binding!!.ivIcon)
                binding!!.tvTitle.text = bean.productInfo!!.productName
                binding!!.tvPrice.text = "¥" + Utility.doubleTrans(bean.productInfo!!.productPrice)
                // For any status other than WAIT_PAYMENT, this stops the view-model countdown and
                // hides the subtitle. The status handlers below may show the subtitle again with
                // their own text, so this step must come before them.
                if (!TextUtils.equals(bean.orderStatus, "WAIT_PAYMENT")) {
                    viewModel!!.cancelTickTime()
                    binding!!.tvOrderStatusSubTitle.visibility = View.GONE
                }
                // The type is read from the view-model field set in initBindingViews. A type that
                // is neither MEMBER nor CARD skips both handlers, so the status title, amount
                // label and bottom buttons keep whatever they last showed.
                if (TextUtils.equals("MEMBER", viewModel!!.mOrderTypeFiled.get())) {//会员订单
                    handleMemberStatus(bean)
                } else if (TextUtils.equals("CARD", viewModel!!.mOrderTypeFiled.get())) {//卡券订单
                    // Only card orders fill tvPayAmount: "¥" followed by the formatted payAmount,
                    // with TextToolUtil's 1.66 proportion applied.
                    TextToolUtil.getBuilder(BaseApp.getContext())
                            .append("¥")
                            .append(Utility.doubleTrans(bean.payAmount))
                            .setProportion(1.66f)
                            .into(binding!!.tvPayAmount)
                    handleCardStatus(bean)
                }
                binding!!.tvOrderNum.text = bean.orderNum
                binding!!.tvOrderTime.text = bean.createTime
                binding!!.tvOrderTotalPrice.text = "¥" + Utility.doubleTrans(bean.totalAmount)
                binding!!.tvOrderActualPrice.text = "¥" + Utility.doubleTrans(bean.payAmount)
            }
        })
        // Only member orders react here. The VIP flag in AppLoginMgr is set to "0" and a
        // VipRefundEvent is posted on the default EventBus.
        viewModel!!.reFundSuccessEvent?.observe(this, Observer {
            if (mOrderType == "MEMBER") {
                AppLoginMgr.getInstance().setUserVip("0")
                EventBus.getDefault().post(VipRefundEvent())
            }
        })
    }

    /**
     * Both string extras must be present, because the !! turns a missing ORDER_NUM or ORDER_TYPE
     * into a NullPointerException. A missing FRAGMENT_INDEX falls back to -1.
     */
    override fun receiveData(intent: Intent?) {
        mOrderNum = intent?.getStringExtra(ORDER_NUM)!!
        mOrderType = intent?.getStringExtra(ORDER_TYPE)!!
        mFragmentIndex = intent?.getIntExtra(FRAGMENT_INDEX, -1)!!
    }

    /**
     * 卡券订单状态处理
     * @param detailBean
     */
    private fun handleCardStatus(detailBean: OtherOrderDetailBean) {
        // These locals start empty and are filled by the status branch. An empty string later
        // means "hide": an empty subtitle hides tvOrderStatusSubTitle unless the status is
        // WAIT_PAYMENT, and an empty label hides its button.
        var checkNum = ""
        var orderTitle = ""
        var subTitle = ""
        var leftBtn = ""
        var rightBtn = ""
        // Default right-button style is white text on a solid cmm_bg_E14C54 fill with 22 dp
        // corners. Only the completed branch replaces it with an outlined style and dark text.
        var rightBtnTxtColor = ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_FFFFFF)
        var rightBtnDrawable = DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(22f, BaseApp.getContext().resources))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
        //适配UI分类显示时间
        if (TextUtils.equals(detailBean.orderStatus, "COMPLETED") || TextUtils.equals(detailBean.orderStatus, "SUCCESS")) {
            binding!!.tvOrderTimeTilte.text = "付款时间"
            binding!!.tvOrderTime.text = detailBean.payTime
            binding!!.llPayWay.visibility = View.VISIBLE
            binding!!.tvPayWay.text = detailBean.payWayDesc
        } else { //下单时间
            binding!!.tvOrderTimeTilte.text = "下单时间"
            binding!!.tvOrderTime.text = detailBean.createTime
            binding!!.llPayWay.visibility = View.GONE
        }
        // A status not listed here leaves every local empty. The status title and amount label are
        // then blanked and the bottom bar is hidden.
        when (detailBean.orderStatus) {
            "COMPLETED", "SUCCESS" -> { //已完成
                checkNum = "实付"
                orderTitle = "已完成"
                subTitle = "感谢您加入星河优选，祝您使用愉快"
                // The refund button needs both a non-zero payAmount and cancellable set to true.
                // For example, a paid order with cancellable false gets no refund button, and a
                // 0.0 order never gets one.
                if (detailBean.payAmount != 0.0) {
                    if (detailBean.cancellable) {
                        rightBtn = "申请退款"
                    }
                }
                // The invoice button appears only when the SP_ORDER_SHOW_BILL preference is true;
                // it counts as false when unset. Its label depends on isApplyInvoiceFlag.
                if (AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false) as Boolean) {
                    leftBtn = if (detailBean.isApplyInvoiceFlag) {
                        "查看发票"
                    } else {
                        "申请发票"
                    }
                }
                rightBtnTxtColor = ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121)
                rightBtnDrawable = DrawableCreator.Builder()
                        .setCornersRadius(Utility.dpToPx(22f, BaseApp.getContext().resources))
                        .setStrokeWidth(Utility.dpToPx(0.5f, BaseApp.getContext().resources))
                        .setStrokeColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262))
            }
            "WAIT_PAYMENT" -> { //待支付
                checkNum = "应付"
                orderTitle = "待支付"
                // Starts the view-model countdown from countdownTime. subTitle stays empty here;
                // the subtitle is still made visible below, and its text is left to whatever
                // updateOrderTimeEvent delivers.
                viewModel!!.detailConfirmTickTime(detailBean.countdownTime)
                leftBtn = "取消订单"
                rightBtn = "立即支付"
            }
            "CANCELED" -> { //已取消
                checkNum = "应付"
                orderTitle = "交易关闭"
                subTitle = "抱歉未能为您提供满意的服务，期待下次相遇~"
            }
            "REFUNDING" -> { //退款中
                checkNum = "实付"
                orderTitle = "退款中"
                subTitle = "感谢您对星河优选的支持，期待下次为您服务"
                // Refund statuses also fill the refund progress section from afterSaleDto. A null
                // afterSaleDto leaves that section as it was.
                showRefundInfo(detailBean.afterSaleDto)
            }
            "REFUND_SUCCESS" -> { //退款成功
                checkNum = "实付"
                orderTitle = "退款成功"
                subTitle = "感谢您对星河优选的支持，期待下次为您服务"
                showRefundInfo(detailBean.afterSaleDto)
            }
        }
        binding!!.tvOrderStatusTitle.text = orderTitle
        binding!!.tvPayAmountTitle.text = checkNum
        if (!TextUtils.isEmpty(subTitle)) {
            binding!!.tvOrderStatusSubTitle.visibility = View.VISIBLE
            binding!!.tvOrderStatusSubTitle.text = subTitle
        } else if (TextUtils.equals(detailBean.orderStatus, "WAIT_PAYMENT")) {
            binding!!.tvOrderStatusSubTitle.visibility = View.VISIBLE
        } else {
            binding!!.tvOrderStatusSubTitle.visibility = View.GONE
        }
        // For example, a COMPLETED order with payAmount 0.0 and the invoice preference off has two
        // empty labels, so rlBottom is hidden. WAIT_PAYMENT always shows both buttons.
        if (TextUtils.isEmpty(leftBtn) && TextUtils.isEmpty(rightBtn)) {
            binding!!.rlBottom.visibility = View.GONE
        } else {
            binding!!.rlBottom.visibility = View.VISIBLE
            binding!!.tvLeftBtn.visibility = if (TextUtils.isEmpty(leftBtn)) View.GONE else View.VISIBLE
            binding!!.tvRightBtn.visibility = if (TextUtils.isEmpty(rightBtn)) View.GONE else View.VISIBLE
            // The right-button background and text colour are applied even when that button is
            // hidden.
            binding!!.tvRightBtn.background = rightBtnDrawable.build()
            binding!!.tvLeftBtn.text = leftBtn
            binding!!.tvRightBtn.text = rightBtn
            binding!!.tvRightBtn.setTextColor(rightBtnTxtColor)
        }
    }


    /**
     * 会员适配
     */
    private fun handleMemberStatus(detailBean: OtherOrderDetailBean) {
        // Uses the same empty-means-hidden layout rules as handleCardStatus. Member orders also
        // have an EXPIRED branch, never switch the time row to payment time, and write the amount
        // label to tvTitleActuallyPaid.
        var checkNum = ""
        var dateMsg = ""
        var orderTitle = ""
        var subTitle = ""
        var leftBtn = ""
        var rightBtn = ""
        var rightBtnTxtColor = ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_FFFFFF)
        var rightBtnDrawable = DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(22f, BaseApp.getContext().resources))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
        when (detailBean.orderStatus) {
            "SUCCESS" -> { //生效中
                // The amount labels put two ideographic spaces (U+3000) between their characters.
                checkNum = "实　　付"
                orderTitle = "生效中"
                // productInfo is force-unwrapped. A null validityEndTime is concatenated as the
                // text "null".
                dateMsg = "有效期：" + detailBean.productInfo!!.validityEndTime
                subTitle = "$dateMsg，尽快使用哦~"
                // Unlike card orders, the refund button here is unconditional, with no payAmount
                // or cancellable check.
                rightBtn = "申请退款"
                rightBtnTxtColor = ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121)
                rightBtnDrawable = DrawableCreator.Builder()
                        .setCornersRadius(Utility.dpToPx(22f, BaseApp.getContext().resources))
                        .setStrokeWidth(Utility.dpToPx(0.5f, BaseApp.getContext().resources))
                        .setStrokeColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_626262))
            }
            "COMPLETED" -> { //已完成
                checkNum = "实　　付"
                orderTitle = "已完成"
                dateMsg = "有效期：" + detailBean.productInfo!!.validityEndTime
                subTitle = dateMsg + "，尽快使用哦~"
                // "查看权益" keeps the default solid style, because only the SUCCESS branch replaces
                // it.
                rightBtn = "查看权益"
                if (AppSharedPrefrences.getInstance().get("SP_ORDER_SHOW_BILL", false) as Boolean) {
                    leftBtn = if (detailBean.isApplyInvoiceFlag) {
                        "查看发票"
                    } else {
                        "申请发票"
                    }
                }
            }
            "REFUNDING" -> { //退款中
                checkNum = "实　　付"
                orderTitle = "退款中"
                subTitle = "感谢您对星河优选的支持，期待下次为您服务"
                showRefundInfo(detailBean.afterSaleDto)
            }
            "REFUND_SUCCESS" -> { //退款成功
                checkNum = "实　　付"
                orderTitle = "退款成功"
                subTitle = "感谢您对星河优选的支持，期待下次为您服务"
                showRefundInfo(detailBean.afterSaleDto)
            }
            "CANCELED" -> { //已取消
                checkNum = "应　　付"
                orderTitle = "交易关闭"
                subTitle = "抱歉未能为您提供满意的服务，期待下次相遇~"
            }
            "EXPIRED" -> { //已过期
                checkNum = "实　　付"
                orderTitle = "已过期"
                subTitle = "有效期：" + detailBean.productInfo!!.validityEndTime + "，尽快使用哦~"
                rightBtn = "查看权益"
            }
            "WAIT_PAYMENT" -> { //待支付
                checkNum = "应　　付"
                orderTitle = "待支付"
                // Same countdown start as for card orders. The subtitle text again comes from
                // updateOrderTimeEvent.
                viewModel!!.detailConfirmTickTime(detailBean.countdownTime)
                leftBtn = "取消订单"
                rightBtn = "立即支付"
            }
        }
        binding!!.tvOrderStatusTitle.text = orderTitle
        binding!!.tvTitleActuallyPaid.text = checkNum
        if (!TextUtils.isEmpty(subTitle)) {
            binding!!.tvOrderStatusSubTitle.visibility = View.VISIBLE
            binding!!.tvOrderStatusSubTitle.text = subTitle
        } else if (TextUtils.equals(detailBean.orderStatus, "WAIT_PAYMENT")) {
            binding!!.tvOrderStatusSubTitle.visibility = View.VISIBLE
        } else {
            binding!!.tvOrderStatusSubTitle.visibility = View.GONE
        }
        if (TextUtils.isEmpty(leftBtn) && TextUtils.isEmpty(rightBtn)) {
            binding!!.rlBottom.visibility = View.GONE
        } else {
            binding!!.rlBottom.visibility = View.VISIBLE
            binding!!.tvLeftBtn.visibility = if (TextUtils.isEmpty(leftBtn)) View.GONE else View.VISIBLE
            binding!!.tvRightBtn.visibility = if (TextUtils.isEmpty(rightBtn)) View.GONE else View.VISIBLE
            binding!!.tvRightBtn.background = rightBtnDrawable.build()
            binding!!.tvLeftBtn.text = leftBtn
            binding!!.tvRightBtn.text = rightBtn
            binding!!.tvRightBtn.setTextColor(rightBtnTxtColor)
        }
    }

    /**
     * 显示退款弹框
     */
    private fun showRefundDialog() {
        // For MEMBER, the message is orderDesc of the latest detail, or empty when there is no
        // detail or no description. CARD gets a fixed question, and other types get an empty
        // message.
        var msg = ""
        if (TextUtils.equals(mOrderType, "MEMBER")) {
            val refundPrivilegeConfirm = viewModel!!.orderDetailLiveData.value
            if (refundPrivilegeConfirm != null) {
                msg = refundPrivilegeConfirm.orderDesc ?: ""
            }
        } else if (TextUtils.equals(mOrderType, "CARD")) {
            msg = "确认申请退款吗？"
        }
        // The title view is hidden. "再想想" only dismisses, while "确认退款" calls refundOrder and then
        // closes the dialog.
        AwesomeDialog
                .custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setViewGone(R.id.tv_title)
                .setTextViewStyle(R.id.tv_message, AwesomeDialog.TextViewStyle(msg, "#FF212121", 15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, AwesomeDialog.TextViewStyle("再想想", "#E14C54", 15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("确认退款", "#626262", 15, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .setViewOnClickListener(R.id.tv_sure) { dialog: DialogInterface, _: Int ->
                    viewModel!!.refundOrder()
                    dialog.dismiss()
                }.build()
                .show(supportFragmentManager, "")
    }

    /**
     * 零元支付  提示优惠多少钱
     * @param orderNum
     * @param profitAmount
     */
    private fun showPayFreePop(orderNum: String, profitAmount: Double) {
        // The title is fixed at ¥0.00 because this dialog opens only when payAmount is 0.0. The
        // message shows profitAmount formatted by Utility.doubleTrans. Confirm calls payFree with
        // the detail's orderNum, not mOrderNum.
        AwesomeDialog
                .custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, AwesomeDialog.TextViewStyle("支付金额：¥0.00", "#212121", 18, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, AwesomeDialog.TextViewStyle("当前订单已享有优惠" + Utility.doubleTrans(profitAmount) + "元", "#626262", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, AwesomeDialog.TextViewStyle("取消", "#626262", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .setViewOnClickListener(R.id.tv_sure) { dialog: DialogInterface, _: Int ->
                    viewModel!!.payFree(orderNum)
                    dialog.dismiss()
                }
                .build()
                .show(supportFragmentManager, "")
    }

    /**
     * 取消订单 弹框
     */
    private fun showCancelOrderDialog() {
        // The button roles are the reverse of their ids. tv_cancle is labelled "确认" and cancels
        // the order after dismissing; tv_sure is labelled "我再想想" and only dismisses. Renaming one
        // side without the other would swap the actions.
        AwesomeDialog
                .custom(this)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, AwesomeDialog.TextViewStyle("确认取消订单？", "#212121", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, AwesomeDialog.TextViewStyle("确认", "#BDBDBD", 15, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("我再想想", "#ffE14C54", 15, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    viewModel!!.cancelOrder()
                }
                .setViewOnClickListener(R.id.tv_sure) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .build()
                .show(supportFragmentManager, "")
    }

    /**
     * 复制订单号
     */
    private fun copyOrderNum() {
        // Copies the view model's order number, which initBindingViews set from mOrderNum. When
        // that is null, nothing is copied and no toast is shown.
        val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        viewModel!!.mOrderNum?.let {
            val data = ClipData.newPlainText("text", it)
            manager.setPrimaryClip(data)
            showToast("订单编号已复制")
        }
    }

    /**
     * 支付成功
     */
    override fun onPaySuccess() {
        // After 500 ms, firing updateOrderEvent makes its observer in initVmEvent reload the
        // detail. The order lists are then told to refresh with mFragmentIndex, which is -1 when
        // it was not passed in.
        binding!!.srl.postDelayed({
            viewModel!!.updateOrderEvent.call()
            //刷新其它列表
            EventBus.getDefault().post(UpdateOrderListEvent(mFragmentIndex))
        }, 500)
    }

    override fun onPayCancel() {
        // Cancelling payment is only reported to the view model. The failure and finish callbacks
        // below do nothing.
        viewModel!!.cancelPayOrder()
    }

    override fun onPayFail() {}
    override fun onPayFinished() {}

    /**
     * 显示退款相关信息
     */
    private fun showRefundInfo(afterSaleDto: OrderDidaDetailBean.AfterSaleBean?) {
        // With no after-sale data, the method returns before llRefund is made visible.
        if (afterSaleDto == null) {
            return
        }
        binding!!.llRefund.visibility = View.VISIBLE
        binding!!.refundLayout.tvRefundStep1Time.text = afterSaleDto.createTime
        binding!!.refundLayout.tvRefundStep2Time.text = afterSaleDto.dealTime
        binding!!.refundLayout.tvRefundStep3Time.text = afterSaleDto.completeTime
        binding!!.refundLayout.tvRefundStep3Title.text = afterSaleDto.payWayDesc + "审核通过"
        binding!!.refundLayout.tvRefundStep1Content.text = afterSaleDto.refundCommitDesc
        binding!!.refundLayout.tvRefundStep2Content.text = afterSaleDto.refundCheckPassDesc
        binding!!.refundLayout.tvRefundStep4Content.text = afterSaleDto.refundSuccessDesc
        // Only a refundStatus of REFUND_SUCCESS marks step four done. Step four then gets
        // completeTime, step three shows its time and the third-party-passed title, and the
        // markers turn green. Any other value, null included, shows step three as in progress with
        // its time hidden and step four grey.
        if (TextUtils.equals(afterSaleDto.refundStatus, "REFUND_SUCCESS")) {
            binding!!.refundLayout.tvRefundStep4Time.text = afterSaleDto.completeTime
            binding!!.refundLayout.tvRefundStep3Time.visibility = View.VISIBLE
            binding!!.refundLayout.tvRefundStep3Title.text = "第三方处理通过"
            binding!!.refundLayout.tvRefundStep3Content.text = afterSaleDto.refundThirdCheckPassDesc
            handleRefundStep4(true)
        } else {
            binding!!.refundLayout.tvRefundStep3Title.text = "第三方处理中"
            binding!!.refundLayout.tvRefundStep3Time.visibility = View.GONE
            binding!!.refundLayout.tvRefundStep3Content.text = afterSaleDto.refundingDesc
            handleRefundStep4(false)
        }
    }

    /**
     * 按状态处理第四步
     * @param isSuccess
     */
    private fun handleRefundStep4(isSuccess: Boolean) {
        // When isSuccess is true, the oval, title and connecting line use the green resources.
        // When it is false, all three use cmm_text_BDBDBD.
        val drawable = DrawableCreator.Builder()
                .setShape(DrawableCreator.Shape.Oval)
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), if (isSuccess) R.color.ucm_bg_green else R.color.cmm_text_BDBDBD))
                .build()
        binding!!.refundLayout.tvRefundStep4Oval.background = drawable
        binding!!.refundLayout.tvRefundStep4Title.setTextColor(ContextCompat.getColor(BaseApp.getContext(), if (isSuccess) R.color.ucm_text_green else R.color.cmm_text_BDBDBD))
        binding!!.refundLayout.viewLine3.setBackgroundColor(ContextCompat.getColor(BaseApp.getContext(), if (isSuccess) R.color.ucm_bg_green else R.color.cmm_text_BDBDBD))
    }

    /**
     * 支付弹框
     */
    private fun doPay() {
        // Pay-type code sent to PayImpl: 5 for MEMBER and 3 for every other order type.
        val orderType = if (TextUtils.equals(mOrderType, "MEMBER")) 5 else 3
        PayImpl.getInstance().showPayTypeDialog(this, this.supportFragmentManager, this, mOrderNum, orderType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadingDialogEvent) {
        // Loading events are broadcast to every subscriber. Only events whose from field equals
        // this runtime class's simple name are handled; all others are ignored.
        if (!TextUtils.equals(javaClass.simpleName, event.from)) {
            return
        }
        if (event.isShow) {
            viewModel!!.showLoadingDialog(false)
        } else {
            viewModel!!.dismissLoadingDialog()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmField
        var ORDER_NUM = "orderNum"
        @JvmField
        var ORDER_TYPE = "orderType"
        @JvmField
        var FRAGMENT_INDEX = "fromFragmentIndex"
    }
}
