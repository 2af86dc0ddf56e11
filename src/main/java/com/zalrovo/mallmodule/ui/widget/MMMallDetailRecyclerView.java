/*
 * A RecyclerView that accepts only a LinearLayoutManager and keeps it in a typed field for use as
 * a linear manager. init sets trigger to 100 dp converted to pixels with Utility.dpToPx. The
 * scroll and scroll-state overrides pass straight to RecyclerView.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.util.Utility;

public class MMMallDetailRecyclerView extends RecyclerView {
    LinearLayoutManager linearLayoutManager;

    int trigger;
    boolean underControlling = false;
    boolean forceStop = false;
    int startFirstVisiblePostion;
    int startLastVisiblePostion;
    int endFirstVisiblePostion;
    int endLastVisiblePostion;
    int offsetY = 0;
    int viewHeight = 0;

    public MMMallDetailRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MMMallDetailRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMMallDetailRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trigger = Utility.dpToPx(100,getResources());
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        // The super call applies the manager before the type check, so a null or non-linear
        // manager is already set when the IllegalArgumentException is thrown.
        if (layout instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layout;
            return;
        }
        throw new IllegalArgumentException("LayoutManager must be LinearLayoutManager");
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

    }
}
