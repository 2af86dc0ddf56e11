/*
 * Pager adapter that inflates one page per list item and hands it to the subclass's convert to
 * fill. The inflated view itself is the page key, so matching and removing pages works by
 * identity.
 */
package com.zalrovo.kitmodule.wedget.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter with one page per item, each inflated from layoutId and filled by convert.
 */
public abstract class CommonViewPagerAdapter<T> extends PagerAdapter {
    protected Context mContext;
    private final int mLayoutId;
    protected List<T> mDatas;

    public CommonViewPagerAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        // A null list becomes an empty one (count 0). A given list is kept by reference, so
        // changes to it need notifyDataSetChanged.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    protected abstract void convert(View view, T item);

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false, so the inflated page, not the container, is returned; addView
        // below adds it once.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, container, false);
        convert(view, mDatas.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
