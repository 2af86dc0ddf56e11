/*
 * Supplies the pages of a ViewPager by building one fragment per bundle. The fragment class is
 * chosen once, by the fragmentType passed to the constructor, and each bundle is handed to that
 * class's newInstance. Page titles come from a parallel list that uses the same positions.
 */
package com.zalrovo.food.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalrovo.food.ui.fragment.FmFoodCouponFragment;
import com.zalrovo.food.ui.fragment.FmFoodRecommendFragment;
import com.zalrovo.food.ui.fragment.FmFoodSetmealFragment;

import java.util.List;

public class CustomizeFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds one of the three S_FOOD_* constants; any other value makes getItem return null.
     */
    private int fragmentType;

    /**
     * Must have at least as many entries as mBundles, because getCount is taken from the bundles
     * alone.
     */
    private List<String> titles;
    private List<Bundle> mBundles;

    public static final int S_FOOD_RECOMMEND_FRAGMENT = 1;          // 美味推荐
    public static final int S_FOOD_SET_MEAL_FRAGMENT  = 2;
    public static final int S_FOOD_COUPON_FRAGMENT    = 3;

    public CustomizeFragmentPagerAdapter(int fragmentType, FragmentManager fm, List<String> titles, List<Bundle> bundles) {
        super(fm);
        this.titles = titles;
        this.mBundles = bundles;
        this.fragmentType = fragmentType;
    }

    @Override
    public Fragment getItem(int position) {
        if (this.fragmentType == S_FOOD_RECOMMEND_FRAGMENT) {
            return FmFoodRecommendFragment.newInstance(mBundles.get(position));
        } else if (this.fragmentType == S_FOOD_SET_MEAL_FRAGMENT) {
            return FmFoodSetmealFragment.newInstance(mBundles.get(position));
        } else if (this.fragmentType == S_FOOD_COUPON_FRAGMENT) {
            return FmFoodCouponFragment.newInstance(mBundles.get(position));
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        if (mBundles == null || mBundles.size() == 0) {
            return 0;
        } else {
            return mBundles.size();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as removed on notifyDataSetChanged,
        // so new bundles or titles rebuild all pages.
        return POSITION_NONE;
    }
}
