/*
 * Resizes the content web view to the height of its loaded page when run.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import android.widget.LinearLayout

import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.Utility

internal class ComboDetailPageFinishedRunnable(private val client: ComboDetailWebViewClient) : Runnable {
    override fun run() {
        // The cast needs the web view's parent to give it LinearLayout.LayoutParams. contentHeight
        // goes through Utility.dpToPx with the app's resources before it is set as the height.
        val params = client.activity.binding.wvContent.layoutParams as LinearLayout.LayoutParams
        params.height = Utility.dpToPx(client.activity.binding.wvContent.contentHeight.toFloat(),
                BaseApp.getContext().resources)
        client.activity.binding.wvContent.layoutParams = params
    }
}
