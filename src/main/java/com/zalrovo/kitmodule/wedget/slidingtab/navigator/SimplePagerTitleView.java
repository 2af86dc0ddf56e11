/*
 * Text tab title whose colour follows the navigator's select and deselect calls; the two colours
 * set through the setters decide what each state shows.
 */
package com.zalrovo.kitmodule.wedget.slidingtab.navigator;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text tab: normal colour, or the selected colour while it is the current tab.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int mNormalColor;
    protected int mSelectedColor;

    /**
     * Text is centred and kept on one line.
     */
    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Both colours start at 0, a fully transparent colour int, so the text disappears if
        // setSelectedColor was never called.
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
    }
}
