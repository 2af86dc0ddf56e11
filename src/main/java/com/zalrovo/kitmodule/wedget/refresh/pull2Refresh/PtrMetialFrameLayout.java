/*
 * A FrameLayout with no behaviour of its own: each constructor only forwards to the matching
 * FrameLayout constructor, so children are laid out exactly as FrameLayout does.
 */
package com.zalrovo.kitmodule.wedget.refresh.pull2Refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that wraps the refreshable content of the old home page.
 */
public class PtrMetialFrameLayout extends FrameLayout {

    public PtrMetialFrameLayout(Context context) {
        super(context);
    }

    public PtrMetialFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrMetialFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
