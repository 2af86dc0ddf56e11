/*
 * Receives tab and text rectangles from the navigator through onPositionDataProvide. On each
 * onPageScrolled it computes mLineRect by interpolating between the current tab's rectangle and
 * the next one's, then draws that as a rounded bar. The lists are kept by reference, so the
 * provider's later refills show up on the next scroll.
 */
package com.zalrovo.kitmodule.wedget.slidingtab.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.zalrovo.kitmodule.wedget.slidingtab.navigator.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Line under the current tab that slides with the pager. MODE_MATCH_EDGE spans the whole tab,
 * MODE_WRAP_CONTENT only its text.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    /**
     * 3dp in pixels. E.g. density 2 gives 6px, with a 3px corner radius in onDraw.
     */
    private final float mLineHeight;
    private int mMode = MODE_MATCH_EDGE;
    private List<Integer> mColors;
    /**
     * Empty until data arrives, so onPageScrolled returns early before the first layout.
     */
    private List<Rect> mTabRects = new ArrayList<>();
    private List<Rect> mTextRects = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    /**
     * The line's colour; with several colours, tab i uses colour i (the last one repeating).
     */
    public void setColors(Integer... colors) {
        mColors = java.util.Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<Rect> tabRects, List<Rect> textRects) {
        mTabRects = tabRects;
        mTextRects = textRects;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        List<Rect> rects = mMode == MODE_WRAP_CONTENT ? mTextRects : mTabRects;
        if (rects.isEmpty()) {
            return;
        }
        // Positions are clamped to the list, so the last tab's "next" is itself and the line stays
        // put there.
        Rect current = rects.get(Math.min(Math.max(position, 0), rects.size() - 1));
        Rect next = rects.get(Math.min(Math.max(position + 1, 0), rects.size() - 1));
        // E.g. current left/right 0/100, next 100/220, offset 0.25: left 25, right 130.
        float left = current.left + (next.left - current.left) * positionOffset;
        float right = current.right + (next.right - current.right) * positionOffset;
        // The line lies along this view's bottom edge and is mLineHeight tall.
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        if (mColors != null && !mColors.isEmpty()) {
            // The colour switches by position without blending, and positions past the list reuse
            // the last colour. Without setColors the paint keeps its default colour.
            mPaint.setColor(mColors.get(Math.min(Math.max(position, 0), mColors.size() - 1)));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until the first onPageScrolled, mLineRect is empty and nothing visible is drawn.
        canvas.drawRoundRect(mLineRect, mLineHeight / 2f, mLineHeight / 2f, mPaint);
    }
}
