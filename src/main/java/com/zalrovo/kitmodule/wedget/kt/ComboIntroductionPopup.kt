/*
 * Bottom-anchored popup that slides up and lists a combo's detail descriptions in a RecyclerView,
 * with a close button that dismisses it. Creating the content view inflates the data-binding
 * layout and wires the list, adapter and divider once. Each later initData call binds the bean and
 * swaps the list contents in place. The adapter holds the same list that initData refills, so one
 * notifyDataSetChanged redraws the rows.
 */
package com.zalrovo.kitmodule.wedget.kt

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrovo.kitmodule.R
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.databinding.CmmComboPopIntroductionBinding
import com.zalrovo.kitmodule.repository.bean.ComboIntroduceBean
import com.zalrovo.kitmodule.ui.adapter.kt.PopupComboIntroAdapter
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class ComboIntroductionPopup(context: Context) : BasePopupWindow(context) {
    private var mBinding: CmmComboPopIntroductionBinding? = null
    private var mIntroList: MutableList<ComboIntroduceBean.DetailDesc>? = null
    private var mComboIntroAdapter: PopupComboIntroAdapter? = null
    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }

    override fun onCreateContentView(): View? {
        // mBinding must be assigned before initView runs, because initView does nothing while the
        // binding is null.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApp.getContext()),R.layout.cmm_combo_pop_introduction,null,false)
        initView()
        return mBinding!!.root
    }

    fun initView(){
        mBinding?.apply {
            ivClose.setOnClickListener {
                dismiss()
            }
            mIntroList = ArrayList<ComboIntroduceBean.DetailDesc>()
            rvComboIntro.layoutManager = LinearLayoutManager(context)
            // The adapter gets mIntroList itself, which starts empty; initData changes this same
            // list instead of replacing it.
            mComboIntroAdapter = PopupComboIntroAdapter(R.layout.cmm_combo_introduction_item, mIntroList)
            rvComboIntro.adapter = mComboIntroAdapter
            // The divider between rows is built from 12dp, converted to pixels for the current
            // screen density, and the white background colour resource.
            val diver = CMMRecycleViewItemDiver(
                BaseApp.getContext(), 1,
                Utility.dpToPx(12f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)
            )
            rvComboIntro.addItemDecoration(diver)
        }
    }

    /**
     * If the content view has not been created yet, mBinding and mIntroList are still null and
     * each step is skipped. Otherwise every row is replaced with data.detailDescList.
     */
    fun initData(data: ComboIntroduceBean){
        mBinding?.skuBean = data
        mIntroList?.clear()
        mIntroList?.addAll(data.detailDescList)
        mComboIntroAdapter?.notifyDataSetChanged()
    }

}
