/*
 * Stand-in for CalendarView's MonthView: draws the days of the CalendarView's shown month in a
 * seven-column grid (weeks start on Sunday) through the subclass's draw methods, and reports a
 * tapped day to the CalendarView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

public abstract class MonthView extends View {
    /** Width and height of one day cell, in pixels. */
    protected int mItemWidth;
    protected int mItemHeight;
    /** Offset from a cell's top to the baseline that centres a line of text in it. */
    protected float mTextBaseLine;
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView mCalendarView;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x33E14C54);
        mSchemeTextPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextPaint.setColor(0xFF333333);
        mSchemeTextPaint.setTextSize(14 * density);
        // Cell height is fixed at 56dp here, whereas the library reads it from the calendar_height
        // layout attribute.
        mItemHeight = (int) (56 * density);
    }

    /** Draws the selected background; true when it was drawn. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);

    /** Grid index of day 1: its weekday, Sunday being 0. */
    private int firstCell() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mCalendarView.showYear(), mCalendarView.showMonth() - 1, 1);
        // Here the week always starts on Sunday, whereas the library can be set to start it on
        // Monday or Saturday.
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int dayCount() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mCalendarView.showYear(), mCalendarView.showMonth() - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mItemWidth = width / 7;
        Paint.FontMetrics metrics = mSchemeTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        int rows = mCalendarView == null ? 6 : (firstCell() + dayCount() + 6) / 7;
        setMeasuredDimension(width, rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) {
            return;
        }
        int first = firstCell();
        int count = dayCount();
        for (int day = 1; day <= count; day++) {
            int cell = first + day - 1;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            Calendar calendar = mCalendarView.dayOf(mCalendarView.showYear(), mCalendarView.showMonth(), day);
            boolean hasScheme = !TextUtils.isEmpty(calendar.getScheme());
            boolean isSelected = mCalendarView.isSelected(calendar);
            if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCalendarView == null || mItemWidth == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int day = (int) (event.getY() / mItemHeight) * 7 + column - firstCell() + 1;
            if (day >= 1 && day <= dayCount()) {
                mCalendarView.onDayClicked(mCalendarView.dayOf(mCalendarView.showYear(), mCalendarView.showMonth(), day));
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
