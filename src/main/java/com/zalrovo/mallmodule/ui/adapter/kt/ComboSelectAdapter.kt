/*
 * Renders one purchasable combo SKU per row: title, validity text, discount, struck-through market
 * price, payable price and a buy button. The login and VIP state from AppLoginMgr is read on every
 * bind and decides which price is shown and which VIP views appear. predeterminedState decides the
 * button's color and label.
 */
package com.zalrovo.mallmodule.ui.adapter.kt

import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.zalrovo.kitmodule.base_component.BaseApp
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr
import com.zalrovo.kitmodule.util.TextToolUtil
import com.zalrovo.kitmodule.util.Utility
import com.zalrovo.mallmodule.R
import com.zalrovo.mallmodule.repository.bean.ComboSkuBean

class ComboSelectAdapter(layoutResId: Int, data: MutableList<ComboSkuBean>?) :
    BaseQuickAdapter<ComboSkuBean, BaseViewHolder>(
        layoutResId,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: ComboSkuBean) {

        val tvBut = holder.getView<TextView>(R.id.tvComboItemPay)
        holder.setText(R.id.tvComboSkuTitle, item.skuName)
        var trans: Double
        // A logged-in VIP hides rlVipInfo, shows the VIP icon, view1 and the discount, and pays
        // salePrice. Everyone else gets the reverse: rlVipInfo shown, those three views hidden,
        // and generalSalePrice as the main price.
        if (AppLoginMgr.getInstance().isLogin && AppLoginMgr.getInstance().isVip) {
            holder.setGone(R.id.rlVipInfo, true)
            holder.setGone(R.id.ivComboVipIcon, false)
            holder.setGone(R.id.view1, false)
            holder.setGone(R.id.tvComboDiscount, false)
            trans = item.salePrice

        } else {
            holder.setGone(R.id.rlVipInfo, false)
            holder.setGone(R.id.ivComboVipIcon, true)
            holder.setGone(R.id.view1, true)
            holder.setGone(R.id.tvComboDiscount, true)
            trans = item.generalSalePrice;
        }
        // Main price is the currency sign followed by the value formatted by Utility.doubleTrans,
        // with the builder's 1.5 proportion applied.
        TextToolUtil.getBuilder(BaseApp.getContext())
            .append("¥")
            .append(Utility.doubleTrans(trans))
            .setProportion(1.5f)
            .into(holder.getView<TextView>(R.id.tvComboItemPrice))

        // tvVipPrice always carries salePrice whatever the member state, so a non-member sees the
        // member price beside their own.
        TextToolUtil.getBuilder(BaseApp.getContext())
            .append("¥")
            .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .append(Utility.doubleTrans(item.salePrice))
            .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
            .setProportion(1.3f)
            .into(holder.getView<TextView>(R.id.tvVipPrice))


        holder.setText(R.id.tvComboSkuTime, item.validPeriodSetting?.validityDesc)
        // The discount number is converted to Double, formatted by Utility.doubleTrans, and
        // followed by the character 折.
        holder.setText(R.id.tvComboDiscount, Utility.doubleTrans(item.discount.toDouble()) + "折")
        holder.setText(
            R.id.tvComboItemMarketPrice,
            "¥" + Utility.doubleTrans(item.marketPrice)
        )

        // Assigning paintFlags replaces every existing flag, so anti-aliasing has to be set in the
        // same expression as the strike-through.
        holder.getView<TextView>(R.id.tvComboItemMarketPrice).paintFlags =
            Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG;

        // A new rounded background is built on every bind, with a 13dp corner radius converted to
        // pixels; its fill color is chosen below.
        val builder =
            DrawableCreator.Builder()
                .setCornersRadius(
                    Utility.dpToPx(
                        13f, BaseApp.getContext().getResources()
                    )
                )

        // Only a predeterminedState of RESERVE makes the SKU buyable: red fill, with the booking
        // label for BUY_APPOINTMENT and the buy-now label for any other way. Every other state,
        // including null since TextUtils.equals accepts null, gives a grey sold-out label.
        if (TextUtils.equals(item.predeterminedState, "RESERVE")) {
            builder.setSolidColor(
                ContextCompat.getColor(
                    BaseApp.getContext(),
                    R.color.cmm_text_E14C54
                )
            )
            tvBut.text =
                if (TextUtils.equals(item.buyAppointmentWay, "BUY_APPOINTMENT")) "立即预订" else "立即抢购"

        } else {
            builder.setSolidColor(
                ContextCompat.getColor(
                    BaseApp.getContext(),
                    R.color.cmm_text_BDBDBD
                )
            )
            tvBut.text = "售罄"
        }
        tvBut.background = builder.build()

    }
}
