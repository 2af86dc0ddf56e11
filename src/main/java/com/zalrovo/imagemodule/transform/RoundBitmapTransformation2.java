/*
 * Rounds each of a bitmap's four corners by its own pixel radius through Glide's
 * TransformationUtils. Equality, the hash and the disk-cache key are all built from the same four
 * values, in the constructor's order: top left, top right, bottom right, bottom left.
 */
package com.zalrovo.imagemodule.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds each corner of the bitmap by its own radius, in pixels; 0 leaves a corner square.
 */
public class RoundBitmapTransformation2 extends BitmapTransformation {

    private static final String ID = "com.zalrovo.imagemodule.transform.RoundBitmapTransformation2";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    /**
     * The corner fields are final and set only by the constructor, so an instance's cache identity
     * cannot change after it is handed to a request.
     */
    private final float topLeft;
    private final float topRight;
    private final float bottomRight;
    private final float bottomLeft;

    public RoundBitmapTransformation2(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Keeps the bitmap's own size, since outWidth and outHeight are not read; for example, (8,
        // 8, 0, 0) rounds only the top two corners by 8 px.
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundBitmapTransformation2)) {
            return false;
        }
        RoundBitmapTransformation2 other = (RoundBitmapTransformation2) o;
        return other.topLeft == topLeft && other.topRight == topRight
                && other.bottomRight == bottomRight && other.bottomLeft == bottomLeft;
    }

    @Override
    public int hashCode() {
        int hash = ID.hashCode();
        // floatToIntBits turns each radius into an int, so equal radii add the same amount to the
        // hash.
        hash = hash * 31 + Float.floatToIntBits(topLeft);
        hash = hash * 31 + Float.floatToIntBits(topRight);
        hash = hash * 31 + Float.floatToIntBits(bottomRight);
        return hash * 31 + Float.floatToIntBits(bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Sixteen bytes, four per float, in the constructor's order; swapping two corners changes
        // the key, so (8, 0, 0, 0) and (0, 8, 0, 0) are cached apart.
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomRight).putFloat(bottomLeft).array());
    }
}
