/*
 * Schedules a self-repeating Runnable on the view's message queue while the pager is attached;
 * each run advances the page with a smooth scroll and wraps around by modulo. Attaching and
 * touch-up restart the countdown, while detaching and touch-down cancel it.
 */
package com.zalrovo.kitmodule.wedget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager that turns to the next page every few seconds while it is on screen, going back to
 * the first page after the last. A finger on it holds the turning.
 */
public class LooperViewPager extends ViewPager {
    private static final long INTERVAL_MS = 3000;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // For example, with 3 pages and page 2 showing, (2 + 1) % 3 = 0 goes back to the
                // first page.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // Reposts even with 0 or 1 page, so turning begins once the adapter has more pages.
            postDelayed(this, INTERVAL_MS);
        }
    };

    public LooperViewPager(Context context) {
        super(context);
    }

    public LooperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void startLoop() {
        // Dropping any pending turn first keeps only one callback queued, and the next turn always
        // waits a full interval.
        removeCallbacks(mTurnPage);
        postDelayed(mTurnPage, INTERVAL_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurnPage);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurnPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }
}
