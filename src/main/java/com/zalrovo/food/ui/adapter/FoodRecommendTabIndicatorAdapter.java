/*
 * Builds the tab titles for a MagicIndicator navigator over recommendation tags, with one title
 * view per tag in mData, and links them to a ViewPager. Each title inflates a tab layout and
 * restyles its text: a red rounded background when selected and a grey one when deselected. On
 * click, a title logs two analytics events and switches the pager. mCurrentIndex is shared by all
 * title click listeners and remembers the last tab chosen by a click, which lets a repeat click be
 * ignored.
 */
package com.zalrovo.food.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.drawable.DrawableCreator;
import com.zalrovo.food.R;
import com.zalrovo.food.repository.bean.RestaurantFilterBean;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.statistics.FoodEvent;
import com.zalrovo.kitmodule.util.AnalyticsUtils;
import com.zalrovo.kitmodule.util.CMMUtils;
import com.zalrovo.kitmodule.util.Utility;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FoodRecommendTabIndicatorAdapter extends CommonNavigatorAdapter {
    private List<RestaurantFilterBean.TagListItemBean> mData;
    private ViewPager mViewPager;
    /**
     * Stays -1 until the first click, so the first click on any tab always passes the repeat
     * check. It is updated only by clicks, not by swipes on the pager.
     */
    private int mCurrentIndex = -1;

    public FoodRecommendTabIndicatorAdapter(List<RestaurantFilterBean.TagListItemBean> data, ViewPager viewPager) {
        mData = data;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        // Inflating with a null root ignores the XML layout params of the layout's root view.
        View view = LayoutInflater.from(context).inflate(R.layout.fm_magicindicator_page_tab, null);
        TextView textView = view.findViewById(R.id.tv_tab_name);
        textView.setText(mData.get(index).getName());
        commonPagerTitleView.setContentView(view);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // A new drawable with 5dp rounded corners is built on each selection change,
                // giving white text on red for the selected tab.
                Drawable build = new DrawableCreator.Builder()
                        .setCornersRadius(Utility.dpToPx(5f, context.getResources()))
                        .setSolidColor(ContextCompat.getColor(context, R.color.cmm_bg_E14C54))
                        .build();
                textView.setBackground(build);
                textView.setTextColor(ContextCompat.getColor(context, R.color.cmm_text_FFFFFF));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                Drawable build = new DrawableCreator.Builder()
                        .setCornersRadius(Utility.dpToPx(5f, context.getResources()))
                        .setSolidColor(ContextCompat.getColor(context, R.color.fm_tag_bg_gray))
                        .build();
                textView.setBackground(build);
                textView.setTextColor(ContextCompat.getColor(context, R.color.cmm_text_212121));
            }

            // Left empty, so styling switches only when a tab becomes selected or deselected, with
            // no gradual change while the page is being swiped.
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat click on the last clicked tab, while the pager still shows it, neither
                // logs events nor changes the page.
                if (mCurrentIndex == index && mViewPager.getCurrentItem() == index) {
                    return;
                }
                // The first event records a cuisine click. The second uses an event id built by
                // CMMUtils.replaceEventId from the tag id, which is turned into a string with +
                // "".
                AnalyticsUtils.doEventNoDeal(BaseApp.getContext(), FoodEvent.getInstance().food_cuisine_click, "click");
                AnalyticsUtils.doEventNoDeal(CMMUtils.replaceEventId(FoodEvent.getInstance().food_label_choose_ID_click, mData.get(index).getId() + ""));
                mViewPager.setCurrentItem(index);
                // Stored after switching, so the repeat check above compares against this tab next
                // time.
                mCurrentIndex = index;
            }
        });

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied; the selected tab is shown only by its title styling.
        return null;
    }
}
