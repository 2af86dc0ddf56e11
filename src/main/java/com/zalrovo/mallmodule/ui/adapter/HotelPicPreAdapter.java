/*
 * Shows a list of hotel picture URLs, loading each one into the row's image view with corner
 * radius 4.
 */
package com.zalrovo.mallmodule.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrovo.imagemodule.ImgLoader;
import com.zalrovo.mallmodule.R;

import java.util.List;

public class HotelPicPreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotelPicPreAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Null entries are skipped, so no load is started for them.
        if (item != null) {
            new ImgLoader.Builder()
                    .radius(4)
                    .url(item)
                    .into((ImageView) helper.getView(R.id.hotel_image));

        }
    }
}
