package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.Context
import com.zalrovo.kitmodule.baseAdapter.recyclerview.CommonAdapter
import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

/**
 * Binds purchase policy rows from the list; activity and bean are held by the adapter but not read
 * when binding.
 */
class PurchasePolicyAdapter(
        context: Context,
        layoutId: Int,
        list: List<PackageOrderDetailBean.PurchasePolicy>,
        private val activity: UcmTravelOrderDetailActivity,
        private val bean: PackageOrderDetailBean
) : CommonAdapter<PackageOrderDetailBean.PurchasePolicy>(context, layoutId, list) {

    /**
     * Each row is a name/value pair: itemName fills tv_title and itemValue fills tv_content.
     */
    override fun convert(holder: ViewHolder, item: PackageOrderDetailBean.PurchasePolicy, position: Int) {
        holder.setText(R.id.tv_title, item.itemName)
                .setText(R.id.tv_content, item.itemValue)
    }
}
