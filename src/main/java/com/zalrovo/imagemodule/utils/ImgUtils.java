package com.zalrovo.imagemodule.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class ImgUtils {

    /** The tallest slice, in pixels; taller bitmaps cannot be drawn in one piece on every device. */
    private static final int SLICE_MAX_HEIGHT = 2048;

    /**
     * Cuts a long picture from top to bottom into slices of the full width and at most
     * SLICE_MAX_HEIGHT pixels, to be shown one under the other. A picture no taller than that is
     * its own single slice. Null for no bitmap or a recycled one.
     */
    public static List<Bitmap> clipBitmapVertical(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        List<Bitmap> slices = new ArrayList<>();
        for (int top = 0; top < height; top += SLICE_MAX_HEIGHT) {
            slices.add(Bitmap.createBitmap(bitmap, 0, top, width, Math.min(SLICE_MAX_HEIGHT, height - top)));
        }
        return slices;
    }
}
