/*
 * Stateless click handler that opens the hotel list through the MallImpl singleton; the clicked
 * view is not read.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.zalrovo.kitmodule.service.mall.MallImpl

object HotelListClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        MallImpl.getInstance().startHotelList()
    }
}
