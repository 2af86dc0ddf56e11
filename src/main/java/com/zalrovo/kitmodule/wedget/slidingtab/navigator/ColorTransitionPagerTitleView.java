/*
 * Blends the text colour with ArgbEvaluator, channel by channel, as the tab is left or entered.
 */
package com.zalrovo.kitmodule.wedget.slidingtab.navigator;

import android.animation.ArgbEvaluator;
import android.content.Context;

/**
 * Text tab whose colour blends between normal and selected while the pager scrolls.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        // leavePercent 0 keeps the selected colour and 1 reaches the normal one. onEnter runs the
        // other way, so at 0.5 both tabs sit halfway between the two colours.
        setTextColor((Integer) mEvaluator.evaluate(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        setTextColor((Integer) mEvaluator.evaluate(enterPercent, mNormalColor, mSelectedColor));
    }
}
