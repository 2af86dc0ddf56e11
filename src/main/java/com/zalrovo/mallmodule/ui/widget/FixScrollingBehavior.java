/*
 * Extends the app-bar scrolling behaviour so the scrolling child also gets bottom padding equal to
 * the app bar's remaining collapse distance. This keeps the bottom of the content reachable while
 * the bar is partly expanded. The padding is recomputed every time the dependency changes.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingBehavior
        extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;


    public FixScrollingBehavior() {
        super();
    }

    public FixScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The first dependency is cached and cast to AppBarLayout, which assumes the dependent
        // view is an app bar.
        if (appBarLayout == null) appBarLayout = (AppBarLayout) dependency;
        boolean isScrolled = super.onDependentViewChanged(parent, child, dependency);
        int bottomPadding = calculateBottomPadding(appBarLayout);
        boolean isBottomPaddingChanged = bottomPadding != child.getPaddingBottom();
        if (isBottomPaddingChanged) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottomPadding);
            child.requestLayout();
        }
        // Reporting true when either the position or the padding changed makes CoordinatorLayout
        // treat the child as changed.
        return isBottomPaddingChanged || isScrolled;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout){
        // getTop is 0 when the bar is fully expanded and minus the scroll range when it is
        // collapsed, so the padding runs from the range down to 0. For example, a range of 200
        // with a top of -50 gives 150.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
