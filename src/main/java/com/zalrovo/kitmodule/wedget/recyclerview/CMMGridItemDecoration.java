/*
 * Reserves gaps around grid cells in getItemOffsets and fills those gaps with mPaint in onDraw.
 * The span count comes from a GridLayoutManager, and is 1 for any other layout manager. Instances
 * are made only through Builder, which turns dimension and colour resources into pixels and a
 * colour int. Values the Builder leaves unset stay 0, and the last-row gap is on by default.
 */
package com.zalrovo.kitmodule.wedget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of a grid: horizontalSpan between columns, verticalSpan between rows, painted in the given
 * colour. Below the last row there is a gap only with setShowLastLine(true). A linear list counts
 * as one column.
 */
public class CMMGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;
    private final Paint mPaint;
    /**
     * Reused for each child in onDraw, so drawing allocates no Rect.
     */
    private final Rect mBounds = new Rect();

    private CMMGridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        this.mHorizontalSpan = horizontalSpan;
        this.mVerticalSpan = verticalSpan;
        this.mShowLastLine = showLastLine;
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, so it gets no gaps.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        // The column follows from the position alone, which matches the layout when each item
        // occupies one span.
        int column = position % spanCount;
        // Each column gives up the same width, so all cells stay equally wide.
        int left = column * mHorizontalSpan / spanCount;
        // E.g. a 30px span over 3 columns: column 0 gets left 0, right 20; column 1 gets 10 and
        // 10; column 2 gets 20 and 0. Each cell loses 20px, and a right plus the next left always
        // sum to 30.
        int right = mHorizontalSpan - (column + 1) * mHorizontalSpan / spanCount;
        // Index of the first item in the last row. E.g. 7 items in 3 columns give 6/3*3 = 6, so
        // only position 6 is in the last row; 6 items give 3, so positions 3-5.
        int lastRowStart = (itemCount - 1) / spanCount * spanCount;
        boolean lastRow = position >= lastRowStart;
        // Top is always 0, so the first row has no gap above it and each row's gap comes from the
        // row above.
        int bottom = lastRow && !mShowLastLine ? 0 : mVerticalSpan;
        outRect.set(left, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Decorated bounds include the offsets from getItemOffsets plus margins, so the space
            // between them and the child is exactly the gap.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Three fills: the left and right strips run the full decorated height and so cover
            // the bottom corners, then the strip under the child fills between them.
            c.drawRect(mBounds.left, mBounds.top, child.getLeft(), mBounds.bottom, mPaint);
            c.drawRect(child.getRight(), mBounds.top, mBounds.right, mBounds.bottom, mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), mBounds.bottom, mPaint);
        }
    }

    public static class Builder {
        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        private int mColor;
        private boolean mShowLastLine = true;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setHorizontalSpan(@DimenRes int dimenRes) {
            // Converted to whole pixels when set, so the built decoration holds only ints.
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setVerticalSpan(@DimenRes int dimenRes) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(@ColorRes int colorRes) {
            mColor = ContextCompat.getColor(mContext, colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean show) {
            mShowLastLine = show;
            return this;
        }

        public CMMGridItemDecoration build() {
            return new CMMGridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
