/*
 * Centered popup that explains points. Its close icon and its use-now button both only dismiss it.
 * Its three text lines come from AppSharedPrefrences under three description keys, each with an
 * empty default. The stored texts are read only while the content view is built.
 */
package com.zalrovo.kitmodule.ui.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalrovo.kitmodule.R
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.databinding.CmmSendPointExplainBinding
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import razerdp.basepopup.BasePopupWindow

class SendPointExplainPopup(context:Context):BasePopupWindow(context){
    private lateinit var mBinding:CmmSendPointExplainBinding
    init {
        setPopupGravity(Gravity.CENTER)
    }

    override fun onCreateContentView(): View {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(BaseApp.getContext()),
            R.layout.cmm_send_point_explain,
            null,
            false
        )
        initView()
        return mBinding.root
    }

    private fun initView() {
        // Both controls end the popup the same way.
        mBinding.ivClose.setOnClickListener { dismiss() }

        mBinding.tvUseNow.setOnClickListener { dismiss() }

        // These texts are read only here, during content creation, so a value stored later does
        // not show in an already built view.
        mBinding.tv1.text = AppSharedPrefrences.getInstance()["MEMBER_GIVE_SCORE_DESCRIPTION_1", ""]
        mBinding.tv2.text = AppSharedPrefrences.getInstance()["MEMBER_GIVE_SCORE_DESCRIPTION_2", ""]
        mBinding.tv3.text = AppSharedPrefrences.getInstance()["MEMBER_GIVE_SCORE_DESCRIPTION_3", ""]
    }
}
