/*
 * ViewHolder for BaseQuickAdapter that creates its data binding once, from the item view, when the
 * holder is built.
 */
package com.zalrovo.kitmodule.baseAdapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DataBindBaseViewHolder extends BaseViewHolder {

    private ViewDataBinding mBinding;

    public DataBindBaseViewHolder(View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    @Override
    public ViewDataBinding getBinding() {
        // Returns the same binding instance each time the holder is reused.
        return mBinding;
    }

}
