/*
 * Binds combo product rows in a list. For each item it fills up to three tags, a cover image or an
 * inline video, the title, destination and product name texts, and a price block that differs for
 * logged-in VIP users. Video is shown only on Wi-Fi. Binding prepares the player, attaching the
 * row to the window starts it and mutes it shortly after, and detaching releases the players under
 * that row's key.
 */
package com.zalrovo.kitmodule.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.ComboListBean;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.TextToolUtil;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.kitmodule.wedget.vedio.CustomManager;
import com.zalrovo.kitmodule.wedget.vedio.MultiSampleVideo;

import java.util.List;

public class ComboAdapter extends BaseQuickAdapter<ComboListBean.ComboItemBean, BaseViewHolder> {


    public static final String TAG = "ComboAdapter";

    public ComboAdapter(int listLay, List<ComboListBean.ComboItemBean> listBeans1) {
        super(listLay, listBeans1);
    }


    @Override
    protected void convert(BaseViewHolder holder, ComboListBean.ComboItemBean bean) {
        // Runs on every bind, so each step must overwrite whatever a recycled holder still shows
        // for an earlier item.
        initTag(holder, bean);
        initImg(holder, bean);
        holder.setText(R.id.tvComboTitle, bean.getSubTitle());
        holder.setText(R.id.tvComboAddress, bean.getDestinationDesc());
        holder.setText(R.id.tvComboSubTitle, bean.getProductName());
        initPrice(holder, bean);

    }

    private void initPrice(BaseViewHolder holder, ComboListBean.ComboItemBean bean) {
        TextView tvComboMarketPrice = holder.getView(R.id.tvComboMarketPrice);
        // 设置划线
        tvComboMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Paint.setFlags replaces every flag on the paint, which also clears anti-aliasing, so
        // anti-aliasing is turned back on after the strike-through is set.
        tvComboMarketPrice.getPaint().setAntiAlias(true);
        // 设置市场价
        tvComboMarketPrice.setText("¥" + Utility.doubleTrans(bean.getMarketPrice()));
        TextView tvVipPrice = holder.getView(R.id.tvVipPrice);
        // Defaults to 起. Items whose backend category type equals NON_STANDARD_TRAVEL show 起/人
        // after the price instead.
        String unit = "起";

        if (TextUtils.equals(bean.getBackendCategoryType(), "NON_STANDARD_TRAVEL")) {
            unit = "起/人";
        }
        // A logged-in VIP gets the VIP icon, rlVipInfo hidden, and the sale price in tvComboPrice1
        // built with setProportion(1.5f). Everyone else gets the icon hidden and rlVipInfo shown,
        // with the sale price in tvVipPrice at 1.3f and the general sale price in tvComboPrice1.
        if (AppLoginMgr.getInstance().isLogin() && AppLoginMgr.getInstance().isVip()) {
            // 会员
            holder.setGone(R.id.ivVipIcon, false);
            holder.setGone(R.id.rlVipInfo, true);

            TextToolUtil.getBuilder(BaseApp.getContext()).append("¥")
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .append(Utility.doubleTrans(bean.getSalePrice()))
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .setProportion(1.5f)
                    .append(unit)
                    .into(holder.getView(R.id.tvComboPrice1));
        } else {
            // 非会员
            holder.setGone(R.id.ivVipIcon, true);
            holder.setGone(R.id.rlVipInfo, false);
            // 设置高亮价格
            TextToolUtil.getBuilder(BaseApp.getContext()).append("¥")
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .append(Utility.doubleTrans(bean.getSalePrice()))
                    .setFontFamily(BaseApp.getContext().getString(R.string.cmm_sans_serif_medium))
                    .setProportion(1.3f).append(unit).into(tvVipPrice);
            // 设置普通价
            TextView tvComboPrice1 = holder.getView(R.id.tvComboPrice1);
            TextToolUtil.getBuilder(BaseApp.getContext())
                    .append("¥")
                    .append(Utility.doubleTrans(bean.getGeneralSalePrice())).setProportion(1.5f)
                    .append(unit)
                    .into(tvComboPrice1);
        }
    }

