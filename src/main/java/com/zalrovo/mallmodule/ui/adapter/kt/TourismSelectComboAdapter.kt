/*
 * Renders combo SKU names as chips, marks the one at mSelectIndex as selected, and returns that
 * SKU on request. Each bind builds a fresh rounded background drawable, so every row's look is
 * recomputed from the current index.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean

class TourismSelectComboAdapter(
    @LayoutRes layoutResId: Int,
    data: MutableList<ComboSkuBean>,
    hasBg: Boolean = false
) :
    BaseQuickAdapter<ComboSkuBean, BaseViewHolder>(layoutResId, data) {
    private val layoutResId = layoutResId
    /**
     * When true, unselected chips are filled light grey instead of white.
     */
    private val hasBg = hasBg

    override fun convert(holder: BaseViewHolder, item: ComboSkuBean) {
        val tvComboName = holder.getView<TextView>(R.id.tvComboName)
        tvComboName.setText(item.skuName)
        val builder =
            DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(4f, BaseApp.getContext().resources).toFloat())
        // indexOf compares with equals, so if two SKUs are equal, both rows resolve to the first
        // one's index.
        if (mSelectIndex == data.indexOf(item)) {
            tvComboName.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_white))
            builder.setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
        } else {
            // Unselected chips also get a 0.5dp grey stroke, which the solid selected chip lacks.
            tvComboName.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_212121))
            builder.setSolidColor(
                ContextCompat.getColor(
                    BaseApp.getContext(),
                    if (hasBg) R.color.cmm_bg_F9F9F9 else R.color.cmm_bg_white
                )
            ).setStrokeWidth(
                Utility.dpToPx(0.5f, BaseApp.getContext().resources).toFloat()
            ).setStrokeColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E0E0E0))
        }
        tvComboName.background = builder.build()
    }

    /**
     * Setting the index redraws every row, because each row compares its own index with this
     * value. It starts at 0, so the first combo is preselected.
     */
    var mSelectIndex = 0
        set(index) {
            field = index
            notifyDataSetChanged()
        }

    fun reSetIndex() {
        mSelectIndex = 0
    }

    /**
     * Throws if data is empty or the index is past the end.
     */
    fun getSelectData() = data[mSelectIndex]
}
