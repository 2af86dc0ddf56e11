/*
 * Switches the member page's shop list to hotels by recording the choice on the fragment, swapping
 * the list adapter, restyling both tab buttons and logging an event.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.member.R
import com.zalrovo.member.databinding.MemMemberFragmentBinding

class ShopHotelClickListener(
    private val binding: MemMemberFragmentBinding,
    private val fragment: MemberFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The value 1 marks the hotel tab, and ShopRestaurantClickListener sets 2 for the
        // restaurant tab.
        fragment.currentShopIndicator = 1
        binding.rvShop.adapter = fragment.mHotelAdapter
        binding.btnHotel.setBackgroundResource(R.drawable.mem_red_center)
        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white. The restaurant button is then reset so
        // that only one tab looks selected.
        binding.btnHotel.setTextColor(-0x1)
        binding.btnRestaurant.setBackgroundResource(R.drawable.mem_white_center)
        binding.btnRestaurant.setTextColor(fragment.resources.getColor(R.color.mem_grey_818))

        AnalyticsUtils.doEventNoDeal("vip_integral_hotellabel_click")
    }
}
