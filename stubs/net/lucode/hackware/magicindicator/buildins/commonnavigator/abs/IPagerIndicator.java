/*
 * Stand-in for MagicIndicator's IPagerIndicator: the mark drawn over a CommonNavigator's tabs.
 * It is handed the tab views and follows the pager's scroll between them.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    /**
     * The pager shows page position plus positionOffset of the next one; titles are the tab views
     * in the navigator's coordinates.
     */
    void onPageScrolled(int position, float positionOffset, List<View> titles);
}