    /**
     * Without images, the video is hidden and the cover gets an empty URL, even if video URLs
     * exist. With images but no videos, the first image loads with placeholder and error
     * drawables. With videos, Wi-Fi shows the player for the first video URL. Other connections
     * hide the player and pass that video URL to the image loader instead.
     */
    private void initImg(BaseViewHolder helper, ComboListBean.ComboItemBean bean) {
        ImageView iv = helper.getView(R.id.ivCover1);
        MultiSampleVideo msv = helper.getView(R.id.msvVideo);
        if (ListUtil.isListNull(bean.getImageUrlList())) {
            msv.setVisibility(View.GONE);
            new ImgLoader.Builder().radius(4).url("").into(iv);
            return;
        }

        if (ListUtil.isListNull(bean.getVideoUrlList())) {
            msv.setVisibility(View.GONE);
            new ImgLoader.Builder().radius(4).placeHolder(R.drawable.netimg_big_img_placeholder).error(R.drawable.netimg_default_rect_shape).url(bean.getImageUrlList().get(0)).into(iv);
        } else {
            if (Utility.isWifiConnected(BaseApp.getContext())) {
                new ImgLoader.Builder().radius(4).url("").into(iv);
                msv.setVisibility(View.VISIBLE);
                // The play position is the first index in the data list whose element equals bean,
                // as found by List.indexOf.
                showVideo(helper.getView(R.id.msvVideo), bean.getVideoUrlList().get(0), getData().indexOf(bean));
            } else {
                msv.setVisibility(View.GONE);
                new ImgLoader.Builder().radius(4).url(bean.getVideoUrlList().get(0)).into(iv);
            }
        }
    }

    /**
     * Skipping setUpLazy while the player is playing keeps a rebind from resetting a running
     * video. The other player settings are reapplied on every bind, and the cover is loaded from
     * the video URL itself.
     */
    private void showVideo(MultiSampleVideo mDetailPlayer, String videoUrl, int playPosition) {
        mDetailPlayer.setPlayTag(TAG);
        mDetailPlayer.setPlayPosition(playPosition);
        // 当前不在播放状态时才设置播放地址
        if (!mDetailPlayer.getCurrentPlayer().isInPlayingState()) {
            mDetailPlayer.setUpLazy(videoUrl, false, null, null, "");
        }
        mDetailPlayer.setRotateViewAuto(true);
        mDetailPlayer.setLockLand(true);
        // 失去音频焦点时不释放
        mDetailPlayer.setReleaseWhenLossAudio(false);
        mDetailPlayer.setShowFullAnimation(true);
        mDetailPlayer.setIsTouchWiget(false);
        mDetailPlayer.setNeedLockFull(true);

        mDetailPlayer.loadCoverImage(videoUrl);

    }

    private void initTag(BaseViewHolder helper, ComboListBean.ComboItemBean bean) {
        FlexboxLayout flex = helper.getView(R.id.tags);
        // Recycled holders keep tag views from earlier items, so these are cleared first. The loop
        // breaks when index reaches 3, so five tags show only the first three. Each tag is
        // inflated against the item view for layout parameters but not attached to it.
        flex.removeAllViews();
        if (ListUtil.isListNull(bean.getTagList())) {
            flex.setVisibility(View.GONE);

        } else {
            flex.setVisibility(View.VISIBLE);
            for (int index = 0; index < bean.getTagList().size(); index++) {
                if (index > 2) break;
                TextView tagView = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.cmm_view_tags, (ViewGroup) helper.itemView, false);
                tagView.setText(bean.getTagList().get(index));
                flex.addView(tagView);
            }

        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull final BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Playback starts only on Wi-Fi and only for a player that initImg made visible. The mute
        // is posted on the player 300 ms after startPlayLogic.
        if (!Utility.isWifiConnected(BaseApp.getContext())) return;
        final MultiSampleVideo gsyVideoPlayer = holder.itemView.findViewById(R.id.msvVideo);
        if (gsyVideoPlayer != null && gsyVideoPlayer.getVisibility() == View.VISIBLE) {
            gsyVideoPlayer.startPlayLogic();
            gsyVideoPlayer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 列表内视频静音播放
                    CustomManager.getCustomManager(gsyVideoPlayer.getKey()).setNeedMute(true);
                }
            }, 300);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Release and removal by the player's key happen whenever the row leaves the window,
        // without the Wi-Fi check used on attach.
        MultiSampleVideo gsyVideoPlayer = holder.itemView.findViewById(R.id.msvVideo);
        if (gsyVideoPlayer != null) {
            CustomManager.releaseAllVideos(gsyVideoPlayer.getKey());
            CustomManager.instance().remove(gsyVideoPlayer.getKey());
        }
    }
}
