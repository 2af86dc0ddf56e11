package com.zalrovo.kitmodule.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.imagemodule.ImgLoaderListenerAdapter;
import com.zalrovo.imagemodule.ImgOptions;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.binding.command.BindingCommand;

/**
 * Binding helpers the generated bindings call: analytics ids on views and network pictures.
 */
public class CommonBindingAdapter {

    /** loadNetImg type of a picture drawn with rounded corners. */
    private static final int TYPE_ROUND = 2;

    /**
     * Tags the view with its analytics event id (R.id.eventId); clicks on it are logged under
     * that id.
     */
    public static void setEventId(View view, String eventId) {
        view.setTag(R.id.eventId, eventId);
    }

    /**
     * A large picture, with the big placeholder while it loads.
     */
    public static void loadBigNetImg(ImageView imageView, String url) {
        new ImgLoader.Builder().url(url)
                .placeHolder(R.drawable.netimg_big_img_placeholder)
                .error(R.drawable.netimg_default_rect_shape)
                .into(imageView);
    }

    /**
     * A network picture; type 2 rounds its corners, other types show it as it comes. The
     * commands, when given, hear the load like a repository callback: onStart, onSuccess (with
     * the Drawable), onFailed, then onComplete after either.
     */
    public static void loadNetImg(ImageView imageView, String url, int type,
                                  final BindingCommand onStart, final BindingCommand onSuccess,
                                  final BindingCommand onFailed, final BindingCommand onComplete) {
        ImgLoader.Builder builder = new ImgLoader.Builder().url(url)
                .placeHolder(R.drawable.netimg_default_rect_shape)
                .error(R.drawable.netimg_default_rect_shape);
        if (type == TYPE_ROUND) {
            builder.imgType(ImgOptions.ImgType.ROUND);
        }
        builder.listener(new ImgLoaderListenerAdapter() {
            @Override
            public void start() {
                if (onStart != null) {
                    onStart.execute(null);
                }
            }

            @Override
            public void finish(Drawable drawable) {
                if (onSuccess != null) {
                    onSuccess.execute(drawable);
                }
                if (onComplete != null) {
                    onComplete.execute(null);
                }
            }

            @Override
            public void failed() {
                if (onFailed != null) {
                    onFailed.execute(null);
                }
                if (onComplete != null) {
                    onComplete.execute(null);
                }
            }
        }).intoWithListener(imageView);
    }
}
