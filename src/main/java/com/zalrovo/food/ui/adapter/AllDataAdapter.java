/*
 * Renders a list of coupon and set-meal products by their alias name, and marks one row as
 * selected with an icon and red text. The host sets the selection through setSelectIndex, which
 * rebinds every row. convert then compares each row's list index with the stored index.
 */
package com.zalrovo.food.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.AllDataBean;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;

import java.util.List;

/**
 *  全部分类列表adapter
 */
public class AllDataAdapter extends BaseQuickAdapter<AllDataBean, BaseViewHolder> {
    // 被选中的item position
    private int mSelectIndex = 0;

    public AllDataAdapter(int layoutResId, @Nullable List<AllDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllDataBean item) {
        // 判断该数据是 套餐，还是商品
        if (item instanceof DetailGoodsListBean.ProductRes4CouponListBean) {
            helper.setText(R.id.tv_name,
                    ((DetailGoodsListBean.ProductRes4CouponListBean)item).getProductNameAlias());
        } else {
            // Any item that is not a coupon bean is cast to the set-meal bean, so the list may
            // hold only these two kinds.
            helper.setText(R.id.tv_name,
                    ((DetailGoodsListBean.ProductRes4SetMealListBean)item).getProductNameAlias());
        }
        Context context = helper.itemView.getContext();
        // indexOf finds the first equal element. Because the stored index starts at 0, the first
        // row shows as selected before setSelectIndex is ever called.
        if (mSelectIndex == getData().indexOf(item)) {
            helper.setVisible(R.id.iv_select, true);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.cmm_text_E14C54));
        } else {
            helper.setVisible(R.id.iv_select, false);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.cmm_text_212121));
        }
    }

    /**
     * 设置被选中的item的position
     */
    public void setSelectIndex(int selectIndex) {
        // An unchanged index returns early, so no full rebind happens.
        if (mSelectIndex == selectIndex) {
            return;
        }
        mSelectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
