/*
 * Builds tab titles for a MagicIndicator CommonNavigator, one per entry in titleList, with no
 * separate indicator. Each title shows its selected state through an inner underline and a font
 * change. The font is applied by rebuilding the text with TextToolUtil's builder: selection passes
 * the medium family from a string resource, and deselection passes an empty family name. Clicks
 * send the tab's fixed position to mPageIndexChangeListener when one is set.
 */
package com.zalrovo.usercentermodule.ui.adapter.kt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.inteefaces.PageIndexChangeListener
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.usercentermodule.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class OrderFragmentTabIndicatorAdapter(private val titleList: List<String>)  : CommonNavigatorAdapter(){
    var mPageIndexChangeListener:PageIndexChangeListener? = null

    override fun getCount(): Int {
        return titleList.size
    }

    /**
     * With a null indicator, viewLine inside each title is the only mark of the selected tab.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.ucm_view_order_indicator, null, false);
        val tvTitleName = contentView.findViewById<TextView>(R.id.tvTitleName)
        val viewLine = contentView.findViewById<View>(R.id.viewLine)

        titleView.setContentView(contentView)
        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                // The builder writes the title text and its font family into tvTitleName together,
                // so the text and the font always change at the same time.
                TextToolUtil.getBuilder(BaseApp.getContext())
                    .append(titleList[index]).setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .into(tvTitleName)
                viewLine.setVisibility(View.VISIBLE)
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                // Deselection rebuilds the same title text with an empty family name in place of
                // the medium one.
                TextToolUtil.getBuilder(BaseApp.getContext())
                    .append(titleList[index])
                    .setFontFamily("")
                    .into(tvTitleName)
                viewLine.setVisibility(View.GONE)
            }

            // No callbacks run during swipe progress, so the change happens only on select or
            // deselect.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        }
        // The click passes the position captured at creation; the listener decides how to change
        // the page.
        titleView.setOnClickListener {
            mPageIndexChangeListener?.onPageIndexChange(position)
        }
        return titleView
    }
}
