package com.zalrovo.kitmodule.wedget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

/**
 * WebView subclass whose only change in the shown code is a one-pixel scroll nudge on touch-down.
 * The added ViewGroup is only stored and returned here.
 */
public class SrlWebveiw extends WebView {
    public SrlWebveiw(Context context) {
        super(context);
    }

    public SrlWebveiw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SrlWebveiw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ViewGroup viewGroup;
    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keep the page scrolled by one pixel so a touch at the top is not taken as reaching the top edge
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            // `<= 0` also covers a negative scroll offset, not just exactly zero.
            if (getScrollY() <= 0) {
                scrollTo(0, 1);
            }
        }
        // The nudge never consumes the event. The touch is always passed on to WebView.
        return super.onTouchEvent(event);
    }
}
