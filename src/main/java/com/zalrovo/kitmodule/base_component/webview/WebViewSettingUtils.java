package com.zalrovo.kitmodule.base_component.webview;

import android.app.Activity;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Common set-up of the X5 web views: settings, the chrome client that reports progress and opens
 * the file chooser, the JS bridge, and the default web view client.
 */
public class WebViewSettingUtils {

    /**
     * Name under which BaseJsIntf is visible to the pages' JavaScript.
     */
    private static final String JS_INTERFACE_NAME = "android";

    public static void initWebViewSettings(Activity activity, WebView webView, DefaultWebChromeClient.FileInputListener fileInputListener) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setSupportZoom(true);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Pages are always fetched from the network, never from cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new DefaultWebChromeClient(fileInputListener));
        webView.addJavascriptInterface(new BaseJsIntf(activity), JS_INTERFACE_NAME);
        webView.requestFocus();
    }

    public static void setWebViewClient(Activity activity, WebView webView) {
        webView.setWebViewClient(new DefaultWebViewClient(activity));
    }
}
