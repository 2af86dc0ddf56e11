/*
 * Reads app:maxHeight once in the constructor, and in onMeasure caps the height spec before
 * RecyclerView measures.
 */
package com.zalrovo.kitmodule.wedget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.R;

/**
 * RecyclerView that grows with its items up to app:maxHeight and scrolls beyond it. Without
 * maxHeight it is a plain RecyclerView.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // 0 when the attribute is absent, which turns off the cap in onMeasure.
        mMaxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An UNSPECIFIED spec, or any spec larger than mMaxHeight, becomes AT_MOST mMaxHeight, so
        // the list wraps its content up to that limit. E.g. max 300px with EXACTLY 500 offered:
        // measured as AT_MOST 300, so 120px of rows gives 120. A spec of 200 stays as given.
        if (mMaxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getSize(heightSpec) > mMaxHeight)) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
