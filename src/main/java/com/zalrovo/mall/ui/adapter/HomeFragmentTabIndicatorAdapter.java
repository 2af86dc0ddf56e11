/*
 * Builds the bottom tab titles for a MagicIndicator CommonNavigator, one title view per item bean.
 * Each view inflates a layout holding an icon and a name. It swaps text colour and icon image when
 * the navigator reports selection or deselection, and shakes the icon on select. Tapping a tab
 * forwards its index to the listener set through setPageIndexChangeListener, which is how the host
 * learns to switch pages.
 */
package com.zalrovo.mall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalrovo.kitmodule.inteefaces.PageIndexChangeListener;
import com.zalrovo.kitmodule.util.AnimaltionBaseUtil;
import com.zalrovo.mall.R;
import com.zalrovo.mall.repository.bean.HomeFragmentItemBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Describe:首页tab bar 适配器
 */

public class HomeFragmentTabIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Tab data indexed by position; getTitleView reads it with get(index), so the navigator's
     * indices must stay within its size.
     */
    private   List<HomeFragmentItemBean> mData;
    /**
     * Stays null until registered, and while null, tab clicks do nothing.
     */
    private PageIndexChangeListener mListener;

    public HomeFragmentTabIndicatorAdapter( List<HomeFragmentItemBean> mData) {
       this.mData=mData;
    }
    @Override
    public int getCount() {
        // A null list gives no tabs.
        return mData!=null ? mData.size():0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView  pagerTitleView = new CommonPagerTitleView(context);
        // Inflated without a parent; the CommonPagerTitleView becomes its container through
        // setContentView below.
        View root = LayoutInflater.from(context).inflate(R.layout.view_fragment_bottom, null, false);
        final ImageView ivTabIcon = root.findViewById(R.id.tv_tab_icon);
        final TextView tvTabName = root.findViewById(R.id.tv_tab_name);
        // Kept final so the listener closures can still read this tab's selected and unselected
        // images after the method returns.
        final HomeFragmentItemBean indicatorBean=mData.get(index);
        tvTabName.setText(indicatorBean.getTitle());
        pagerTitleView.setContentView(root);
        pagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // Selected look: highlight colour, the bean's selected image, then the shake
                // animation from AnimaltionBaseUtil on the icon.
                tvTabName.setTextColor(ContextCompat.getColor(context,R.color.cmm_bg_E14C54));
                ivTabIcon.setBackgroundResource(indicatorBean.getSelectImg());
                AnimaltionBaseUtil.startShakeByPropertyAnim(ivTabIcon,0.75f,1.3f,10,800);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Deselection restores the grey text and the unselected image without animation,
                // so a tab returns to its idle look when another is chosen.
                tvTabName.setTextColor(ContextCompat.getColor(context,R.color.cmm_text_FF757575));
                ivTabIcon.setBackgroundResource(indicatorBean.getUnSelectImg());
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        // Uses the index captured from getTitleView's parameter. mListener is read at click time,
        // so a listener registered after the views are built still receives clicks.
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener!=null){
                    mListener.onPageIndexChange(index);
                }
            }
        });

        return  pagerTitleView;
    }

    public void setPageIndexChangeListener(PageIndexChangeListener listener){
        this.mListener=listener;
    }
    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied, so selection shows only through each tab's own colour and
        // icon.
        return null;
    }
}
