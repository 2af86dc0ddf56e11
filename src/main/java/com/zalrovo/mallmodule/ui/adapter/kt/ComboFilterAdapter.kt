/*
 * Shows filter options as rounded chips, labelled by tag name or by day description depending on
 * each item's concrete class. The entry at mSelectIndex gets a gradient and the rest a solid fill.
 * Assigning mSelectIndex or calling resetIndex redraws every row.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.FilterBean

 class ComboFilterAdapter(private val layoutResId: Int,
                        data: MutableList<FilterBean.FilterDataItem>?) :
        BaseQuickAdapter<FilterBean.FilterDataItem, BaseViewHolder>(layoutResId, data) {
  /**
   * -1 selects nothing, since positions start at 0.
   */
  public var mSelectIndex = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun convert(holder: BaseViewHolder, item: FilterBean.FilterDataItem) {
       // An item of any other FilterDataItem class sets no text, so the recycled view keeps its
       // old label.
       if (item is FilterBean.TagListBean){
           holder.setText(R.id.tvName, item.getName())
       }else if (item is FilterBean.TravelDayListBean){
           holder.setText(R.id.tvName, item.getDayDesc())
       }

        val builder = DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(5f, BaseApp.getContext().resources).toFloat())
        // Selection is compared by indexOf, meaning the first equal item, not by the holder's
        // position.
        if (data.indexOf(item) == mSelectIndex) {
            // Angle 270 runs the gradient from top to bottom.
            builder.setGradientAngle(270)
                    .setGradientColor(
                            ContextCompat.getColor(BaseApp.getContext(), R.color.mm_bg_FFE1AF),
                            ContextCompat.getColor(BaseApp.getContext(), R.color.mm_bg_EDB861))
        }else{
            builder.setSolidColor(ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_bg_F8F8F8)) }
        holder.getView<TextView>(R.id.tvName).background = builder.build()
    }

  fun resetIndex(){
      mSelectIndex=-1
      notifyDataSetChanged()
  }

}
