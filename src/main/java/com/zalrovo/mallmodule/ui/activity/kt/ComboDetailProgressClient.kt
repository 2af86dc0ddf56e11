/*
 * Turns network image loading back on in the given settings once page progress reaches 100. Any
 * other progress value changes nothing.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class ComboDetailProgressClient (private val webSettings: WebSettings): WebChromeClient()  {
    override fun onProgressChanged(webView: WebView?, i: Int) {
        if (i == 100){
            webSettings.blockNetworkImage = false
        }
    }

}
