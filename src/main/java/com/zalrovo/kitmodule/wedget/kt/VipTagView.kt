/*
 * Tag view that shows a title, and optionally a second line, in one text view over one of two
 * background drawables. The binding is inflated once and added as the view's only child.
 * changeUI4Vip picks the layout from the logged-in user's VIP flag, while changeUI picks it from
 * whether content is empty.
 */
package com.zalrovo.kitmodule.wedget.kt

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.zalrovo.kitmodule.R
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.databinding.CmmViewVipTagBinding
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.util.TextToolUtil

class VipTagView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val mBinding: CmmViewVipTagBinding = DataBindingUtil.inflate(
        LayoutInflater.from(BaseApp.getContext()),
        R.layout.cmm_view_vip_tag,
        null,
        false
    )

    init {
        addView(mBinding.root)
    }

    /**
     * VIP users see only the title, in the medium font, over the second background. Other users
     * get the first background and the title followed by a new line of content. Null content gives
     * an empty second line, and a 0.85 proportion is set after the content is appended.
     */
    fun changeUI4Vip(title: String, content: String?) {
        if (AppLoginMgr.getInstance().isVip) {
            TextToolUtil.getBuilder(BaseApp.getContext())
                .append(title)
                .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                .into(mBinding.tvMemberDiscount)
            mBinding.ivVipDesc.setBackgroundResource(R.drawable.cmm_ic_vip_bg_2)
        } else {
            mBinding.ivVipDesc.setBackgroundResource(R.drawable.cmm_ic_vip_bg)
            TextToolUtil.getBuilder(BaseApp.getContext())
                .append(title)
                .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                .append("\n${content.orEmpty()}")
                .setProportion(0.85f)
                .into(mBinding.tvMemberDiscount)
        }
    }

    /**
     * The title always uses the medium font. Null or empty content selects the second background
     * and adds no line; otherwise the content goes on a new line. The 0.85 proportion is set in
     * both cases, after whichever text was appended last.
     */
    fun changeUI(title: String, content: String?) {
        val builder = TextToolUtil.getBuilder(BaseApp.getContext())
            .append(title)
            .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
        if (TextUtils.isEmpty(content)) {
            mBinding.ivVipDesc.setBackgroundResource(R.drawable.cmm_ic_vip_bg_2)
        } else {
            mBinding.ivVipDesc.setBackgroundResource(R.drawable.cmm_ic_vip_bg)
            builder.append("\n$content")
        }
        builder.setProportion(0.85f)
            .into(mBinding.tvMemberDiscount)
    }

}
