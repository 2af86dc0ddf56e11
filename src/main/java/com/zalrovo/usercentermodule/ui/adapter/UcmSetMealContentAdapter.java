/*
 * Shows the set-meal contents, one row per meal type, each with a title and a stack of dish lines
 * built on the fly from that type's meal list. Each dish line shows the dish name and a ¥ price,
 * and the price is hidden when it is zero.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.kitmodule.baseAdapter.FoldAdapter;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.repository.bean.UcmRestaurantOrderDetailBean;

import java.util.List;

/**
 * Describe: 套餐内容适配器
 */
public class UcmSetMealContentAdapter extends FoldAdapter<UcmRestaurantOrderDetailBean.ProductDetailBean.MealContentListBean> {

    public UcmSetMealContentAdapter(int layoutResId, List<UcmRestaurantOrderDetailBean.ProductDetailBean.MealContentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UcmRestaurantOrderDetailBean.ProductDetailBean.MealContentListBean item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_content_title, item.getMealType());
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // The rows are cleared first because a reused holder still holds the dish lines of its
        // previous item, and without this they would pile up.
        ll_content.removeAllViews();
        if (!ListUtil.isListNull(item.getMealList())) {
            for (UcmRestaurantOrderDetailBean.ProductDetailBean.MealContentListBean.MealListBean mealListBean : item.getMealList()) {
                // Passing the item view as the parent with attachToRoot false gives the sub-view
                // proper layout parameters. It is then attached by hand below.
                View view = LayoutInflater.from(context).inflate(R.layout.ucm_item_set_meal_sub_content, (ViewGroup) helper.itemView, false);
                ((TextView) (view.findViewById(R.id.tv_food_name))).setText(mealListBean.getMealName());
                TextView tv_food_price = view.findViewById(R.id.tv_food_price);
                // A price of exactly 0 hides the price view. Any other value is formatted by
                // Utility.doubleTrans and prefixed with ¥.
                if (mealListBean.getPrice() == 0) {
                    tv_food_price.setVisibility(View.GONE);
                } else {
                    tv_food_price.setVisibility(View.VISIBLE);
                    tv_food_price.setText("¥"+Utility.doubleTrans(mealListBean.getPrice()));
                }
                ll_content.addView(view);
            }
        }
    }
}
