/*
 * Binds one set-meal content group per row. Each row shows a type title and a run of dish lines,
 * built by inflating a sub-layout for each entry of the group's meal list. Each dish line shows
 * its name, and also a yuan-prefixed price, but only when that price is non-zero.
 */
package com.zalrovo.food.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.DetailGoodsListBean;
import com.zalrovo.kitmodule.baseAdapter.FoldAdapter;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;

import java.util.List;

public class FmSetMealContentAdapter extends FoldAdapter<DetailGoodsListBean.ProductRes4SetMealListBean.MealContentListBean> {
    public FmSetMealContentAdapter(int layoutResId, @Nullable List<DetailGoodsListBean.ProductRes4SetMealListBean.MealContentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailGoodsListBean.ProductRes4SetMealListBean.MealContentListBean item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_content_title, item.getMealType());
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // Clears the dish views left from the row this holder showed before; otherwise recycled
        // rows would keep stacking earlier dishes.
        ll_content.removeAllViews();

        // When ListUtil.isListNull is true for the meal list, no dish lines are added and the row
        // shows only its title.
        if (!ListUtil.isListNull(item.getMealList())) {
            for (DetailGoodsListBean.ProductRes4SetMealListBean.MealContentListBean.MealListBean setMealContentBean : item.getMealList()) {
                // Passing the row as parent with attach set to false gives the sub-view layout
                // params from its root without adding it yet; addView below attaches it.
                View subView = LayoutInflater.from(context).inflate(R.layout.fm_item_set_meal_sub_content, (ViewGroup) helper.itemView, false);

                ((TextView)subView.findViewById(R.id.tv_food_name)).setText(setMealContentBean.getMealName());
                TextView tv_food_price = subView.findViewById(R.id.tv_food_price);
                // 有价格的需要展示，否则不展示价格
                if (setMealContentBean.getPrice() == 0) {
                    tv_food_price.setVisibility(View.GONE);
                } else {
                    tv_food_price.setVisibility(View.VISIBLE);
                    // For example, a price of 0 hides the label, while any other value shows ¥
                    // followed by Utility.doubleTrans of it.
                    tv_food_price.setText("¥" + Utility.doubleTrans(setMealContentBean.getPrice()));
                }
                ll_content.addView(subView);
            }
        }
    }
}
