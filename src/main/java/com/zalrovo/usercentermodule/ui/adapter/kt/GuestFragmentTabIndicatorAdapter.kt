/*
 * Builds tab titles for a MagicIndicator CommonNavigator, one per string in titleList. No separate
 * indicator is drawn. Instead each title marks its own selected state by showing viewLine and
 * switching to a medium font, and hides the line and clears the font when deselected. A click
 * reports the tab's position to mPageIndexChangeListener. The listener is nullable, so clicks do
 * nothing until it is set.
 */
package com.zalrovo.usercentermodule.ui.adapter.kt

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.inteefaces.PageIndexChangeListener
import com.zalrovo.usercentermodule.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class GuestFragmentTabIndicatorAdapter(private val titleList: List<String>) :CommonNavigatorAdapter(){


    /**
     * Assign this before the titles are clicked; otherwise the tab clicks are ignored.
     */
    var mPageIndexChangeListener:PageIndexChangeListener? = null

    override fun getCount(): Int {
        return titleList.size
    }

    /**
     * Returning null means the navigator draws no indicator, and the underline inside each title
     * view takes its place.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        // The view is inflated without a parent and then given to the CommonPagerTitleView as its
        // content.
        val contentView = LayoutInflater.from(context).inflate(R.layout.ucm_view_guest_indicator, null, false);
        val tvTitleName = contentView.findViewById<TextView>(R.id.tvTitleName)
        val viewLine = contentView.findViewById<View>(R.id.viewLine)
        titleView.setContentView(contentView)
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                // The typeface is looked up by the family name stored in a string resource, with
                // style 0 (normal), so the weight comes from the family itself.
                @SuppressLint("WrongConstant") val typeface =
                        Typeface
                                .create(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium), 0x0)
                // The text is set again on each selection change, taken from titleList at the
                // index the navigator passes in.
                tvTitleName.setTypeface(typeface)
                tvTitleName.setText(titleList.get(index))
                viewLine.setVisibility(View.VISIBLE)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                // A null typeface drops the medium font and falls back to the TextView's default.
                tvTitleName.setTypeface(null)
                tvTitleName.setText(titleList.get(index))
                viewLine.setVisibility(View.GONE)
            }

            // Leave and enter are left empty, so the title switches state at once with no
            // transition.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        }
        // position is captured when the view is created, so each title reports its own fixed
        // index.
        titleView.setOnClickListener {
            mPageIndexChangeListener?.onPageIndexChange(position)
        }
        return titleView
    }
}
