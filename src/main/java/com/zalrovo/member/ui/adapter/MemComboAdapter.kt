/*
 * Renders one row per combo product, choosing between two price layouts by whether the current
 * user is a VIP. The login manager is read on every bind, so a row rebound after the status
 * changes shows the other layout. Both branches set the visibility of all four price views, so a
 * recycled row never keeps views from the other layout. The product name and first image are bound
 * in either case.
 */
package com.zalrovo.member.ui.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.repository.bean.ComboListBean
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.member.R

class MemComboAdapter(comboItemList: MutableList<ComboListBean.ComboItemBean>, resId: Int) : BaseQuickAdapter<ComboListBean.ComboItemBean, BaseViewHolder>(resId, comboItemList) {
    override fun convert(holder: BaseViewHolder, item: ComboListBean.ComboItemBean) {
        val loginMgr = AppLoginMgr.getInstance()

        if (loginMgr.isVip) {
            // VIP rows show a rank label built from the adapter position plus one, e.g. position 0
            // gives "top1", together with the sale price and the struck-through market price.
            holder.setText(R.id.tvDiscount, "top${holder.adapterPosition + 1}")
                    .setGone(R.id.tvVipPriceDisplay, true)
                    .setVisible(R.id.tvBottomNormalPrice, true)
                    .setVisible(R.id.tvVipPrice, true)
                    .setGone(R.id.tvPrice, true)
                    .setText(R.id.tvVipPrice, item.salePrice.toString() + "")
                    .setText(R.id.tvBottomNormalPrice, "\u00A5${Utility.doubleTrans(item.marketPrice)}")
            val paint = holder.getView<TextView>(R.id.tvBottomNormalPrice).paint
            // Assigning flags replaces whatever flags the paint had, leaving only strike-through
            // and anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // This styled ¥ plus sale price replaces the plain text set on tvVipPrice just above,
            // with the 1.5f proportion chained after the amount.
            TextToolUtil.getBuilder(BaseApp.getContext())
                    .append("\u00A5")
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .append("${Utility.doubleTrans(item.salePrice)}").setProportion(1.5f)
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .into(holder.getView(R.id.tvVipPrice))
        } else {
            // Non-VIP rows show the general price as the main price.
            TextToolUtil.getBuilder(BaseApp.getContext())
                    .append("\u00A5")
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .append("${Utility.doubleTrans(item.generalSalePrice)}").setProportion(1.5f)
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .into(holder.getView(R.id.tvPrice))
            // The VIP sale price is shown beside it at a slightly smaller 1.4f proportion, for
            // comparison.
            TextToolUtil.getBuilder(BaseApp.getContext())
                    .append("\u00A5")
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .append("${Utility.doubleTrans(item.salePrice)}").setProportion(1.4f)
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .into(holder.getView(R.id.tvVipPriceDisplay))
            holder.setText(R.id.tvDiscount, item.discountDesc)
                    .setGone(R.id.tvVipPrice, true)
                    .setGone(R.id.tvBottomNormalPrice, true)
                    .setVisible(R.id.tvPrice, true)
                    .setVisible(R.id.tvVipPriceDisplay, true)
        }

        holder.setText(R.id.tvDesc, item.productName)
        // Only the first URL is used; with an empty list no image load is started.
        if (item.imageUrlList.isNotEmpty()){
            ImgLoader.Builder().placeHolder(R.drawable.netimg_big_img_placeholder)
                    .error(R.drawable.netimg_default_rect_shape)
                    .url(item.imageUrlList[0])
                    .into(holder.getView<ImageView>(R.id.ivIcon))
        }
    }
}
