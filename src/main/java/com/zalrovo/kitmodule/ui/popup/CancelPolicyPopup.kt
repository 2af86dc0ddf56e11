/*
 * Centered popup that lists text lines in a RecyclerView. onCreateContentView inflates the layout
 * and builds the list, its adapter and its divider. The popup and the adapter share one mutable
 * list, mContentData. The two updateData overloads refill that list in place and redraw it. Both
 * rely on the lateinit mContentAdapter, so they may run only after the content view has been
 * created.
 */
package com.zalrovo.kitmodule.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrovo.kitmodule.R
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.databinding.CmmViewTourismCancelBinding
import com.zalrovo.kitmodule.repository.bean.CancelPolicyBean
import com.zalrovo.kitmodule.ui.adapter.CancelPolicyAdapter
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.kitmodule.wedget.recyclerview.CMMRecycleViewItemDiver
import razerdp.basepopup.BasePopupWindow

class CancelPolicyPopup(context: Context): BasePopupWindow(context) {

    /**
     * This list instance is handed to the adapter, so it must be edited in place and never
     * reassigned.
     */
    private var mContentData : MutableList<String>? = null//内容表item数据
    private lateinit var mContentAdapter: CancelPolicyAdapter//内容表adapter
    private lateinit var mBinding: CmmViewTourismCancelBinding

    init {
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateContentView(): View {
        // Inflates with the application context from BaseApp and a null parent, so the view is not
        // attached here.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(BaseApp.getContext()), R.layout.cmm_view_tourism_cancel, null,false)
        initView()
        return mBinding.root
    }

    private fun initView() {
        // The submit button only closes the popup.
        mBinding.tvSubmit.setOnClickListener{

            dismiss()
        }

        initRvContent()
    }

    private fun initRvContent() {
        // A fresh empty list is created before the adapter is built, so both start with no rows.
        mContentData = ArrayList()
        mBinding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            mContentAdapter = CancelPolicyAdapter(R.layout.cmm_item_combo_cancel_policy, mContentData)
            adapter = mContentAdapter
            // Adds a divider built from the app context, 12dp converted to pixels and the
            // cmm_bg_white colour.
            addItemDecoration(CMMRecycleViewItemDiver(
                BaseApp.getContext(),
                1,
                Utility.dpToPx(12f, BaseApp.getContext().resources),
                ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white)
            ))
        }
    }

    /**
     * Leaves the old rows shown when ListUtil reports the new list as null or empty. Skips the
     * redraw when ListUtil.compareList reports the two lists as matching.
     */
    fun updateData(cancelPolicy : CancelPolicyBean){
        if (!ListUtil.isListNull(cancelPolicy.cancelPolicyDesc)){
            if (!ListUtil.compareList(cancelPolicy.cancelPolicyDesc,mContentData)){
                // Clear then addAll replaces every row while keeping the list instance the adapter
                // holds.
                mContentData?.clear()
                mContentData?.addAll(cancelPolicy.cancelPolicyDesc)
                mContentAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Same update as the CancelPolicyBean overload, taking the lines directly.
     */
    fun updateData(cancelList :  MutableList<String>){
        if (!ListUtil.isListNull(cancelList)){
            if (!ListUtil.compareList(cancelList,mContentData)){
                mContentData?.clear()
                mContentData?.addAll(cancelList)
                mContentAdapter.notifyDataSetChanged()
            }
        }
    }
}
