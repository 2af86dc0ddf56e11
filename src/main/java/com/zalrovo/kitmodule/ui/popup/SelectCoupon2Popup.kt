/*
 * A bottom-sliding popup that lists the user's available coupons, lets one be picked, and reports
 * the choice through EventBus. updateCouponInfo fills it: discount entries are merged so that
 * identical coupons (same coupon id and same expiry) show once with a count, and the list backing
 * the adapter is refilled in place. Tapping an item stores its index in the adapter. For VIP
 * users, a non-member-price coupon first needs confirmation in a dialog; the spending threshold is
 * then checked and the deducted amount redrawn. mSelectNoVipCoupon carries state between the click
 * handler, the dialog callback, handleCoupon and the submitted event.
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
import com.zalrovo.kitmodule.databinding.CmmPopComboSelectCoupon2Binding
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean
import com.zalrovo.kitmodule.repository.bean.SelectCouponEvent
import com.zalrovo.kitmodule.repository.bean.UserCouponDiscountBean
import com.zalrovo.kitmodule.ui.adapter.CouponInfoAdapter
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

class SelectCoupon2Popup(context: Context) : BasePopupWindow(context) {

    private lateinit var mBinding: CmmPopComboSelectCoupon2Binding
    /**
     * This is the same list instance handed to the adapter in initRvCoupon, so updateCouponInfo
     * mutates it in place rather than reassigning it.
     */
    private lateinit var mCouponList : MutableList<AllAvailableCouponBean>
    private lateinit var mCouponInfoAdapter: CouponInfoAdapter
    //是否已经选择了非vip优惠券
    var mSelectNoVipCoupon = false

    /**
     * These are read by handleCoupon to pick the amount the coupon threshold is compared against,
     * and noVipPaymentAmount is also shown in the non-member dialog message; callers must set them
     * before items are tapped.
     */
    var paymentAmount = 0.0
    var noVipPaymentAmount = 0.0

    init {
        popupGravity = Gravity.BOTTOM
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow()
    }

    override fun onCreateContentView(): View {
        // initView runs before the root is returned, so the lateinit adapter and list exist only
        // after this method has run; calling updateCouponInfo earlier would throw.
        mBinding = DataBindingUtil.inflate<CmmPopComboSelectCoupon2Binding>(LayoutInflater.from(BaseApp.getContext()), R.layout.cmm_pop_combo_select_coupon_2, null, false)
        initView()
        return mBinding.root
    }

    fun initView() {
        initRvCoupon()
        mBinding.ivCloseCouponList.setOnClickListener { view -> dismiss() }
        mBinding.tvCouponSubmit.setOnClickListener { view ->
            //提交 通知view层进行 优惠券数据刷新
            EventBus.getDefault().post(SelectCouponEvent(mCouponInfoAdapter.selectCoupon, 0.0,mSelectNoVipCoupon))
            dismiss()
            dismiss()
        }
    }

    /**
     * 初始化优惠券recyclerView
     */
    private fun initRvCoupon() {
        mCouponList = arrayListOf()
        mBinding.rvCoupon.layoutManager =
            LinearLayoutManager(context)
        mCouponInfoAdapter = CouponInfoAdapter(R.layout.cmm_item_coupon_info, mCouponList)
        mBinding.rvCoupon.adapter = mCouponInfoAdapter
        mCouponInfoAdapter.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The tapped position becomes the adapter's selection before any check, so
                // handleCoupon and showCouponDiscountAmount read it from the adapter.
                mCouponInfoAdapter.selectIndex = position
                if (mCouponInfoAdapter.selectIndex != -1) {
                    //选中了
                    val couponDetail = mCouponList[position].couponDetail
                    //判断是否为非会员价优惠券
                    if (TextUtils.equals(couponDetail.priceSystem, "NonmemberPrice")) {
                        //非vip优惠券
                        if (AppLoginMgr.getInstance().isVip) {
                            // The dialog's dismiss callback runs later, on the user's choice, and
                            // overwrites this flag. Until then the flag stays true.
                            showNoVipCouponDialog(position)
                            mSelectNoVipCoupon = true
                        } else {
                            mSelectNoVipCoupon = false
                            handleCoupon()
                        }
                    } else {
                        //vip优惠券
                        mSelectNoVipCoupon = false
                        handleCoupon()
                    }
                }else{
                    mSelectNoVipCoupon = false
                }
                // The deducted amount is redrawn on every tap, whichever branch ran, including a
                // deselection.
                showCouponDiscountAmount()
            }
        })
        // The divider between items is 15dp tall and uses the white background colour.
        val divider = CMMRecycleViewItemDiver(BaseApp.getContext(), RecyclerView.VERTICAL,
            Utility.dpToPx(15f, BaseApp.getContext()!!.resources), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white))
        mBinding.rvCoupon.addItemDecoration(divider)
    }

    /**
     * 更新列表
     */
    fun updateCouponInfo(userCouponDiscount: List<UserCouponDiscountBean>?,
                         currentCoupon: AllAvailableCouponBean?) {
        // The empty view is attached once and reused on later updates.
        if(!mCouponInfoAdapter.hasEmptyView()){
            mCouponInfoAdapter.setEmptyView(R.layout.cmm_view_empty)
        }
        val couponList = arrayListOf<AllAvailableCouponBean>()
        userCouponDiscount?.let {
            it.forEach {
                val allAvailableBean = it.userCouponResp
                allAvailableBean.setMaxCoupon(it.isOrderMaxDiscountFlag)
                allAvailableBean.setDiscountAmount(it.discountAmount)
                allAvailableBean.setSize(1);
                // Each entry's bean is first tagged with its max-discount flag, its discount and a
                // count of 1, then merged. For example, three entries where two share a coupon id
                // and expiry give two items, the first with size 2.
                setCouponListSize(couponList, allAvailableBean)
            }
        }
        // The bottom bar with the submit button is hidden when no coupons remain.
        mBinding.rlBottom.visibility = if(ListUtil.isListNull(couponList)) View.GONE else View.VISIBLE
        if (!ListUtil.compareList(mCouponList, couponList)) {
            mCouponList.clear()
            userCouponDiscount?.let {
                // With a null input, couponList is empty, so the list is only cleared.
                mCouponList.addAll(couponList)
            }
        }
        currentCoupon?.apply {
            // The index is looked up in the freshly built list; a coupon not found there gives -1.
            mCouponInfoAdapter.setSelectIndex(couponList.indexOf(currentCoupon),false)
        }?:run {
            mCouponInfoAdapter.resetSelectIndex()
        }
        showCouponDiscountAmount()
    }

    @SuppressLint("StringFormatMatches")
    private fun showNoVipCouponDialog(couponIndex: Int) {
        val msg =context.getString(
            R.string.cmm_combo_no_vip_coupon,Utility.doubleTrans(noVipPaymentAmount))
        var sure = false
        AwesomeDialog.custom(context).setView(R.layout.base_dialog_awesome).setGravity(Gravity.CENTER)
            .setViewGone(R.id.tv_title)
            .setTextViewStyle(R.id.tv_message, AwesomeDialog.TextViewStyle(msg, "#212121", 16, Gravity.CENTER))
            .setTextViewStyle(R.id.tv_cancle, AwesomeDialog.TextViewStyle("确认", "#626262", 16, Gravity.CENTER))
            .setTextViewStyle(R.id.tv_sure, AwesomeDialog.TextViewStyle("重新选择", "#E14C54", 16, Gravity.CENTER))
            .setOnDismissListener(DialogInterface.OnDismissListener { d ->
                if(!sure){
                    //选择重新选择,则重置为未使用优惠券
                    mSelectNoVipCoupon = false
                    // This branch also runs when the dialog is dismissed without tapping either
                    // button, since sure starts false.
                    mCouponInfoAdapter.setSelectIndex(couponIndex)
                }else{
                    //确认
                    mSelectNoVipCoupon = true
                    // Accepting the non-member coupon switches handleCoupon to compare against
                    // noVipPaymentAmount.
                    handleCoupon()
                }
                showCouponDiscountAmount()
            })
            .setViewOnClickListener(R.id.tv_sure) { d: DialogInterface, i: Int ->
                sure = false
                d.dismiss()
            }
            .setViewOnClickListener(R.id.tv_cancle) { d: DialogInterface, i: Int ->
                sure = true
                d.dismiss()
            }
            .build().show((context as BaseActivity)
                .supportFragmentManager, "")
    }

    /**
     * 根据付款金额 判断优惠券是否可用
     */
    private fun handleCoupon() {
        val selectCouponIndex = mCouponInfoAdapter.selectIndex
        // This local shadows the property, choosing the non-member amount only when such a coupon
        // was accepted.
        val paymentAmount = if (mSelectNoVipCoupon) noVipPaymentAmount else paymentAmount
        if (selectCouponIndex != -1) {
            val couponDetail = mCouponList[selectCouponIndex].couponDetail
            // A condition amount of 0.0 means the coupon has no minimum spend and is never
            // rejected here.
            if (couponDetail.conditionAmount != 0.0) {
                // For example, a payment of 80 against a condition of 100 shows the toast, clears
                // the selection and resets the flag.
                if (paymentAmount < couponDetail.conditionAmount) {
                    ToastUtil.showCenterShortToast("订单未满"+Utility.doubleTrans(couponDetail.conditionAmount)+"元，不可使用该优惠券")
                    mCouponInfoAdapter.selectIndex = -1
                    mSelectNoVipCoupon = false
                }
            }
        }
    }

    private val isMaxCoupon: Boolean
        get() {
            // With no selection there is no maximum-discount coupon, so the header line is not
            // shown.
            if(mCouponInfoAdapter.selectCoupon == null){
                return false
            }
            return mCouponInfoAdapter.selectCoupon.isMaxCoupon
        }

    /**
     * 展示优惠券抵扣信息
     */
    private fun showCouponDiscountAmount() {
        // With nothing selected the label reads a deduction of ¥0.
        val discountAmount = if (mCouponInfoAdapter.selectCoupon != null) mCouponInfoAdapter.selectCoupon.discountAmount else 0.0
        val builder = TextToolUtil.getBuilder(BaseApp.getContext())
        // The maximum-discount case adds a header line and scales the deduction text to 0.85 of
        // normal size.
        if (isMaxCoupon) {
            builder.append("已选择最大优惠\n")
                .append("已抵扣").setProportion(0.85f)
                .append("¥" + Utility.doubleTrans(discountAmount))
                .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
                .setProportion(0.85f)
        } else {
            builder.append("已抵扣")
                .append("¥" + Utility.doubleTrans(discountAmount))
                .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
        }
        builder.into(mBinding.tvCouponLeft)
    }

    /**
     * 设置couponBean的优惠券数量
     */
    private fun setCouponListSize(
        couponList: MutableList<AllAvailableCouponBean>,
        couponBean: AllAvailableCouponBean?
    ) {
        // A null bean is skipped, so it never adds an empty row.
        if (couponBean == null) {
            return
        }
        if (ListUtil.isListNull(couponList)) {
            couponList.add(couponBean)
            return
        }
        // Matching needs both the same coupon id and the same expiry text; the same coupon with a
        // different expiry stays a separate row.
        for (allAvailableBean in couponList) {
            //如果是同种优惠券 只是数量不同
            if(allAvailableBean.couponDetail.coupon.couponId == couponBean.couponDetail.coupon.couponId
                && TextUtils.equals(allAvailableBean.expireDateTime, couponBean.expireDateTime)){
                // The first match found absorbs the new bean, which is then dropped.
                allAvailableBean.setSize(allAvailableBean.size + 1)
                return
            }
        }
        couponList.add(couponBean)
    }
}
