/*
 * Binds each coupon record into a coupon card row. The item's status picks between a visible
 * submit button with red price text and a used or expired stamp with grey price text. The coupon
 * detail's type picks the Chinese type label and how the price area is drawn. Member pricing
 * prefixes the label, and a count above one appends a quantity suffix. The item's prompt flag sets
 * whether the description and an up or down arrow show, so each bind sets every view again for
 * recycled rows.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.kitmodule.baseAdapter.DataBindBaseViewHolder;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.Coupon2Bean;

import java.util.List;

public class CouponList2Adapter extends BaseQuickAdapter<Coupon2Bean, DataBindBaseViewHolder> {

    private final String Avalable = "Available";
    /**
     * Item statuses are matched with TextUtils.equals, so any status other than Used, Expire or
     * Locked, null included, takes the usable branch below.
     */
    private final String Used = "Used";
    private final String Expire = "Expire";
    private final String Locked = "Locked";

    public CouponList2Adapter(int layoutResId, List<Coupon2Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(DataBindBaseViewHolder helper, Coupon2Bean item) {
        String type = "";
        String name = "";
        String introduction = "";
        String describe = "";
        TextView tvCouponPrice = (TextView) helper.getView(R.id.tv_coupon_price);
        TextView tvCouponType = (TextView) helper.getView(R.id.tv_coupon_type);
        TextView tvCouponSubmit = (TextView) helper.getView(R.id.tv_coupon_submit);
        ImageView ivCouponStatus = (ImageView) helper.getView(R.id.iv_coupon_status);
        // Inactive coupons hide the submit button and show a stamp image. Used and Locked share
        // one stamp, Expire gets its own, and the price text is greyed.
        if (TextUtils.equals(item.getStatus(), Used) ||
                TextUtils.equals(item.getStatus(), Expire) || TextUtils.equals(item.getStatus(), Locked)) {
            tvCouponSubmit.setVisibility(View.GONE);
            ivCouponStatus.setVisibility(View.VISIBLE);
            if (TextUtils.equals(item.getStatus(), Used) || TextUtils.equals(item.getStatus(), Locked)) {
                ivCouponStatus.setBackgroundResource(R.drawable.ucm_coupon_used);
            } else {
                ivCouponStatus.setBackgroundResource(R.drawable.ucm_coupon_expire);
            }
            helper.setTextColor(R.id.tv_coupon_price, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD));
        } else {
            tvCouponSubmit.setVisibility(View.VISIBLE);
            ivCouponStatus.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_coupon_price, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
            // The four corner radii are zero for the first and last argument and 8dp converted to
            // pixels for the middle two, giving rounding on one side only.
            DrawableCreator.Builder builder = new DrawableCreator.Builder()
                    .setCornersRadius(0.0f, Utility.dpToPx(8, BaseApp.getContext().getResources()), Utility.dpToPx(8, BaseApp.getContext().getResources()), 0.0f);
            // The null check on the coupon detail comes first because a record without detail
            // skips the member-price test here and the whole type switch below.
            if (item.getCouponDetail() != null && TextUtils.equals("MemberPrice", item.getCouponDetail().getPriceSystem())) {
                builder.setGradientAngle(360).setGradientColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_FAE7C5), ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E9BC7B));
            } else {
                builder.setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_tag_bg_top_1));
            }
        }

        // Any exception in this block, such as a switch on a null type or a null nested coupon
        // object, is caught and printed. Name, introduction and describe keep whatever was
        // assigned before the throw, and the row still binds.
        try {
            if (item.getCouponDetail() != null) {
                name = item.getCouponDetail().getName();
                introduction = item.getCouponDetail().getIntroduction();
                describe = item.getCouponDetail().getDescribe();

                switch (item.getCouponDetail().getType()) {
                    case "CommodityCoupon":
                        type = "兑换券";
                        String giftName = item.getCouponDetail().getTitle();
                        // The gift title is split into all but its last character and its last
                        // character so the two parts can be sized separately. A one-character
                        // title gives an empty first part.
                        if (!TextUtils.isEmpty(giftName)) {
                            TextToolUtil.getBuilder(BaseApp.getContext())
                                    .append(giftName.substring(0, giftName.length() - 1))
                                    .setProportion(1.6f).append(giftName.substring(giftName.length() - 1))
                                    .into(tvCouponPrice);
                        }
                        break;
                    case "QuotaCoupon":
                        type = "立减券";
                        // Quota and full-reduced coupons both show a yuan sign followed by the
                        // formatted amount, with a size proportion of 1.4.
                        TextToolUtil.getBuilder(BaseApp.getContext()).append("¥").append(Utility.doubleTrans(item.getCouponDetail().getQuotaCoupon().getAmount()))
                                .setProportion(1.4F).into(tvCouponPrice);
                        break;
                    case "FullReducedCoupon":
                        type = "满减券";
                        TextToolUtil.getBuilder(BaseApp.getContext()).append("¥").append(Utility.doubleTrans(item.getCouponDetail().getFullReducedCoupon().getAmount()))
                                .setProportion(1.4F).into(tvCouponPrice);
                        break;
                    case "DiscountCoupon":
                        type = "折扣券";
                        // The stored discount is multiplied by ten before formatting, so 0.85
                        // becomes 8.5 and is followed by the discount character.
                        TextToolUtil.getBuilder(BaseApp.getContext())
                                .append(Utility.doubleTrans(item.getCouponDetail().getDiscountCoupon().getDiscount() * 10))
                                .setProportion(1.4F).append("折").into(tvCouponPrice);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The member prefix is added after the switch, so an unmatched or failed type still gets
        // the prefix on its own.
        if (item.getCouponDetail() != null && TextUtils.equals("MemberPrice", item.getCouponDetail().getPriceSystem())) {
            type = "会员专享" + type;
        }
        // Size 1 shows the bare label and hides the more-arrow. Size 3, for example, shows the
        // label followed by " ×3张" and shows the arrow.
        if (item.getSize() == 1) {
            tvCouponType.setText(type);
            helper.setGone(R.id.ivMoreBottom, true);
        } else {
            tvCouponType.setText(type + " ×" + item.getSize() + "张");
            helper.setGone(R.id.ivMoreBottom, false);
        }

        TextView tmpCouponName = helper.getView(R.id.tv_coupon_name);
        tmpCouponName.setText(name);
        helper.setText(R.id.tv_coupon_time, item.getExpirationReminder());
        helper.setText(R.id.tv_coupon_prompt_title, introduction);
        helper.setText(R.id.tv_coupon_prompt_content, describe);
        ((TextView) helper.getView(R.id.tv_coupon_prompt_content)).setVisibility(item.isShowPrompt() ? View.VISIBLE : View.GONE);
        helper.setBackgroundResource(R.id.iv_arrow_prompt, item.isShowPrompt() ? R.drawable.cmm_arrow_up : R.drawable.cmm_arrow_down);
    }

    /**
     * Builds a tag background with the same corner radii as convert. MemberPrice gets a gradient,
     * NonmemberPrice a solid colour, and any other value only the corners. It reads the coupon
     * detail without a null check, so callers must pass an item that has one.
     */
    private void handleTypeTag(TextView tagCouponType, String type, Coupon2Bean item) {

        DrawableCreator.Builder builder = new DrawableCreator.Builder()
                .setCornersRadius(0.0f, Utility.dpToPx(8, BaseApp.getContext().getResources()), Utility.dpToPx(8, BaseApp.getContext().getResources()), 0.0f);
        if (TextUtils.equals("MemberPrice", item.getCouponDetail().getPriceSystem())) {
            builder.setGradientAngle(360).setGradientColor(
                    ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_FAE7C5),
                    ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_bg_E9BC7B)
            ).build();
        } else if (TextUtils.equals("NonmemberPrice", item.getCouponDetail().getPriceSystem())) {
            builder.setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_tag_bg_top_1));
        }
        tagCouponType.setBackground(builder.build());
        tagCouponType.setText(type);
    }
}
