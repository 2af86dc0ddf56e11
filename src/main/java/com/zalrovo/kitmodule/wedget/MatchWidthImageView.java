package com.zalrovo.kitmodule.wedget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrovo.mallmodule.ui.widget.ResizableImageView;

/**
 * Image as wide as its parent, its height following the picture's aspect ratio (ResizableImageView
 * does the measuring).
 */
public class MatchWidthImageView extends ResizableImageView {

    public MatchWidthImageView(Context context) {
        super(context);
    }

    public MatchWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
