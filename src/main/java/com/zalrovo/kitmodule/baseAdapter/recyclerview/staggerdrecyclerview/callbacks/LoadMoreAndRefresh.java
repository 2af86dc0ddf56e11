package com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.callbacks;

/**
 * Pull gestures of a StaggerdRecyclerView: pull down to refresh, pull up at the end to load more.
 */
public interface LoadMoreAndRefresh {

    void onLoadMore();

    void onRefresh();
}
