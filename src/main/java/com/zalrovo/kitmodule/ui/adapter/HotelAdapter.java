/*
 * Binds each HotelListBean into a cmm_item_hotel row: convert fills the ranking badge, name, image
 * banner, tags, star badge and one of several price layouts. Three adapter flags shape each row:
 * selfDivider is applied once when a holder is created, mTopList controls the ranking badge and
 * exChange switches to premium-price mode. The item's predetermined state and the login manager's
 * VIP status also shape the row. A banner tap goes back through HotelItemChildClickListener with
 * the tapped item. convert calls initBanner before it sets sale-state visibility, so convert
 * decides the sold-out image's final visibility.
 */
package com.zalrovo.kitmodule.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.repository.bean.HotelListBean;
import com.zalrovo.kitmodule.util.AntiShakeUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.wedget.IncreasePriceView;

import java.lang.reflect.Field;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HotelAdapter extends BaseQuickAdapter<HotelListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Cap on banner images per hotel; a longer URL list is cut to its first five entries.
     */
    private final int max_show = 5;

    /**
     * Scratch holder for the current bind's banner list; it is overwritten on every bind and only
     * read inside the same initBanner call.
     */
    private List<String> mBannerImg;

    /**
     * When true, items that have a location show a "NO.n" ranking badge; it is changed through
     * setTopList.
     */
    private boolean mTopList;

    private HotelItemChildClickListener mChildClickListener;

    public boolean selfDivider;

    public boolean exChange;

    /**
     * Leaves selfDivider and exChange false; the constructor whose last argument is a boolean
     * chains through here and then turns exChange on.
     */
    public HotelAdapter(@Nullable List<HotelListBean> data, HotelItemChildClickListener listener) {
        super(R.layout.cmm_item_hotel, data);
        mChildClickListener = listener;
    }

    /**
     * Sets selfDivider, which gives each created row a 2dp bottom margin; exChange stays false.
     */
    public HotelAdapter(@Nullable List<HotelListBean> data, boolean selfDivider, HotelItemChildClickListener mChildClickListener) {
        super(R.layout.cmm_item_hotel, data);
        this.selfDivider = selfDivider;
        this.mChildClickListener = mChildClickListener;
    }

    public HotelAdapter(@Nullable List<HotelListBean> data, HotelItemChildClickListener listener, boolean exChange) {
        this(data, listener);
        this.exChange = exChange;
    }

    @Override
    protected void onItemViewHolderCreated(@NotNull BaseViewHolder baseViewHolder, int i) {
        super.onItemViewHolderCreated(baseViewHolder, i);
        // Runs when a holder is created rather than on every bind, so the margin is set once per
        // row view.
        if (selfDivider) {
            ViewGroup.MarginLayoutParams lp= (ViewGroup.MarginLayoutParams)baseViewHolder.itemView.getLayoutParams();
            lp.bottomMargin = ScreenUtils.dip2px(getContext(), 2);
        }
    }

    public interface HotelItemChildClickListener {
        void bannerClick(HotelListBean hotel);

        void itemChildClick();
    }

    @Override
    protected void convert(BaseViewHolder holder, HotelListBean item) {
        // The badge needs both top-list mode and a location, because the city name comes from the
        // location; adapter position 0 reads "NO.1".
        if (!mTopList || item.getLocation() == null) {
            holder.setGone(R.id.mm_item_ranking, true);
        } else {
            holder.setVisible(R.id.mm_item_ranking, true)
                    .setText(R.id.mm_item_ranking_number, "NO." + (holder.getAdapterPosition() + 1))
                    .setText(R.id.mm_item_ranking_city, item.getLocation().getCityName());
        }
        holder.setText(R.id.mm_item_recommendtap, item.getRecommendCopyWriting())
                .setText(R.id.mm_item_hotelname, item.getShopName());
        initBanner(holder, item);

        initTag(holder, item);

        // An unknown star level leaves resId at 0, which clears any badge a reused row still
        // shows. getStarLevel() must be non-null, because a switch on a null String throws
        // NullPointerException.
        int resId = 0;
        switch (item.getStarLevel()) {
            case "LUXURIOUS":
                resId = R.drawable.cmm_hotel_type_1;
                break;
            case "CHOICE":
                resId = R.drawable.cmm_hotel_type_2;
                break;
            case "COMFORTABLE":
                resId = R.drawable.cmm_hotel_type_3;
                break;
            case "HIGH_GRADE":
                resId = R.drawable.cmm_hotel_type_4;
                break;
        }
        holder.setBackgroundResource(R.id.ivHotelPriceType, resId);
        // Only the state "RESERVE" makes onSale false. False shows the price rows and hides the
        // sold-out image, and any other state does the opposite. equals is called on the state, so
        // the state must be non-null.
        boolean onSale = !item.getPredeterminedState().equals("RESERVE");
        holder.setGone(R.id.mm_item_sellout_iv, !onSale)
                .setGone(R.id.item_price_rl, onSale)
                .setGone(R.id.item_top_price_ll, onSale);
        TextView tvMarketPrice = holder.getView(R.id.market_price);
        // setFlags replaces every paint flag, so anti-aliasing has to be added back after it.
        tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
        tvMarketPrice.getPaint().setAntiAlias(true);// 抗锯齿
        holder.setText(R.id.market_price, "¥" + item.getMarketPrice()).setVisible(R.id.market_price, true);
        // Price details are filled only in the reserve state. A logged-in VIP sees the point text
        // and the sale price, and anyone else gets the join-VIP image with the price row hidden.
        if (!onSale) {
            if (AppLoginMgr.getInstance().isLogin() && AppLoginMgr.getInstance().isVip()) {
                holder.setGone(R.id.iv_join_vip, true)
                        .setVisible(R.id.vip_price_hint, true).setText(R.id.vip_price_hint, item.getPointDesc())
                        .setVisible(R.id.item_price_rl, true).setVisible(R.id.tvCombinePoint, true).setGone(R.id.iv_join_vip, true)
                        .setText(R.id.price, item.getSalePrice());
            } else {
                holder.setVisible(R.id.iv_join_vip, true).setGone(R.id.item_price_rl, true)
                        .setVisible(R.id.iv_join_vip, true).setGone(R.id.tvCombinePoint, true)
                        .setGone(R.id.vip_price_hint, true);
            }
        }

        // Premium-price mode hides all the normal price views. It shows IncreasePriceView with the
        // premium price only in the reserve state, and in any other state that view is gone.
        if (exChange) {
            holder.setGone(R.id.item_top_price_ll, true).setGone(R.id.iv_join_vip, true)
                    .setGone(R.id.item_price_rl, true);
            final IncreasePriceView incPriceView = holder.getView(R.id.increasePrice);
            if (onSale) {
                incPriceView.setVisibility(View.GONE);
            } else {
                incPriceView.setVisibility(View.VISIBLE);
                incPriceView.setEnable(true);
                incPriceView.setPrice(item.getPremiumPrice());
            }
        } else {
            holder.setGone(R.id.increasePrice, true);
        }
    }

    /**
     * Rebuilds the tag chips from scratch, removing old chips first because the holder is reused
     * across items. It then inflates one cmm_view_tags TextView per tag with no upper limit. When
     * ListUtil.isListNull is true for the tag list, the container is hidden and left empty.
     */
    private void initTag(BaseViewHolder holder, HotelListBean item) {
        FlexboxLayout tags = holder.getView(R.id.tags);
        tags.removeAllViews();
        if (ListUtil.isListNull(item.getTagList())) {
            tags.setVisibility(View.GONE);
            return;
        }
        tags.setVisibility(View.VISIBLE);
        for (String tag : item.getTagList()) {
            // attachToRoot false keeps the chip out of the item view; the next lines add it to the
            // flexbox instead.
            TextView view = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.cmm_view_tags, (ViewGroup) holder.itemView, false);
            view.setText(tag);
            tags.addView(view);
        }
    }

    /**
     * Fills the banner with at most max_show URLs: eight URLs show the first five, and three show
     * all three. The click delegate captures this item, so a tap reports the hotel that was bound
     * to this row.
     */
    private void initBanner(BaseViewHolder holder, HotelListBean item) {
        BGABanner banner = holder.getView(R.id.mm_item_banner);
        // subList returns a view of the item's own list, not a copy.
        if (!ListUtil.isListNull(item.getAttachmentUrlList()) && item.getAttachmentUrlList().size() > max_show) {
            mBannerImg = item.getAttachmentUrlList().subList(0, max_show);
        } else {
            mBannerImg = item.getAttachmentUrlList();
        }
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                new ImgLoader.Builder()
                        .url(model)
                        .thumbnail(0.7f)
                        .into(itemView);
            }
        });
        // A tap reaches the listener only when one is set and AntiShakeUtils.isInvalidClick does
        // not reject it.
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                if (mChildClickListener != null && !AntiShakeUtils.isInvalidClick(banner)) {
                    mChildClickListener.bannerClick(item);
                }
            }
        });
        //通过反射设置数字指示器的内边距
        Class<?> clz = banner.getClass();
        // The number indicator is a private BGABanner field read by name, and setPadding takes
        // pixels. Any failure, such as a missing field or a null view, is printed, and the banner
        // is shown without the padding.
        try {
            Field field = clz.getDeclaredField("mNumberIndicatorTv");
            field.setAccessible(true);
            TextView tvNum = (TextView) field.get(banner);
            tvNum.setPadding(15, 5, 15, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Made visible here as a baseline; convert overrides it right after this method returns,
        // based on the predetermined state.
        holder.getView(R.id.mm_item_sellout_iv).setVisibility(View.VISIBLE);
        int stateResId = R.drawable.cmm_ic_hotellsit_sellout;
        // "BookedUp" and "FullContract" each get their own artwork, and any other display state
        // keeps the default sellout drawable. A null display state throws NullPointerException in
        // this switch.
        switch (item.getPredeterminedStateDisplay()) {
            case "BookedUp":
                stateResId = R.drawable.cmm_ic_hotellsit_bookedup;
                break;
            case "FullContract":
                stateResId = R.drawable.cmm_ic_hotellsit_full_contract;
                break;
        }
        holder.setBackgroundResource(R.id.mm_item_sellout_iv, stateResId);
        // Data is set after the adapter and delegate are in place; null tips mean the images carry
        // no captions.
        banner.setData(mBannerImg, null);
    }

    /**
     * Does not notify the adapter, so the change appears only when each row is next bound.
     */
    public void setTopList(boolean topList) {
        mTopList = topList;
    }
}
