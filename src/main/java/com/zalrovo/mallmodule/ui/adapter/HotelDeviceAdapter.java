/*
 * Binds hotel service entries to rows: each row gets the service name, its description and an icon
 * loaded from the entry's URL. The caller supplies the row layout.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.repository.bean.MMHotelDetailBean;

import java.util.List;

import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class HotelDeviceAdapter extends BaseQuickAdapter<MMHotelDetailBean.HotelServiceBean, BaseViewHolder> {

    public HotelDeviceAdapter(int layoutResId, @Nullable List<MMHotelDetailBean.HotelServiceBean> data) {
        super(layoutResId ,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MMHotelDetailBean.HotelServiceBean item) {
        helper.setText(R.id.tvDeviceName,item.getHotelServiceName());
        helper.setText(R.id.tvDeviceIntroduction,item.getHotelServiceDesc());
        ImageView imageView = helper.getView(R.id.ivDeviceIcon);
        // The same service drawable is used while the icon loads and when loading fails.
        new ImgLoader.Builder().url(item.getIconUrl())
                .placeHolder(R.drawable.mm_hotel_service).error(R.drawable.mm_hotel_service)
                .into(imageView);
    }
}
