/*
 * Extends ViewPager with one flag that, when false, makes the pager neither intercept nor consume
 * touch events, so finger swipes stop while programmatic page changes still work.
 */
package com.zalrovo.mall.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off (setScanScroll(false)); the pages then change only
 * through setCurrentItem.
 */
public class CanScrollViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes normally until told otherwise.
     */
    private boolean isCanScroll = true;

    public CanScrollViewPager(Context context) {
        super(context);
    }

    public CanScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When false the parent's check is skipped and the touch passes to the children.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here declines the gesture, so no drag scroll begins.
        return isCanScroll && super.onTouchEvent(ev);
    }
}
