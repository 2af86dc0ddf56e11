/*
 * Shows a fixed number of traveler rows, set by size rather than by the data length; rows past the
 * end of the data are filled with an empty contact. setItemCount changes that number and redraws
 * the whole list.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.repository.bean.ContactBean
import com.zalrovo.mallmodule.R

//出行人列表，显示固定数量的行
class TourismTravelerAdapter(@LayoutRes private val layoutResId: Int, private var size: Int,  data: MutableList<ContactBean>) :
    BaseQuickAdapter<ContactBean, BaseViewHolder>(layoutResId,data) {

    /**
     * Every row reports type 0, so every one of the size rows, padded ones included, uses the item
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun convert(helper: BaseViewHolder, item: ContactBean) {
        // Titles count from 1, so position 0 shows 出行人1.
        helper.setText(R.id.tvTravelerTitle, "出行人${helper.adapterPosition + 1}")
            .setText(R.id.tvTravelerName,item.travellerName)
            .setText(R.id.tvTravelerIdCard,item.idCard)

        // Only the first row shows the icon.
        if (helper.adapterPosition == 0) {
            helper.setVisible(R.id.ivTravelerIcon, true)
        } else {
            helper.setVisible(R.id.ivTravelerIcon, false)
        }

    }

    //超出数据范围的行使用空联系人填充
    override fun getItem(position: Int): ContactBean {
        if (position >= data.size) {
            return ContactBean.getEmptyContactBean()
        }
        return super.getItem(position)
    }

    override fun getItemCount(): Int {
        return size
    }

    fun setItemCount(count: Int) {
        size=count
        notifyDataSetChanged()
    }
}
