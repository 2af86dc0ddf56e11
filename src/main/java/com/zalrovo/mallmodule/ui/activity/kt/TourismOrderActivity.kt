/*
 * Drives a ticket order confirmation screen: it reads product, SKU, time slot and quantity from
 * the launching intent and passes them to TourismOrderVm. It then reacts to the view model's
 * LiveData: each pre-order result updates prices, limits, stock, coupon text and points. Quantity
 * changes, coupon picks and logins all lead back to viewModel.preOrder. The first non-empty coupon
 * list of a pre-order round triggers one automatic re-run with its first coupon. Payment checks
 * the form, then either creates the order or, for non-VIP users, first offers membership.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.base_component.BaseBindingActivity
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean
import com.zalrovo.kitmodule.repository.bean.ContactBean
import com.zalrovo.kitmodule.repository.bean.SelectCouponEvent
import com.zalrovo.kitmodule.statistics.ComboEvent
import com.zalrovo.kitmodule.ui.popup.CancelPolicyPopup
import com.zalrovo.kitmodule.ui.popup.SelectCoupon2Popup
import com.zalrovo.kitmodule.ui.popup.SendPointExplainPopup
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.DoubleUtil
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.PatternsUtil
import com.zalrovo.kitmodule.util.SoftKeyBoardListener
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.kitmodule.wedget.NumberPickerView
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.kitmodule.service.member.MemberImpl
import com.zalrovo.kitmodule.service.user.UserImpl
import com.zalrovo.mallmodule.BR
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmActivityTourismOrderBinding
import com.zalrovo.mallmodule.repository.bean.ComboPreOrderBean
import com.zalrovo.mallmodule.ui.adapter.kt.TourismTravelerAdapter
import com.zalrovo.mallmodule.ui.widget.SelectContactDialog
import com.zalrovo.mallmodule.viewmodel.kt.TourismOrderVm
import java.math.BigDecimal
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * @describe 门票订单确认页面
 *
 */
@Route(path = "/mallmodule/tourismOrder")
class TourismOrderActivity : BaseBindingActivity<MmActivityTourismOrderBinding, TourismOrderVm>() {


    private var mProductId: Int = 0
    private var mSkuId: Int = 0

    /**
     * Arms the one-time automatic coupon pick in the pre-order observer. It starts true and is set
     * true again whenever the quantity changes. The first pre-order result clears it.
     */
    var mNeedPreOrder = true
    /**
     * The coupon sent with every preOrder and createOrder call. It is null when nothing is chosen.
     * It is cleared when the quantity changes or when the chosen coupon yields no discount.
     */
    private var mSelectCoupon: AllAvailableCouponBean? = null
    private var mTimesId: Int = 0
    /**
     * Set by LoginSuccessEvent so that onResume re-runs preOrder once.
     */
    private var mReload: Boolean = false

    private val mCancelPolicyPopup: CancelPolicyPopup by lazy {
        CancelPolicyPopup(this)
    }

    var selectContactDialog: SelectContactDialog? = null
    /**
     * Built on first use with the current mSelectCount value and the mSelectedTravel list itself.
     * Later count changes must therefore go through setItemCount. mSelectedTravel is only changed
     * in place, so the adapter keeps seeing the same list.
     */
    private val mTravelerAdapter: TourismTravelerAdapter by lazy {
        TourismTravelerAdapter(R.layout.mm_item_tourism_traveler, mSelectCount, mSelectedTravel)
    }
    /**
     * 所有的出行人
     */
    private val mAllTravel: MutableList<ContactBean> = ArrayList()
    /**
     * 已经选中的出行人
     */
    private var mSelectedTravel: MutableList<ContactBean> = ArrayList()
    /**
     * 选择出行人数
     */
    private var mSelectCount: Int = 1
    /**
     * 最大可选数量
     */
    private val mMaxPayNum = 10

