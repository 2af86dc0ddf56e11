/*
 * Shows the fixed intro images in a ViewPager, one image view per page, and reports through
 * ShowBtnCallBack whether the page just selected is the last one. The adapter makes each page's
 * view on demand and removes it when the pager drops it. The page listener uses PAGES.length, so
 * adding or removing an image moves the point where show() fires. setShowBtnCallBack can be called
 * at any time; until a callback is set, page changes are ignored.
 */
package com.zalrovo.mall.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.kitmodule.base_component.BaseFragment;
import com.zalrovo.mall.R;

/**
 * The intro pages shown on the first launch, swiped one by one. On the last page the callback's
 * show() lets the activity offer 立即体验 instead of 跳过; on any other page hide() turns it back.
 */
public class IntroFragment extends BaseFragment {

    /**
     * Array order is swipe order, and the last entry is the page that triggers show().
     */
    private static final int[] PAGES = {R.drawable.mall_intro_page_1, R.drawable.mall_intro_page_2,
            R.drawable.mall_intro_page_3};

    /**
     * May stay null; the page listener checks for that on every change.
     */
    private ShowBtnCallBack mShowBtnCallBack;

    public void setShowBtnCallBack(ShowBtnCallBack showBtnCallBack) {
        this.mShowBtnCallBack = showBtnCallBack;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.fragment_intro;
    }

    @Override
    protected void initViews(ViewGroup root) {
        super.initViews(root);
        // The adapter and the listener are attached to this one pager each time initViews runs.
        ViewPager pager = root.findViewById(R.id.intro_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, so the identity
                // test is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh ImageView is built per call; FIT_XY stretches the image to the page size
                // without keeping its aspect ratio.
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.FIT_XY);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object here is the ImageView that instantiateItem returned for this
                // position.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mShowBtnCallBack == null) {
                    return;
                }
                // With three pages, position 2 calls show() and positions 0 and 1 call hide().
                if (position == PAGES.length - 1) {
                    mShowBtnCallBack.show();
                } else {
                    mShowBtnCallBack.hide();
                }
            }
        });
    }

    public interface ShowBtnCallBack {
        void show();

        void hide();
    }
}
