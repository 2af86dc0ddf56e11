/*
 * Runs after a page load to size the web view from its reported content height, which is converted
 * from dp to pixels and stored in the activity's mWebHeight. It then sets a "look more" flag in
 * the view model, and relies on mMinWebHeight already being set.
 */
package com.zalrovo.mallmodule.ui.activity.kt

import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.util.Utility

/**
 * Caps the web view at the minimum height and toggles "look more" when its content is taller.
 */
internal class ResizeWebViewRunnable(private val client: TourismDetailWebViewClient) : Runnable {
    override fun run() {
        val activity: TourismDetailActivity = client.activity
        val layoutParams =
            activity.binding.wvContent.layoutParams as ConstraintLayout.LayoutParams
        val webContent: Int = activity.binding.wvContent.contentHeight
        activity.mWebHeight = Utility.dpToPx(webContent.toFloat(), BaseApp.getContext().resources)
        // If the content is taller than the minimum, the view is clamped and the flag is raised;
        // if it is equal or shorter, the view takes its full content height.
        if (activity.mWebHeight > activity.mMinWebHeight) {
            layoutParams.height = activity.mMinWebHeight
            activity.viewModel.mShowLookMoreLiveData.value = true
        } else {
            layoutParams.height = activity.mWebHeight
            activity.viewModel.mShowLookMoreLiveData.value = false
        }
        activity.binding.wvContent.layoutParams = layoutParams
    }
}
