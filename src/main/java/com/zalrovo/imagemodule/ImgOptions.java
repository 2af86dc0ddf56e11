package com.zalrovo.imagemodule;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

/**
 * One load for {@link ImgLoader#load(ImgOptions)}: the url, the view to show it in and the Glide
 * options (placeholder, error image, transformation) to load it with. An instance can be reused,
 * setting url and view before each load.
 */
public class ImgOptions {

    /** How the picture is shaped; without one it is shown as it comes. */
    public enum ImgType {
        /** Cropped to the view with rounded corners. */
        ROUND
    }

    String url;
    ImageView imageView;
    RequestOptions requestOptions;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setRequestOptions(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
    }
}
