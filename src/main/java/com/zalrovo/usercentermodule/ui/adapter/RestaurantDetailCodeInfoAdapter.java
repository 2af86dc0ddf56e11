/*
 * Shows each sub-order's redemption code as one row, in either a card-number-plus-password layout
 * or a code-only layout, picked by the type string given at construction. The same type string
 * picks the layout resource in the constructors and the bind branch in convert, so the two always
 * agree. Each bind maps the row's orderStatus to a status label, colors, a strikethrough on the
 * code, and whether the arrow and status icons show. isFule and showDetail change some of those
 * choices and how wide the code text may grow. getUseCode counts the rows whose status is SUCCESS
 * or COMPLETED.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrovo.kitmodule.baseAdapter.FoldAdapter;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.VerifyCodeInfo;
import com.zalrovo.kitmodule.util.StringUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean;

import java.util.List;

public class RestaurantDetailCodeInfoAdapter extends FoldAdapter<UcmRestaurantOrderDetailBean.SuborderBean> {
    /**
     * Compared case-insensitively against NUMBER_AND_PWD, both when the layout is chosen and when
     * each row is bound.
     */
    private final String mType;
    /**
     * Stays true when the three-argument constructor is used. When true, the code text width
     * shrinks by another 30dp, and code-only rows may show the detail label.
     */
    private boolean showDetail = true;
    /**
     * When true, 120dp is kept beside the code text instead of 170dp, a COMPLETED row is drawn
     * like SUCCESS but with its status label hidden, and code-only rows never show the detail
     * label.
     */
    private boolean isFule;

    public RestaurantDetailCodeInfoAdapter(String type, List<UcmRestaurantOrderDetailBean.SuborderBean> data, boolean fule) {
        super(getLayoutRes(type, data), data);
        mType = type;
        isFule = fule;
    }

    public RestaurantDetailCodeInfoAdapter(String type, List<UcmRestaurantOrderDetailBean.SuborderBean> data, boolean isAll, boolean fule) {
        super(getLayoutRes(type, data), data);
        mType = type;
        showDetail = isAll;
        isFule = fule;
    }

    /**
     * This is static because it runs inside the super(...) call, before any field is set. It
     * returns 0 for a null or empty type, the number-and-password layout for NUMBER_AND_PWD in any
     * letter case, and the code-only layout otherwise. The data argument is never read.
     */
    private static int getLayoutRes(String type, List<UcmRestaurantOrderDetailBean.SuborderBean> data) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        if ("NUMBER_AND_PWD".equalsIgnoreCase(type)) {
            return R.layout.ucm_restaurant_code_number;
        } else {
            return R.layout.ucm_restaurant_code;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UcmRestaurantOrderDetailBean.SuborderBean item) {
        if ("NUMBER_AND_PWD".equalsIgnoreCase(mType)) {
            initCardAndPwd(helper, item);
        } else {
            initPwd(helper, item);
        }
    }

    /**
     * 卡号和密码
     */
    private void initCardAndPwd(BaseViewHolder helper, UcmRestaurantOrderDetailBean.SuborderBean item) {
        TextView tv_name = helper.getView(R.id.tv_code_info_name);
        TextView tv_pwd = helper.getView(R.id.tv_code_info_pwd);
        TextView tv_status = helper.getView(R.id.tv_code_info_status);
        // This is reset on every bind because the fuel COMPLETED branch hides this view, and the
        // holder may later be reused for a row with another status.
        tv_status.setVisibility(View.VISIBLE);
        int statusColor = R.color.cmm_text_212121;
        String status = "";
        int nameColor = R.color.cmm_text_BDBDBD;
        // These defaults apply to any status not listed below: an empty label, a grey
        // struck-through code, the arrow shown and both status icons hidden.
        boolean openShow = true, statusShow = false,oldShow=true;
        // This many dp are kept free beside the code text, plus 30 more in detail mode, when the
        // maximum width is worked out below.
        int width = isFule ? 120 : 170;
        switch (item.orderStatus) {
            case "SUCCESS":
                status = "待使用";
                nameColor = R.color.cmm_text_000000;
                statusColor = R.color.cmm_text_212121;
                statusShow = true;
                openShow = false;
                oldShow=false;
                break;
            case "REFUNDING":
                status = "退款中";
                nameColor = R.color.cmm_text_BDBDBD;
                statusColor = R.color.cmm_text_E14C54;
                statusShow = false;
                openShow = true;
                oldShow=true;
                break;
            case "REFUND_SUCCESS":
                status = "已退款";
                nameColor = R.color.cmm_text_BDBDBD;
                statusColor = R.color.cmm_text_626262;
                statusShow = false;
                openShow = true;
                oldShow=true;
                break;
            case "EXPIRED":
                status = "已过期";
                nameColor = R.color.cmm_text_BDBDBD;
                statusColor = R.color.cmm_text_212121;
                statusShow = false;
                oldShow=true;
                openShow = false;
                break;
            case "COMPLETED":
                //加油订单的已完成
                if (isFule) {
                    status = "已完成";
                    nameColor = R.color.cmm_text_000000;
                    statusColor = R.color.cmm_text_212121;
                    statusShow = true;
                    openShow = false;
                    oldShow=false;
                    // The label is hidden only for fuel orders. The code is still drawn black with
                    // no strikethrough, as for SUCCESS.
                    tv_status.setVisibility(View.GONE);
                } else {
                    status = "已完成";
                    nameColor = R.color.cmm_text_BDBDBD;
                    statusColor = R.color.cmm_text_212121;
                    statusShow = false;
                    oldShow=true;
                    openShow = false;
                }
                break;
            default:
                break;
        }
        // The card number and the password get the same color and strikethrough, so the two read
        // as one code. StringUtil.splitCode formats each value before it is styled.
        TextToolUtil.Builder cardBuilder = TextToolUtil.getBuilder(BaseApp.getContext())
                .append(StringUtil.splitCode(item.cardCode)).setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), nameColor));

        TextToolUtil.Builder pwdBuilder = TextToolUtil.getBuilder(BaseApp.getContext())
                .append(StringUtil.splitCode(item.verifyCode)).setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), nameColor));

        if (oldShow) {
            cardBuilder.setStrikethrough();
            pwdBuilder.setStrikethrough();
        }

        cardBuilder.into(tv_name);
        pwdBuilder.into(tv_pwd);
        tv_status.setText(status);
        helper.setTextColor(R.id.tv_code_info_status, ContextCompat.getColor(BaseApp.getContext(), statusColor));
        // setGone hides the view when passed true, so the arrow shows for REFUNDING,
        // REFUND_SUCCESS and unlisted statuses, where openShow is still true.
        helper.setGone(R.id.iv_code_info_right, !openShow);
        // bottom_view is hidden only on the row at the last adapter position.
        helper.setGone(R.id.bottom_view, helper.getAdapterPosition() == getItemCount() - 1);
        helper.setGone(R.id.iv_code_info_status, !statusShow);
        helper.setGone(R.id.iv_code_info_status_pwd, !statusShow);
        // For example, on a 1080px-wide screen at density 3 with isFule false and showDetail true,
        // 170 + 30 = 200dp is 600px, so both texts are capped at 480px.
        if (showDetail) {
            tv_name.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), width + 30));
            tv_pwd.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), width + 30));
        } else {
            tv_name.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), width));
            tv_pwd.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), width));
        }
    }

    /**
     * 只有密码
     */
    private void initPwd(BaseViewHolder helper, UcmRestaurantOrderDetailBean.SuborderBean item) {
        TextView tv_name = helper.getView(R.id.tv_code_info_name);
        int width = isFule ? 120 : 170;
        String codeType = item.verifyCodeInfo.merchantCodeType;
        TextView tv_detail = helper.getView(R.id.tvDetail);
        ImageView iv_detail = helper.getView(R.id.ivDetail);
        TextView tv_status = helper.getView(R.id.tv_code_info_status);
        ImageView iv_right = helper.getView(R.id.iv_code_info_right);
        // Detail mode needs all three: a merchant code type that VerifyCodeInfo.showDetailCode
        // accepts, showDetail on, and a non-fuel order. In that mode the detail label and icon
        // take the place of the status text and the arrow.
        if (VerifyCodeInfo.showDetailCode(codeType) && showDetail && !isFule) {
            tv_detail.setVisibility(View.VISIBLE);
            iv_detail.setVisibility(View.VISIBLE);
            tv_status.setVisibility(View.GONE);
            iv_right.setVisibility(View.GONE);
        } else {
            // The arrow visibility set in either branch here is set again further down from
            // openShow, so in the end only REFUNDING and REFUND_SUCCESS rows show the arrow.
            iv_right.setVisibility("SUCCESS".equalsIgnoreCase(item.orderStatus)?View.GONE:View.VISIBLE);
            tv_detail.setVisibility(View.GONE);
            iv_detail.setVisibility(View.GONE);
            tv_status.setVisibility(View.VISIBLE);
        }

        int statusColor = R.color.cmm_text_212121;
        String status = "";
        int nameColor = R.color.cmm_text_BDBDBD;
        // Unlike the card-and-password path, openShow starts as false here, so unlisted statuses
        // get no arrow and the row is not marked clickable.
        boolean openShow = false, statusShow = false, oldShow = true;
        switch (item.orderStatus) {
            case "SUCCESS":
                status = "待使用";
                nameColor = R.color.cmm_text_000000;
                statusColor = R.color.cmm_text_212121;
                statusShow = true;
                oldShow = false;
                break;
            case "REFUNDING":
                status = "退款中";
                nameColor = R.color.cmm_text_BDBDBD;
                statusColor = R.color.cmm_text_E14C54;
                openShow = true;
                break;
            case "REFUND_SUCCESS":
                status = "已退款";
                nameColor = R.color.cmm_text_BDBDBD;
                statusColor = R.color.cmm_text_212121;
                openShow = true;
                break;
            case "EXPIRED":
                status = "已过期";
                nameColor = R.color.cmm_text_BDBDBD;
                statusColor = R.color.cmm_text_212121;
                break;
            case "COMPLETED":
                if (isFule) {
                    status = "已完成";
                    nameColor = R.color.cmm_text_000000;
                    statusColor = R.color.cmm_text_212121;
                    statusShow = true;
                    oldShow = false;
                    // This runs after the visibility block above, so a fuel COMPLETED row keeps
                    // its label hidden even outside detail mode.
                    tv_status.setVisibility(View.GONE);
                } else {
                    status = "已完成";
                    nameColor = R.color.cmm_text_BDBDBD;
                    statusColor = R.color.cmm_text_212121;
                    oldShow = true;
                }
                break;
            default:
                break;
        }

        TextToolUtil.Builder cardBuilder = TextToolUtil.getBuilder(BaseApp.getContext())
                .append(StringUtil.splitCode(item.verifyCode))
                .setForegroundColor(ContextCompat.getColor(BaseApp.getContext(), nameColor));

        if (oldShow) {
            cardBuilder.setStrikethrough();
        }
        cardBuilder.into(tv_name);
        helper.setText(R.id.tv_code_info_status, status);
        helper.setTextColor(R.id.tv_code_info_status, ContextCompat.getColor(BaseApp.getContext(), statusColor));
        // Only REFUNDING and REFUND_SUCCESS set openShow, so only those rows are marked clickable.
        helper.itemView.setClickable(openShow);
        helper.setGone(R.id.bottom_view, helper.getAdapterPosition() == getItemCount() - 1);
        helper.setGone(R.id.iv_code_info_right, !openShow);
        helper.setGone(R.id.iv_code_info_status, !statusShow);
        if (showDetail) {
            tv_name.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), width + 30));
        } else {
            tv_name.setMaxWidth(ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), width));
        }
    }

    /**
     * Counts the rows whose status is exactly "SUCCESS" or "COMPLETED", case-sensitive.
     * TextUtils.equals lets null statuses count as no match.
     */
    public int getUseCode() {
        int num = 0;
        List<UcmRestaurantOrderDetailBean.SuborderBean> data = getData();
        for (UcmRestaurantOrderDetailBean.SuborderBean bean :
                data) {
            if (TextUtils.equals(bean.orderStatus, "SUCCESS") || TextUtils.equals(bean.orderStatus, "COMPLETED")) {
                num++;
            }
        }
        return num;
    }
}
