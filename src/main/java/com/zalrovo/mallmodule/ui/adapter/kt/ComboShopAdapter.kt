/*
 * Binds each shop where a combo can be used to a row. It sets the shop name and fills the address
 * view from the shop's optional location. Row views are reused, so every bind writes the address
 * view even when there is no location.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean

class ComboShopAdapter @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<ComboDetailBean.SuitableShopListBean>
) : BaseQuickAdapter<ComboDetailBean.SuitableShopListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(
        holder: BaseViewHolder,
        item: ComboDetailBean.SuitableShopListBean
    ) {
        holder.setText(R.id.tvComboShopName, item.suitableShopName)
        // The address is written only when location is non-null. Otherwise tvComboShopAddress
        // is cleared.
        item.location?.let {
            holder.setText(R.id.tvComboShopAddress, it.address)
        } ?: holder.setText(R.id.tvComboShopAddress, "")
    }
}
