/*
 * Binds each image URL in the list to the set-meal icon of its item, loading it with rounded
 * corners of radius 4, a placeholder while it loads and a fallback drawable if loading fails.
 */
package com.zalrovo.food.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.imagemodule.ImgLoader;

import java.util.List;

public class SetmealPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * The layout passed here must contain iv_set_meal_icon, because convert looks that view up on
     * every bind.
     */
    public SetmealPhotoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivIcon = helper.getView(R.id.iv_set_meal_icon);
        ImgLoader.Builder builder = new ImgLoader.Builder().url(item).radius(4).placeHolder(R.drawable.netimg_big_img_placeholder).error(R.drawable.netimg_default_rect_shape);
        builder.into(ivIcon);
    }
}
