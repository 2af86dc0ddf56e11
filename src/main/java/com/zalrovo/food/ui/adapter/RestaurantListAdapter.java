/*
 * Binds one restaurant row with a rounded cover image, the shop name, the address and the business
 * hours.
 */
package com.zalrovo.food.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.RestaurantSuitablePageBean;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.util.ListUtil;

import java.util.List;

public class RestaurantListAdapter extends BaseQuickAdapter<RestaurantSuitablePageBean.RestaurantBean, BaseViewHolder> {
    public RestaurantListAdapter(int layoutResId, @Nullable List<RestaurantSuitablePageBean.RestaurantBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RestaurantSuitablePageBean.RestaurantBean item) {
        RestaurantSuitablePageBean.RestaurantBean restaurantBean = item;

        // Only the first attachment URL is loaded, with radius 4 and placeholder and error
        // drawables. A null or empty list sets the default drawable directly, so a recycled row
        // does not keep another shop's image.
        if (!ListUtil.isListNull(item.getAttachmentUrlList())){
            new ImgLoader.Builder()
                    .url(item.getAttachmentUrlList().get(0))
                    .radius(4)
                    .error(R.drawable.netimg_default_rect_shape)
                    .placeHolder(R.drawable.netimg_big_img_placeholder)
                    .into(helper.getView(R.id.iv_restaurant_icon));
        } else {
            helper.setImageResource(R.id.iv_restaurant_icon, R.drawable.netimg_default_rect_shape);
        }
        helper.setText(R.id.tv_restaurant_name, restaurantBean.getShopName());

        // A missing location writes an empty address rather than skipping, which clears the
        // recycled view's old text.
        if(restaurantBean.getLocation()!=null) {
            helper.setText(R.id.tv_restaurant_address, restaurantBean.getLocation().getAddress());
        } else {
            helper.setText(R.id.tv_restaurant_address, "");
        }
        helper.setText(R.id.tv_restaurant_time, restaurantBean.getBusinessHours());
    }
}
