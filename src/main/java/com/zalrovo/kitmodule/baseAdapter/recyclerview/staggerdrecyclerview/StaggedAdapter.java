package com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.baseAdapter.recyclerview.staggerdrecyclerview.model.StaggedModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a StaggerdRecyclerView. Subclasses create and bind the rows; the adapter keeps its own
 * copy of the items.
 */
public abstract class StaggedAdapter<T extends StaggedModel> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<T> mData = new ArrayList<>();

    public StaggedAdapter(Context context) {
        this.mContext = context;
    }

    public abstract RecyclerView.ViewHolder addViewHolder(ViewGroup parent, int viewType);

    public abstract void bindView(RecyclerView.ViewHolder holder, int position);

    /**
     * Replaces the items with a copy of the list and shows them (UCMMyGoodActivity.dealEvent relies
     * on it after a removal).
     */
    public void refresh(List<T> list) {
        mData = list == null ? new ArrayList<T>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page and shows it.
     */
    public void loadMore(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public List<T> getData() {
        return mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return addViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
