/*
 * Shows each string in the data list as an image URL in a full-size banner ImageView.
 * onCreateHolder builds the view in code with the current scale type. onBindView loads the URL
 * through ImgLoader, with a placeholder, an error drawable and a thumbnail, and applies the image
 * type only if one was set. Call both setters before the banner creates or binds its holders.
 */
package com.zalrovo.kitmodule.baseAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.imagemodule.ImgOptions;
import com.zalrovo.kitmodule.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CustomizeBannerAdapter extends
        BannerAdapter<String, CustomizeBannerAdapter.BannerImageHolder> {

    /**
     * Stays null until setImageType is called; while null, the builder keeps its own default type.
     */
    private ImgOptions.ImgType mImgType;
    /**
     * Read only in onCreateHolder, so a change affects only holders created afterwards.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public CustomizeBannerAdapter(List<String> mDatas) {
        //设置数据，也可以调用banner提供的方法，或者自己在adapter中实现
        super(mDatas);
    }

    public void setImageType(ImgOptions.ImgType type) {
        mImgType = type;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the ImageView itself is the holder's root view.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(scaleType);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        ImgLoader.Builder builder = new ImgLoader.Builder()
                ;
        if (mImgType != null) {
            builder.imgType(mImgType);
        }
        builder.url(data)
                .thumbnail(0.7f)
                .placeHolder(R.drawable.netimg_big_img_placeholder)
                .error(R.drawable.netimg_default_rect_shape)
                .into(holder.imageView);
    }

    class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder always passes an ImageView; a holder built
            // around any other view would throw ClassCastException.
            this.imageView = (ImageView) view;
        }
    }
}
