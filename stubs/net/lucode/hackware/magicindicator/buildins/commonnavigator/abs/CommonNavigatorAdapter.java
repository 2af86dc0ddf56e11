/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter: supplies a CommonNavigator with its tab
 * count, one title view per tab and an optional indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** Null draws no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
