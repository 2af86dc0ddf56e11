/*
 * Measures the image to take the full width offered by the parent and a height that keeps the
 * drawable's intrinsic aspect ratio. With no drawable set, ImageView's own measuring is used.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {


    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable mDrawable = getDrawable();
        if (mDrawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height is width times intrinsic height over intrinsic width, rounded up. For
            // example, a 1080 px width and a 400×300 drawable give 1080 × 300 / 400 = 810. Any
            // fraction becomes the next whole pixel.
            int height = (int) Math
                    .ceil((float) width
                            * (float) mDrawable.getIntrinsicHeight()
                            / (float) mDrawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
