/*
 * Binds a list of available coupons with a single selection marker. Each row shows the coupon's
 * name, an expiry reminder, and a face value and type label chosen from the coupon detail type. A
 * count suffix is added when the bean groups several coupons. mSelectIndex holds the chosen row
 * position, is changed through setSelectIndex and is read back by getSelectCoupon, while
 * mCouponEnable switches every row between selectable and unavailable styles.
 */
package com.zalrovo.kitmodule.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;

import java.util.List;

public class CouponInfoAdapter extends BaseQuickAdapter<AllAvailableCouponBean, BaseViewHolder> {

    // 默认不选择任何一个
    private int mSelectIndex = -1;

    /**
     * Applies to all rows at once. setCouponEnable only stores the flag, so rows change on their
     * next bind.
     */
    private boolean mCouponEnable = true;

    public CouponInfoAdapter(int listLay, List<AllAvailableCouponBean> listBeans) {
        super(listLay, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllAvailableCouponBean bean) {
        TextView tvCouponTitle = holder.getView(R.id.tv_coupon_title);
        TextView tvCouponType = holder.getView(R.id.tv_coupon_type);
        // Stays empty when the detail is null or its type matches none of the four cases.
        // tvCouponType then shows only the count suffix, or nothing for a single coupon.
        String title = "";
        // If an exception is thrown here, for example from a missing sub-coupon detail, the amount
        // is left empty. The selection and size handling below still run.
        try {
            if(bean.getCouponDetail()!=null){
                holder.setText(R.id.tv_coupon_name, bean.getCouponDetail().getName());
                holder.setText(R.id.tv_coupon_time, bean.getExpirationReminder());

                // 根据券类型设置面额展示和券类型名称
                if (TextUtils.equals(bean.getCouponDetail().getType(), "CommodityCoupon")) {
                    title = "兑换券";
                    TextToolUtil.getBuilder(BaseApp.getContext()).
                            append("1").setProportion(1.875f).append("次").into(tvCouponTitle);

                } else if (TextUtils.equals(bean.getCouponDetail().getType(), "QuotaCoupon")) {
                    title = "立减券";
                    TextToolUtil.getBuilder(BaseApp.getContext()).append("¥").append(Utility.doubleTrans(bean.getCouponDetail().getQuotaCoupon().getAmount())).setProportion(1.875f).into(tvCouponTitle);

                } else if (TextUtils.equals(bean.getCouponDetail().getType(), "FullReducedCoupon")) {
                    title = "满减券";
                    TextToolUtil.getBuilder(BaseApp.getContext()).append("¥").append(Utility.doubleTrans(bean.getCouponDetail().getFullReducedCoupon().getAmount())).setProportion(1.875f).into(tvCouponTitle);

                } else if (TextUtils.equals(bean.getCouponDetail().getType(), "DiscountCoupon")) {
                    title = "折扣券";
                    // The discount is multiplied by 10 before formatting, so a discount of 0.8
                    // becomes 8.0 ahead of the 折 suffix.
                    TextToolUtil.getBuilder(BaseApp.getContext()).append(Utility.doubleTrans(bean.getCouponDetail().getDiscountCoupon().getDiscount() * 10.0)).setProportion(1.875f).append("折").into(tvCouponTitle);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            tvCouponTitle.setText("");
        }
        if (mCouponEnable) {
            // A row counts as selected when the first index of an equal bean in the data list
            // matches mSelectIndex.
            if (mSelectIndex == getData().indexOf(bean)) {
                holder.setBackgroundResource(R.id.iv_coupon_select, R.drawable.cmm_add_agreement_select);
            } else {
                holder.setBackgroundResource(R.id.iv_coupon_select, R.drawable.cmm_add_agreement_unselect);
            }

            tvCouponTitle.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_E14C54));
            holder.getView(R.id.iv_coupon_select).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_coupon_unavailable_desc).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_coupon_select).setVisibility(View.GONE);
            holder.getView(R.id.tv_coupon_unavailable_desc).setVisibility(View.VISIBLE);
            tvCouponTitle.setTextColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_BDBDBD));
        }
        // A bean of size 1 hides ivBottom and llUserHint and shows only the type label. A
        // QuotaCoupon of size 3 shows both views and reads 立减券 ×3张.
        if (bean.getSize() == 1) {
            holder.setGone(R.id.ivBottom, true);
            holder.setGone(R.id.llUserHint, true);
            tvCouponType.setText(title);
        } else {
            holder.setGone(R.id.ivBottom, false);
            holder.setGone(R.id.llUserHint, false);
            tvCouponType.setText(title + " ×" + bean.getSize() + "张");
        }
        // The item view's enabled state follows the same flag that drives the styling above.
        holder.itemView.setEnabled(mCouponEnable);
    }

    public void setSelectIndex(int selectIndex) {
        setSelectIndex(selectIndex, true);
    }

    /**
     * With single true, choosing the index that is already selected clears it to -1; otherwise the
     * index is stored. For example, after selecting 2, setSelectIndex(2) clears the selection,
     * while setSelectIndex(2, false) keeps 2. Every call redraws all rows.
     */
    public void setSelectIndex(int selectIndex, boolean single) {
        // 当前选择的就是已经选择的则做反选
        if (mSelectIndex == selectIndex && single) {
            mSelectIndex = -1;
        } else {
            mSelectIndex = selectIndex;
        }
        notifyDataSetChanged();
    }

    public void resetSelectIndex() {
        mSelectIndex = -1;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return mSelectIndex;
    }

    /**
     * Returns null when nothing is selected or the data list is empty, and otherwise the bean at
     * the stored position.
     */
    public AllAvailableCouponBean getSelectCoupon() {
        if (mSelectIndex == -1 || ListUtil.isListNull(getData())) {
            return null;
        }
        return getData().get(mSelectIndex);
    }

    public void setCouponEnable(boolean couponEnable) {
        mCouponEnable = couponEnable;
    }
}
