/*
 * Shows a bottom-anchored popup that lists combo SKUs, shows the selected one's price based on the
 * user's VIP status, and passes the chosen SKU to a listener on submit. onCreateContentView
 * inflates the layout and builds the list, creating mData and the adapter, so it must run before
 * initData can keep any data. initData refills mData in place and resets the selection to the
 * first item. Item clicks update the shown price and the adapter's mSelectIndex, and the submit
 * button later reads that index to pick the SKU it reports.
 */
package com.zalrovo.mallmodule.ui.widget.kt

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrovo.kitmodule.baseAdapter.BaseItemClickListener
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmPopComboPayBinding
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean
import com.zalrovo.mallmodule.ui.adapter.kt.ComboPayAdapter

import java.util.ArrayList

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ComboPayPopup(context: Context) : BasePopupWindow(context) {
    private var mData: MutableList<ComboSkuBean>? = null
    private var mComboPayAdapter: ComboPayAdapter? = null
    private var mBinding: MmPopComboPayBinding? = null
    var mComboSelectListener: ComboSelectListener? = null

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toShow()
    }

    /**
     * initView runs before the root is returned, so the close button, list and submit button are
     * wired before the popup is shown.
     */
    override fun onCreateContentView(): View {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(BaseApp.getContext()),
            R.layout.mm_pop_combo_pay,
            null,
            false
        )
        initView()
        return mBinding!!.root
    }

    fun initView() {
        mBinding?.apply {
            ivClose?.setOnClickListener {
                dismiss()
            }
        }

        initRvComboPay()
    }

    private fun initRvComboPay() {
        // The adapter gets this same list instance, and initData later clears and refills it
        // rather than replacing it.
        mData = ArrayList()
        // The divider is 0.5dp converted to pixels for the current screen and uses the shared
        // decoration gray.
        val diver = CMMRecycleViewItemDiver(
            BaseApp.getContext(),
            1,
            Utility.dpToPx(0.5f, BaseApp.getContext().resources),
            ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_decoration_gray)
        )
        mBinding!!.rvCombotPay.addItemDecoration(diver)
        mBinding!!.rvCombotPay.layoutManager = LinearLayoutManager(context)
        mComboPayAdapter = ComboPayAdapter(R.layout.mm_item_combo_pay, mData)
        // The price is refreshed first, then mSelectIndex is stored, and submit reads that index.
        mComboPayAdapter!!.setOnItemClickListener(object : BaseItemClickListener() {
            override fun onItemSingleClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mData!![position]
                showPrice(item)
                mComboPayAdapter!!.mSelectIndex = position
            }
        })
        mBinding!!.rvCombotPay.adapter = mComboPayAdapter
        mBinding!!.tvComboPayMarketPrice.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        mBinding!!.tvComboSubmit.setOnClickListener {
            // With no SKUs loaded, submit does nothing; otherwise it reports the SKU at the
            // current selection index.
            if (ListUtil.isListNull(mData)) return@setOnClickListener
            mComboSelectListener?.onSelect(mData!![mComboPayAdapter!!.mSelectIndex])
        }
    }

    fun initData(skuList: List<ComboSkuBean>) {
        // When ListUtil.compareList reports that the new list matches the current data, the method
        // returns early, so the user's current selection and price are kept.
        if (ListUtil.compareList(skuList, mData)) {
            return
        }
        mData?.clear()
        if (mData != null) {
            mData!!.addAll(skuList)
        }
        mComboPayAdapter?.mSelectIndex = 0
        // Resets the selection to the first SKU to match the adapter's index; an empty skuList
        // leaves the shown price as it is.
        skuList.firstOrNull()?.let { showPrice(it) }
    }

    fun showPrice(item: ComboSkuBean) {
        // VIP users are charged salePrice and see the discount badge. Other users are charged
        // generalSalePrice and see the VIP info row. For example, with salePrice 88 and
        // generalSalePrice 99, a VIP sees ¥88, while a non-VIP sees ¥99 and a VIP row quoting ¥88.
        var money = if (AppLoginMgr.getInstance().isVip) {
            mBinding?.apply {
                ivComboPayFootIcon.visibility = View.VISIBLE
                tvComboDiscount.visibility = View.VISIBLE
               rlVipInfo.visibility=View.GONE
            }

            item.salePrice
        } else {
            mBinding?.apply {
                ivComboPayFootIcon.visibility = View.GONE
                tvComboDiscount.visibility = View.GONE
                rlVipInfo.visibility=View.VISIBLE
            }
            item.generalSalePrice
        }
        // The footer price is "¥" plus the formatted amount, and the builder applies a 1.38
        // proportion to it.
        TextToolUtil.getBuilder(BaseApp.getContext())
            .append("¥")
            .append(Utility.doubleTrans(money))
            .setProportion(1.38f)
            .into(mBinding!!.tvComboPayFootPrice)
        mBinding?.apply {
            // The discount is shown followed by 折, and the market price gets the strike-through
            // set in initRvComboPay.
            tvComboDiscount.text = Utility.doubleTrans(item.discount.toDouble()) + "折"
            tvComboPayMarketPrice.text = "¥" + Utility.doubleTrans(item.marketPrice)
            // Reservation SKUs get a "book now" label, and all others get a "buy now" label.
            tvComboSubmit.text =
                if (TextUtils.equals(item.buyAppointmentWay, "BUY_APPOINTMENT")) "立即预订" else "立即抢购"

            TextToolUtil.getBuilder(BaseApp.getContext())
                .append("¥")
                .setFontFamily(BaseApp.getContext().getString(com.zalrovo.kitmodule.R.string.cmm_sans_serif_medium))
                .append(Utility.doubleTrans(item.salePrice))
                .setFontFamily(BaseApp.getContext().getString(com.zalrovo.kitmodule.R.string.cmm_sans_serif_medium))
                .setProportion(1.3f)
                .into(rlVipInfo.findViewById(R.id.tvVipPrice))
        }
    }




    init {
        // Bottom gravity matches the slide-from-bottom show and dismiss animations.
        setPopupGravity(Gravity.BOTTOM)
    }

    /**
     * Receives the SKU chosen when the submit button is tapped.
     */
    interface ComboSelectListener{
        fun onSelect(item:ComboSkuBean)
    }
}
