/*
 * Fills one list row per purchase policy of an order, with the item name in tv_title and the value
 * in tv_content. One constructor takes an InitVmEventObserver owner; the other takes a
 * UcmTravelOrderDetailActivity and passes a null owner.
 */
package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.Context

import com.zalrovo.kitmodule.baseAdapter.recyclerview.CommonAdapter
import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

class PurchasePolicyAdapter(
    context: Context,
    layoutId: Int,
    data: List<PackageOrderDetailBean.PurchasePolicy>?,
    private val owner: InitVmEventObserver?,
    private val bean: PackageOrderDetailBean
) : CommonAdapter<PackageOrderDetailBean.PurchasePolicy>(context, layoutId, data) {

    /**
     * The tourism order detail builds the same rows with itself as the owner; activity and bean
     * are held but not read when binding.
     */
    private var activity: UcmTravelOrderDetailActivity? = null

    constructor(
        context: Context,
        layoutId: Int,
        list: List<PackageOrderDetailBean.PurchasePolicy>?,
        activity: UcmTravelOrderDetailActivity,
        bean: PackageOrderDetailBean
    ) : this(context, layoutId, list, null, bean) {
        // Runs after the primary constructor, so activity stays null until this line.
        this.activity = activity
    }

    /**
     * The bean parameter here is the policy for this row, and it hides the adapter's order bean.
     */
    override fun convert(
        holder: ViewHolder,
        bean: PackageOrderDetailBean.PurchasePolicy,
        position: Int
    ) {
        // setText returns a ViewHolder, and the content text is set through it.
        val viewHolder = holder.setText(R.id.tv_title, bean.itemName)
        viewHolder.setText(R.id.tv_content, bean.itemValue)
    }
}
