/*
 * Fold-capable list adapter that shows each purchase policy entry as a key and value pair, taking
 * the item name and the item value.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.baseAdapter.FoldAdapter;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean;

import java.util.List;

public class GoodsNoticeAdapter extends FoldAdapter<UcmRestaurantOrderDetailBean.ProductDetailBean.PurchasePolicyListBean> {
    public GoodsNoticeAdapter(int layoutResId, List<UcmRestaurantOrderDetailBean.ProductDetailBean.PurchasePolicyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UcmRestaurantOrderDetailBean.ProductDetailBean.PurchasePolicyListBean purchasePolicyListBean) {
        baseViewHolder.setText(R.id.tv_notice_key, purchasePolicyListBean.getItemName());
        baseViewHolder.setText(R.id.tv_notice_value, purchasePolicyListBean.getItemValue());
    }
}
