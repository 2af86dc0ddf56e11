/*
 * Draws one thumbnail in the banner's right column: a rounded image, a text label and a round
 * progress ring. HomeBanner calls setData once, then setProgressVisible and startAnimation each
 * time this item becomes the highlighted one. The ring fills over 5 seconds, the same period as
 * the banner's timer.
 */
package com.zalrovo.mallmodule.ui.widget.kt

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.repository.bean.ConfigBean
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmViewHomeBannerRightViewBinding

class HomeBannerRightView : RelativeLayout {


    private lateinit var mBinding: MmViewHomeBannerRightViewBinding

    /**
     * The bean set by setData. HomeBanner reads it to report a tap on the large banner.
     */
    var itemData: ConfigBean.ConfigItemBean? = null

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Inflated with the application context from BaseApp and added as a child by hand after
        // initView.
        val root = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(BaseApp.getContext()),
            R.layout.mm_view_home_banner_right_view, this, false
        ) as MmViewHomeBannerRightViewBinding
        mBinding = root

        initView()

        addView(root.getRoot())
    }

    private fun initView() {
        // With the maximum at 100, the animator's 0 to 100 range spans the full ring.
        mBinding.rxRoundPd.setMax(100f)
    }

    fun startAnimation() {
        mBinding.rxRoundPd.post {
            // ObjectAnimator drives the "progress" property through its setter, so the ring goes
            // from empty to full in 5000 ms.
            val animator = ObjectAnimator.ofFloat(mBinding.rxRoundPd, "progress", 0f, 100f)
            animator.setDuration(5000)
            animator.start()
        }
    }

    fun setProgressVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden ring takes no space; posting applies the change
        // after pending work on the ring's queue.
        mBinding.rxRoundPd.post { mBinding.rxRoundPd.visibility = if (visible) View.VISIBLE else View.GONE }
    }

    fun setData(bean: ConfigBean.ConfigItemBean) {
        itemData = bean
        // The thumbnail loads minPictureUrl, and the large banner page uses url from the same
        // bean.
        ImgLoader.Builder().url(bean.minPictureUrl)
            .placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)
            .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape).radius(8)
            .into(mBinding.ivRight)

        mBinding.tvContent.text = bean.iconName
    }
}
