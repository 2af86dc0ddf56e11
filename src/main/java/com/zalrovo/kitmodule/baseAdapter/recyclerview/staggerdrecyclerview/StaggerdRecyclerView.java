package com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.callbacks.LoadMoreAndRefresh;

/**
 * Staggered grid inside a pull-to-refresh layout. The refresh layout is public so screens can end
 * a load-more or mark the last page themselves.
 */
public class StaggerdRecyclerView extends FrameLayout {
    public SmartRefreshLayout smartRefreshLayout;
    private RecyclerView mRecyclerView;

    public StaggerdRecyclerView(Context context) {
        this(context, null);
    }

    public StaggerdRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaggerdRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        smartRefreshLayout = new SmartRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        smartRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(smartRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the adapter in spanCount vertical columns.
     */
    public void link(StaggedAdapter<?> adapter, int spanCount) {
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Rows enter with the given animation, one after another.
     */
    public void addAnimation(int animRes) {
        mRecyclerView.setLayoutAnimation(new LayoutAnimationController(AnimationUtils.loadAnimation(getContext(), animRes)));
    }

    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * A refresh is ended here right after the callback and re-enables load more; a load more is
     * ended by the screen when its page arrives.
     */
    public void addCallbackListener(final LoadMoreAndRefresh callback) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                callback.onRefresh();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.resetNoMoreData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                callback.onLoadMore();
            }
        });
    }
}
