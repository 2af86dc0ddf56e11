/*
 * Supplies the home screen pages to a view pager. The page count follows the size of the bundle
 * list passed in, while the fragment for each position is picked by a fixed switch on the index.
 */
package com.zalrovo.mall.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalrovo.mallmodule.ui.fragment.kt.MmFragmentHomeNew;
import com.zalrovo.member.ui.fragment.MemberFragment;
import com.zalrovo.usercentermodule.ui.fragment.UCMFragmentUser;
import com.zalrovo.usercentermodule.ui.fragment.kt.OrdersFragment;

import java.util.List;

/**
 * 描述:首页fragment适配器
 */

public class HomeFragmentAdapter extends FragmentPagerAdapter {
    private List<Bundle> mBundleList;
    public HomeFragmentAdapter(FragmentManager fm,List<Bundle> mBundleList) {
        super(fm);
        this.mBundleList=mBundleList;
    }

    @Override
    public Fragment getItem(int position) {

        // Positions 0 to 3 give the home, member (opened from home), orders and user pages. Any
        // other position returns null, so getCount must stay at four or below for every page to be
        // built.
        if (position==0){
            return MmFragmentHomeNew.getInstance();
        }else if (position==1){
            return MemberFragment.getInstance(MemberFragment.getFROM_HOME());
        }else if (position==2){
            return OrdersFragment.getInstance(false);
        }else if (position==3){
            return UCMFragmentUser.getInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null bundle list yields zero pages instead of throwing.
        return mBundleList!=null ?mBundleList.size():0;
    }
}
