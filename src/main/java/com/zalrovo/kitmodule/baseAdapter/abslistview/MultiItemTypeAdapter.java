/*
 * Picks a row layout for each item by asking the delegates in registration order; the index of the
 * first one that accepts becomes the view type. getView reuses or inflates a ViewHolder for that
 * delegate's layout and then calls convert, which by default goes back to the same delegate.
 * Delegates must be added before the adapter is set on the list, because AbsListView reads
 * getViewTypeCount at that point.
 */
package com.zalrovo.kitmodule.baseAdapter.abslistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalrovo.kitmodule.baseAdapter.abslistview.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter whose rows are drawn by the first registered delegate that accepts the
 * item. A null data list shows no rows.
 */
public class MultiItemTypeAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Order matters: an item that two delegates accept is always shown by the earlier one.
     */
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mDelegates.add(itemViewDelegate);
        return this;
    }

    @Override
    public int getViewTypeCount() {
        // AbsListView needs a count of at least 1 even before any delegate is added; with two
        // delegates the types are 0 and 1.
        return Math.max(1, mDelegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        // Reached when no delegate accepts the item, including when none are registered.
        throw new IllegalArgumentException("No ItemViewDelegate accepts the item at position " + position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewDelegate<T> delegate = mDelegates.get(getItemViewType(position));
        // The holder checks its layout id, so a recycled row built with another delegate's layout
        // is inflated anew instead of reused.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, delegate.getItemViewLayoutId());
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    protected void convert(ViewHolder holder, T item, int position) {
        // Recomputes the view type from the item. Subclasses can override this to bind rows
        // themselves.
        mDelegates.get(getItemViewType(position)).convert(holder, item, position);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
