/*
 * Converts a dp radius to pixels each time a bitmap is transformed, and keys Glide's caches on
 * that dp value.
 */
package com.zalrovo.imagemodule.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds all four corners of the bitmap by the same radius, given in dp.
 */
public class RoundBitmapTransformation extends BitmapTransformation {

    private static final String ID = "com.zalrovo.imagemodule.transform.RoundBitmapTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * Read by transform, equals, hashCode and the cache key, so set it before handing the object
     * to a request.
     */
    private int radius;

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Uses the system display density: radius 4 at density 3.0 gives 12 px, while a radius of
        // 0 or below gives px <= 0 and returns the bitmap unchanged.
        int px = Math.round(radius * Resources.getSystem().getDisplayMetrics().density);
        if (px <= 0) {
            return toTransform;
        }
        return TransformationUtils.roundedCorners(pool, toTransform, px);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundBitmapTransformation && ((RoundBitmapTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Writes the dp radius as four big-endian bytes after the id, so radius 4 and radius 5 are
        // cached apart.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
