package com.zalrovo.imagemodule;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Hears one load of {@link ImgLoader.Builder}: start before it, then finish or failed. A load
 * into a view (intoWithListener) finishes with the Drawable shown, a download (downloadAsBitmap)
 * with the Bitmap. Override only what is needed.
 */
public class ImgLoaderListenerAdapter {

    public void start() {
    }

    public void finish(Drawable drawable) {
    }

    public void finish(Bitmap bitmap) {
    }

    public void failed() {
    }
}
