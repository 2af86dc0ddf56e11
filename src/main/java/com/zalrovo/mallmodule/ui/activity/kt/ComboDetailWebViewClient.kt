/*
 * When a page finishes loading, schedules a resize of the content web view for half a second
 * later, so the page height is not read straight away.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ComboDetailWebViewClient(val activity: ComboDetailActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        try {
            activity.binding.wvContent.postDelayed(ComboDetailPageFinishedRunnable(this), 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
