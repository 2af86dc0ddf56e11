/*
 * Decides where each URL a page tries to open goes: null and http(s) URLs stay in the web view,
 * and any other scheme becomes an ACTION_VIEW intent started from the stored context.
 */
package com.zalrovo.kitmodule.base_component.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Loads http(s) links in the web view itself and hands any other scheme (tel:, weixin://,
 * alipays://, ...) to the app that handles it.
 */
public class DefaultWebViewClient extends WebViewClient {

    protected final Context context;

    public DefaultWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the web view load the URL itself, and a null URL never reaches
        // Uri.parse.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // A context that is not an Activity has no task to join, so the intent needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // True in both branches, so a scheme no app handles is dropped rather than loaded as a
        // page.
        return true;
    }
}
