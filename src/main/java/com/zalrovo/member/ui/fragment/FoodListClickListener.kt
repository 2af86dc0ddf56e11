/*
 * Stateless click handler that opens the food list through the FoodImpl singleton and ignores the
 * clicked view.
 */
package com.zalrovo.member.ui.fragment

import android.view.View
import com.zalrovo.kitmodule.service.food.FoodImpl

object FoodListClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        FoodImpl.getInstance().startFoodHotelList()
    }
}
