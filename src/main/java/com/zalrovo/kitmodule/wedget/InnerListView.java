package com.zalrovo.kitmodule.wedget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrovo.mallmodule.ui.widget.LinearLayoutForListView;

/**
 * ListView for use inside a scrolling parent; LinearLayoutForListView already measures all rows.
 */
public class InnerListView extends LinearLayoutForListView {

    public InnerListView(Context context) {
        super(context);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
