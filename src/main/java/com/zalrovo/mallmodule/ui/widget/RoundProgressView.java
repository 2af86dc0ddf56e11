/*
 * Draws a white ring arc that starts at twelve o'clock and sweeps clockwise by progress / max of a
 * full turn. setMax and setProgress store their value and invalidate, so each onDraw recomputes
 * the arc from the current pair. Each value has a matching getter and setter, which is what a
 * property animator calls by name.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress ring of a home banner item (HomeBannerRightView): an arc swept in proportion to
 * progress / max. HomeBannerRightView sets the max and animates the "progress" property.
 */
public class RoundProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private float mMax = 100f;
    private float mProgress;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp converted to pixels, e.g. 6 px on a screen of density 3.
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        mPaint.setColor(Color.WHITE);
    }

    public void setMax(float max) {
        mMax = max;
        invalidate();
    }

    public float getMax() {
        return mMax;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative max would make the sweep below divide by zero or flip sign, so
        // nothing is drawn.
        if (mMax <= 0) {
            return;
        }
        // The stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the view, e.g. a 6 px stroke on a 100 px view gives bounds 3 to 97.
        float inset = mPaint.getStrokeWidth() / 2;
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Progress is capped at max, so the sweep never passes 360, e.g. progress 25 of max 100
        // sweeps 90 degrees.
        canvas.drawArc(mBounds, -90, 360 * Math.min(mProgress, mMax) / mMax, false, mPaint);
    }
}
