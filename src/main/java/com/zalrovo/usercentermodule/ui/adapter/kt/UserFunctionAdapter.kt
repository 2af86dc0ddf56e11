/*
 * Shows navigation entries as icon-and-name cells, loading each icon from the entry's url through
 * ImgLoader.
 */
package com.zalrovo.usercentermodule.ui.adapter.kt

import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.imagemodule.ImgLoader
import com.zalrovo.kitmodule.repository.bean.NavigationListBean
import com.zalrovo.usercentermodule.R

/**
 * data may be left null, so the adapter can be created before its entries are known.
 */
class UserFunctionAdapter(@LayoutRes private val layoutResId: Int, data: MutableList<NavigationListBean>? = null) : BaseQuickAdapter<NavigationListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: NavigationListBean) {
        // A placeholder drawable stands in for the icon while it loads, and a second drawable is
        // used if loading fails.
        ImgLoader.Builder()
                .url(item.url)
                .placeHolder(R.drawable.netimg_big_img_placeholder)
                .error(R.drawable.netimg_default_rect_shape)
                .into(holder.getView<ImageView>(R.id.ivFunctionIcon))
        holder.setText(R.id.ivFunctionName, item.iconName)
    }
}
