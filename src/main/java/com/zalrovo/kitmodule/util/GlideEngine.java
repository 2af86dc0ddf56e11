/*
 * Each url is handed straight to Glide through one shared instance. Grid cells and folder covers
 * are center-cropped. A plain load fills the view as Glide decodes it. The preview load decodes to
 * a bitmap, so the same picture can also feed the long-image view and drive the callback's loading
 * indicator.
 */
package com.zalrovo.kitmodule.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image engine PictureSelector needs before it opens (its forResult refuses to start
 * without one): the picker's grid, folder covers and previews are loaded with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * The constructor is private, so every caller of createGlideEngine gets this same object.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // Loading as a bitmap is what lets one decode go both into the ImageView and, as a cached
        // bitmap, into the long-image view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Hiding the indicator on failure stops it from staying on screen when no bitmap
                // will arrive.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                view.setImageBitmap(resource);
                // Only a non-null bitmap feeds the long-image view and hides the indicator; a null
                // resource clears the view and leaves the callback untouched.
                if (resource != null) {
                    if (longImageView != null) {
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                    }
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers are decoded as a still bitmap, while grid cells load through Glide's
        // default decode.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
