/*
 * Once page progress reaches 100, this turns network image blocking off in the given web settings.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class TourismDetailChromeClient(private val webSettings: WebSettings) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (newProgress == 100) {
            webSettings.blockNetworkImage = false
        }
    }
}
