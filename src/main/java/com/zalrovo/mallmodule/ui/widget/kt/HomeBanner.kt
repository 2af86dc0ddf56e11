/*
 * Shows a home-page banner that rotates by itself: a BGABanner of large images beside a column of
 * HomeBannerRightView thumbnails, one per config item. setData builds both from the same list and
 * starts a five-second timer. Each tick is posted to the UI thread, where showImg highlights one
 * thumbnail and moves the banner to the matching page. pause keeps the highlighted index and
 * resume restarts from it.
 */
package com.zalrovo.mallmodule.ui.widget.kt

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.bingoogolapple.bgabanner.BGABanner

import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.repository.bean.ConfigBean
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.databinding.MmViewHomeBannerBinding

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 首页banner
 */
class HomeBanner : LinearLayout {
    private lateinit var mBinding: MmViewHomeBannerBinding
    var mClickListener: HomeBannerClickListener? = null
    /**
     * Handle of the tick timer, or null when stopped; resume disposes it before replacing it, so
     * only one timer drives the rotation.
     */
    private var mDisposable: Disposable? = null
    /**
     * Position of the highlighted thumbnail, or -1 when the rotation is stopped.
     */
    var currentIndex = -1
    var currentRightView: HomeBannerRightView? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    var imgList: MutableList<String> = mutableListOf()
    /**
     * Index saved by pause and added to the tick count after resume; setData sets it back to -1,
     * meaning no offset.
     */
    var preInitIndex = -1

    private fun init() {
        // Inflates with the application context from BaseApp and attaches the root by hand through
        // addView.
        val root = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(BaseApp.getContext()),
            R.layout.mm_view_home_banner, this, false
        ) as MmViewHomeBannerBinding
        mBinding = root

        initView()

        addView(root.getRoot())
    }

    private fun initView() {
        mBinding.banner.setDelegate(object :
            BGABanner.Delegate<View?, Any?> {
            override fun onBannerItemClick(
                banner: BGABanner?,
                view: View?,
                model: Any?,
                position: Int,
            ) {
                // A banner tap reports the item of the highlighted thumbnail, which is the item of
                // the page on screen.
                mClickListener?.leftClick(currentRightView?.itemData!!)
            }
        })
        // The user cannot swipe, so the page changes only through showImg and stays in step with
        // the highlighted thumbnail.
        mBinding.banner.setAllowUserScrollable(false)
    }

    private fun start(): Disposable? {
        if (ListUtil.isListNull(imgList))
            return null
        // Emits 0, 1, 2, … with the first value at once and then every 5 seconds, off the UI
        // thread, so each value is posted before it touches views.
        val subscribe = Flowable.interval(0, 5, TimeUnit.SECONDS)
            .doOnNext { count ->
                post { showImg(count) }
            }
            .subscribe()
        return subscribe
    }

    fun end() {
        currentIndex = -1
        currentRightView = null
        mDisposable?.dispose()
        mDisposable = null
    }

    fun resume() {
        mDisposable?.dispose()
        mDisposable = start()
    }

    fun pause() {
        // Keeps the index before end resets it to -1, because the new timer counts from 0 again.
        preInitIndex = currentIndex
        end()
    }

    private fun showImg(count: Long) {
        var total = count
        if (preInitIndex != -1) {
            total += preInitIndex
        }
        // For example, with 4 thumbnails and preInitIndex 2, ticks 0, 1 and 2 give indexes 2, 3
        // and 0.
        val index = total % mBinding.llRightView.childCount
        currentIndex = index.toInt()
        val view = (mBinding.llRightView[currentIndex] as HomeBannerRightView)
        // With one thumbnail every tick gives index 0, so the same view's animation is not
        // restarted.
        if (view == currentRightView)
            return
        currentRightView?.setProgressVisible(false)
        view.setProgressVisible(true)
        currentRightView = view

        currentRightView?.startAnimation()

        // The page switch is posted to the banner's queue so that it runs after the pending view
        // work.
        mBinding.banner?.post(Runnable {
            mBinding.banner.viewPager.currentItem = currentIndex
        })
    }

    fun setData(newBanner: List<ConfigBean.ConfigItemBean>) {
        mBinding.llRightView.removeAllViews()
        // New data starts from the first item rather than from an index saved for the old list.
        preInitIndex = -1
        end()
        imgList.clear()
        var index = 0
        for (item in newBanner) {
            val view = HomeBannerRightView(context)
            view.setData(item)
            view.setOnClickListener {
                mClickListener?.rightClick(item)
            }
            mBinding.llRightView.addView(view)
            val layoutParams = view.getLayoutParams() as LinearLayout.LayoutParams
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            // Zero height with weight 1 gives every thumbnail an equal share of the column's
            // height.
            layoutParams.height = 0
            layoutParams.weight = 1F

            if (index != 0) {
                layoutParams.topMargin = Utility.dpToPx(8f, BaseApp.getContext().resources)
            }
            view.setLayoutParams(layoutParams)
            imgList.add(item.url)
            index++
        }

        mBinding.banner.setAdapter(object : BGABanner.Adapter<View, Any?> {
            override fun fillBannerItem(
                banner: BGABanner?,
                itemView: View?,
                model: Any?,
                position: Int,
            ) {
                ImgLoader.Builder().url(model as String).placeHolder(R.drawable.netimg_big_img_placeholder)
                    .error(R.drawable.netimg_default_rect_shape).radius(8)
                    .into(itemView as ImageView)
            }
        })

        mBinding.banner.setData(imgList, null)


        // Runs only after imgList and the column are filled together, so the modulo in showImg has
        // a nonzero child count.
        mDisposable = start()
    }

    interface HomeBannerClickListener {
        fun leftClick(bean: ConfigBean.ConfigItemBean)
        fun rightClick(bean: ConfigBean.ConfigItemBean)
    }
}
