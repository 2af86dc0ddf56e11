/*
 * Binds restaurant list items into a layout chosen by the caller. convert fills the banner, tags,
 * title, coupon and set-meal lines, price per person and business area. Banner taps are reported
 * through BannerClick, which is not part of the constructor and has to be set with setBannerClick.
 * Tags are capped at max_show_label. The coupon row's bottom margin depends on whether a set-meal
 * row follows it.
 */
package com.zalrovo.kitmodule.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.kitmodule.R;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.RestaurantPageBean;
import com.zalrovo.kitmodule.util.AntiShakeUtils;
import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.kitmodule.util.Utility;

import java.lang.reflect.Field;
import java.util.List;

public class RestaurantAdapter extends BaseQuickAdapter<RestaurantPageBean.RestaurantPageItemBean, BaseViewHolder> {

    private final int min_show = 2;
    //最大显示图片数量
    private final int max_show = 5;
    //最大显示Tag数量
    private final int max_show_label = 3;

    /**
     * Scratch list for the current bind's banner; initBanner replaces it each time it runs.
     */
    private List<String> mBannerImg;

    /**
     * Null until setBannerClick is called; while it is null, banner taps do nothing.
     */
    private BannerClick mBannerClick;

    /**
     * The layout passed in must contain every view id that convert looks up, such as banner_shop,
     * fbl_tags and ll_coupon.
     */
    public RestaurantAdapter(int layoutResId, List<RestaurantPageBean.RestaurantPageItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RestaurantPageBean.RestaurantPageItemBean item) {
        initBanner(holder, item);
        initTag(holder, item);
        //标题
        String title;
        // Only HOTEL_RESTAURANT appends the brand, so shop "A" with brand "B" gives "A·B". Every
        // other type, including a null type, shows the shop name alone, since TextUtils.equals
        // accepts null.
        if (TextUtils.equals(item.getBackendCategoryType(), "SOCIAL_RESTAURANT")) {
            title = item.getShopName();
        } else if (TextUtils.equals(item.getBackendCategoryType(), "HOTEL_RESTAURANT")) {
            //“店名·品牌”
            title = item.getShopName() + "·" + item.getBrandName();
        } else {
            title = item.getShopName();
        }
        holder.setText(R.id.tv_recommend_title, title);
        LinearLayout linearLayout_coupon = holder.getView(R.id.ll_coupon);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout_coupon.getLayoutParams();
        if (TextUtils.isEmpty(item.getCouponIntro())) {
            linearLayout_coupon.setVisibility(View.GONE);

        } else {
            linearLayout_coupon.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_coupon_intro, item.getCouponIntro());
        }
        // The coupon row gets a bottom margin only when a set-meal row follows it: 0 when the
        // set-meal text is empty, 8dp otherwise. The params object is changed in place, so it is
        // written back with setLayoutParams to take effect.
        if (TextUtils.isEmpty(item.getSetMealIntro())) {
            holder.getView(R.id.ll_set_meal).setVisibility(View.GONE);
            layoutParams.bottomMargin = 0;
        } else {
            holder.getView(R.id.ll_set_meal).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_set_meal_intro, item.getSetMealIntro());
            layoutParams.bottomMargin = Utility.dpToPx(8, BaseApp.getContext().getResources());
        }
        linearLayout_coupon.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_food_tag, item.getFrontendCategoryName());
        // Price per person, formatted by Utility.doubleTrans and shown as "¥<value>/人".
        holder.setText(R.id.tv_food_price, "¥" + Utility.doubleTrans(item.getPerCost()) + "/人");
        TextView tv_food_area = holder.getView(R.id.tv_food_area);
        // The area is shown only when the location exists and its business area name is non-empty.
        // Otherwise the view is hidden, so a reused row cannot keep an old area.
        if (item.getLocation() != null && !TextUtils.isEmpty(item.getLocation().getBusinessAreaName())) {
            tv_food_area.setVisibility(View.VISIBLE);
            tv_food_area.setText(item.getLocation().getBusinessAreaName());
        } else {
            tv_food_area.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the tag chips and shows at most max_show_label of them; five tags add three chips
     * and the loop stops at the fourth.
     */
    private void initTag(BaseViewHolder holder, RestaurantPageBean.RestaurantPageItemBean item) {
        FlexboxLayout tags = holder.getView(R.id.fbl_tags);
        tags.removeAllViews();
        if (ListUtil.isListNull(item.getTagList())) {
            tags.setVisibility(View.GONE);
            return;
        }
        tags.setVisibility(View.VISIBLE);
        for (String tag : item.getTagList()) {
            //最多显示三个
            TextView view = (TextView) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.cmm_view_tags, (ViewGroup) holder.itemView, false);
            view.setText(tag);
            // The flexbox was emptied above, so its child count equals the chips already added for
            // this item.
            if (tags.getChildCount() < max_show_label) {
                tags.addView(view);
            } else {
                break;
            }

        }
    }


    /**
     * Sets up the banner with at most max_show images, a click delegate that captures this item
     * and reflective padding on the number indicator. No sale-state image is set here.
     */
    private void initBanner(BaseViewHolder holder, RestaurantPageBean.RestaurantPageItemBean item) {
        BGABanner banner = holder.getView(R.id.banner_shop);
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
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                if (mBannerClick != null && !AntiShakeUtils.isInvalidClick(banner)) {
                    mBannerClick.onBannerClick(item);
                }
            }
        });
        //通过反射设置数字指示器的内边距
        Class<?> clz = banner.getClass();
        // Reads BGABanner's private indicator view by field name. Any failure is printed, and the
        // banner still shows, just without the 15/5 pixel padding.
        try {
            Field field = clz.getDeclaredField("mNumberIndicatorTv");
            field.setAccessible(true);
            TextView tvNum = (TextView) field.get(banner);
            tvNum.setPadding(15, 5, 15, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null tips mean the images are shown without captions.
        banner.setData(mBannerImg, null);
    }


    /**
     * Delegates read this field at tap time, so a listener set after rows are bound still receives
     * their clicks.
     */
    public void setBannerClick(BannerClick bannerClick) {
        mBannerClick = bannerClick;
    }

    public interface BannerClick {
        void onBannerClick(RestaurantPageBean.RestaurantPageItemBean hotel);
    }
}
