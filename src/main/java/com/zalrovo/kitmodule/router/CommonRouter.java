package com.zalrovo.kitmodule.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a page from a route URL such as {@code /usercentermodule/webkit?urlKey=..&titleKey=..}:
 * the path picks the page, and each query parameter becomes a String extra of the same name.
 */
public class CommonRouter {

    public static void router2PagerByUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Postcard postcard = ARouter.getInstance().build(uri.getPath());
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        postcard.navigation(context);
    }
}
