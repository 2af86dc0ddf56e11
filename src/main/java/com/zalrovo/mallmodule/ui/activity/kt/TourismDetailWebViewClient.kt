/*
 * When a page finishes, schedules ResizeWebViewRunnable on the web view 500 ms later, so the
 * content height is read after the finish event. Exceptions thrown while scheduling are printed.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class TourismDetailWebViewClient(val activity: TourismDetailActivity) :
    WebViewClient() {
    override fun onPageFinished(webView: WebView?, s: String?) {
        super.onPageFinished(webView, s)
        try {
            activity.binding.wvContent.postDelayed(
                ResizeWebViewRunnable(
                    this
                ), 500
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
