/*
 * Keeps a list and binds each position through the subclass's convert. Every row is created by
 * ViewHolder.createViewHolder from the one layout, and the view type is ignored. The list is never
 * null, because both the constructor and resetData turn null into an empty list.
 */
package com.zalrovo.kitmodule.baseAdapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.baseAdapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-layout RecyclerView adapter: every item is inflated from layoutId and bound by convert.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        // Stores the caller's list, not a copy, so edits made outside show after a matching notify
        // call.
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public CommonAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A recycled holder keeps whatever the earlier item set on it, unless convert overwrites
        // it for this item.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * The adapter keeps the given list itself (not a copy) and redraws all rows; null means empty.
     */
    public void resetData(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
    }
}
