/*
 * Binds one time point: an icon, a title, an optional subtitle and up to four photo slots. The
 * slots are reset and refilled on every bind because a recycled holder would otherwise keep images
 * from its previous item. The parent adapter relies on this fill order when it maps a tapped slot
 * to a URL index.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean.TravelSettingsListBean.TravelTimePointListBean

class TourismItemFeatureAdapter(@LayoutRes layoutResId: Int, data: MutableList<TravelTimePointListBean>) :
    BaseQuickAdapter<TravelTimePointListBean, BaseViewHolder>(layoutResId, data) {
    private val layoutResId = layoutResId
    /**
     * Scratch list reused across binds. It is cleared at the start of each initRvImg and holds
     * only the current holder's four views.
     */
    private var mImgViewList = mutableListOf<ImageView>()
    override fun convert(holder: BaseViewHolder, item: TravelTimePointListBean) {
        ImgLoader.Builder().url(item.travelTypeImg).placeHolder(R.drawable.netimg_big_img_placeholder)
            .error(R.drawable.netimg_default_rect_shape)
            .into(holder.getView(R.id.ivFeatureIcon))
        holder.setText(R.id.ivFeatureTitle, item.travelContent)
        // isEmpty is true for null as well as an empty string, so a missing description hides the
        // subtitle instead of leaving a blank line.
        if (TextUtils.isEmpty(item.travelDesc)) {
            holder.setGone(R.id.ivFeatureSubTitle, true)
        } else {
            holder.setGone(R.id.ivFeatureSubTitle, false)
            holder.setText(R.id.ivFeatureSubTitle, item.travelDesc)
        }
        initRvImg(holder, item)
    }

    private fun initRvImg(holder: BaseViewHolder, item: TravelTimePointListBean) {
        mImgViewList.clear()
        val ivFeature1 = holder.getView<ImageView>(R.id.ivFeature1)
        val ivFeature2 = holder.getView<ImageView>(R.id.ivFeature2)
        val ivFeature3 = holder.getView<ImageView>(R.id.ivFeature3)
        val ivFeature4 = holder.getView<ImageView>(R.id.ivFeature4)
        // Every slot is hidden first. For example, with two URLs, slots 1 and 2 become visible and
        // slots 3 and 4 stay gone, even if the recycled holder showed four images before.
        ivFeature1.visibility = View.GONE
        ivFeature2.visibility = View.GONE
        ivFeature3.visibility = View.GONE
        ivFeature4.visibility = View.GONE
        mImgViewList.add(ivFeature1)
        mImgViewList.add(ivFeature2)
        mImgViewList.add(ivFeature3)
        mImgViewList.add(ivFeature4)
        var index = 0
        // URLs fill the slots in order. Only four slots exist, so URLs beyond the fourth are not
        // shown.
        for (url in item.imageUrlList) {
            if (index >= mImgViewList.size) break
            val imageView = mImgViewList[index]
            imageView.visibility = View.VISIBLE
            ImgLoader.Builder().url(url).radius(4).placeHolder(R.drawable.netimg_big_img_placeholder)
                .error(R.drawable.netimg_default_rect_shape).into(imageView)
            index++
        }
    }
}
