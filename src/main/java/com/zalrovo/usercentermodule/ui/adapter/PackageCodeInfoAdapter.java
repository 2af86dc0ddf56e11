/*
 * Binds a list of verification-code rows for a package order, using one of three row layouts
 * picked by the codeType string. transformData builds the row items from a
 * VerifyCodeAndPhoneResponse. The constructor picks the layout with getLayoutRes, and convert
 * sends every row to the binder for that same codeType. hideOval sets text sizes and which
 * decorations show, while sendCodeWay equal to "MERCHANT" changes which fields are read and
 * whether status views appear. The NUMBER_AND_PWD binder writes derived values back into the
 * items, so binding changes the list data.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.baseAdapter.FoldAdapter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.StringUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.PackageOrderDetailBean;
import com.zalrovo.usercentermodule.repository.bean.VerifyCodeAndPhoneResponse;

import java.util.ArrayList;
import java.util.List;

public class PackageCodeInfoAdapter extends FoldAdapter<PackageOrderDetailBean.VerificationCodeDto> {
    /**
     * Only ever compared against "MERCHANT"; any other value, including null, takes the
     * non-merchant branches.
     */
    private final String sendCodeWay;
    private final boolean hideOval;
    private final String codeType;

    /**
     * Static because it is called in the super(...) argument, before the instance exists; an empty
     * or unrecognised codeType gives 0.
     */
    private static int getLayoutRes(String codeType) {
        if (TextUtils.isEmpty(codeType)) {
            return 0;
        }
        switch (codeType) {
            case "NUMBER_AND_PWD":
                return R.layout.ucm_package_copon_with_number;
            case "PWD":
                return R.layout.ucm_package_copon_fulu_pwd;
            case "REDEEM_CODE":       // 兑换码
                return R.layout.ucm_package_copon_item;
        }
        return 0;
    }

    public PackageCodeInfoAdapter(boolean hideOval, List<PackageOrderDetailBean.VerificationCodeDto> list, String codeType, String sendCodeWay) {
        super(getLayoutRes(codeType), list);
        this.sendCodeWay = sendCodeWay;
        this.hideOval = hideOval;
        this.codeType = codeType;
    }

    /**
     * Turns each sub-order into one row item, so the result has the same length and order as
     * subOrderDto4SetMeal; a null response or an empty list gives an empty list, never null.
     */
    public static List<PackageOrderDetailBean.VerificationCodeDto> transformData(VerifyCodeAndPhoneResponse response) {
        List<PackageOrderDetailBean.VerificationCodeDto> verificationCodeDtos = new ArrayList<>();
        if (response != null && !ListUtil.isListNull(response.subOrderDto4SetMeal)) {
            for (VerifyCodeAndPhoneResponse.SubOrderDto4SetMeal subOrder : response.subOrderDto4SetMeal) {
                PackageOrderDetailBean.VerificationCodeDto verificationCodeDto = new PackageOrderDetailBean.VerificationCodeDto();
                // Merchant-sent codes copy the raw fields; the adapter's NUMBER_AND_PWD binder
                // later derives verificationCode and pwd from them.
                if ("MERCHANT".equals(response.getSendCodeWay())) {
                    verificationCodeDto.orderStatus = subOrder.getOrderStatus();
                    verificationCodeDto.verifyCode = subOrder.getVerifyCode();
                    verificationCodeDto.cardCode = subOrder.getCardCode();
                } else {
                    verificationCodeDto.orderStatus = subOrder.getOrderStatus();
                    // A fuLu code is only copied for COMPLETED orders; a REFUNDING order with fuLu
                    // data yields an item carrying just orderStatus.
                    if (subOrder.fuLuVerificationCodeDto != null && "COMPLETED".equals(subOrder.getOrderStatus())) {
                        VerifyCodeAndPhoneResponse.FuLuVerificationCodeDto dto = new VerifyCodeAndPhoneResponse.FuLuVerificationCodeDto();
                        dto.cardNumber = subOrder.fuLuVerificationCodeDto.cardNumber;
                        dto.cardPwd = subOrder.fuLuVerificationCodeDto.cardPwd;
                        verificationCodeDto.fuLuVerificationCodeDto = dto;
                        verificationCodeDto.orderStatus = subOrder.getOrderStatus();
                        verificationCodeDto.verificationCode = subOrder.fuLuVerificationCodeDto.cardNumber;
                        verificationCodeDto.pwd = subOrder.fuLuVerificationCodeDto.cardPwd;
                    }
                    // COMPLETED and SUCCESS exclude each other, so at most one of these two blocks
                    // fills verificationCode.
                    if ("SUCCESS".equals(subOrder.getOrderStatus())) {
                        verificationCodeDto.orderStatus = subOrder.getOrderStatus();
                        verificationCodeDto.verificationCode = subOrder.getVerifyCode();
                    }
                }

                verificationCodeDtos.add(verificationCodeDto);
            }
        }


        return verificationCodeDtos;
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageOrderDetailBean.VerificationCodeDto item) {
        // codeType must be non-null, because a switch on a null String throws; an unrecognised
        // type leaves the row unbound.
        switch (codeType) {
            case "NUMBER_AND_PWD":
                initFUluCardAndPwd(helper, item);
                break;
            case "PWD":
                initFuluPwdData(helper, item);
                break;
            case "REDEEM_CODE": // 兑换码
                initPwdData(helper, item);
                break;
        }
    }

    private void initFUluCardAndPwd(BaseViewHolder helper, PackageOrderDetailBean.VerificationCodeDto item) {
        TextView tvName = helper.getView(R.id.tv_code_info_name);
        TextView tvCardHint = helper.getView(R.id.tv_card_hint);
        TextView tvPwdHint = helper.getView(R.id.tv_pwd_hint);
        TextView tvPwd = helper.getView(R.id.tv_code_info_pwd);
        // The hideOval rows use 15sp text, the others 13sp.
        if (hideOval) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvCardHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvPwdHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvCardHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvPwdHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvPwd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        // Hides the divider only on the last row; with 3 items, position 2 has none.
        helper.setVisible(R.id.bottom_view, (helper.getAdapterPosition() != getItemCount() - 1));
        if ("MERCHANT".equals(sendCodeWay)) {
            if (!TextUtils.isEmpty(item.verifyCode)) {
                // pwd is set before verificationCode is overwritten below, because its fallback
                // reads verificationCode; once it holds the card code (a rebind), pwd is kept.
                item.pwd = item.verifyCode;
            } else if (!TextUtils.equals(item.verificationCode, TextUtils.isEmpty(item.cardCode) ? item.cardNo : item.cardCode)) {
                item.pwd = item.verificationCode;
            }

            // cardCode wins over cardNo as the shown number when both are set.
            if (!TextUtils.isEmpty(item.cardCode)) {
                item.verificationCode = item.cardCode;
            } else {
                item.verificationCode = item.cardNo;
            }
        } else {
            // Only non-empty fuLu fields overwrite; otherwise the values set by transformData
            // stay.
            if (item.fuLuVerificationCodeDto != null) {
                if (!TextUtils.isEmpty(item.fuLuVerificationCodeDto.cardNumber)) {
                    item.verificationCode = item.fuLuVerificationCodeDto.cardNumber;
                }
                if (!TextUtils.isEmpty(item.fuLuVerificationCodeDto.cardPwd)) {
                    item.pwd = item.fuLuVerificationCodeDto.cardPwd;
                }
            }
        }
        tvName.setText(item.verificationCode);
        tvPwd.setText(item.pwd);
        // Copies the text shown in tvPwd at click time rather than reading the item again.
        helper.getView(R.id.iv_code_info_pwd_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftKeyboardUtil.copyTxt(BaseApp.getContext(), tvPwd.getText().toString());
                ToastUtil.showCenterShortToast("复制成功~~~");
            }
        });

        // Rows are clickable only while a refund is in progress or done.
        helper.itemView.setClickable("REFUNDING".equals(item.orderStatus) || "REFUND_SUCCESS".equals(item.orderStatus));
    }

    /**
     * Shows just the fuLu card password; when the fuLu object is null the text is not set by this
     * method.
     */
    private void initFuluPwdData(BaseViewHolder helper, PackageOrderDetailBean.VerificationCodeDto data) {
        TextView tvName = helper.getView(R.id.tv_code_info_name);
        if (hideOval) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        } else {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        // The divider needs both hideOval and a row that is not the last one.
        helper.setVisible(R.id.bottom_view, hideOval && (helper.getAdapterPosition() != getItemCount() - 1));
        if (data.fuLuVerificationCodeDto != null) {
            tvName.setText(data.fuLuVerificationCodeDto.cardPwd);
        }

        helper.itemView.setClickable("REFUNDING".equals(data.orderStatus) || "REFUND_SUCCESS".equals(data.orderStatus));

        // The oval decoration is removed whenever hideOval is true.
        helper.setGone(R.id.view_oval, hideOval);
    }

    /**
     * Maps orderStatus to a status label, code colour, strikethrough, arrow and status-icon
     * visibility and clickability.
     */
    private void initPwdData(BaseViewHolder helper, PackageOrderDetailBean.VerificationCodeDto item) {
        TextView tvName = helper.getView(R.id.tv_code_info_name);
        TextView tvStatus = helper.getView(R.id.tv_code_info_status);
        ImageView ivStatus = helper.getView(R.id.iv_code_info_right);
        if (hideOval) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvStatus.setTextColor(BaseApp.getContext().getResources().getColor(R.color.cmm_text_212121));
        } else {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tvStatus.setTextColor(BaseApp.getContext().getResources().getColor(R.color.cmm_text_626262));
        }

        boolean isVisibility = false;
        boolean canClick = false;
        boolean isDelete = false;

        boolean isStatusVisibility = false;


        int textColor = R.color.cmm_text_BDBDBD;
        int tvStatusColor = R.color.cmm_text_BDBDBD;
        String statusStr = "";
        String status = item.orderStatus;
        // orderStatus must be non-null for this String switch; an unknown status falls to default,
        // giving grey struck-through code and an empty label.
        switch (status) {
            case "EXPIRED": //已过期
                statusStr = "已过期";
                textColor = R.color.cmm_text_BDBDBD;
                tvStatusColor = R.color.cmm_text_626262;
                isVisibility = false;
                isDelete = true;

                break;
            case "REFUNDING": //退款中
                statusStr = "退款中";
                textColor = R.color.cmm_text_BDBDBD;
                tvStatusColor = R.color.cmm_text_E14C54;
                canClick = true;
                isVisibility = true;
                isDelete = true;
                break;
            case "SUCCESS": //待使用
                statusStr = "待使用";
                textColor = R.color.cmm_text_000000;
                tvStatusColor = R.color.cmm_text_626262;
                isVisibility = false;
                isStatusVisibility = true;
                break;
            case "REFUND_SUCCESS": // 已退款
                statusStr = "已退款";
                textColor = R.color.cmm_text_BDBDBD;
                tvStatusColor = R.color.cmm_text_626262;
                canClick = true;
                isVisibility = true;
                isDelete = true;
                break;
            // For merchant-sent codes a completed code stays black and unstruck with the status
            // icon shown; otherwise it is grey and struck through like an expired one.
            case "COMPLETED": // 已完成
                statusStr = "已完成";
                textColor = "MERCHANT".equals(sendCodeWay) ? R.color.cmm_text_000000 : R.color.cmm_text_BDBDBD;
                tvStatusColor = R.color.cmm_text_626262;
                isVisibility = false;
                isDelete = !"MERCHANT".equals(sendCodeWay);
                if ("MERCHANT".equals(sendCodeWay)) {
                    isVisibility = false;
                    isStatusVisibility = true;
                }

                break;
            default:
                isDelete = true;
                break;
        }
        // Shows verificationCode, or verifyCode when that is empty, through StringUtil.splitCode,
        // with strikethrough added for statuses that set isDelete.
        TextToolUtil.Builder tvCodeName = TextToolUtil.getBuilder(BaseApp.getContext()).append(StringUtil.splitCode(TextUtils.isEmpty(item.verificationCode) ? item.verifyCode : item.verificationCode)).setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), textColor));
        if (isDelete) {
            tvCodeName.setStrikethrough();
        }
        tvCodeName.into(tvName);

        helper.setVisible(R.id.bottom_view, hideOval && (helper.getAdapterPosition() != getItemCount() - 1));
        helper.setGone(R.id.view_space, !hideOval);
        helper.setText(R.id.tv_code_info_status, statusStr);

        // Merchant-sent rows hide both the status text and the arrow here.
        int visibility = "MERCHANT".equals(sendCodeWay) ? View.GONE : View.VISIBLE;
        tvStatus.setVisibility(visibility);
        ivStatus.setVisibility(visibility);

        helper.setVisible(R.id.iv_code_info_right, (!isVisibility || hideOval));
        // These calls come after the sendCodeWay visibility above, so they settle the arrow: gone
        // when hideOval, otherwise shown only for REFUNDING and REFUND_SUCCESS.
        if (hideOval) {
            helper.setGone(R.id.iv_code_info_right, true);
        } else {
            helper.setVisible(R.id.iv_code_info_right, isVisibility);
        }
        helper.setTextColor(R.id.tv_code_info_status, ContextCompat.getColor(BaseApp.getContext(), tvStatusColor));
        // Only the two refund states set canClick.
        helper.itemView.setClickable(canClick);

        helper.setGone(R.id.view_oval, hideOval);

        // The status icon shows for SUCCESS, and for COMPLETED when merchant-sent; it is gone for
        // every other status.
        helper.setGone(R.id.iv_code_info_status, !isStatusVisibility);
    }

}
