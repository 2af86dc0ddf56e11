/*
 * Binds a list to AbsListView rows through data binding. getView reuses a convertView's existing
 * binding when it has one, else it inflates mLayoutId, then sets the item and flushes the binding
 * at once. resetData swaps the backing list and redraws, and getDataList hands out that same list.
 */
package com.zalrovo.kitmodule.baseAdapter.abslistview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding adapter for ListView/GridView: every row inflates layoutId and gets its item as the
 * binding variable variableId.
 */
public class DBLvAdapter<T> extends BaseAdapter {
    private final int mLayoutId;
    private final int mVariableId;
    private List<T> mDataList = new ArrayList<>();

    public DBLvAdapter(int layoutId, int variableId) {
        this.mLayoutId = layoutId;
        this.mVariableId = variableId;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void resetData(List<T> data) {
        // Keeps the caller's list itself; a null becomes an empty list, so getCount never meets
        // null.
        mDataList = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView that was not created by data binding has no binding, so it falls through
        // to a fresh inflate.
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        }
        binding.setVariable(mVariableId, mDataList.get(position));
        // Applies the bindings now instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
