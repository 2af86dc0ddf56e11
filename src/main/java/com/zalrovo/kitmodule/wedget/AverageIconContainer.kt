/*
 * Shows up to five icon slots, each made of an image, a caption and a clickable wrapper layout,
 * all inflated from one XML layout. Construction fills three parallel lists, so index i in each
 * list refers to the same slot. setImageList first hides every slot. It then shows and binds one
 * slot per item, loads the image by URL and attaches a click that navigates and records an
 * analytics event.
 */
package com.zalrovo.kitmodule.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.R
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.repository.bean.ConfigBean
import com.zalrovo.kitmodule.repository.bean.NavigationListBean
import com.zalrovo.kitmodule.statistics.HotelEvent
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.kitmodule.util.AntiShakeUtils
import com.zalrovo.kitmodule.util.CMMUtils
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.NavigationUtil
import java.util.ArrayList

class AverageIconContainer : LinearLayout {
    /**
     * The constructor's context is kept for navigation on click, while inflation uses the
     * application context instead.
     */
    private var mContext: Context? = null
    /**
     * The three lists are parallel and each holds five entries after initLayout, in first-to-fifth
     * order.
     */
    var mImageContainer: MutableList<ImageView> = ArrayList()
    var mTextContainer: MutableList<TextView> = ArrayList()
    var mLayoutContainer: MutableList<LinearLayout?> = ArrayList()

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        mContext = context
        // Inflating with this as root attaches the layout's children to this container, so the
        // findViewById calls below can find them.
        LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.layout_weight_image, this)

        val firstImage = findViewById<ImageView>(R.id.image_first)
        val secondImage = findViewById<ImageView>(R.id.image_second)
        val thirdImage = findViewById<ImageView>(R.id.image_third)
        val fourthImage = findViewById<ImageView>(R.id.image_fourth)
        val fifthImage = findViewById<ImageView>(R.id.image_fifth)

        // The add order must match the text and layout lists, since setImageList pairs them by
        // index.
        mImageContainer.add(firstImage)
        mImageContainer.add(secondImage)
        mImageContainer.add(thirdImage)
        mImageContainer.add(fourthImage)
        mImageContainer.add(fifthImage)


        val firstText = findViewById<TextView>(R.id.text_first)
        val secondText = findViewById<TextView>(R.id.text_second)
        val thirdText = findViewById<TextView>(R.id.text_third)
        val fourthText = findViewById<TextView>(R.id.text_fourth)
        val fifthText = findViewById<TextView>(R.id.text_fifth)

        mTextContainer.add(firstText)
        mTextContainer.add(secondText)
        mTextContainer.add(thirdText)
        mTextContainer.add(fourthText)
        mTextContainer.add(fifthText)


        val firstLayout = findViewById<LinearLayout>(R.id.layout_first)
        val secondLayout = findViewById<LinearLayout>(R.id.layout_second)
        val thirdLayout = findViewById<LinearLayout>(R.id.layout_third)
        val fourthLayout = findViewById<LinearLayout>(R.id.layout_fourth)
        val fifthLayout = findViewById<LinearLayout>(R.id.layout_fifth)

        mLayoutContainer.add(firstLayout)
        mLayoutContainer.add(secondLayout)
        mLayoutContainer.add(thirdLayout)
        mLayoutContainer.add(fourthLayout)
        mLayoutContainer.add(fifthLayout)

    }

    fun setImageList(imageList: List<ConfigBean.ConfigItemBean?>) {
        // When ListUtil.isListNull reports the list, the whole container is hidden and nothing is
        // bound. Otherwise the container is shown again, undoing any earlier hide.
        if (ListUtil.isListNull(imageList)) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }
        var finalList = imageList
        //超过五个 只显示前五个
        if (imageList.size > 5) {
            // With seven items, subList(0, 5) keeps indices 0 to 4, so the loop never indexes past
            // the five slots.
            finalList = imageList.subList(0, 5)
        }
        // This clears leftovers from a previous call: binding five items and then three leaves
        // slots 3 and 4 hidden.
        hideLayout()
        for (i in finalList.indices) {
            // A null element throws here.
            val configItemBean = finalList[i]!!
            val navigationListBean: NavigationListBean? = configItemBean.navigation
            val imageView = mImageContainer[i]
            val textView = mTextContainer[i]
            val layoutView = mLayoutContainer[i]!!

            layoutView.visibility = View.VISIBLE
            textView.text = configItemBean.iconName

            ImgLoader.Builder()
                .url(finalList[i]!!.url)
                .into(imageView)

            // Each listener captures its own item's navigation bean and advertPositionId from this
            // iteration.
            layoutView.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    // Navigation and the event are skipped when AntiShakeUtils.isInvalidClick
                    // returns true for this view.
                    if (!AntiShakeUtils.isInvalidClick(v)) {
                        NavigationUtil.navigation(mContext, navigationListBean)
                        // The event id is built from the homepage icon click template and this
                        // item's advertPositionId as a string.
                        val eventId: String = CMMUtils.replaceEventId(
                            HotelEvent.getInstance().HOMEPAGE_ICON_ID_CLICK,
                            configItemBean.advertPositionId.toString()
                        )
                        AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), eventId)
                    }
                }

            })
        }
    }

    /**
     * Sets every slot to GONE; a null entry in the list would throw.
     */
    private fun hideLayout() {
        if (!ListUtil.isListNull(mLayoutContainer)) {
            for (mLayout in mLayoutContainer) {
                mLayout!!.visibility = View.GONE
            }
        }
    }
}
