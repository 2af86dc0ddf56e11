package com.zalrovo.kitmodule.baseAdapter.abslistview.base;

import com.zalrovo.kitmodule.baseAdapter.abslistview.ViewHolder;

/**
 * One item type of a MultiItemTypeAdapter: its layout, the items it takes and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
