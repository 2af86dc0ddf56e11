/*
 * Carries a Bitmap and a share-type string, fixed at construction.
 */
package com.zalrovo.kitmodule.repository.event;

import android.graphics.Bitmap;

public class PosterImgEvent {
    private Bitmap imgBitmap;
    private String shareType;

    public PosterImgEvent(Bitmap imgBitmap, String shareType) {
        this.imgBitmap = imgBitmap;
        this.shareType = shareType;
    }

    /**
     * Returns the same Bitmap reference passed to the constructor, which may be null.
     */
    public Bitmap getImgBitmap() {
        return imgBitmap;
    }

    public String getShareType() {
        return shareType == null ? "" : shareType;
    }
}
