package com.zalrovo.kitmodule.base_component.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens an H5 page in the app: {@code new WebKit.Builder(context).title(t).url(u).openWebPage()}.
 */
public class WebKit {

    /**
     * The X5 web page with the pay-aware client (WebViewActivity).
     */
    private static final String PATH_WEB_PAGE = "/usercentermodule/webkit";

    public static class Builder {
        private final Context context;
        private String url;
        private String title;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Without a title the page shows no toolbar.
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Opens the page in the X5 web view.
         */
        public void openWebPage() {
            ARouter.getInstance().build(PATH_WEB_PAGE)
                    .withString(BaseWebActivity.WEB_URL, url)
                    .withString(BaseWebActivity.WEB_TITLE, title)
                    .navigation(context);
        }

        /**
         * Opens the page in the system web view.
         */
        public void openOriginWebPage() {
            Intent intent = new Intent(context, BaseOriginWebActivity.class);
            intent.putExtra(BaseOriginWebActivity.WEB_URL, url);
            intent.putExtra(BaseOriginWebActivity.WEB_TITLE, title);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
