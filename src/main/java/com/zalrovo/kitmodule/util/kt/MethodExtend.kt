/*
 * Extension helpers for error logging, scrolling a NestedScrollView to its top and snapping a
 * RecyclerView to an item.
 */
package com.zalrovo.kitmodule.util.kt

import android.util.Log
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun String?.loge(tag: String) {
    Log.e(tag, this)
}

/**
 * 回到顶部
 */
fun NestedScrollView.toTop() {
    fling(0)
    scrollTo(0, 0)
}

fun RecyclerView.toPosition(position: Int) {
    // Does nothing for NO_POSITION or when the layout manager is not a LinearLayoutManager.
    if (position != RecyclerView.NO_POSITION) {
        if (layoutManager is LinearLayoutManager) {
            scrollToPosition(position)
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }
}
