/*
 * Swipe-to-refresh handler that keeps the spinner on and reloads user info through the fragment's
 * view model.
 */
package com.zalrovo.member.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SmartRefreshListener(
    private val layout: SwipeRefreshLayout,
    private val fragment: MemberFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        layout.isRefreshing = true
        // Unlike MemberRefreshListener, this handler reloads user info rather than member data.
        fragment.viewModel.loadUserInfo()
    }
}
