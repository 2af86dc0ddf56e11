/*
 * Holds at most one CommonNavigator, sized to fill this frame, and forwards the three page
 * callbacks to it. Each forward is skipped while no navigator is set.
 */
package com.zalrovo.kitmodule.wedget.slidingtab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zalrovo.kitmodule.wedget.slidingtab.navigator.CommonNavigator;

/**
 * Holds a tab navigator and passes the pager's page events on to it.
 */
public class PagerSlidingIndicator extends FrameLayout {
    private CommonNavigator mNavigator;

    public PagerSlidingIndicator(Context context) {
        super(context);
    }

    public PagerSlidingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Setting the same navigator again does nothing, so its tabs are not rebuilt. Otherwise the
     * old one is removed and the new one builds its tabs in onAttachToIndicator once added. Its
     * adapter and adjust mode must therefore be set before this call. Passing null just empties
     * the frame.
     */
    public void setNavigator(CommonNavigator navigator) {
        if (mNavigator == navigator) {
            return;
        }
        removeAllViews();
        mNavigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onAttachToIndicator();
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }
}
