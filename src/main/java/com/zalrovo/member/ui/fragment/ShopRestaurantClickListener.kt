/*
 * Switches the shop list to restaurants, mirroring ShopHotelClickListener with indicator 2 and the
 * two buttons' styles swapped.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.zalrovo.kitmodule.util.AnalyticsUtils
import com.zalrovo.member.R
import com.zalrovo.member.databinding.MemMemberFragmentBinding

class ShopRestaurantClickListener(
    private val binding: MemMemberFragmentBinding,
    private val fragment: MemberFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.currentShopIndicator = 2
        // Swapping the adapter shows the restaurant adapter's current items at once, and nothing
        // is reloaded here.
        binding.rvShop.adapter = fragment.mRestaurantAdapter
        binding.btnRestaurant.setBackgroundResource(R.drawable.mem_red_center)
        // -0x1 equals 0xFFFFFFFF, opaque white text on the selected background, while the hotel
        // button goes back to its unselected drawable with grey text.
        binding.btnRestaurant.setTextColor(-0x1)
        binding.btnHotel.setBackgroundResource(R.drawable.mem_white_center)
        binding.btnHotel.setTextColor(fragment.resources.getColor(R.color.mem_grey_818))

        AnalyticsUtils.doEventNoDeal("vip_integral_foodlabel_click")
    }
}
