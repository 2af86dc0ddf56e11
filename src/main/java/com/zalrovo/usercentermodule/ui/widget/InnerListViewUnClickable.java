/*
 * List that blocks every touch: dispatchTouchEvent returns false, so neither the list nor its rows
 * get the event and the parent can handle it.
 */
package com.zalrovo.usercentermodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalrovo.kitmodule.wedget.InnerListView;

public class InnerListViewUnClickable extends InnerListView {
    public InnerListViewUnClickable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerListViewUnClickable(Context context) {
        super(context);
    }

    public InnerListViewUnClickable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning false reports the event as unhandled without passing it to any row.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

}
