/*
 * Builds a row of tab views and an indicator from mAdapter, then keeps them in step with the
 * pager. onAttachToIndicator creates the view tree: a content frame holds a horizontal
 * LinearLayout of titles with the indicator stacked over it, and that frame either fills this view
 * or sits inside a HorizontalScrollView. onLayout measures each tab's bounds and its text's bounds
 * and hands them to the indicator. onPageSelected and onPageScrolled then drive the title views'
 * selected, leave and enter states and the indicator's position. The adapter and adjust mode take
 * effect only when onAttachToIndicator runs.
 */
package com.zalrovo.kitmodule.wedget.slidingtab.navigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab row built from a CommonNavigatorAdapter, with its indicator drawn over the tabs. In adjust
 * mode the tabs share the width equally; otherwise they keep their own width and the row scrolls.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    /**
     * Title views in tab order: entry i is child i of mTitleContainer.
     */
    private final List<IPagerTitleView> mTitleViews = new ArrayList<>();
    /**
     * Refilled on every layout and passed to the indicator by reference.
     */
    private final List<Rect> mTabRects = new ArrayList<>();
    private final List<Rect> mTextRects = new ArrayList<>();
    /**
     * The last selected page. It survives a rebuild in onAttachToIndicator and places the
     * indicator after each layout.
     */
    private int mCurrentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.mAdapter = adapter;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.mAdjustMode = adjustMode;
    }

    /**
     * Builds the tabs; called when the navigator is put into a PagerSlidingIndicator.
     */
    public void onAttachToIndicator() {
        // Clearing the old tree and title list first means that calling this twice leaves a single
        // set of tabs.
        removeAllViews();
        mTitleViews.clear();
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        // In adjust mode the container fills the width; otherwise it wraps its tabs so the scroll
        // view can scroll it.
        content.addView(mTitleContainer, new FrameLayout.LayoutParams(
                mAdjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Without an adapter only the empty container is built.
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            mTitleViews.add(titleView);
            // Zero width with weight 1 splits the row equally among the tabs. E.g. 3 tabs in 360px
            // get 120px each.
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) titleView, lp);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        // Only an indicator that is a View is added. It overlays the same content frame as the
        // titles, so the tab coordinates match its own.
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Restores the selection, clamped to the new count. E.g. index 4 with 3 tabs selects 2,
        // and an empty adapter gives 0.
        onPageSelected(Math.min(mCurrentIndex, Math.max(count - 1, 0)));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skipped until onAttachToIndicator has built the container and an indicator exists.
        if (mTitleContainer == null || mIndicator == null) {
            return;
        }
        mTabRects.clear();
        mTextRects.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            // Child bounds are relative to mTitleContainer, which sits at the content frame's
            // origin, the same origin the indicator uses.
            Rect tab = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            Rect text = new Rect(tab);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                int textWidth = (int) tv.getPaint().measureText(tv.getText().toString());
                // The text rect is the tab rect narrowed evenly to the measured text width. E.g.
                // tab 100..300 with 80px of text: inset 60, text rect 160..240. Text wider than
                // the tab keeps the full tab width, and non-TextView tabs keep the full rect.
                int inset = Math.max(0, (tab.width() - textWidth) / 2);
                text.left += inset;
                text.right -= inset;
            }
            mTabRects.add(tab);
            mTextRects.add(text);
        }
        mIndicator.onPositionDataProvide(mTabRects, mTextRects);
        // Snaps the indicator to the selected tab at offset 0 after each layout.
        mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
    }

    /**
     * Selects the tab at position and deselects every other one. A position outside the list
     * deselects all of them.
     */
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        int count = mTitleViews.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                mTitleViews.get(i).onSelected(i, count);
            } else {
                mTitleViews.get(i).onDeselected(i, count);
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitleViews.size();
        // The current page is always told how far it is being left. The next page is told it is
        // entering only while the offset is above 0, so at rest only the current tab receives
        // onLeave with 0.
        if (position >= 0 && position < count) {
            mTitleViews.get(position).onLeave(position, count, positionOffset);
        }
        if (positionOffset > 0 && position + 1 < count) {
            mTitleViews.get(position + 1).onEnter(position + 1, count, positionOffset);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageScrollStateChanged(int state) {
    }
}
