/*
 * Draws the banner position as text on a pill-shaped background with a fixed size of 44 by 20 dp.
 * onMeasure and onDraw both read the page count from the config the base class shares with the
 * banner. A count of 0 makes the view zero-sized and draws nothing. Sizes are converted to pixels
 * once, in the constructor, from the screen density.
 */
package com.zalrovo.kitmodule.baseAdapter.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page as "current/total", e.g. "2/5", on a dark rounded tag.
 */
public class NumIndicator extends BaseIndicator {
    private final int mWidth;
    private final int mHeight;
    private final Paint mTextPaint;
    private final Paint mBgPaint;
    private final RectF mRect = new RectF();

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Example: at density 3.0 this gives 132 by 60 px; the int cast drops fractional pixels.
        mWidth = (int) (44 * density);
        mHeight = (int) (20 * density);
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // ARGB colour: black with alpha 0x66 out of 0xFF.
        mBgPaint.setColor(0x66000000);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        // Sp units follow the user's font-size setting as well as the density, while the box is
        // sized in dp only.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // Replaces whatever the super measure produced, so the measure specs have no effect on the
        // size.
        setMeasuredDimension(count == 0 ? 0 : mWidth, count == 0 ? 0 : mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count == 0) {
            return;
        }
        mRect.set(0, 0, mWidth, mHeight);
        // A radius of half the height makes both ends fully round.
        canvas.drawRoundRect(mRect, mHeight / 2f, mHeight / 2f, mBgPaint);
        // The current position is 0-based, so page index 1 of 5 reads "2/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their average centres the glyphs
        // vertically. Example: height 60, ascent -30, descent 8 gives baseline 30 + 11 = 41.
        float baseline = mHeight / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, mWidth / 2f, baseline, mTextPaint);
    }
}
