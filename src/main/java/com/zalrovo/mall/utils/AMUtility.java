/*
 * Static helpers that load a drawable from a resource id or from a network URL, and take the last
 * path segment of a URL string.
 */
package com.zalrovo.mall.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zalrovo.kitmodule.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Describe:主要封装一些常用的，并且项目中没有的工具类
 */
public class AMUtility {
    /**
     * 根据资源的标志符获取Drawable对象
     *
     * @param drawableId 标志符
     * @return {@link Drawable}
     */
    public static Drawable getDrawableById(Context mContext, int drawableId) {
        // Resolves the drawable through the context's resources without passing a theme.
        return mContext.getResources().getDrawable(drawableId);
    }
    /**
     * 通过网络url获取drawable对象
     *
     * @param netUrl 网络图片地址
     * @return Drawable
     */
    public static Drawable loadImageFromNet(String netUrl) {
        Drawable drawable = null;
        // Blocks the calling thread while downloading. Try-with-resources closes the stream even
        // if decoding fails, and an IOException is logged and null returned.
        try (InputStream is = new URL(netUrl).openStream()) {
            drawable = Drawable.createFromStream(is, "netUrl.png");
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
        }
        return drawable;
    }
    /**
     * 通过缓存的url 截取真实url /后的路径
     *
     * @param urlCache 缓存的url
     * @return 真实URL
     */
    public static String getRealUrl(String urlCache) {
        // Example: "a/b/c.png" splits to ["a","b","c.png"] and returns "c.png"; "a/b/" drops its
        // trailing empty piece and returns "b". A null argument throws.
        String[] splits = urlCache.split("/");
        return splits[splits.length - 1];
    }

}
