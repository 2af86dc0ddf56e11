package com.zalrovo.kitmodule.wedget.slidingtab.navigator;

import android.graphics.Rect;

import java.util.List;

/**
 * The mark under the selected tab of a CommonNavigator.
 */
public interface IPagerIndicator {

    /**
     * Where the tabs are, in the navigator's coordinates: whole tabs and their text.
     */
    void onPositionDataProvide(List<Rect> tabRects, List<Rect> textRects);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
