/*
 * Shows a bottom-anchored popup that lists the user's available coupons, lets one be picked,
 * computes the resulting discount and posts the choice over EventBus on submit. The host sets
 * paymentAmount and noVipPaymentAmount, then calls updateCouponInfo. That call merges duplicate
 * coupons into counted entries, refreshes mCouponList (the adapter's backing list) and restores
 * the current selection. Item clicks and the non-member-price dialog both lead into
 * calculationPrice, which checks the coupon's threshold, derives couponSubPrice by coupon type and
 * hands it to showUserCouponStr for the summary label. mSelectNoVipCoupon is shared state that
 * picks which base amount is discounted, and it is cleared whenever no coupon applies.
 */
package com.zalrovo.kitmodule.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrovo.kitmodule.R
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.base_component.BaseActivity
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.databinding.CmmPopComboSelectCouponBinding
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean
import com.zalrovo.kitmodule.repository.bean.SelectCouponEvent
import com.zalrovo.kitmodule.repository.bean.UserCouponDiscountBean
import com.zalrovo.kitmodule.ui.adapter.CouponInfoAdapter
import com.zalrovo.kitmodule.util.DoubleUtil
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.AwesomeDialog
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import kotlin.math.min

class SelectCouponPopup(context: Context) : BasePopupWindow(context) {
    private lateinit var mBinding: CmmPopComboSelectCouponBinding
    private lateinit var mCouponList: MutableList<AllAvailableCouponBean>
    private lateinit var mCouponInfoAdapter: CouponInfoAdapter
    /**
     * Base amount that calculationPrice discounts while mSelectNoVipCoupon is false;
     * noVipPaymentAmount is used instead when it is true. The host should set both before
     * updateCouponInfo runs.
     */
    var paymentAmount: Double = 0.0
    var noVipPaymentAmount: Double = 0.0
    /**
     * Last discount shown in the label. Only showUserCouponStr writes it, and the submit button
     * sends it as is, without recomputing.
     */
    var couponSubPrice: Double = 0.0
    var mSelectNoVipCoupon = false //是否为已是vip但使用非vip价下单

    init {
        popupGravity = Gravity.BOTTOM
    }

    override fun onCreateContentView(): View {
        var inflater = LayoutInflater.from(BaseApp.getContext())
        // The layout is inflated with the application context and no parent. initView must run
        // here because the adapter and mCouponList are lateinit, and every later public call
        // touches them.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.cmm_pop_combo_select_coupon, null, false)
        initView()
        return mBinding!!.root
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow()
    }

    fun initView() {
        initRvCoupon()
        mBinding!!.ivCloseCouponList.setOnClickListener { dismiss() }
        mBinding!!.tvCouponSubmit.setOnClickListener {
            // Sends the adapter's selected coupon together with the discount and flag left by the
            // most recent calculationPrice or showUserCouponStr call.
            EventBus.getDefault()
                .post(SelectCouponEvent(mCouponInfoAdapter.selectCoupon, couponSubPrice, mSelectNoVipCoupon))
            dismiss()
        }
    }

