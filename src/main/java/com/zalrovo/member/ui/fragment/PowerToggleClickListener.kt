/*
 * Toggles the member card's rights section. Each click flips layoutExpand between visible and
 * gone, swaps the inner background and arrow icon to match, then logs vip_lookrights_click.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.member.R
import com.zalrovo.member.databinding.MemMemberFragmentBinding

internal class PowerToggleClickListener(
        private val binding: MemMemberFragmentBinding,
        private val fragment: MemberFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val layoutExpand = binding.layoutExpand
        // The current visibility sets the direction, so the handler keeps no state of its own;
        // INVISIBLE counts as collapsed and expands.
        if (layoutExpand.visibility == View.VISIBLE) {
            val detailInnerLayout = binding.detailInnerLayout
            detailInnerLayout.background = fragment.resources.getDrawable(R.drawable.mem_member_inner_bg_with_power)
            binding.layoutExpand.visibility = View.GONE
            binding.ivPower.setImageResource(R.drawable.mem_power_down)
        } else {
            binding.layoutExpand.visibility = View.VISIBLE
            val detailInnerLayout = binding.detailInnerLayout
            detailInnerLayout.background = fragment.resources.getDrawable(R.drawable.mem_member_inner_expand_bg)
            binding.ivPower.setImageResource(R.drawable.mem_power_upon)
        }

        AnalyticsUtils.doEventNoDeal("vip_lookrights_click")
    }
}
