package com.zalrovo.kitmodule.baseAdapter.pageradapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a list of ready-made fragments; the adapter reads the given list itself. After
 * resetData the caller calls notifyDataSetChanged.
 */
public class CommonFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public CommonFragmentPagerAdapter(@NonNull FragmentManager fm) {
        // The legacy behaviour keeps setUserVisibleHint calls, which the lazy fragments rely on.
        super(fm);
    }

    public void resetData(List<Fragment> fragments) {
        mFragments = fragments == null ? new ArrayList<Fragment>() : fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * A fragment still in the list keeps its page; one that left the list is removed.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
