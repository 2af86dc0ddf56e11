/*
 * A Toolbar subclass with no behaviour of its own. Its three constructors only pass their
 * arguments through, so layouts can declare it by this name and use every Toolbar attribute.
 */
package com.zalrovo.kitmodule.wedget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * The app's title bar (id droidkit_toolbar in the screen layouts).
 */
public class CommonToolbar extends Toolbar {

    public CommonToolbar(Context context) {
        super(context);
    }

    public CommonToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
