/*
 * Holds one AbsListView row and lets adapters look up its child views by id once, then reuse them.
 * get returns the holder stored in the row's tag when it was built for the same layout, otherwise
 * it inflates a new row. The constructor stores the holder as the tag, which is what makes that
 * reuse possible.
 */
package com.zalrovo.kitmodule.baseAdapter.abslistview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder for AbsListView adapters; it is kept as the row's tag and caches the looked-up views.
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;
    /**
     * Set only by get. A holder made directly with the constructor keeps 0, so get never reuses it
     * for a layout resource.
     */
    private int mLayoutId;

    public ViewHolder(Context context, View itemView) {
        mContext = context;
        mConvertView = itemView;
        mConvertView.setTag(this);
    }

    /**
     * Reuses convertView's holder when it was made for the same layout, else inflates a new row.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView != null && convertView.getTag() instanceof ViewHolder
                && ((ViewHolder) convertView.getTag()).mLayoutId == layoutId) {
            return (ViewHolder) convertView.getTag();
        }
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(context, itemView);
        holder.mLayoutId = layoutId;
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // A missing id caches null, so every later call searches again and returns null.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public Context getContext() {
        return mContext;
    }

    public ViewHolder setText(int viewId, String text) {
        // Throws if viewId is not in the row or is not a TextView.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
