/*
 * Reserves room after every item but the last in getItemOffsets and paints a line into that room
 * in onDraw. Both methods decide through isLast, so the space and the line always match. The line
 * runs across the RecyclerView's padded width for a vertical list, or its padded height for a
 * horizontal one.
 */
package com.zalrovo.kitmodule.wedget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a linear list: a line of dividerHeight px in dividerColor between items (none after
 * the last). orientation is the list's (LinearLayoutManager.VERTICAL or HORIZONTAL). setMargin
 * insets the line at its ends: left/right for a vertical list, top/bottom for a horizontal one.
 */
public class CMMRecycleViewItemDiver extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint;
    /**
     * All margins default to 0, which gives a line across the full padded extent.
     */
    private int mMarginLeft;
    private int mMarginTop;
    private int mMarginRight;
    private int mMarginBottom;

    public CMMRecycleViewItemDiver(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.mOrientation = orientation;
        this.mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.mMarginLeft = left;
        this.mMarginTop = top;
        this.mMarginRight = right;
        this.mMarginBottom = bottom;
    }

    /**
     * Also true when there is no adapter or the view has no adapter position, for example while it
     * is being removed. Such views get neither space nor line.
     */
    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The last item gets no gap. Other items get dividerHeight below them in a vertical list,
        // or to their right in any other orientation.
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The cast holds because RecyclerView gives its children RecyclerView.LayoutParams.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Starts right under the child's bottom margin and follows translationY, so the
                // line moves with the item during animations. E.g. bottom 200, margin 8,
                // translation 0, dividerHeight 2: fills y 208 to 210.
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft() + mMarginLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - mMarginRight, top + mDividerHeight, mPaint);
            } else {
                // The same on the x axis for a horizontal list, starting after the right margin.
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop() + mMarginTop,
                        left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom() - mMarginBottom, mPaint);
            }
        }
    }
}
