/*
 * A LinearLayout whose minimum height is set to its parent's current height just before each
 * measure pass, so it fills at least the parent's height while still growing with its content. The
 * parent's height is whatever its last layout produced, which is 0 before that first layout.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MMLinearLayoutAtLeastHeightMatchParent extends LinearLayout {
    public MMLinearLayoutAtLeastHeightMatchParent(Context context) {
        super(context);
    }

    public MMLinearLayoutAtLeastHeightMatchParent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MMLinearLayoutAtLeastHeightMatchParent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View parentView = (View) getParent();
        int parentViewHeight = parentView.getHeight();
        setMinimumHeight(parentViewHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
