/*
 * Binds purchase-notice rows as a key and value pair, taken from either a coupon's or a set meal's
 * purchase-policy bean.
 */
package com.zalrovo.food.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.food.repository.bean.NoticeBean;
import com.zalrovo.kitmodule.baseAdapter.FoldAdapter;

import java.util.List;

public class GoodsNoticeAdapter extends FoldAdapter<NoticeBean> {

    public GoodsNoticeAdapter(int layoutResId, @Nullable List<NoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean item) {
        // The empty defaults mean any other NoticeBean type shows blank key and value fields
        // instead of failing a cast.
        String key = "";
        String value = "";
        if (item instanceof DetailGoodsListBean.ProductRes4CouponListBean.PurchasePolicyListBean) {
            key = ((DetailGoodsListBean.ProductRes4CouponListBean.PurchasePolicyListBean) item).getItemName();
            value = ((DetailGoodsListBean.ProductRes4CouponListBean.PurchasePolicyListBean) item).getItemValue();
        } else if (item instanceof DetailGoodsListBean.ProductRes4SetMealListBean.PurchasePolicyListBeanX) {
            key = ((DetailGoodsListBean.ProductRes4SetMealListBean.PurchasePolicyListBeanX) item).getItemName();
            value = ((DetailGoodsListBean.ProductRes4SetMealListBean.PurchasePolicyListBeanX) item).getItemValue();
        }

        // Both fields are set on every bind, so a recycled row never keeps text from a previous
        // item.
        helper.setText(R.id.tv_notice_key, key);
        helper.setText(R.id.tv_notice_value, value);


    }
}
