/*
 * Grid that blocks every touch: dispatchTouchEvent returns false, so neither the grid nor its
 * children get the event and the parent can handle it.
 */
package com.zalrovo.usercentermodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalrovo.kitmodule.wedget.InnerGridView;

public class InnerGridViewUnClickable extends InnerGridView {
    public InnerGridViewUnClickable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerGridViewUnClickable(Context context) {
        super(context);
    }

    public InnerGridViewUnClickable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false reports the event as unhandled without passing it to any child.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

}
