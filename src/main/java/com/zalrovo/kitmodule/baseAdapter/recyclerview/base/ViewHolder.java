/*
 * Wraps a RecyclerView row and finds child views by id through a cache kept per holder, so
 * findViewById runs once per id while the holder lives. createViewHolder inflates the layout with
 * the parent's layout params without attaching it. The typed setters all go through getView and
 * return this for chaining.
 */
package com.zalrovo.kitmodule.baseAdapter.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder that caches the views it looks up; the setters return the holder so calls
 * can be chained.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    /**
     * The same view as itemView, kept for getConvertView.
     */
    private final View mConvertView;
    private final Context mContext;

    public ViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row itself, and a view that already
        // has a parent can't be added again.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A lookup that finds nothing stores null, which the next call treats as a miss, so it
            // searches again.
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so a type mismatch shows up as ClassCastException where the
        // result is assigned.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, String text) {
        // Like every setter here, this throws if the id is missing from the row or names a view of
        // another type.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int textColor) {
        // textColor is a colour value, not a colour resource id; a resource id passed here is read
        // as a colour.
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /**
     * Hidden views stay INVISIBLE, so they keep their space in the row.
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
