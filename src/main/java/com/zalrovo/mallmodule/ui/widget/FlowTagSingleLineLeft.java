/*
 * Shows a list of strings as tag TextViews in one horizontal row and drops any tags that do not
 * fit. setTags replaces the children with freshly built tags. onMeasure sums the child widths, and
 * that sum is only used when the width is unconstrained. onLayout places children left to right,
 * centred vertically, and stops at the first child whose edge reaches the measured width. Children
 * after that point are never laid out.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.mallmodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  Description: 标签布局
 */
public class FlowTagSingleLineLeft extends LinearLayout {

    /**
     * Holds a copy of the last tags passed to setTags.
     */
    private List<String> mList;
    /**
     * Running x offset in onLayout, reset at the start of each pass.
     */
    private int totalWidth;

    public FlowTagSingleLineLeft(Context context) {
        super(context);
        init();
    }

    public FlowTagSingleLineLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public FlowTagSingleLineLeft(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FlowTagSingleLineLeft(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * 初始化参数
     */
    private void init(){
        setOrientation(HORIZONTAL);
        mList = new ArrayList<>();
        totalWidth = 0;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The 10 added per child matches the right margin that createTag sets. The height is
        // always the incoming spec size, whatever the children need.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = sizeHeight;
        for (int i = 0; i < getChildCount(); i ++){
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width += child.getMeasuredWidth() + 10;
        }

        if(widthMode == MeasureSpec.UNSPECIFIED){
            sizeWidth = width;
        }
        setMeasuredDimension(sizeWidth, height);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        totalWidth = 0;
        int childCount = getChildCount();

        // Skips layout when there are no children or the row has no width yet.
        if(childCount <= 0 || getMeasuredWidth() <= 0){
            return;
        }
        for(int i = 0; i < childCount; i ++) {
            View child = getChildAt(i);

            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            left = totalWidth + lp.leftMargin;
            // The names are swapped here: bottom holds the top edge and top holds the bottom edge.
            // The layout call passes them in the proper order. For example, a row 40 high with a
            // 20-high child puts it at 10 to 30.
            bottom = (getMeasuredHeight()-child.getMeasuredHeight())/2;
            right = left + child.getMeasuredWidth();
            top = bottom + child.getMeasuredHeight();

            // Margins count toward the width, and a child whose margin edge reaches the width
            // exactly is also dropped. For example, with width 300 and tags 120 wide including
            // margins, the offsets are 120, 240 and 360, so only the first two are laid out.
            totalWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

            //这里只放一行item
            if (totalWidth >= getMeasuredWidth()) {
                break;
            }
            child.layout(left, bottom, right, top);
        }
    }

    /**
     * 设置标签的数据
     * @param obj 标签的数据
     */
    public void setTags(List<String> obj){
        // An input judged empty returns early and leaves the current tags unchanged.
        if(!Utility.isNotEmptyList(obj)){
            return;
        }
        removeAllViews();
        mList.clear();
        mList.addAll(obj);
        if(Utility.isNotEmptyList(mList)){
            for (String item: mList) {
                addView(createTag(item));
            }
        }
    }

    /**
     * Padding and margins are raw pixels, and setTextSize without a unit uses sp. measure(0, 0)
     * passes UNSPECIFIED specs, so the tag gets its natural size straight away.
     */
    private TextView createTag(String tag){
        TextView view = new TextView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 10, 0);
        view.setPadding(10, 5, 10,5);
        view.setBackgroundResource(R.drawable.cmm_tag_bg_shape);
        view.setText(tag);
        view.setTextColor(getResources().getColor(R.color.colorPrimary));
        view.setTextSize(10);
        view.setLayoutParams(lp);
        view.measure(0,0);
        return view;
    }
}
