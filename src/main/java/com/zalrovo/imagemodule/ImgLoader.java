package com.zalrovo.imagemodule;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.Locale;

/**
 * Loads pictures from the network or from files into views, on Glide.
 */
public class ImgLoader {

    private static volatile ImgLoader instance;

    private ImgLoader() {
    }

    public static ImgLoader getInstance() {
        if (instance == null) {
            synchronized (ImgLoader.class) {
                if (instance == null) {
                    instance = new ImgLoader();
                }
            }
        }
        return instance;
    }

    /** Shows the picture at url in the view, as it comes. */
    public void load(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** Shows options' url in options' view, with options' Glide options when there are some. */
    public void load(ImgOptions options) {
        RequestBuilder<Drawable> request = Glide.with(options.imageView).load(options.url);
        if (options.requestOptions != null) {
            request = request.apply(options.requestOptions);
        }
        request.into(options.imageView);
    }

    /** Empties the picture cache on disk, on a thread of its own. */
    public void clearImgDiskCache(final Application application) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(application).clearDiskCache();
            }
        }, "ImgLoader-clear").start();
    }

    /** The size of the picture cache on disk, as text such as "0B", "12.50KB" or "3.20MB". */
    public String getCacheSize(Application application) {
        File dir = Glide.getPhotoCacheDir(application);
        long size = dir == null ? 0 : sizeOf(dir);
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * One load: what (url or file), how (placeholder, error image, size, rounding) and where to.
     * The setters keep their values, so a builder can be used again for the next view.
     */
    public static class Builder {
        /** Corner radius in dp of ImgType.ROUND when no radius is given. */
        private static final int ROUND_RADIUS = 4;

        private Context context;
        private String url;
        private File file;
        private int placeHolder;
        private int error;
        private int radius;
        private float thumbnail;
        private int overrideWidth;
        private int overrideHeight;
        private BitmapTransformation bitmapTransformation;
        private ImgOptions.ImgType imgType;
        private ImgLoaderListenerAdapter listener;

        /** The context whose lifecycle the load follows; without one it is the view's. */
        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            this.file = null;
            return this;
        }

        public Builder file(File file) {
            this.file = file;
            this.url = null;
            return this;
        }

        /** Drawable shown while loading. */
        public Builder placeHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        /** Drawable shown when the load fails. */
        public Builder error(int error) {
            this.error = error;
            return this;
        }

        /** Crops the picture to the view and rounds its corners by radius dp. */
        public Builder radius(int radius) {
            this.radius = radius;
            return this;
        }

        /** Shows a copy of sizeMultiplier of the size first, while the whole one loads. */
        public Builder thumbnail(float sizeMultiplier) {
            this.thumbnail = sizeMultiplier;
            return this;
        }

        /** Loads the picture at this size in pixels instead of the view's. */
        public Builder override(int width, int height) {
            this.overrideWidth = width;
            this.overrideHeight = height;
            return this;
        }

        /** Shapes the bitmap with this transformation instead of radius. */
        public Builder bitmapTransformation(BitmapTransformation transformation) {
            this.bitmapTransformation = transformation;
            return this;
        }

        public Builder imgType(ImgOptions.ImgType imgType) {
            this.imgType = imgType;
            return this;
        }

        /** Hears intoWithListener and downloadAsBitmap. */
        public Builder listener(ImgLoaderListenerAdapter listener) {
            this.listener = listener;
            return this;
        }

        public void into(ImageView imageView) {
            request(imageView).into(imageView);
        }

        /** Shows the picture in the view and tells the listener: start, then finish(Drawable) or failed. */
        public void intoWithListener(ImageView imageView) {
            final ImgLoaderListenerAdapter l = listener;
            if (l != null) {
                l.start();
            }
            request(imageView).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (l != null) {
                        l.failed();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (l != null) {
                        l.finish(resource);
                    }
                    return false;
                }
            }).into(imageView);
        }

        /**
         * Loads the whole picture as a Bitmap for the listener, in no view: start, then
         * finish(Bitmap) or failed.
         */
        public void downloadAsBitmap(Context context) {
            final ImgLoaderListenerAdapter l = listener;
            if (l != null) {
                l.start();
            }
            Glide.with(context).asBitmap().load(model()).apply(options())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (l != null) {
                                l.finish(resource);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            if (l != null) {
                                l.failed();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

        private RequestBuilder<Drawable> request(ImageView imageView) {
            RequestManager manager = context != null ? Glide.with(context) : Glide.with(imageView);
            RequestBuilder<Drawable> request = manager.load(model()).apply(options());
            if (thumbnail > 0) {
                request = request.thumbnail(thumbnail);
            }
            return request;
        }

        private Object model() {
            return file != null ? file : url;
        }

        private RequestOptions options() {
            RequestOptions options = new RequestOptions();
            if (placeHolder != 0) {
                options = options.placeholder(placeHolder);
            }
            if (error != 0) {
                options = options.error(error);
            }
            if (overrideWidth > 0 && overrideHeight > 0) {
                options = options.override(overrideWidth, overrideHeight);
            }
            if (bitmapTransformation != null) {
                options = options.transform(bitmapTransformation);
            } else if (radius > 0 || imgType == ImgOptions.ImgType.ROUND) {
                int dp = radius > 0 ? radius : ROUND_RADIUS;
                int px = Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
                options = options.transform(new CenterCrop(), new RoundedCorners(px));
            }
            return options;
        }
    }
}
