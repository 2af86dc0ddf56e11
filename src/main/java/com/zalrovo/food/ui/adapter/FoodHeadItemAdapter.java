/*
 * Binds header shortcut entries, each showing an icon loaded from the config item's URL, with
 * placeholder and error drawables, and the item's icon name as its label.
 */
package com.zalrovo.food.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.repository.bean.ConfigBean;

import java.util.List;

public class FoodHeadItemAdapter extends BaseQuickAdapter<ConfigBean.ConfigItemBean, BaseViewHolder> {
    public FoodHeadItemAdapter(int layoutResId, @Nullable List<ConfigBean.ConfigItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigBean.ConfigItemBean item) {
        new ImgLoader.Builder().url(item.getUrl())
                .placeHolder(R.drawable.netimg_big_img_placeholder)
                .error(R.drawable.netimg_default_rect_shape)
                .into(helper.getView(R.id.iv_head_item_icon));

        // The label comes from getIconName, separate from the URL field that supplies the image.
        helper.setText(R.id.tv_head_item_name, item.getIconName());
    }
}
