/*
 * Shows each photo URL of the list in its own rounded image view.
 */
package com.zalrovo.food.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.imagemodule.ImgLoader;

import java.util.List;

public class RestaurantPhotoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RestaurantPhotoListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each bind starts a new load with radius 8. The kitmodule placeholder shows while
        // loading, and the default rectangle drawable shows if the load fails.
        new ImgLoader.Builder()
                .url(item)
                .radius(8)
                .placeHolder(com.zalrovo.kitmodule.R.drawable.netimg_big_img_placeholder)
                .error(com.zalrovo.kitmodule.R.drawable.netimg_default_rect_shape)
                .into(helper.getView(R.id.iv_photo));
    }
}
