/*
 * A row of equal-width tabs linked to sections inside a NestedScrollView. Tapping a tab highlights
 * it and smooth-scrolls to the top of its section view, while touch-driven scrolling highlights
 * the tab whose section the scroll position has passed. init must be called first, because it
 * stores the scroll view and the list, builds one child per ItemData and installs the listeners.
 * The list and the child views stay index-aligned, and mCurrentIndex points at the highlighted
 * child; the add and remove methods update both together. Every scroll event is also forwarded to
 * topScrollListener.
 */
package com.zalrovo.kitmodule.wedget.kt

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.zalrovo.kitmodule.R
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.AnalyticsUtils

class TopScrollView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :LinearLayout(context,attrs,defStyleAttr){
    var list: MutableList<ItemData>? = null
    var nestedScrollView: NestedScrollView? = null
    /**
     * Set to true on any touch-down on the scroll view and to false on a tab click. This way a
     * smooth scroll started by a tab does not re-pick tabs as it passes each section.
     */
    private var isScroll = false
    var mCurrentIndex = 0
    var topScrollListener: TopScrollChangeListener? = null

    fun init(
        nestedScrollView: NestedScrollView,
        list: MutableList<ItemData>
    ) {
        this.nestedScrollView = nestedScrollView
        this.list = list
        addTopItemView()
        setNestedScrollViewListener(nestedScrollView, list)
    }

    private fun addTopItemView() {
        val list = list
        list!!.forEachIndexed { _,item ->
            addView(createItemView(item))
        }
        // Highlights the first tab, which matches mCurrentIndex starting at 0.
        updateIndexUI(0, true)
    }

    private fun createItemView(item: ItemData):View{
        val rootView = LayoutInflater.from(context).inflate(R.layout.cmm_view_top_scroll,null)
        val textView = rootView.findViewById<TextView>(R.id.tv_tag_index)
        textView.text = item.title
        rootView.setOnClickListener {
            isScroll = false
            if (!TextUtils.isEmpty(item.eventId)){
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(),item.eventId,"click")
            }
            // The index is looked up at click time rather than captured when the view is built, so
            // it stays correct after tabs are inserted or removed.
            selectIndex(indexOfChild(rootView))
            scrollToIndex(indexOfChild(rootView))
        }
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        layoutParams.weight = 1f
        rootView.layoutParams = layoutParams
        return rootView
    }

    private fun setNestedScrollViewListener(
        nsv: NestedScrollView,
        list: MutableList<ItemData>
    ) {
        nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            topScrollListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            // Only scrolls started by a touch update the selected tab
            if (isScroll){
                // Walks back from the last section and selects the first one whose top is above
                // scrollY. For example, with tops 0, 500 and 1200, a scrollY of 600 picks index 1,
                // while a scrollY of 0 matches none and keeps the current tab.
                for (i in list.size - 1 downTo 0) {
                    if (scrollY>list[i].view.top){
                        selectIndex(i)
                        return@OnScrollChangeListener
                    }
                }
            }
        })
        nsv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN){
                isScroll = true
            }
            // Returning false lets the NestedScrollView still handle the touch itself.
            false
        }
    }

    fun removeViewAtIndex(index: Int){
        list!!.apply {
            // An index past the end returns without changing anything.
            if (size - 1 < index) return
        }
        list?.apply {
            this.removeAt(index)
        }
        removeViewAt(index)
        shiftCurrentIndexAfterRemove(index)
    }

    /**
     * Keeps mCurrentIndex on the same tab, or on a neighbour if the highlighted tab was removed.
     * With current 2 and tab 0 removed, it becomes 1. With three tabs, current 2 and tab 2
     * removed, it becomes min(2, 1) = 1, and that tab is highlighted.
     */
    private fun shiftCurrentIndexAfterRemove(index: Int) {
        if (index < mCurrentIndex) {
            mCurrentIndex--
        } else if (index == mCurrentIndex && childCount > 0) {
            mCurrentIndex = minOf(index, childCount - 1)
            updateIndexUI(mCurrentIndex, true)
        }
    }

    /**
     * Finds the item by equality lookup in the list; an item that is not present is ignored.
     */
    fun removeView4Data(itemData: ItemData){
        list?.apply {
            val indexOf = this.indexOf(itemData)
            if (indexOf != -1){
                this.removeAt(indexOf)
                removeViewAt(indexOf)
                shiftCurrentIndexAfterRemove(indexOf)
            }
        }
    }

    /**
     * An item already in the list is ignored. Inserting at or before the highlighted tab shifts
     * mCurrentIndex up, so current 1 with an insert at 0 gives 2.
     */
    fun addViewAtIndex(index: Int, itemData: ItemData){
        list!!.apply {
            if (this.contains(itemData)) return
            createItemView(itemData).apply {
                list?.apply {
                    this.add(index,itemData)
                }
                addView(this,index)
                if (index <= mCurrentIndex && childCount > 1) mCurrentIndex++
            }
        }
    }

    /**
     * Selecting the tab that is already current returns early; otherwise the old tab is dimmed
     * before the new one is highlighted.
     */
    fun selectIndex(index: Int) {
        if (mCurrentIndex == index) return
        updateIndexUI(mCurrentIndex, false)
        mCurrentIndex = index
        updateIndexUI(mCurrentIndex, true)
    }

    /**
     * Scrolls so that the section view's top offset becomes the vertical scroll position.
     */
    private fun scrollToIndex(tagIndex: Int) {
        val list = list
        if (list != null){
            val itemData: ItemData? = list.get(tagIndex)
            if (itemData != null){
                val itemScrollY: Int? = itemData.view.top
                if (itemScrollY != null) {
                    val nestedScrollView = nestedScrollView
                    if (nestedScrollView != null){
                        nestedScrollView.smoothScrollTo(0, itemScrollY)
                    }
                }
            }
        }
    }

    /**
     * A selected tab gets the highlight text colour and a visible indicator view. An unselected
     * tab gets the other text colour and its indicator set to GONE, so the indicator takes no
     * space.
     */
    private fun updateIndexUI(index: Int, select: Boolean) {
        val topItemView = getChildAt(index)
        val tvTagIndex: TextView = topItemView.findViewById<TextView>(R.id.tv_tag_index)
        tvTagIndex.setTextColor(if (select)ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_text_E14C54) else ContextCompat.getColor(BaseApp.getContext(),R.color.cmm_text_757575))
        val tagView = topItemView.findViewById<View>(R.id.view_tag_index)
        tagView.visibility = if (select) View.VISIBLE else View.GONE
    }

    /**
     * Pairs a tab title with the section view it scrolls to. An empty eventId means clicks on that
     * tab send no analytics event.
     */
    class ItemData {
        val view: View
        var eventId: String = ""
        val title: String

        constructor(title: String, view: View) {
            this.title = title
            this.view = view
            eventId = ""
        }

        constructor(title: String, view: View,eventId: String) {
            this.title = title
            this.view = view
            this.eventId = eventId
        }
    }

    interface TopScrollChangeListener{
        fun onScrollChange(
            v: NestedScrollView?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )
    }
}
