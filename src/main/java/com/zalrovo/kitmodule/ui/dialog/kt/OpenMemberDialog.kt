package com.zalrovo.kitmodule.ui.dialog.kt

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalrovo.kitmodule.R
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.kitmodule.util.CMMConstants

/**
 * Asks a non-member to become a member before a members-only booking. The open button shows the
 * yearly fee from the basic config (MEMBER_SELLING_PRICE) when there is one; tapping it hands
 * over to the listener, which opens the member centre. Cancel just closes the dialog. Re-created by
 * the system (rotation, process restore) it has no listener, and closes itself.
 */
class OpenMemberDialog(context: Context?, private val listener: ConfirmOpenListener?) : DialogFragment() {

    constructor() : this(null, null)

    interface ConfirmOpenListener {
        fun open()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cmm_dialog_open_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fee: String = AppSharedPrefrences.getInstance().get(CMMConstants.SP_MEMBER_OPEN_FEE, "") ?: ""
        val tvOpen = view.findViewById<TextView>(R.id.tvOpenMember)
        tvOpen?.text = if (TextUtils.isEmpty(fee)) "立即开通" else "立即开通 ¥$fee/年"
        tvOpen?.setOnClickListener { listener?.open() }
        view.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener { dismiss() }
    }
}
