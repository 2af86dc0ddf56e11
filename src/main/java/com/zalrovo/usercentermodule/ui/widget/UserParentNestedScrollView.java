/*
 * A NestedScrollView that, as a nested-scrolling parent, first scrolls itself back toward its top
 * when a child drags downward. All other callbacks and constructors only call super.
 */
package com.zalrovo.usercentermodule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class UserParentNestedScrollView extends NestedScrollView {
    public UserParentNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public UserParentNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserParentNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




    @Override public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(child, target, nestedScrollAxes, type);
    }

    @Override public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        super.onNestedScrollAccepted(child, target, nestedScrollAxes);
    }

    @Override public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
    }

    @Override public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    @Override public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
    }

    /**
     *
     * @param target 指的是最终分发的视图ui,而不是最终消费的视图ui
     */
    @Override public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // After super runs, consumed is overwritten for downward drags (dy <= 0); when dy > 0,
        // whatever super recorded is kept.
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        if (dy > 0){

        }else{
            // At the top the view takes none of dy, leaving the whole pull to the child.
            if (getScrollY()==0){
                consumed[0]=dx;
                consumed[1]=0;
            }else {
                // Scrolls back at most to 0 and consumes only that much; e.g. scrollY 30 and dy
                // -50 consume -30 and leave -20, which UserFlexibleLinearLayout subtracts from its
                // own delta.
                if ((getScrollY()+dy)<0){
                    consumed[1]=0-getScrollY();
                    scrollBy(dx,consumed[1]);
                    consumed[0]=dx;
                }else{
                    // There is enough room above, so all of dy is taken.
                    scrollBy(dx,dy);
                    consumed[0]=dx;
                    consumed[1]=dy;
                }
            }
        }
    }

}
