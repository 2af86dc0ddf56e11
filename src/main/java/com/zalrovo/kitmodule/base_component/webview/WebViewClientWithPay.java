/*
 * Offers every http(s) URL to the Alipay PayTask interceptor and leaves null and other schemes to
 * DefaultWebViewClient. The interceptor's boolean answer becomes the override decision. When the
 * SDK later reports a result, a non-empty return URL is passed to the registered CallBack on the
 * UI thread, so the page can load it.
 */
package com.zalrovo.kitmodule.base_component.webview;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.tencent.smtt.sdk.WebView;

/**
 * DefaultWebViewClient that lets the Alipay SDK take over an Alipay H5 pay URL. When that pay
 * ends, the page's return URL is reported through {@link CallBack#onLoad(String)}.
 */
public class WebViewClientWithPay extends DefaultWebViewClient {

    /**
     * Receives the return URL of a finished Alipay H5 pay.
     */
    public interface CallBack {
        void onLoad(String url);
    }

    private final Activity activity;
    /**
     * Read only when a pay result arrives, so a callback set after loading started is still used;
     * null means results are ignored.
     */
    private CallBack callBack;

    public WebViewClientWithPay(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Either a null URL or a non-http(s) scheme goes to the parent, which keeps null in the
        // web view and opens other schemes externally.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        PayTask task = new PayTask(activity);
        // A new PayTask is made for each http(s) URL; the SDK's returned boolean is passed
        // straight back as the override answer.
        return task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(H5PayResultModel result) {
                final String returnUrl = result.getReturnUrl();
                // An empty return URL gives the page nothing to load, so no callback is made.
                if (TextUtils.isEmpty(returnUrl) || callBack == null) {
                    return;
                }
                // The result may arrive off the main thread, so onLoad is posted to the UI thread,
                // where web view calls must run.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onLoad(returnUrl);
                    }
                });
            }
        });
    }
}
