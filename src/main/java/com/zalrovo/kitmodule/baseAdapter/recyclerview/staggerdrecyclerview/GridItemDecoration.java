package com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gap around the cards of a staggered grid: half of spaceDp on every side of a card, so two
 * neighbouring cards are spaceDp apart.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHalfSpace;

    public GridItemDecoration(Context context, int spaceDp) {
        float density = context.getResources().getDisplayMetrics().density;
        mHalfSpace = Math.round(spaceDp * density / 2f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(mHalfSpace, mHalfSpace, mHalfSpace, mHalfSpace);
    }
}
