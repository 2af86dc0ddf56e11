package com.zalrovo.usercentermodule.ui.activity.kt

import android.content.Context

import com.zalrovo.kitmodule.baseAdapter.recyclerview.CommonAdapter
import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder
import com.zalrovo.usercentermodule.R
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean

class PurchasePolicyAdapter(
    context: Context,
    layoutId: Int,
    data: MutableList<PackageOrderDetailBean.PurchasePolicy>,
    private val owner: UcmSetMealOrderDetailActivityInitVmEvent3,
    private val bean: PackageOrderDetailBean
) : CommonAdapter<PackageOrderDetailBean.PurchasePolicy>(context, layoutId, data) {

    /**
     * Inside this method, `bean` is the row's policy item and hides the order bean passed to the
     * constructor.
     */
    override fun convert(
        holder: ViewHolder,
        bean: PackageOrderDetailBean.PurchasePolicy,
        position: Int
    ) {
        // setText returns the holder, so the second call goes to the same row.
        val viewHolder = holder.setText(R.id.tv_title, bean.itemName)
        viewHolder.setText(R.id.tv_content, bean.itemValue)
    }
}
