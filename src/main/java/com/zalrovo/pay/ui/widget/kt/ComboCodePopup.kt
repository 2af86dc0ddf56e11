/*
 * Bottom-anchored popup that lists a set-meal order's codes and offers a call to the merchant.
 * `onCreateContentView` inflates the binding and wires the close and call buttons. `initData` must
 * run after that, since it dereferences `mBinding` with `!!`. `initData` then stores the bean,
 * copies its sub-orders into `mData`, and attaches a new `ComboCodeAdapter` over that list. The
 * call button reads `comboCodeBean` at click time, so it uses whatever bean the last `initData`
 * stored.
 */
package com.zalrovo.pay.ui.widget.kt

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.ToastUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import com.zalrovo.pay.R
import com.zalrovo.pay.databinding.PmPopComboCodeBinding
import com.zalrovo.pay.repository.bean.ComboCodeBean
import com.zalrovo.pay.ui.adapter.kt.ComboCodeAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ComboCodePopup(context: Context) : BasePopupWindow(context) {
    var mBinding: PmPopComboCodeBinding? = null
    val mData: MutableList<ComboCodeBean.SubOrderDto4SetMeal> = mutableListOf()

    var comboCodeAdapter: ComboCodeAdapter? = null
    var comboCodeBean: ComboCodeBean? = null

    /**
     * Anchors the popup to the bottom of the screen, matching the slide-in and slide-out
     * animations.
     */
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
        // Inflated with the application context and no parent. `mBinding` stays null until this
        // runs.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(BaseApp.getContext()), R.layout.pm_pop_combo_code, null,
            false
        )
        initView(mBinding!!.root)
        return mBinding!!.root
    }

    private fun initView(rootView: View?) {
        mBinding?.run {
            ivClose.setOnClickListener { dismiss() }
            llComboCodeSubmit.setOnClickListener {
                // Branches on whether a bean has been set, not on whether its phone is present.
                // Before any `initData` call, only the toast is shown.
                if (comboCodeBean != null) {
                    Utility.makeCall(context, comboCodeBean?.signMerchantPhone)
                } else {
                    ToastUtil.showCenterShortToast("商家未提供电话")
                }
            }
        }
    }

    fun initData(comboCodeBean: ComboCodeBean) {
        this.comboCodeBean = comboCodeBean
        // Clearing and refilling makes `mData` mirror the latest bean's sub-orders on each call.
        mData.clear()
        mData.addAll(comboCodeBean.subOrderDto4SetMeal)
        mBinding!!.rvComboCode.layoutManager = LinearLayoutManager(context)
        // A fresh adapter is created on every `initData`, bound to the same `mData` list.
        comboCodeAdapter =
            ComboCodeAdapter(R.layout.pm_item_combo_code, mData)
        mBinding!!.rvComboCode.adapter = comboCodeAdapter
        val itemDecoration = CMMRecycleViewItemDiver(
            BaseApp.getContext(),
            RecyclerView.VERTICAL,
            Utility.dpToPx(0.5f, BaseApp.getContext().resources),
            ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_decoration_gray)
        )
        // Guards against stacking another divider when `initData` runs more than once on the same
        // `RecyclerView`.
        if (mBinding!!.rvComboCode.itemDecorationCount == 0) {
            mBinding!!.rvComboCode.addItemDecoration(itemDecoration)
        }

        // Refreshes the rows after the data and adapter have been replaced.
        comboCodeAdapter?.notifyDataSetChanged()
    }
}
