/*
 * Stand-in for MagicIndicator's LinePagerIndicator: a line at the bottom of the tab row that
 * slides from tab to tab with the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole tab. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    /**
     * Only modes 0 and 2 are named; the library's MODE_WRAP_CONTENT (1) is absent, and any value
     * other than MODE_EXACTLY draws as MODE_MATCH_EDGE here.
     */
    private int mMode = MODE_MATCH_EDGE;
    /** In pixels; whole pixels, as the callers hand over Utility.dpToPx values. */
    private int mLineWidth;
    private int mLineHeight;
    private float mRoundRadius;
    private List<Integer> mColors;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = Math.round(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, List<View> titles) {
        if (titles.isEmpty()) {
            mLineRect.setEmpty();
            invalidate();
            return;
        }
        View current = titles.get(Math.min(position, titles.size() - 1));
        View next = titles.get(Math.min(position + 1, titles.size() - 1));
        // Both ends move linearly, with no start or end interpolators as in the library; tabs
        // spanning 0–100 and 100–300 at offset 0.5 give a line from 50 to 200.
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * positionOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * positionOffset;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        if (mColors != null && !mColors.isEmpty()) {
            // The colour switches to this page's entry rather than blending toward the next page's
            // colour as the library does.
            mPaint.setColor(mColors.get(position % mColors.size()));
        }
        invalidate();
    }

    private float lineLeft(View title) {
        return mMode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() - mLineWidth) / 2f : title.getLeft();
    }

    private float lineRight(View title) {
        return mMode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() + mLineWidth) / 2f : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public int getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(int lineWidth) {
        mLineWidth = lineWidth;
    }

    public int getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /** One colour per page, repeated when there are fewer colours than pages. */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(0));
        }
    }
}
