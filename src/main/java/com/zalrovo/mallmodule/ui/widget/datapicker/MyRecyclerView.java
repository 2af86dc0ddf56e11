/*
 * A RecyclerView that lets child views keep receiving touches but consumes every touch that
 * reaches itself. It never passes those touches to RecyclerView's own handling, so the user cannot
 * drag it to scroll.
 */
package com.zalrovo.mallmodule.ui.widget.datapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView不可滑动
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 禁止RecyclerView滚动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false means touches are never taken from children.
        return false;
    }

    /**
     * 禁止RecyclerView滚动
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true without calling super claims the gesture but skips the scroll handling.
        return true;
    }
}