    /**
     * Ids of the travelers in mSelectedTravel, in the same order and with the same size.
     * changeTravelerNum depends on that when it trims both lists from the end. checkData compares
     * its size with mSelectCount.
     */
    var travelerIds: MutableList<Int> = ArrayList()
    private val mSelectCouponPop: SelectCoupon2Popup by lazy {
        SelectCoupon2Popup(this)
    }
    /**
     * 赠送积分说明
     */
    private val mGrantPointPopup: SendPointExplainPopup by lazy {
        SendPointExplainPopup(this)
    }
    /**
     * Time stamp handed to and returned by ToastUtil.showCenterShortToastFilterTime. It lets the
     * stock and maximum-quantity warnings share one throttle.
     */
    private var mPreToastTime: Long = 0
    /**
     * The starting and minimum quantity, taken from the intent.
     */
    private var mLimitNum: Int = 0

    override fun getStatisticsTag(): String {
        return ComboEvent.getInstance().ORDER_TRAVEL_VIEW
    }

    override fun setLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.mm_activity_tourism_order
    }

    override fun receiveData(intent: Intent) {
        mProductId = intent.getIntExtra(S_PRODUCT_ID, 0)
        mSkuId = intent.getIntExtra(S_SKU_ID, 0)
        mTimesId = intent.getIntExtra(S_TIMES_ID, 0)
        // An absent or zero limit extra becomes 1, so the picker never starts below one ticket.
        mLimitNum = if (intent.getIntExtra(S_LIMIT_NUM, 0) == 0) 1 else intent.getIntExtra(S_LIMIT_NUM, 0)
        mSelectCount = mLimitNum
    }

    override fun initViewModel(): TourismOrderVm {
        return createViewModel(this, TourismOrderVm::class.java).apply {
            mProductId = this@TourismOrderActivity.mProductId
            mSkuId = this@TourismOrderActivity.mSkuId
            mTimesId = this@TourismOrderActivity.mTimesId
        }
    }

    override fun initVariableId(): Int {
        return BR.tourismOrderVm
    }

    /**
     * Views and observers are set up before the first preOrder and loadTraveler calls, so their
     * results already have observers waiting for them.
     */
    override fun initBindingViews() {
        initView()
        initVmEvent()
        viewModel.preOrder(mLimitNum, mSelectCoupon)
        viewModel.loadTraveler()
    }

    private fun initVmEvent() {
        viewModel.run {
            // Payment runs only if checkData passes. VIP users create the order at once. Other
            // users see the membership dialog, whose continue button still creates the order.
            mPayEvent.observe(this@TourismOrderActivity, Observer {
                if (!checkData()) return@Observer
                if (AppLoginMgr.getInstance().isVip) {
                    createOrder()
                } else {
                    showOpenVipDialog()
                }
            })
            mShowCancelPolicyEvent.observe(this@TourismOrderActivity, Observer {
                showCancelPolicyDialog()
            })
            mShowCouponEvent.observe(this@TourismOrderActivity, Observer {
                mSelectCouponPop.apply {
                    viewModel.mPreOrderLiveData.value?.let {
                        paymentAmount = it.payAmount
                        // The non-member total is the non-member unit price times the quantity
                        // shown in the picker. For example, 80.0 × 3 gives 240.0.
                        noVipPaymentAmount = DoubleUtil.mul(it.productInfo.nonmemberProductPrice, binding.npvPayNum.numText.toDouble())
                        updateCouponInfo(it.userCouponDiscount, mSelectCoupon)
                        showPopupWindow()
                    }
                }
            })
            mPreOrderLiveData.observe(this@TourismOrderActivity, Observer {

                // First pass: if the result carries any coupon entries, the first entry's coupon
                // is adopted and preOrder runs again with it. The flag is cleared first, so the
                // second result takes the render branch. If there is no coupon, or this is a later
                // result, the screen is filled directly.
                if (mNeedPreOrder && hasMaxCoupon(it)) {
                    mNeedPreOrder = false
                    mSelectCoupon = if (it != null && it.userCouponDiscount != null && it.userCouponDiscount[0] != null) {
                        it.userCouponDiscount[0].userCouponResp
                    } else {
                        null
                    }
                    viewModel.preOrder(mSelectCount, mSelectCoupon)
                } else {
                    mNeedPreOrder = false
                    mVipLiveData.value = AppLoginMgr.getInstance().isVip
                    initOrderInfo(it)
                    initLimit(it)
                    initPrice(it)
                    initStockLimit(it)
                    handlerCoupon(it)
                    calculatePoint(it)
                }
            })
            mGrantPointEvent.observe(this@TourismOrderActivity, Observer {
                mGrantPointPopup.showPopupWindow()
            })
            mPayFreeEvent.observe(this@TourismOrderActivity, Observer {
                showPayFreePop(it)
            })
            // Replaces the full traveler list with the new rows, leaving it empty when there are
            // none. If a contact dialog already exists, it gets the new data too.
            travelResponse.observe(this@TourismOrderActivity, Observer {
                mAllTravel.clear()
                if (!it?.rows.isNullOrEmpty()) {
                    mAllTravel.addAll(it?.rows!!)
                }
                selectContactDialog?.apply {
                    setNewData(mAllTravel, mSelectCount, mSelectedTravel)
                }
            })
        }
    }

    /**
     * Shows the server's max-discount toast when present. With no coupon chosen, the row shows the
     * count of available coupons. A chosen coupon with profitAmount exactly 0.0 is dropped and
     * preOrder runs again without it. Otherwise the discount is shown, with a "largest discount"
     * prefix when isMaxCoupon is true.
     */
    private fun handlerCoupon(it: ComboPreOrderBean) {
        if (!TextUtils.isEmpty(it.maxDiscountToast)) {
            ToastUtil.showCenterShortToast(it.maxDiscountToast)
        }
        if (mSelectCoupon == null) {
            viewModel.mCouponInfoLiveData.value = if (ListUtil.isListNull(it.userCouponDiscount)) "暂无可用" else "${it.userCouponDiscount.size}张可用"
        } else {
            if (it.profitAmount == 0.0) {
                viewModel.mCouponInfoLiveData.value = "${it.userCouponDiscount.size}张可用"
                mSelectCoupon = null
                viewModel.mShowVipLiveData.value = AppLoginMgr.getInstance().isVip
                ToastUtil.showCenterShortToast("当前订单金额未达到满减条件，请重新选择优惠券～")
                viewModel.preOrder(mSelectCount, mSelectCoupon)
            } else {
                TextToolUtil.getBuilder(BaseApp.getContext()).append(if (isMaxCoupon(it)) "已选择最大优惠，优惠" else "优惠")
                        .append("¥" + Utility.doubleTrans(it.profitAmount)).setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54))
                        .into(binding.llCoupon.tvCouponInfo)
            }
        }
    }

    /**
     * The picker's inventory is updated only for a "FINITE" stock type, and only when the
     * remaining stock differs from what the picker already holds.
     */
    private fun initStockLimit(it: ComboPreOrderBean) {
        if (it.stockLimitSetting != null)
            if (TextUtils.equals("FINITE", it.stockLimitSetting.stockType) && binding.npvPayNum.currentInvventory != it.stockLimitSetting.remainderStock) {
                binding.npvPayNum.setCurrentInventory(it.stockLimitSetting.remainderStock)
            }
    }

    /**
     * 判断用户填写是否有误
     */
    private fun checkData(): Boolean {
        // Checks run in a fixed order and stop at the first failure: enough traveler ids for the
        // chosen quantity, then contact name, then phone. A remark is checked last, only when the
        // pre-order marks it as required.
        if (ListUtil.isListNull(travelerIds) || travelerIds.size < (mSelectCount)) {
            ToastUtil.showCenterShortToast("请补全出行人信息")
            return false
        } else if (TextUtils.isEmpty(binding.etOrderUsername.text.toString())) {
            ToastUtil.showCenterShortToast("请填写联系人姓名")
            return false
        } else if (TextUtils.isEmpty(binding.etOrderUserPhone.text.toString())) {
            ToastUtil.showCenterShortToast("请填写联系人手机号")
            return false
        } else if (viewModel.mPreOrderLiveData.value?.isRemarkMust!!) {
            if (TextUtils.isEmpty(binding.etOrderRemakes.text.toString())) {
                ToastUtil.showCenterShortToast("请填写备注")
                return false
            }
        }
        return true
    }

    /**
     * 初始化底部数据
     */
    private fun initPrice(it: ComboPreOrderBean) {
        // The bottom bar shows the pay amount. The VIP price is drawn into the tvVipPrice view
        // inside rlVipInfo.
        TextToolUtil.getBuilder(BaseApp.getContext()).append("¥").append(Utility.doubleTrans(it.payAmount))
                .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium)).setProportion(1.38f).into(binding.tvPayAmount)
        //显示开通会员的价格
        TextToolUtil.getBuilder(BaseApp.getContext()).append("¥").append(Utility.doubleTrans(it.vipprice)).setProportion(1.3f).into(binding.rlVipInfo.findViewById<TextView>(R.id.tvVipPrice))
    }

    /**
     * 初始化会员以及退改
     * @param it
     */
    private fun initOrderInfo(it: ComboPreOrderBean) {
        // The cancellation-policy row is shown only when the pre-order result has a policy. This
        // matches the null check in showCancelPolicyDialog.
        if (it.policyRspDTO != null) {
            binding.rlCancellationPolicy.visibility = View.VISIBLE
        } else {
            binding.rlCancellationPolicy.visibility = View.GONE
        }
        binding.vtvVip.changeUI4Vip(it.memberDesc, it.memberDesc1)
    }

    /**
     * 初始化限购
     * @param it
     */
    private fun initLimit(it: ComboPreOrderBean) {
        // A "FINITE" least-purchase setting shows its minimum head count. Any other type hides the
        // notice.
        binding.tvPurchaseLimit.visibility = if (TextUtils.equals(it.leastPurchaseLimitSetting.leastPurchaseLimitsType, "FINITE")) {
            binding.tvPurchaseLimit.text = "${it.leastPurchaseLimitSetting.leastPurchaseLimit}人起购"
            View.VISIBLE
        } else {
            View.GONE
        }
        // The remark hint comes from the server when a remark is required. Otherwise a fixed hint
        // is used.
        if (it.isRemarkMust) {
            binding.etOrderRemakes.hint = it.remarkMustDesc
        } else {
            binding.etOrderRemakes.hint = "指小北客服确认后反馈您"
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        setToolbarTitle("订单信息")
        initPayNum()
        initRvTraveler()
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {}

            // When the keyboard closes, focus leaves the quantity field and all three text fields.
            override fun keyBoardHide(height: Int) {
                binding.npvPayNum.numberTextClearFocus()
                binding.etOrderUsername.clearFocus()
                binding.etOrderUserPhone.clearFocus()
                binding.etOrderRemakes.clearFocus()
            }
        })
        // The phone field is prefilled with the logged-in user's number.
        binding.etOrderUserPhone.setText(AppLoginMgr.getInstance().userPhoneNum)
        PatternsUtil.setEditTextInhibitInputSpaChat(binding.etOrderUsername)
        binding.etOrderRemakes.addTextChangedListener(object : TextWatcher {
            private val limit = 50
            private var cursor: Int = 0
            private var before_length: Int = 0

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                before_length = charSequence.length
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                cursor = i
            }

            override fun afterTextChanged(editable: Editable) {
                val after_length = editable.length
                if (after_length > limit) {
                    // The cut removes only the characters that went over the limit, at the end of
                    // the just-inserted run. Example: 48 characters, 5 pasted at cursor 10, giving
                    // 53. index = 10 + 53 − 48 − 3 = 12, and delete(12, 15) drops the last 3
                    // pasted characters, leaving 50.
                    val index = cursor + after_length - before_length - (after_length - limit)
                    val tempStr = editable.delete(index, cursor + after_length - before_length)
                    binding.etOrderRemakes.setText(tempStr.toString())
                    binding.etOrderRemakes.setSelection(index)
                    ToastUtil.showCenterShortToast("最多输入" + limit + "个字哦")
                }
            }
        })
    }

    /**
     * 初始化出行人RecycleView
     */
    private fun initRvTraveler() {
        binding.rvTraveler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@TourismOrderActivity)
            adapter = mTravelerAdapter
            // Tapping any traveler row logs an analytics event and opens the contact picker.
            mTravelerAdapter.setOnItemClickListener { _, _, _ ->
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().ORDER_TRAVEL_PASSENGER_CLICK)
                openContactDialog()
            }
            addItemDecoration(CMMRecycleViewItemDiver(BaseApp.getContext(), LinearLayoutManager.VERTICAL,
                    Utility.dpToPx(1.0f, BaseApp.getContext().resources), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_decoration_gray)))
        }
    }

    /**
     * Traveler data is reloaded after any returned activity, whatever its request or result code,
     * and a loading dialog is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        showLoadingDialog(true)
        viewModel.loadTraveler()
    }

    /**
     * 打开联系人选择窗
     */
    private fun openContactDialog() {
        // Nothing opens until a pre-order result exists, because the dialog needs its
        // travelPersonType. The dialog is given the full list, the required count and the current
        // selection.
        viewModel.mPreOrderLiveData.value?.let {
            selectContactDialog = SelectContactDialog.getInstance(this@TourismOrderActivity, mAllTravel, mSelectCount, mSelectedTravel, 1, it.travelPersonType)
            selectContactDialog?.apply {
                setConfirmListener(object : SelectContactDialog.ConfirmListener {
                    // Confirming replaces the selection and rebuilds travelerIds from each
                    // contact's id. This keeps both lists the same size and order.
                    override fun onConfirm(list: MutableList<ContactBean>) {
                        mSelectedTravel.clear()
                        mSelectedTravel.addAll(list)
                        travelerIds.clear()
                        mSelectedTravel.forEach { bean -> travelerIds.add(bean.id.toInt()) }
                        mTravelerAdapter.notifyDataSetChanged()
                    }
                })
            }
            selectContactDialog?.show(supportFragmentManager, "")
        }
    }


    /**
     * 初始化支付数量
     */
    private fun initPayNum() {
        // The quantity is capped at mMaxPayNum (10), and its floor and starting value are
        // mLimitNum. Every text change in the picker goes through changeTravelerNum.
        binding.npvPayNum.setMaxValue(mMaxPayNum).setMinDefaultNum(mLimitNum).setCurrentNum(mLimitNum).setOnClickInputListener(object : NumberPickerView.OnClickInputListener {
            override fun onWarningForInventory(inventory: Int) {
                mPreToastTime = ToastUtil.showCenterShortToastFilterTime("该宝贝库存不足，请减少一点吧", mPreToastTime)
            }

            override fun onWarningMinInput(minValue: Int) {
                ToastUtil.showCenterShortToast("该宝贝不能再减少了哦~")
            }

            override fun onWarningMaxInput(maxValue: Int) {
                mPreToastTime = ToastUtil.showCenterShortToastFilterTime("该宝贝最多只能购买${maxValue}份哦", mPreToastTime)
            }
        })
        binding.npvPayNum.setOnInputNumberListener(object : NumberPickerView.OnInputNumberListener {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                changeTravelerNum()
            }
        })
        binding.npvPayNum.setOnButtonListener(object : NumberPickerView.OnButtonListener {
            override fun addButton() {
                AnalyticsUtils.doEventNoDeal(ComboEvent.getInstance().ORDER_TRAVEL_ADD_CLICK)
            }

            override fun reduceButton() {}
        })
    }

    /**
     * 改变出行人的人数
     * 重新获取出行人 购买数量 > 修改数量，截取已经添加的人
     */
    private fun changeTravelerNum() {
        // An unchanged number exits early. Otherwise the coupon is cleared, the auto-pick is
        // re-armed and the selection is cut to the new count. Example: 4 chosen travelers,
        // quantity lowered to 2, so the last 2 entries leave both lists. Raising the count keeps
        // everyone and only widens the adapter.
        val newNum = binding.npvPayNum.numText
        if (mSelectCount == newNum) return
        mNeedPreOrder = true
        mSelectCoupon = null
        mSelectCount = newNum
        while (mSelectedTravel.size > mSelectCount) {
            mSelectedTravel.removeAt(mSelectedTravel.size - 1)
            travelerIds.removeAt(travelerIds.size - 1)
        }
        mTravelerAdapter.setItemCount(mSelectCount)
        viewModel.preOrder(mSelectCount, mSelectCoupon)
    }

    /**
     * 显示退改签说明
     */
    private fun showCancelPolicyDialog() {
        // Does nothing without a pre-order result. With a result, the popup shows only if that
        // result has a policy.
        if (viewModel.mPreOrderLiveData.value == null) {
            return
        }
        viewModel.mPreOrderLiveData.value?.let {
            if (it.policyRspDTO != null) {
                mCancelPolicyPopup.apply {
                    updateData(viewModel.mPreOrderLiveData.value?.policyRspDTO!!)
                    showPopupWindow()
                }
            }
        }
    }


    /**
     * Non-VIP users get no points line. VIP users see the grantPoint value from the result.
     */
    private fun calculatePoint(it: ComboPreOrderBean) {
        if (!AppLoginMgr.getInstance().isVip) {
            return
        }
        TextToolUtil.getBuilder(BaseApp.getContext()).append("消费后可获得").append("${it.grantPoint}积分").setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54))
                .into(binding.llCoupon.tvMemberIntegral)
    }

    private fun showOpenVipDialog() {
        if (viewModel.mPreOrderLiveData.value == null) {
            return
        }
        // The saving is (non-member price − member price) × quantity, computed in BigDecimal. For
        // example, (120 − 100) × 3 gives 60.
        val nonvipPrice = BigDecimal(viewModel.mPreOrderLiveData.value!!.productInfo.nonmemberProductPrice)
        val vipPrice = BigDecimal(viewModel.mPreOrderLiveData.value!!.productInfo.productPrice)
        val num = BigDecimal(binding.npvPayNum.numText)
        val rv = "开通会员本单立省${Utility.doubleTrans(nonvipPrice.subtract(vipPrice).multiply(num).toDouble())}元，点击开通会员查看更多专属权益"
        AwesomeDialog.custom(this@TourismOrderActivity)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, AwesomeDialog.TextViewStyle("成为会员享专属权益", "#000000", 18, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, AwesomeDialog.TextViewStyle(rv, "#212121", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, AwesomeDialog.TextViewStyle("继续支付", "#626262", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("开通会员", "#E14C54", 16, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle) { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    // The continue button still places the order at the normal price.
                    createOrder()
                }.setViewOnClickListener(R.id.tv_sure) { dialogInterface: DialogInterface, _: Int ->
                    MemberImpl.getInstance().gotoMemberDetailActivity()
                    dialogInterface.dismiss()
                }.build()
                .show(supportFragmentManager, "")

    }

    /**
     * 显示支付0.00
     */
    private fun showPayFreePop(orderNum: String) {
        // The title always shows zero. The message shows the discount from the latest pre-order
        // result, or 0 when there is none.
        val pointText = "支付金额：¥0.00"
        val couponText = "当前订单已享有优惠${Utility.doubleTrans(viewModel.mPreOrderLiveData.value?.profitAmount ?: 0.0)}元"
        AwesomeDialog.custom(this@TourismOrderActivity)
                .setView(R.layout.base_dialog_awesome)
                .setGravity(Gravity.CENTER)
                .setTextViewStyle(R.id.tv_title, AwesomeDialog.TextViewStyle(pointText, "#212121", 18, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_message, AwesomeDialog.TextViewStyle(couponText, "#626262", 14, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_cancle, AwesomeDialog.TextViewStyle("取消", "#626262", 16, Gravity.CENTER))
                .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("确认", "#E14C54", 16, Gravity.CENTER))
                .setViewOnClickListener(R.id.tv_cancle) { dialogInterface: DialogInterface, _: Int ->
                    UserImpl.getInstance().startTravelOrder(orderNum, true)
                    // Cancel opens the order detail through startTravelOrder. Confirm calls
                    // payFree for the same order number.
                    dialogInterface.dismiss()
                }.setViewOnClickListener(R.id.tv_sure) { dialogInterface: DialogInterface, _: Int ->
                    viewModel.payFree(orderNum)
                    dialogInterface.dismiss()
                }.build()
                .show(supportFragmentManager, "")
    }

    /**
     * 创建订单
     * 如有选择优惠券
     */
    private fun createOrder() {
        // Sends the current quantity, the three form texts, the chosen coupon and the traveler
        // ids.
        viewModel.createOrder(mSelectCount, binding.etOrderUsername.text.toString(), binding.etOrderUserPhone.text.toString(), binding.etOrderRemakes.text.toString(), couponBean = mSelectCoupon, travelerIds = travelerIds)
    }

    /**
     * Returns true whenever the result has any coupon entries. It does not check which coupon is
     * the largest; the observer then takes the first entry.
     */
    private fun hasMaxCoupon(preOrderBean: ComboPreOrderBean?): Boolean {
        if (preOrderBean == null) return false
        if (!ListUtil.isListNull(preOrderBean.userCouponDiscount)) {
            return true
        }
        return false
    }

    /**
     * True only when the chosen coupon equals an entry's coupon and that entry carries
     * isOrderMaxDiscountFlag.
     */
    private fun isMaxCoupon(preOrderBean: ComboPreOrderBean): Boolean {
        if (mSelectCoupon == null || ListUtil.isListNull(preOrderBean.userCouponDiscount)) {
            return false
        }
        preOrderBean.userCouponDiscount.forEach {
            if (it.userCouponResp.equals(mSelectCoupon) && it.isOrderMaxDiscountFlag) {
                return true
            }
        }
        return false
    }

    /**
     * Only raises a flag; the actual reload happens in onResume.
     */
    @Subscribe
    fun onMessageEvent(event: LoginSuccessEvent) {
        mReload = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectCouponEvent) {
        mSelectCoupon = event.coupon
        if (AppLoginMgr.getInstance().isVip) {
            viewModel.mShowVipLiveData.value = !event.isSelectNoVipCoupon
        } else {
            viewModel.mShowVipLiveData.value = false
        }
        viewModel.preOrder(mSelectCount, mSelectCoupon)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the call, so each login causes exactly one reload.
        if (mReload) {
            viewModel.preOrder(mSelectCount, mSelectCoupon)
            mReload = false
        }
    }

    override fun useEventBus() = true

    companion object {
        /**
         * Intent extra keys read in receiveData.
         */
        @JvmField
        var S_PRODUCT_ID = "productId"
        @JvmField
        var S_SKU_ID = "skuId"
        @JvmField
        var S_TIMES_ID = "timesId"
        @JvmField
        var S_LIMIT_NUM = "limitNum"

        @JvmField
        var REQUEST_CONTACT = 1011

    }

}
