/*
 * A RelativeLayout that indents its second child's text when it has exactly two children. After
 * normal measuring, it prepends spaces to that text until they are about as wide as the first
 * child, so the text starts past the first child's width. Nothing changes when there is any other
 * child count or when the second child is not a TextView.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CouponRelativeLayout extends RelativeLayout {


    public CouponRelativeLayout(Context context) {
        super(context);
    }

    public CouponRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getChildCount() == 2) {
            //有两个子View时，按第一个的宽度在第二个TextView前补空格
            View view1 = getChildAt(0);
            View view2 = getChildAt(1);

            int w1 = view1.getMeasuredWidth();

            if (view2 instanceof TextView) {
                insertSpace((TextView) view2, w1);
            }
        }
    }

    private void insertSpace(TextView view, int pixels) {
        String originText = String.valueOf(view.getText());

        // onMeasure can run many times. This check keeps the padding from being added again once
        // the text already starts with a space.
        if (originText.startsWith(" ")) return;

        StringBuilder sb = new StringBuilder();
        int intSpaceWidth = 0;
        // Spaces are added one at a time and the text is remeasured with the view's own paint. The
        // padding therefore reaches or passes the target by less than one space width, and zero
        // pixels adds nothing.
        while (intSpaceWidth < pixels) {
            sb.append(" ");
            intSpaceWidth = (int) view.getPaint().measureText(sb.toString());
        }
        sb.append(originText);

        view.setText(sb.toString());
    }
}
