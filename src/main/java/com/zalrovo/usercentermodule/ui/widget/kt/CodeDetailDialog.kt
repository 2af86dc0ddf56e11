/*
 * Displays a code's name, a formatted form of the code, and optional barcode and QR images as a
 * centred dialog. The secondary constructor stores all three values in the fragment's arguments,
 * and the getters read them back on each access. Because of this, the values survive when the
 * platform recreates the fragment through the no-arg constructor. onCreateDialog builds a centred
 * window whose width leaves a fixed margin. onViewCreated then fills the views and hides any image
 * whose URL is empty.
 */
package com.zalrovo.usercentermodule.ui.widget.kt

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.luck.picture.lib.tools.ScreenUtils
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.repository.bean.VerifyCodeInfo
import com.zalrovo.kitmodule.util.StringUtil
import com.zalrovo.usercentermodule.R

class CodeDetailDialog() : DialogFragment() {
    constructor(codeName: String, code: String, verifyCodeInfo: VerifyCodeInfo) : this() {
        arguments = Bundle().apply { putString("codeName", codeName); putString("code", code); putSerializable("verifyCodeInfo", verifyCodeInfo) }
    }
    /**
     * requireArguments throws if the fragment was made with the no-arg constructor and no
     * arguments were set.
     */
    private val codeName get() = requireArguments().getString("codeName")
    private val code get() = requireArguments().getString("code")
    /**
     * Throws if "verifyCodeInfo" is missing or holds another type, because of the unchecked cast.
     */
    val verifyCodeInfo get() = requireArguments().getSerializable("verifyCodeInfo") as VerifyCodeInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.ucm_dialog_code_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivBarCode = view.findViewById<ImageView>(R.id.ivBarCode)
        val ivQrCode = view.findViewById<ImageView>(R.id.ivQrCode)
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        val tvCodeName = view.findViewById<TextView>(R.id.tvCodeName)
        tvCodeName.text = codeName
        val tvCode = view.findViewById<TextView>(R.id.tvCode)
        // The code is passed through StringUtil.splitCode before display rather than shown raw.
        tvCode.text = StringUtil.splitCode(code)
        // TextUtils.isEmpty treats null the same as an empty string. In either case the image is
        // set to GONE, so it takes no space.
        if (!TextUtils.isEmpty(verifyCodeInfo.barCodeUrl)) {
            ivBarCode.visibility = View.VISIBLE
            ImgLoader.Builder().url(verifyCodeInfo.barCodeUrl).into(ivBarCode)
        } else {
            ivBarCode.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(verifyCodeInfo.qrCodeUrl)) {
            ivQrCode.visibility = View.VISIBLE
            ImgLoader.Builder().url(verifyCodeInfo.qrCodeUrl).into(ivQrCode)
        } else {
            ivQrCode.visibility = View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is created.
        val dialog = Dialog(context!!, R.style.MaterialDialogSheet)

        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            if (layoutParams != null) {
                layoutParams.gravity = Gravity.CENTER
                // Example: a 1080px-wide screen at density 3 converts 120dp to 360px, giving a
                // width of 720px, which is a 60dp margin on each side once centred.
                layoutParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context, 120f)
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        return dialog
    }
}
