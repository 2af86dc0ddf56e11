/*
 * Builds one tab title per string for a MagicIndicator CommonNavigator and links each tab to a
 * ViewPager. The navigator asks getCount for the tab count and then calls getTitleView once per
 * index. Each title inflates its own small layout, and its selection listener switches that
 * layout's underline and text colour. A click moves the shared ViewPager to that tab's index.
 */
package com.zalrovo.food.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.food.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SetmealTabIndicatorAdapter extends CommonNavigatorAdapter {
    private List<String> mData;
    private ViewPager mViewPager;

    public SetmealTabIndicatorAdapter(List<String> data, ViewPager viewpager) {
        mData = data;
        mViewPager = viewpager;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs, so the navigator never calls getTitleView and never reaches
        // mData.get.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // The layout is inflated without a parent, so the root's XML layout params are not applied
        // here. The CommonPagerTitleView hosts it as its content view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.fm_magicindicator_page_tab_2, null);
        TextView tvTabName = contentView.findViewById(R.id.tv_tab_name);
        View viewLine = contentView.findViewById(R.id.view_line);
        tvTabName.setText(mData.get(index));
        commonPagerTitleView.setContentView(contentView);
        // The listener captures this tab's own TextView and line view, so each tab updates only
        // its own views. The selected tab shows the line with dark text, and deselected tabs hide
        // the line with lighter text.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                viewLine.setVisibility(View.VISIBLE);
                tvTabName.setTextColor(ContextCompat.getColor(context, R.color.cmm_text_212121));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                viewLine.setVisibility(View.GONE);
                tvTabName.setTextColor(ContextCompat.getColor(context, R.color.cmm_text_626262));
            }

            // Leave and enter are left empty, so nothing is interpolated while the user swipes.
            // Colours change only when the selection settles.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab of the page already shown does nothing.
                if (mViewPager.getCurrentItem() != index) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No sliding indicator is drawn. The view_line inside each title is the only selection
        // marker.
        return null;
    }
}
