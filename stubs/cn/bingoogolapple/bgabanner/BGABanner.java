/*
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner): a pager of ImageViews, one per model,
 * filled by the Adapter, with a "page/count" number in the bottom right corner. A tap on a page
 * goes to the Delegate; setAllowUserScrollable(false) leaves paging to code.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {
    private final PagingViewPager mViewPager;
    private final TextView mNumberIndicatorTv;
    private final List<Object> mModels = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private Adapter mAdapter;
    @SuppressWarnings("rawtypes")
    private Delegate mDelegate;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new PagingViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumberIndicatorTv = new TextView(context);
        mNumberIndicatorTv.setTextColor(Color.WHITE);
        mNumberIndicatorTv.setBackgroundColor(0x66000000);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(ALIGN_PARENT_RIGHT);
        int margin = (int) (8 * context.getResources().getDisplayMetrics().density);
        lp.setMargins(margin, margin, margin, margin);
        addView(mNumberIndicatorTv, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateNumber();
            }
        });
        mViewPager.setAdapter(new BannerPagerAdapter());
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    @SuppressWarnings("rawtypes")
    public Delegate getDelegate() {
        return mDelegate;
    }

    @SuppressWarnings("rawtypes")
    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** One page per model; tips are captions, not shown here. */
    public void setData(List<? extends Object> models, List<String> tips) {
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        // Pages change only by swipe or by code here; BGABanner by default turns pages by itself
        // when it holds more than one model.
        mViewPager.setAdapter(new BannerPagerAdapter());
        updateNumber();
    }

    public void setAllowUserScrollable(boolean allowUserScrollable) {
        mViewPager.mAllowUserScrollable = allowUserScrollable;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    private void updateNumber() {
        mNumberIndicatorTv.setVisibility(mModels.isEmpty() ? GONE : VISIBLE);
        mNumberIndicatorTv.setText((mViewPager.getCurrentItem() + 1) + "/" + mModels.size());
    }

    /** Fills the view of one page with its model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /** Told when a page is tapped. */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mModels.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView itemView = new ImageView(container.getContext());
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final Object model = mModels.get(position);
            if (mAdapter != null) {
                mAdapter.fillBannerItem(BGABanner.this, itemView, model, position);
            }
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDelegate != null) {
                        mDelegate.onBannerItemClick(BGABanner.this, itemView, model, position);
                    }
                }
            });
            container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** A ViewPager whose swiping can be switched off. */
    private static class PagingViewPager extends ViewPager {
        boolean mAllowUserScrollable = true;

        PagingViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return mAllowUserScrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return mAllowUserScrollable && super.onTouchEvent(ev);
        }
    }
}
