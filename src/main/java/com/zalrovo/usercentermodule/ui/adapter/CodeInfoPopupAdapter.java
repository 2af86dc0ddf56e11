/*
 * Renders a list of order verification codes in one of three row styles, picked once from the
 * first item's verificationCodeType, so every row uses the same layout. REDEEM_CODE rows show the
 * code with a colour, strikethrough and status text taken from the order status. NUMBER_AND_PWD
 * rows show a card number and password, and tapping copies the password. PWD rows show the
 * password alone. hideOval changes text size, dividers and an oval marker, and getUseCode counts
 * the codes in SUCCESS or COMPLETED status.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.StringUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.OrderVerifyCodeBean;

import java.util.List;

public class CodeInfoPopupAdapter extends BaseQuickAdapter<OrderVerifyCodeBean, BaseViewHolder> {
    /**
     * When true: NUMBER_AND_PWD rows use 15sp text and show dividers, and PWD rows hide view_oval.
     * When false: 13sp text and no NUMBER_AND_PWD dividers.
     */
    private boolean hideOval;
    private boolean noAppointment;
    /**
     * Taken from the first item at construction; an empty list leaves it "", which convert treats
     * as REDEEM_CODE.
     */
    private String type;

    public CodeInfoPopupAdapter(List<OrderVerifyCodeBean> list, boolean hide) {
        // The layout must be known before the super call, so a static helper works it out from the
        // first item; an empty or null list uses the redeem-code layout.
        super(ListUtil.isListNull(list) ? R.layout.ucm_package_copon_item : getLayoutRes(list.get(0).verificationCodeType), list);
        type = ListUtil.isListNull(list) ? "" : list.get(0).verificationCodeType;
        hideOval = hide;
    }

    //福利码和普通账号密码共存 所以要兼容
    private static int getLayoutRes(String verificationCodeType) {
        // A switch on a null String throws NullPointerException, so null and empty are replaced
        // first. Unknown values fall to the default label placed with REDEEM_CODE.
        if (TextUtils.isEmpty(verificationCodeType)) {
            verificationCodeType = "REDEEM_CODE";
        }
        switch (verificationCodeType) {
            default:
            case "REDEEM_CODE":
                return R.layout.ucm_package_copon_item;
            case "NUMBER_AND_PWD":
                return R.layout.ucm_package_copon_with_number;
            case "PWD":
                return R.layout.ucm_package_copon_fulu_pwd;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderVerifyCodeBean bean) {
        // Applies the same normalization as getLayoutRes, so each binder runs against the layout
        // chosen for it.
        if (TextUtils.isEmpty(type)) {
            type = "REDEEM_CODE";
        }
        switch (type) {
            case "REDEEM_CODE":
                initPwd(baseViewHolder, bean);
                break;
            case "NUMBER_AND_PWD":
                initFuluPwdAndCard(baseViewHolder, bean);
                break;
            case "PWD":
                initFuluPwd(baseViewHolder, bean);
                break;
            default:
                initPwd(baseViewHolder, bean);
                break;
        }
    }

    private void initFuluPwdAndCard(BaseViewHolder holder, OrderVerifyCodeBean bean) {
        TextView tvCard = holder.getView(R.id.tv_code_info_name);
        TextView tvCardHint = holder.getView(R.id.tv_card_hint);
        TextView tvPwdHint = holder.getView(R.id.tv_pwd_hint);
        TextView tvPwd = holder.getView(R.id.tv_code_info_pwd);
        if (hideOval) {
            tvCard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvCardHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvPwdHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            tvCard.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvCardHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvPwdHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        //最后一条数据不显示底部分割线
        boolean isLast = getData().size() - 1 == holder.getAdapterPosition();
        // The divider shows only when hideOval is on and the row is not last; with 3 rows,
        // positions 0 and 1 get one and position 2 does not.
        holder.setVisible(R.id.bottom_view, hideOval && !isLast);


        // A null dto leaves the card and password views as they are.
        if (bean.fuLuVerificationCodeDto != null) {
            tvCard.setText(bean.fuLuVerificationCodeDto.cardNumber);
            tvPwd.setText(bean.fuLuVerificationCodeDto.cardPwd);
        }
        // Copies the password of the bean bound at this point; the toast appears only when there
        // is a dto to copy from.
        holder.getView(R.id.layout_content_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.fuLuVerificationCodeDto != null) {
                    SoftKeyboardUtil.copyTxt(BaseApp.getContext(), bean.fuLuVerificationCodeDto.cardPwd);
                    ToastUtil.showCenterShortToast("复制成功~~~");
                }
            }
        });
    }

    private void initFuluPwd(BaseViewHolder holder, OrderVerifyCodeBean bean) {
        TextView tvCode = holder.getView(R.id.tv_code_info_name);
        //最后一条数据不显示底部分割线
        boolean isLast = getData().size() - 1 == holder.getAdapterPosition();
        // Unlike NUMBER_AND_PWD rows, this divider does not depend on hideOval.
        holder.setVisible(R.id.bottom_view, !isLast);

        if (bean.fuLuVerificationCodeDto != null) {
            tvCode.setText(bean.fuLuVerificationCodeDto.cardPwd);

        }
        holder.setGone(R.id.view_oval, hideOval);
    }

    private void initPwd(BaseViewHolder baseViewHolder, OrderVerifyCodeBean bean) {
        TextView tvCode = baseViewHolder.getView(R.id.tv_code_info_name);

        String textStr;
        int colorRes;
        boolean isLineText;
        boolean isShowSwipe;
        // A null status becomes "" so the switch cannot throw, and it ends in default: grey,
        // struck through, empty status text, icon hidden. Only SUCCESS gives black text with no
        // strikethrough and shows iv_code_info_status.
        switch (bean.getOrderStatus() == null ? "" : bean.getOrderStatus()) {
            case "REFUNDING":
                colorRes = R.color.cmm_text_BDBDBD;
                textStr = "退款中";
                isLineText = true;
                isShowSwipe = false;
                break;
            case "REFUND_SUCCESS":
                colorRes = R.color.cmm_text_BDBDBD;
                textStr = "已退款";
                isLineText = true;
                isShowSwipe = false;
                break;
            case "SUCCESS":
                colorRes = R.color.cmm_text_000000;
                textStr = "待使用";
                isLineText = false;
                isShowSwipe = true;
                break;
            case "COMPLETED":
                colorRes = R.color.cmm_text_BDBDBD;
                textStr = "已完成";
                isLineText = true;
                isShowSwipe = false;
                break;
            case "EXPIRED":
                colorRes = R.color.cmm_text_BDBDBD;
                textStr = "已过期";
                isLineText = true;
                isShowSwipe = false;
                break;
            default:
                colorRes = R.color.cmm_text_BDBDBD;
                textStr = "";
                isLineText = true;
                isShowSwipe = false;
                break;
        }

        TextToolUtil.Builder descriptionBuilder = TextToolUtil.getBuilder(BaseApp.getContext())
                .append(StringUtil.splitCode(bean.getVerifyCode()))
                .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), colorRes));
        if (isLineText) {
            descriptionBuilder.setStrikethrough();
        }
        descriptionBuilder.into(tvCode);


        baseViewHolder.setText(R.id.tv_code_info_status, textStr);
        baseViewHolder.setGone(R.id.iv_code_info_status, !isShowSwipe);
    }

    public void setNoAppointment(boolean noAppointment) {
        this.noAppointment = noAppointment;
    }

    /**
     * TextUtils.equals accepts null statuses. For example, statuses SUCCESS, COMPLETED and
     * REFUNDING give 2.
     */
    public int getUseCode() {
        int code = 0;
        for (OrderVerifyCodeBean item : getData()) {
            if (TextUtils.equals(item.getOrderStatus(), "SUCCESS") || TextUtils.equals(item.getOrderStatus(), "COMPLETED")) {
                code++;
            }
        }
        return code;
    }
}
