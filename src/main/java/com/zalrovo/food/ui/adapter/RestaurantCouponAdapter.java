/*
 * Binds one coupon row: its name, a description line, a buy button styled by reservation state,
 * sales volume, and a price area. The parts of the price area depend on exchange mode, on whether
 * the merchant category is "HOTEL_RESTAURANT", and on whether the logged-in user is a member. The
 * exchange flag is set from outside and read on every bind. Membership is read from AppLoginMgr at
 * bind time.
 */
package com.zalrovo.food.ui.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.kitmodule.baseAdapter.FoldAdapter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.Utility;

import java.util.List;

public class RestaurantCouponAdapter extends FoldAdapter<DetailGoodsListBean.ProductRes4CouponListBean> {

    /**
     * In exchange mode, a reservable coupon's button reads "兑换" and every price view is hidden.
     */
    private boolean mExChange;

    public RestaurantCouponAdapter(int layoutResId, @Nullable List<DetailGoodsListBean.ProductRes4CouponListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailGoodsListBean.ProductRes4CouponListBean item) {
        helper.setText(R.id.tv_coupon_name, item.getProductName());
        // Stays "" unless the merchant, its sub category and that category's type are all present.
        // With missing data, the hotel checks below are therefore false.
        String productType = "";
        if(item!=null && item.getSignMerchantRes()!=null && item.getSignMerchantRes().getSubBackendCategoryRes()!=null) {
            productType = item.getSignMerchantRes().getSubBackendCategoryRes().backendCategoryType;
        }

        // Joins fields with two spaces, e.g. "A  B", or "A  B  C" when use limits exist.
        // StringBuffer writes a null field as the text "null".
        StringBuffer buffer = new StringBuffer();
        buffer.append(item.getValidPeriodDesc());
        buffer.append("  ");
        buffer.append(item.getUseScopeDesc());
        if (item.getUseLimitsSetting()!=null) {
            buffer.append("  ");
            buffer.append(item.getUseLimitsSetting().getUseLimitsDesc());
        }
        helper.setText(R.id.tv_coupon_desc, buffer.toString());
        TextView buyTv = helper.getView(R.id.tv_coupon_buy);
        Drawable drawable = null;
        // "RESERVE" is the only clickable state and gets a red pill with 19dp corners.
        // "NON_RESERVE" and "SELL_OUT" are grey and not clickable; sold-out uses the item's own
        // description or else the fallback label. Any other state sets a null background and
        // leaves text and clickability as the reused view had them.
        if (TextUtils.equals("RESERVE", item.getPredeterminedState())) {
            buyTv.setText(mExChange ? "兑换" : "抢购");
            buyTv.setClickable(true);
            drawable = new DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(19, BaseApp.getContext().getResources()))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E14C54))
                .build();
        } else if (TextUtils.equals("NON_RESERVE", item.getPredeterminedState())) {
            buyTv.setText("不可购");
            buyTv.setClickable(false);
            drawable = new DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(19, BaseApp.getContext().getResources()))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_BDBDBD))
                .build();
        } else if (TextUtils.equals("SELL_OUT", item.getPredeterminedState())) {
            buyTv.setText(TextUtils.isEmpty(item.getPredeterminedStateDesc()) ? "售 罄" : item.getPredeterminedStateDesc());
            buyTv.setClickable(false);
            drawable = new DrawableCreator.Builder()
                .setCornersRadius(Utility.dpToPx(19, BaseApp.getContext().getResources()))
                .setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_BDBDBD))
                .build();
        }
        buyTv.setBackground(drawable);

        // Hidden in exchange mode. Otherwise it shows the sale price, which the non-member,
        // non-hotel branch below overwrites with the general sale price.
        helper.setGone(R.id.tvCouponPrice, mExChange);
        helper.setText(R.id.tvCouponPrice, "¥" + Utility.doubleTrans(item.getSalePrice()));

        /************************* 销售量 start *****************************/
        helper.setGone(R.id.tvSellNum, !item.getSaleVolumeSettingRes().isSaleVolumeShowFlag());
        // The count is hidden when the show flag is false. getSaleVolumeSettingRes must be
        // non-null for every item.
        helper.setText(R.id.tvSellNum, "已售" + item.getSaleVolumeSettingRes().getSaleVolume());
        /************************* 销售量 end *****************************/


        /************************* 价格 start*****************************/
        helper.setVisible(R.id.layoutPrice, true);
        TextView tvMarketPriceNoVip = helper.getView(R.id.tvMarketPriceNoVip);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the market
        // price is always drawn crossed out.
        tvMarketPriceNoVip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        //兑换不显示任何价格
        if (mExChange) {
            helper.setGone(R.id.layoutPoint, true)
                    .setGone(R.id.tvMarketPriceNoVip, true)
                    .setGone(R.id.layoutNoVip, true)
                    .setGone(R.id.layoutVipPrice, true);
        } else {
            // Hotel coupons: members see the point description instead of any price. Non-members
            // lose the whole price layout, which was made visible just above, and see only the
            // struck-out market price.
            if ("HOTEL_RESTAURANT".equals(productType)) {//酒店
                if (AppLoginMgr.getInstance().isVip()) {//会员显示积分
                    helper.setVisible(R.id.layoutPoint, true)
                            .setGone(R.id.layoutVipPrice, true)
                            .setGone(R.id.tvMarketPriceNoVip, true)
                            .setText(R.id.tvPoint, item.getPointDesc())
                            .setGone(R.id.layoutNoVip, true);
                } else {//非会员显示市场价
                    helper.setGone(R.id.layoutPrice, true)
                            .setVisible(R.id.layoutNoVip, true)
                            .setVisible(R.id.tvMarketPriceNoVip, true)
                            .setText(R.id.tvMarketPriceNoVip, "¥" + Utility.doubleTrans(item.getMarketPrice()));
                   }
            } else {//非酒店
                // Other categories: members see the sale price alone. Non-members see the general
                // sale price as the main price and the sale price in the member-price slot.
                if (AppLoginMgr.getInstance().isVip()) {//会员价
                    helper.setText(R.id.tvCouponPrice, "¥" + Utility.doubleTrans(item.getSalePrice()))
                            .setGone(R.id.layoutPoint, true)
                            .setVisible(R.id.layoutVipPrice, true)
                            .setGone(R.id.layoutNoVip, true)
                            .setGone(R.id.tvVipPrice, true);
                } else {//无会员价
                    helper.setText(R.id.tvCouponPrice, "¥" + Utility.doubleTrans(item.getGeneralSalePrice()))
                            .setGone(R.id.layoutPoint, true)
                            .setGone(R.id.layoutNoVip, true)
                            .setVisible(R.id.layoutVipPrice, true)
                            .setText(R.id.tvVipPrice, "¥" + Utility.doubleTrans(item.getSalePrice()));
                }
            }
        }
        /************************* 价格 end*****************************/

        if ("HOTEL_RESTAURANT".equals(productType)) {//酒店
            // Runs after the state logic. For a hotel coupon and a non-member, the button text
            // becomes "开通会员" in any state or mode, while background and clickability stay as the
            // state set them.
            if (!AppLoginMgr.getInstance().isVip()) {
                helper.setText(R.id.tv_coupon_buy,"开通会员");
            }
        }

    }

    /**
     * Only stores the flag. Rows already shown keep the old mode until they are bound again.
     */
    public void setExChange(boolean exChange) {
        mExChange = exChange;
    }
}
