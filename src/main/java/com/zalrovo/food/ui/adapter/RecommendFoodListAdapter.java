/*
 * Binds a ranked list of a restaurant's speciality dishes. Each row gets an image with radius 4,
 * the dish name, an optional price and a TOP badge numbered from the row's position. The badge
 * colours depend on rank, with the first three rows styled apart from the rest.
 */
package com.zalrovo.food.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.RestaurantDetailBean;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;

import java.util.List;

public class RecommendFoodListAdapter extends BaseQuickAdapter<RestaurantDetailBean.SpecialityListBean, BaseViewHolder> {
    public RecommendFoodListAdapter(int layoutResId, @Nullable List<RestaurantDetailBean.SpecialityListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RestaurantDetailBean.SpecialityListBean item) {
        new ImgLoader.Builder()
                .radius(4)
                .url(item.getSpecialityImage())
                .placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)
                .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape)
                .into(helper.getView(R.id.iv_food_icon));
        helper.setText(R.id.tv_food_name, item.getSpecialityName());

        TextView tv_food_price = helper.getView(R.id.tv_food_price);
        // A price of 0 hides the price view; any other value shows ¥ followed by the value from
        // Utility.doubleTrans.
        if (item.getSpecialityPrice() == 0) {
            tv_food_price.setVisibility(View.GONE);
        } else {
            tv_food_price.setVisibility(View.VISIBLE);
            TextToolUtil.getBuilder(BaseApp.getContext())
                    .append("¥")
                    .append(Utility.doubleTrans(item.getSpecialityPrice()))
                    .setProportion(1.2f)
                    .into(tv_food_price);
        }
        // A fresh builder on each bind gives each badge its own background drawable, with 4dp
        // radii on two of its corners and 0 on the other two.
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        builder.setCornersRadius(0, Utility.dpToPx(4f, BaseApp.getContext().getResources()), Utility.dpToPx(4f, BaseApp.getContext().getResources()), 0);

        // Indices 0, 1 and 2 get yellow text on the top_1 background; index 3 onward gets green
        // text on top_3.
        if (getData().indexOf(item) < 3) {
            helper.setTextColor(R.id.tv_food_top, ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_text_yellow));
            builder.setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_tag_bg_top_1));
        } else {
            helper.setTextColor(R.id.tv_food_top, ContextCompat.getColor(BaseApp.getContext(), R.color.fm_text_green_2));
            builder.setSolidColor(ContextCompat.getColor(BaseApp.getContext(), R.color.cmm_tag_bg_top_3));
        }
        helper.getView(R.id.tv_food_top).setBackground(builder.build());
        // The rank is the list position plus one, so index 0 shows "TOP.1" and index 4 shows
        // "TOP.5". indexOf returns the first equal element, so two equal items would show the same
        // rank.
        helper.setText(R.id.tv_food_top, "TOP." + (getData().indexOf(item) + 1));
    }
}
