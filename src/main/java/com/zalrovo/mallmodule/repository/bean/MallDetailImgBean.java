/*
 * Holds one row of a detail image list. Each constructor sets the type and exactly one payload
 * field; the other two keep null or 0. Readers choose which field to read by getType, and the
 * setters let type and payload be changed separately.
 */
package com.zalrovo.mallmodule.repository.bean;

import android.graphics.Bitmap;

/**
 * One image row of a detail image list (MMBindingUtils.setDetailImgUrls). type 0 holds a url,
 * 1 a bitmap and 2 a drawable resource id.
 */
public class MallDetailImgBean {

    /**
     * The constructors do not check the type against the payload they receive, so the caller must
     * pass the type that matches the field being filled.
     */
    private int type;
    private String url;
    private Bitmap bitmap;
    /**
     * Stays 0 when the row was built with a url or a bitmap, so read it only after checking that
     * the type is 2.
     */
    private int resId;

    public MallDetailImgBean(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public MallDetailImgBean(int type, Bitmap bitmap) {
        this.type = type;
        this.bitmap = bitmap;
    }

    public MallDetailImgBean(int type, int resId) {
        this.type = type;
        this.resId = resId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
