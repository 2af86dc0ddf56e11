/*
 * Stand-in for CalendarView (com.haibin.calendarview): shows one month at a time in a MonthView
 * and keeps today's date, the selectable range, the selected day and the scheme marks. A tap on a
 * day in range selects it; one out of range is reported as such. The MonthView subclass may be
 * named by the layout attribute app:month_view (a class name); otherwise a plain one is used.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library's CalendarView, which pages months in a ViewPager and also has week and year
 * views, this one holds a single MonthView, and its month changes only through the scroll and
 * range calls below.
 */
public class CalendarView extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mShowYear;
    private int mShowMonth;
    /** Range bounds as yyyyMMdd numbers. */
    private int mMinDate = 0;
    private int mMaxDate = Integer.MAX_VALUE;
    private Calendar mSelected;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private final MonthView mMonthView;
    private OnMonthChangeListener mOnMonthChangeListener;
    private OnCalendarSelectListener mOnCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        mCurYear = today.get(java.util.Calendar.YEAR);
        mCurMonth = today.get(java.util.Calendar.MONTH) + 1;
        mCurDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        mMonthView = createMonthView(context, attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "month_view"));
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className != null) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("month_view " + className + " is not a MonthView", e);
            }
        }
        return new PlainMonthView(context);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    int showYear() {
        return mShowYear;
    }

    int showMonth() {
        return mShowMonth;
    }

    /** The grid only ever shows the days of the shown month, so this mode is always on. */
    public void setOnlyCurrentMode() {
    }

    /** Months change only through the scroll methods; the month grid does not swipe. */
    public void setMonthViewScrollable(boolean monthViewScrollable) {
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMinDate = key(minYear, minMonth, minDay);
        mMaxDate = key(maxYear, maxMonth, maxDay);
        int shown = key(mShowYear, mShowMonth, 1);
        if (shown / 100 < mMinDate / 100) {
            showMonth(minYear, minMonth);
        } else if (shown / 100 > mMaxDate / 100) {
            showMonth(maxYear, maxMonth);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mOnMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mOnCalendarSelectListener = listener;
    }

    public void scrollToCurrent() {
        scrollToCalendar(mCurYear, mCurMonth, mCurDay);
    }

    /** Shows the day's month and selects the day, as if picked, but not tapped. */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
        select(dayOf(year, month, day), false);
    }

    public void scrollToPre() {
        if (mShowMonth == 1) {
            moveTo(mShowYear - 1, 12);
        } else {
            moveTo(mShowYear, mShowMonth - 1);
        }
    }

    public void scrollToNext() {
        if (mShowMonth == 12) {
            moveTo(mShowYear + 1, 1);
        } else {
            moveTo(mShowYear, mShowMonth + 1);
        }
    }

    private void moveTo(int year, int month) {
        int month100 = key(year, month, 1) / 100;
        if (month100 >= mMinDate / 100 && month100 <= mMaxDate / 100) {
            showMonth(year, month);
        }
    }

    private void showMonth(int year, int month) {
        if (year == mShowYear && month == mShowMonth) {
            return;
        }
        mShowYear = year;
        mShowMonth = month;
        mMonthView.requestLayout();
        mMonthView.invalidate();
        if (mOnMonthChangeListener != null) {
            mOnMonthChangeListener.onMonthChange(year, month);
        }
    }

    public void clearSingleSelect() {
        mSelected = null;
        mMonthView.invalidate();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        mMonthView.invalidate();
    }

    /** The marked days, keyed by each Calendar's toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemes.clear();
        if (schemeDates != null) {
            mSchemes.putAll(schemeDates);
        }
        mMonthView.invalidate();
    }

    /** The day with its scheme when it has one. */
    Calendar dayOf(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar marked = mSchemes.get(calendar.toString());
        return marked != null ? marked : calendar;
    }

    boolean isSelected(Calendar calendar) {
        return mSelected != null && key(mSelected) == key(calendar);
    }

    void onDayClicked(Calendar calendar) {
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        int date = key(calendar);
        if (date < mMinDate || date > mMaxDate) {
            if (mOnCalendarSelectListener != null) {
                mOnCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        mSelected = calendar;
        mMonthView.invalidate();
        if (mOnCalendarSelectListener != null) {
            mOnCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private static int key(Calendar calendar) {
        return key(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** The month view used when the layout names none: a tinted selected cell and a scheme dot. */
    private static final class PlainMonthView extends MonthView {
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlainMonthView(Context context) {
            super(context);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(mSchemeTextPaint.getTextSize());
            mTextPaint.setColor(0xFFBDBDBD);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mSchemeTextPaint.getColor());
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 20f, dot);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                  boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    hasScheme ? mSchemeTextPaint : mTextPaint);
        }
    }
}