    /**
     * 初始化优惠券列表
     */
    private fun initRvCoupon() {
        // 初始化优惠券列表
        this.mCouponList = ArrayList()
        val mRvCoupon: RecyclerView = mBinding!!.rvCoupon
        mRvCoupon.layoutManager = LinearLayoutManager(context)
        // The adapter receives the same list instance as mCouponList, so clearing and refilling
        // mCouponList in updateCouponInfo changes the adapter's data in place.
        mCouponInfoAdapter = CouponInfoAdapter(R.layout.cmm_item_coupon_info, mCouponList)
        mRvCoupon.adapter = mCouponInfoAdapter
        mCouponInfoAdapter.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The index is stored before branching. A -1 reaches calculationPrice, which shows
                // a zero discount.
                mCouponInfoAdapter.selectIndex = position
                when (mCouponInfoAdapter.selectIndex) {
                    -1 -> calculationPrice()
                    else -> {
                        val couponDetail = mCouponList[position].couponDetail
                        // If a VIP user picks a coupon whose priceSystem is "NonmemberPrice",
                        // pricing waits for the dialog's answer. In every other case the VIP
                        // amount is used straight away.
                        if (TextUtils.equals(couponDetail.priceSystem, "NonmemberPrice") && AppLoginMgr.getInstance().isVip) {
                            showNoVipCouponDialog(position)
                        } else {
                            mSelectNoVipCoupon = false
                            calculationPrice()
                        }
                    }
                }
            }
        })
        //优惠券条目之间的分割
        val couponDiver = CMMRecycleViewItemDiver(
            BaseApp.getContext(), LinearLayoutManager.VERTICAL,
            Utility.dpToPx(15f, BaseApp.getContext().resources), ContextCompat.getColor(
                BaseApp.getContext(),
                R.color.cmm_bg_white
            )
        )
        mRvCoupon.addItemDecoration(couponDiver)
    }

    fun updateCouponInfo(userCouponDiscount: List<UserCouponDiscountBean>?, currentCoupon: AllAvailableCouponBean?) {
        // 展示优惠券列表
        if (!mCouponInfoAdapter.hasEmptyView())
            mCouponInfoAdapter.setEmptyView(R.layout.cmm_view_empty)
        val totalCouponBeanList: MutableList<AllAvailableCouponBean> = ArrayList()
        if (userCouponDiscount != null) {
            for (userCouponDiscountBean in userCouponDiscount) {
                // Each coupon is tagged with its max-discount flag, and its count is reset to 1
                // before merging, so counts are rebuilt from scratch on every update.
                userCouponDiscountBean.userCouponResp.isMaxCoupon = userCouponDiscountBean.isOrderMaxDiscountFlag
                userCouponDiscountBean.userCouponResp.size = 1
                setCouponListSize(totalCouponBeanList, userCouponDiscountBean.userCouponResp)
            }
        }
        // The bottom bar with the label and submit button is hidden when the merged list is empty.
        mBinding!!.rlBottom.visibility = if (ListUtil.isListNull(totalCouponBeanList)) View.GONE else View.VISIBLE
        // The shown list is replaced only when ListUtil.compareList reports a difference, which
        // avoids needless resets of the adapter's data.
        if (!ListUtil.compareList(mCouponList, totalCouponBeanList)) {
            mCouponList.clear()
            if (userCouponDiscount != null) {
                mCouponList.addAll(totalCouponBeanList)
            }
        }
        if (currentCoupon != null) {
            // The index is looked up in the freshly merged list using the bean's equals. If the
            // coupon is not found, the result is -1, which calculationPrice treats as no coupon.
            mCouponInfoAdapter.setSelectIndex(totalCouponBeanList.indexOf(currentCoupon), false)
            calculationPrice()
        } else {
            // Without a current coupon, the selection is cleared and the label shows a zero
            // discount.
            mCouponInfoAdapter.resetSelectIndex()
            showUserCouponStr(0, 0.0)
        }
    }

    /**
     * Clears the flag and the selection only; the label and couponSubPrice keep their last values
     * until the next pricing call.
     */
    fun resetCoupon() {
        mSelectNoVipCoupon = false
        mCouponInfoAdapter.resetSelectIndex()
    }

    /**
     * 计算优惠后的价格
     */
    private fun calculationPrice() {
        var couponIndex = mCouponInfoAdapter.selectIndex
        // This local shadows the property, so every use below refers to whichever base amount the
        // flag picked.
        val paymentAmount = if (mSelectNoVipCoupon) noVipPaymentAmount else paymentAmount
        var subPrice = 0.0

        if (couponIndex != -1) {
            //检验是否满足优惠券起用金额
            val couponDetail = mCouponList[couponIndex].couponDetail
            //需要的最小金额--条件金额
            val conditionAmount = couponDetail.conditionAmount
            // A conditionAmount of 0 means no threshold. Example: a threshold of 100 with a
            // payment of 80 shows the toast, clears the selection and the flag, and the code then
            // takes the zero-discount branch.
            if (conditionAmount != 0.0 && paymentAmount < conditionAmount) {
                ToastUtil.showCenterShortToast("订单未满" + Utility.doubleTrans(couponDetail.conditionAmount) + "元，不可使用该优惠券")
                mCouponInfoAdapter.selectIndex = -1
                couponIndex = -1
                mSelectNoVipCoupon = false
            }
        }

        if (couponIndex == -1) {
            showUserCouponStr(0, 0.0)
        } else {
            val selectCouponBean = mCouponList[couponIndex]
            if (selectCouponBean.couponDetail != null) {
                val couponDetail = selectCouponBean.couponDetail
                // The discount never exceeds the payment: a FullReducedCoupon or QuotaCoupon worth
                // 30 on a 20 payment gives 20. For a DiscountCoupon with discount 0.8 on a 200
                // payment, temp is 0.2 and subPrice is 40; a maximumAmount of 25 caps it at 25
                // with a toast, while 0 means no cap. A CommodityCoupon or any unknown type leaves
                // 0.
                when (couponDetail.type) {
                    //满减券
                    "FullReducedCoupon" -> subPrice = min(
                        selectCouponBean.couponDetail.fullReducedCoupon.amount,
                        paymentAmount
                    )
                    "QuotaCoupon" -> subPrice =
                        min(selectCouponBean.couponDetail.quotaCoupon.amount, paymentAmount)
                    "DiscountCoupon" -> {
                        val temp = 1 - selectCouponBean.couponDetail.discountCoupon.discount
                        subPrice = DoubleUtil.mul(temp, paymentAmount)
                        val maximumAmount = selectCouponBean.couponDetail.discountCoupon.maximumAmount
                        if (maximumAmount != 0.0 && maximumAmount < subPrice) {
                            subPrice = maximumAmount
                            val temp = "该优惠券最大折扣${maximumAmount}元"
                            ToastUtil.showCenterShortToast(temp)
                        }
                    }
                    "CommodityCoupon" -> {
                    }
                }
            }
            // Passes available=1 even when subPrice is 0, so the flag stays set.
            showUserCouponStr(1, subPrice)
        }
    }

    private fun showUserCouponStr(available: Int, subPrice: Double) {
        // A 0 for available means no coupon applies, so the non-VIP choice is dropped and the next
        // submit sends false.
        if (available == 0) {
            mSelectNoVipCoupon = false
        }
        this.couponSubPrice = subPrice
        val builder = TextToolUtil.getBuilder(BaseApp.getContext())
        // This reads the adapter's current selection, so the "max discount" heading follows
        // whichever coupon is selected at that moment.
        if (isMaxCoupon) {
            builder.append("已选择最大优惠\n")
                .append("已抵扣")
                .setProportion(0.85f)
                .append("¥${Utility.doubleTrans(couponSubPrice)}")
                .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
                .setProportion(0.85f)
        } else {
            builder.append("已抵扣")
                .append("¥${Utility.doubleTrans(couponSubPrice)}")
                .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
        }
        builder.into(mBinding!!.tvCouponLeft)
    }

    @SuppressLint("StringFormatMatches")
    private fun showNoVipCouponDialog(couponIndex: Int) {
        // The message is formatted with the non-VIP amount the user would pay.
        var desc = context.getString(R.string.cmm_combo_no_vip_coupon, Utility.doubleTrans(noVipPaymentAmount))
        // Records which button was pressed. onDismiss runs for both buttons and for any other
        // dismissal, and any other dismissal leaves it false.
        var sure = false
        val dialog = AwesomeDialog.custom(context).setView(R.layout.base_dialog_awesome).setGravity(Gravity.CENTER)
            .setViewGone(R.id.tv_title)
            .setTextViewStyle(
                R.id.tv_message,
                AwesomeDialog.TextViewStyle(desc, "#212121", 16, Gravity.CENTER)
            )
            .setTextViewStyle(R.id.tv_cancle, AwesomeDialog.TextViewStyle("确认", "#626262", 16, Gravity.CENTER))
            .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("重新选择", "#E14C54", 16, Gravity.CENTER))
            .setViewOnClickListener(R.id.tv_sure, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    sure = false
                    dialog?.dismiss()
                }
            }).setViewOnClickListener(R.id.tv_cancle, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    sure = true
                    dialog?.dismiss()
                }
            }).setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    if (sure) {
                        // Confirmed: the coupon is priced against noVipPaymentAmount, which can
                        // still fail the threshold check and clear the selection.
                        mSelectNoVipCoupon = true
                        calculationPrice()
                    } else {
                        mSelectNoVipCoupon = false
                        // Declined: the coupon stays highlighted, but the label shows a zero
                        // discount and the VIP price stays in force.
                        mCouponInfoAdapter.selectIndex = couponIndex
                        showUserCouponStr(0, 0.0)
                    }
                }
            }).build()
        // The popup's context is cast to BaseActivity, so the host must be one to show the dialog.
        dialog.show((context as BaseActivity).supportFragmentManager, "")
    }

    /**
     * False when nothing is selected; otherwise it takes the flag set on the coupon in
     * updateCouponInfo.
     */
    private val isMaxCoupon: Boolean
        get() = if (mCouponInfoAdapter.selectCoupon == null) false else mCouponInfoAdapter.selectCoupon.isMaxCoupon

    /**
     * Coupons with the same couponId and expireDateTime are merged by incrementing the size of the
     * entry already in the list, and null beans are skipped. Example: three beans with id 7 and
     * the same expiry become one entry of size 3, while a fourth with another expiry is added as a
     * separate entry.
     */
    private fun setCouponListSize(couponList: MutableList<AllAvailableCouponBean>, couponBean: AllAvailableCouponBean?) {
        if (couponBean == null) {
            return
        }
        if (ListUtil.isListNull(couponList)) {
            couponList.add(couponBean)
        } else {
            for (bean in couponList) {
                if (bean.couponDetail.coupon.couponId == couponBean.couponDetail.coupon.couponId
                    &&
                    TextUtils.equals(bean.expireDateTime, couponBean.expireDateTime)
                ) {
                    bean.size = bean.size + 1
                    return
                }
            }
            couponList.add(couponBean)
        }
    }
}
