/*
 * Shows a banner of detail images. onCreateHolder makes one full-size ImageView per page,
 * WeedBannerImageHolder wraps it, and onBindView loads each ImagesBean URL into it through
 * ImgLoader.
 */
package com.zalrovo.communitymodule.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalrovo.communitymodule.repository.bean.CMMWeedDetailBean;
import com.zalrovo.communitymodule.ui.adapter.viewholder.WeedBannerImageHolder;
import com.zalrovo.imagemodule.ImgLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CMMTWeedDetailBannerAdapter extends BannerAdapter<CMMWeedDetailBean.ImagesBean, WeedBannerImageHolder> {

    public CMMTWeedDetailBannerAdapter(List<CMMWeedDetailBean.ImagesBean> list){
        super(list);
    }


    public void updateData(List<CMMWeedDetailBean.ImagesBean> data) {
        // Appends to the list given to the constructor rather than replacing it, so passing the
        // same images twice shows them twice; a full redraw follows.
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public WeedBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new WeedBannerImageHolder(imageView);
    }

    @Override
    public void onBindView(WeedBannerImageHolder holder, CMMWeedDetailBean.ImagesBean data, int position, int size) {
        ImgLoader.getInstance().load(data.getUrl(), holder.imageView);
    }
}
