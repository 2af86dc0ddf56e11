/*
 * Builds each recommended product card on the home search page from a HomeSearchItem: an image
 * banner capped at five pictures, a wrapping row of tag chips, the name and prices, and a category
 * tag. convert runs the banner, tag and price steps in turn for every bound row. The price layout
 * follows the login and VIP state read from AppLoginMgr at bind time. Banner taps go to the one
 * callback stored by setBannerClick, which receives the item of the tapped card.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import cn.bingoogolapple.bgabanner.BGABanner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.util.AntiShakeUtils
import com.zalrovo.kitmodule.util.ListUtil
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.HomeSearchPageBean

class HomeRecommendAdapter(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<HomeSearchPageBean.HomeSearchItem>? = null
) : BaseQuickAdapter<HomeSearchPageBean.HomeSearchItem, BaseViewHolder>(layoutResId, data) {
    /**
     * Holds the image list of the row bound most recently. It is overwritten on each bind and
     * handed straight to that row's banner.
     */
    private var mBannerImg: List<String>? = null
    /**
     * Shared by all rows. It stays null until setBannerClick is called, and until then taps do
     * nothing.
     */
    private var mBannerClick: ((HomeSearchPageBean.HomeSearchItem) -> Unit)? = null
    private val max_show = 5
    override fun convert(holder: BaseViewHolder, item: HomeSearchPageBean.HomeSearchItem) {
        initBanner(holder, item)
        initTag(holder, item)
        initPrice(holder, item)
        holder.setText(R.id.tvShopTopTag, item.backendCategoryTypeDesc)

    }

    private fun initPrice(helper: BaseViewHolder, item: HomeSearchPageBean.HomeSearchItem) {
        helper.setText(R.id.tvShopName, item.name)
        helper.getView<TextView>(R.id.tvShopMarketPrice).apply {
            text = "¥" + Utility.doubleTrans(item.marketPrice)
            // Setting paint.flags clears anti-aliasing along with every other flag, so it is
            // switched back on in the next line.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            paint.isAntiAlias = true
        }

        var vipPrice = helper.getView<TextView>(R.id.tvVipPrice)
        // Non-members (not logged in or not VIP) see generalSalePrice as the main price and the
        // member salePrice inside rlVipInfo. Members see salePrice as the main price, with the VIP
        // icon shown and rlVipInfo hidden.
        if (!AppLoginMgr.getInstance().isLogin || !AppLoginMgr.getInstance().isVip) {
            helper.setGone(R.id.ivVipIcon, true)
            helper.setGone(R.id.rlVipInfo, false)

            TextToolUtil.getBuilder(BaseApp.getContext())
                .append("¥")
                .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                .append(Utility.doubleTrans(item.salePrice))
                .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                .setProportion(1.3f)
                .append("起")
                .into(vipPrice)

            TextToolUtil.getBuilder(BaseApp.getContext())
                .append("¥")
                .append(Utility.doubleTrans(item.generalSalePrice))
                .setProportion(1.5f)
                .append("起")
                .into(helper.getView(R.id.tvShopPrice))

        } else {
            helper.setGone(R.id.ivVipIcon, false)
            helper.setGone(R.id.rlVipInfo, true)
            TextToolUtil.getBuilder(BaseApp.getContext())
                .append("¥")
                .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                .append(Utility.doubleTrans(item.salePrice))
                .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                .setProportion(1.5f)
                .append("起")
                .into(helper.getView(R.id.tvShopPrice))

        }
    }

    private fun initTag(
        baseViewHolder: BaseViewHolder,
        bean: HomeSearchPageBean.HomeSearchItem
    ) {
        var flexboxLayout = baseViewHolder.getView<FlexboxLayout>(R.id.fblShopTags);
        // Rows are recycled, so chips left from a previous item are removed first. A tag list that
        // ListUtil.isListNull flags hides the whole container.
        flexboxLayout.removeAllViews()
         if (ListUtil.isListNull(bean.tagList)) {
            flexboxLayout.visibility = View.GONE
            return
        }

        flexboxLayout.visibility = View.VISIBLE
        bean.tagList.forEach {
            // Each tag inflates its own chip. The item view is given as parent only for layout
            // params, with attachToRoot false, and the chip is then added to the flexbox. The chip
            // layout's root must be a TextView, or the cast throws.
            LayoutInflater.from(baseViewHolder.itemView.context)
                .inflate(R.layout.cmm_view_tags, baseViewHolder.itemView as ViewGroup, false)
                .apply {
                    this as TextView
                    this.text = it;
                    flexboxLayout.addView(this)
                }
        }

    }

    private fun initBanner(
        baseViewHolder: BaseViewHolder,
        bean: HomeSearchPageBean.HomeSearchItem
    ) {
        // A list that ListUtil.isListNull flags is passed on unchanged. Lists longer than max_show
        // are cut to their first five entries, so 8 URLs become indices 0 to 4. subList returns a
        // view over the item's own list, not a copy.
        mBannerImg = if (ListUtil.isListNull(bean.imageUrlList)) bean.imageUrlList else {
            if (bean.imageUrlList.size > max_show) bean.imageUrlList.subList(0, max_show) else bean.imageUrlList
        }

        var banner: BGABanner = baseViewHolder.getView(R.id.bannerShop)
        // Each page view is cast to ImageView and loaded from its URL string with a 0.7 thumbnail.
        banner.setAdapter { _, v, o, _ ->
            ImgLoader.Builder().url(o as String?).thumbnail(0.7f).into(v as ImageView);
        }



        // The delegate captures this row's bean, so a tap reports the item last bound to this
        // banner. Taps that AntiShakeUtils.isInvalidClick rejects are dropped.
        banner.delegate = object : BGABanner.Delegate<View, Any> {
            override fun onBannerItemClick(banner: BGABanner?, itemView: View?, model: Any?, position: Int) {
                if (!AntiShakeUtils.isInvalidClick(banner)) {
                    if (mBannerClick != null) {
                        mBannerClick!!(bean)
                    }
                }
            }
        }

        val c: Class<in BGABanner> = banner.javaClass

        // Pad the banner's private page-number indicator via reflection
        try {

            // mNumberIndicatorTv is a private BGABanner field, so it is read by reflection. If the
            // lookup fails or the value is not a TextView, the exception is only printed and
            // binding goes on. The padding values are in pixels.
            val declaredField = c.getDeclaredField("mNumberIndicatorTv")

            declaredField.isAccessible = true

            val `object` = declaredField[banner]
            (`object` as TextView).setPadding(15, 5, 15, 5)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The images are applied last, after the page adapter and delegate are in place.
        banner.setData(mBannerImg, null)


    }

    /**
     * Replaces the single callback used by every card's banner. Rows bound earlier pick up the new
     * callback too, because the field is read at tap time.
     */
    fun setBannerClick(bannerClick: ((HomeSearchPageBean.HomeSearchItem) -> Unit)) {
        mBannerClick = bannerClick
    }

}
