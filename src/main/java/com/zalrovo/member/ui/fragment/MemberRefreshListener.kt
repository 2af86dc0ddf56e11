/*
 * Click handler that starts a member-data reload with the refresh spinner shown.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.zalrovo.member.databinding.MemMemberFragmentBinding

class MemberRefreshListener(
    private val binding: MemMemberFragmentBinding,
    private val fragment: MemberFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Setting isRefreshing from code shows the spinner without invoking the layout's
        // OnRefreshListener, so only loadMemberData runs here.
        binding.memSrf.isRefreshing = true
        fragment.viewModel.loadMemberData()
    }
}
