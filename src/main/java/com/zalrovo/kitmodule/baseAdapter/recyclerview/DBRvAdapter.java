/*
 * Each RecyclerView row owns the binding created in onCreateViewHolder. onBindViewHolder only sets
 * the item on that binding and flushes it, so one layout and one variable serve every row.
 * resetData replaces the backing list and redraws; a null list becomes empty, so getItemCount
 * never sees null.
 */
package com.zalrovo.kitmodule.baseAdapter.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding RecyclerView adapter: every row inflates layoutId and gets its item (usually an
 * item view model) as the binding variable variableId.
 */
public class DBRvAdapter<T> extends RecyclerView.Adapter<DBRvAdapter.BindingViewHolder> {
    private final int mLayoutId;
    private final int mVariableId;
    /**
     * Starts empty so the adapter can be attached before any data arrives.
     */
    private List<T> mDataList = new ArrayList<>();

    public DBRvAdapter(int layoutId, int variableId) {
        this.mLayoutId = layoutId;
        this.mVariableId = variableId;
    }

    /**
     * The live list: changes made to it show after the matching notify call.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    public void resetData(List<T> data) {
        // The given list is kept, not copied.
        mDataList = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // If the layout does not declare variableId, setVariable returns false and the row stays
        // unbound without any error.
        holder.binding.setVariable(mVariableId, mDataList.get(position));
        // Flushes now instead of on the next frame, so RecyclerView measures the row with its new
        // content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private, so code outside this package can't read the binding from a holder.
         */
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
