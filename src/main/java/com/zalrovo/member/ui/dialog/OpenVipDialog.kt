package com.zalrovo.member.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalrovo.kitmodule.util.AppSharedPrefrences
import com.zalrovo.member.R

/**
 * Offers membership to a non-member who tapped the savings figure of the member tab. The open
 * button shows the yearly price (MEMBER_SELLING_PRICE) when it is known and hands over to the
 * listener, which places the member order; cancel only closes the dialog.
 */
class OpenVipDialog(context: Context?, private val listener: ConfirmOpenListener?) : DialogFragment() {

    constructor() : this(null, null)

    interface ConfirmOpenListener {
        fun open()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system without its listener, so it closes itself.
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mem_dialog_open_vip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val price: String = AppSharedPrefrences.getInstance().get("MEMBER_SELLING_PRICE", "") ?: ""
        val tvOpen = view.findViewById<TextView>(R.id.tvOpenVip)
        tvOpen.text = if (TextUtils.isEmpty(price)) "立即开通" else "立即开通 ¥$price/年"
        tvOpen.setOnClickListener {
            dismiss()
            listener?.open()
        }
        view.findViewById<TextView>(R.id.tvCancelVip).setOnClickListener { dismiss() }
    }
}
