/*
 * Binds a list of plain city-name strings, writing each string into the btn_cityname view of the
 * item layout passed to the constructor, with nothing else bound per row.
 */
package com.zalrovo.mallmodule.ui.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.mallmodule.R;

import java.util.List;

public class HisoryCityAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public HisoryCityAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.btn_cityname, item);
    }

}
