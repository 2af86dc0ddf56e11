/*
 * Fragment pager whose page kind is fixed at construction and whose pages are built one per
 * bundle. For the collect kind, each position creates a UcmCollectFragment from the bundle at that
 * index. The page count is the bundle list size, or zero when ListUtil reports the list as null.
 */
package com.zalrovo.usercentermodule.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalrovo.kitmodule.util.ListUtil;
import com.zalrovo.usercentermodule.ui.fragment.UcmCollectFragment;

import java.util.List;

public class CustomizeFragmentPageAdapter extends FragmentPagerAdapter {
    public static final int S_COLLECT_FRAGMENT = 1;
    private int mFragmentType;
    private List<Bundle> mBundles;

    public CustomizeFragmentPageAdapter(int type, List<Bundle> bundles, @NonNull FragmentManager fm) {
        super(fm);

        mFragmentType = type;
        this.mBundles = bundles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (mFragmentType) {
            case S_COLLECT_FRAGMENT:
                // The position indexes the bundle list directly, and getCount bounds positions to
                // that list's size.
                return UcmCollectFragment.getInstance(mBundles.get(position));
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return ListUtil.isListNull(mBundles) ? 0 : mBundles.size();
    }
}
