package com.zalrovo.member.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalrovo.member.R
import com.zalrovo.member.ui.repository.MemCouponItem

/**
 * Tells the member which coupon was just received: its value, what it is for and until when it
 * can be used (receiveExpireDate, set by the receive request).
 */
class ReceiveCouponDialog() : DialogFragment() {

    /** Kept in the arguments, so a re-created dialog shows the same coupon. */
    private val coupon: MemCouponItem by lazy { requireArguments().getSerializable("coupon") as MemCouponItem }

    constructor(coupon: MemCouponItem) : this() {
        arguments = Bundle().apply { putSerializable("coupon", coupon) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mem_dialog_receive_coupon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvReceiveValue).text = coupon.discountDesc
        view.findViewById<TextView>(R.id.tvReceiveName).text =
            if (TextUtils.isEmpty(coupon.discountDetailDesc)) coupon.couponName else coupon.discountDetailDesc
        view.findViewById<TextView>(R.id.tvReceiveExpire).text =
            if (TextUtils.isEmpty(coupon.receiveExpireDate)) "" else "有效期至" + coupon.receiveExpireDate
        view.findViewById<TextView>(R.id.tvReceiveOk).setOnClickListener { dismiss() }
    }
}
