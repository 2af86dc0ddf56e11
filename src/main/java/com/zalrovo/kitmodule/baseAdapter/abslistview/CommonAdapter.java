/*
 * List adapter for one layout, built on MultiItemTypeAdapter. The constructor registers a single
 * delegate that accepts every item, and that delegate passes binding to the abstract convert.
 */
package com.zalrovo.kitmodule.baseAdapter.abslistview;

import android.content.Context;

import com.zalrovo.kitmodule.baseAdapter.abslistview.base.ItemViewDelegate;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public CommonAdapter(Context context, final int layoutId, List<T> data) {
        super(context, data);

        // The delegate keeps layoutId. isForViewType is always true, so every position uses this
        // one layout.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // The qualified call goes to the adapter's abstract convert, not back into the
                // delegate's own method.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    /**
     * Starts with no data list.
     */
    public CommonAdapter(Context context, int layoutId) {
        this(context, layoutId, null);
    }


    @Override
    protected abstract void convert(ViewHolder holder, T item, int position);

}
