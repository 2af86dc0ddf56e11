/*
 * A GridView that asks for its full content height instead of scrolling by itself, so every row
 * shows inside a scrolling parent. It also exposes a data-binding setter for its adapter.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import androidx.databinding.BindingAdapter;

import com.zalrovo.kitmodule.baseAdapter.abslistview.DBLvAdapter;

public class CustomGridView extends GridView {



    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 以最大高度测量，使GridView全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

    /**
     * Binds the "bindAdapter" layout attribute, so a layout can give the grid its adapter
     * directly.
     */
    @BindingAdapter(value = {"bindAdapter"}, requireAll = true)
    public static  void setGridAdapter(CustomGridView ggg, DBLvAdapter lvadapter){
        ggg.setAdapter(lvadapter);
    }
}
