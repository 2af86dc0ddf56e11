/*
 * Feeds a banner carousel with a mix of image and video pages, choosing a holder for each item
 * from DataBean.viewType: 1 is an image, 2 is a video, and any other value falls back to the image
 * layout. Image pages load data.imageUrl into the page's ImageView. Video pages set up a
 * StandardGSYVideoPlayer, give it a thumbnail image and wire a volume button. The mute flag lives
 * in the GSYVideoManager singleton, so all video pages share it, and each video page's volume icon
 * tag mirrors it, with true meaning muted.
 */
package com.zalrovo.kitmodule.ui.adapter.kt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.repository.bean.DataBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {
    /**
     * Used only to build the thumbnail ImageView for video pages.
     */
    private Context context;

    public MultipleTypesAdapter(Context context, List<DataBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the banner's adapter position into an index into the data list, so
        // the type comes from the item actually shown.
        DataBean bean = getData(getRealPosition(position));
        return bean.viewType;
    }

    //此方法用于创建不同类型的holder
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // These keys must match the numbers that onBindView switches on.
        switch (viewType) {
            case 1:
//当图片
                return new ImageHolder(BannerUtils.getView(parent, R.layout.mm_banner_image));
            case 2:
//当视频
                return new VideoHolder(BannerUtils.getView(parent, R.layout.mm_banner_video));
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.mm_banner_image));
        }
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        // Switches on the holder's type, which onCreateHolder set from the same viewType. A
        // viewType other than 1 or 2 gets an ImageHolder there but matches no case here, so
        // nothing is loaded into it.
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                new ImgLoader.Builder().url(data.imageUrl)
                        .placeHolder(R.drawable.netimg_big_img_placeholder)
                        .error(R.drawable.netimg_default_rect_shape).into(imageHolder.imageView);
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                // Both the video source and the thumbnail below are read from data.imageUrl.
                videoHolder.player.setUp(data.imageUrl, true, null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                // A new thumbnail view is created on every bind and handed to the player.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                new ImgLoader.Builder().url(data.imageUrl).
                        placeHolder(R.drawable.netimg_big_img_placeholder).
                        error(R.drawable.netimg_default_rect_shape).
                        into(imageView);
                videoHolder.player.setThumbImageView(imageView);
                // The tag holds the current mute flag as a Boolean, and each tap flips it. With
                // the tag true, the manager gets setNeedMute(false), the tag becomes false and the
                // not-mute icon is shown; the next tap reverses each step. A null tag leaves
                // everything unchanged.
                videoHolder.ivVol.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoHolder.ivVol.getTag() == null) return;
                        boolean isMute = (boolean) videoHolder.ivVol.getTag();
                        GSYVideoManager.instance().setNeedMute(!isMute);
                        videoHolder.ivVol.setTag(!isMute);
                        videoHolder.ivVol.setImageResource(isMute ? R.drawable.mm_vol_not_mute : R.drawable.mm_vol_mute);

                    }
                });

                // After the start icon is tapped, the flag stored on the volume icon is applied to
                // the manager again 500 ms later, so the playback that starts takes the mute state
                // the icon shows.
                videoHolder.player.setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        if (videoHolder.ivVol.getTag() == null) return;
                        videoHolder.player.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                boolean isMute = (boolean) videoHolder.ivVol.getTag();
                                GSYVideoManager.instance().setNeedMute(isMute);

                            }
                        },500);

                    }

                });
                break;
        }
    }


    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            // The root view of the image layout must itself be an ImageView, or this cast throws.
            imageView = (ImageView) itemView;
        }
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public StandardGSYVideoPlayer player;
        public ImageView ivVol;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
            ivVol = itemView.findViewById(R.id.ivVol);
            // Each new video holder starts muted in its icon tag and also sets the shared manager
            // flag back to muted.
            ivVol.setTag(true);
            GSYVideoManager.instance().setNeedMute(true);
        }
    }

}
