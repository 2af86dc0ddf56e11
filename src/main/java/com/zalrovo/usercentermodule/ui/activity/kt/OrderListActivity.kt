/*
 * Shows the user's orders by placing one OrdersFragment, created with getInstance(true), into the
 * activity's fragmentLayout container.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrovo.kitmodule.base_component.BaseActivity
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.ui.fragment.kt.OrdersFragment

/*
* 我的订单页
* */
@Route(path = "/usercentermodule/orderlist")
class OrderListActivity : BaseActivity() {


    override fun setLayoutId(savedInstanceState: Bundle?) = R.layout.ucm_order_list_activity

    override fun initViews() {
        // After a recreation the fragment manager puts the saved fragment back into
        // fragmentLayout, so returning here avoids adding a second copy on top of it.
        if (supportFragmentManager.findFragmentById(R.id.fragmentLayout) != null) return
        val ordersFragment = OrdersFragment.getInstance(true)
        supportFragmentManager.beginTransaction().add(R.id.fragmentLayout, ordersFragment)
                .commitAllowingStateLoss()
    }
}
