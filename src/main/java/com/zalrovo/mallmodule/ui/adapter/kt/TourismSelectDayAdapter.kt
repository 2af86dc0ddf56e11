/*
 * Binds a list of travel dates with their weekday and prices and keeps one selected date in
 * mSelectIndex. Each row has two copies of every field, unsuffixed and suffixed with 2, and both
 * are filled on every bind. The selection therefore only decides whether llSelected or
 * llNotSelected is shown. Prices follow the login state read at bind time: a logged-in VIP sees
 * only salePrice, while anyone else sees generalSalePrice with salePrice in a separate VIP row.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean.TravelSkuItem

class TourismSelectDayAdapter(@LayoutRes layoutResId: Int, data: MutableList<TravelSkuItem>) :
    BaseQuickAdapter<TravelSkuItem, BaseViewHolder>(layoutResId, data) {
    private val layoutResId = layoutResId
    override fun convert(holder: BaseViewHolder, item: TravelSkuItem) {
        holder.setText(R.id.tvDay, item.date)
        holder.setText(R.id.tvDay2, item.date)
        holder.setText(R.id.tvWeek, item.weekDesc)
        holder.setText(R.id.tvWeek2, item.weekDesc)
        setVipInfo(holder, item)
        setSelectState(holder, item)
    }

    private fun setSelectState(holder: BaseViewHolder, item: TravelSkuItem) {
        // Only the row matching the index shows llSelected. With the initial -1 no row matches, so
        // every row shows the not-selected layout.
        if (mSelectIndex == data.indexOf(item)) {
            holder.setGone(R.id.llSelected, false)
            holder.setGone(R.id.llNotSelected, true)
        } else {
            holder.setGone(R.id.llSelected, true)
            holder.setGone(R.id.llNotSelected, false)
        }
    }

    private fun setVipInfo(holder: BaseViewHolder, item: TravelSkuItem) {
        var llPrice = holder.getView<LinearLayout>(R.id.llPrice)
        var llPrice2 = holder.getView<LinearLayout>(R.id.llPrice2)
        // These casts require both price rows to sit inside LinearLayout parents.
        val priceLayoutParams = llPrice.layoutParams as LinearLayout.LayoutParams
        val priceLayoutParams2 = llPrice2.layoutParams as LinearLayout.LayoutParams
        // The VIP row is hidden in this branch, so the margins grow from 7dp to 14dp on each side.
        // That puts 28dp in total instead of 14dp around the single price line.
        if (AppLoginMgr.getInstance().isLogin && AppLoginMgr.getInstance().isVip) {
            priceLayoutParams.topMargin = Utility.dpToPx(14f, BaseApp.getContext().resources)
            priceLayoutParams.bottomMargin = Utility.dpToPx(14f, BaseApp.getContext().resources)
            priceLayoutParams2.topMargin = Utility.dpToPx(14f, BaseApp.getContext().resources)
            priceLayoutParams2.bottomMargin = Utility.dpToPx(14f, BaseApp.getContext().resources)
            holder.setText(R.id.tvPrice, item.salePrice)
            holder.setText(R.id.tvPrice2, item.salePrice)
            holder.setGone(R.id.llVipPrice, true)
            holder.setGone(R.id.llVipPrice2, true)
            // Reassigning layoutParams makes the view apply the changed margins on its next layout
            // pass.
            llPrice.layoutParams = priceLayoutParams
            llPrice2.layoutParams = priceLayoutParams2
        } else {
            priceLayoutParams.topMargin = Utility.dpToPx(7f, BaseApp.getContext().resources)
            priceLayoutParams.bottomMargin = Utility.dpToPx(7f, BaseApp.getContext().resources)
            priceLayoutParams2.topMargin = Utility.dpToPx(7f, BaseApp.getContext().resources)
            priceLayoutParams2.bottomMargin = Utility.dpToPx(7f, BaseApp.getContext().resources)
            holder.setText(R.id.tvPrice, item.generalSalePrice)
            holder.setText(R.id.tvPrice2, item.generalSalePrice)
            holder.setText(R.id.tvVipPrice, item.salePrice)
            holder.setText(R.id.tvVipPrice2, item.salePrice)
            holder.setGone(R.id.llVipPrice, false)
            holder.setGone(R.id.llVipPrice2, false)
            llPrice.layoutParams = priceLayoutParams
            llPrice2.layoutParams = priceLayoutParams2
        }
    }

    /**
     * -1 means no date is selected yet. Setting a value redraws all rows.
     */
    var mSelectIndex = -1
        set(index) {
            field = index
            notifyDataSetChanged()
        }

    /**
     * Valid only after a date is selected, because with -1 or an index past the end the list
     * lookup throws.
     */
    fun getSelectData() = data[mSelectIndex]
}
