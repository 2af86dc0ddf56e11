package com.zalrovo.kitmodule.wedget.slidingtab.navigator;

/**
 * A tab title of a CommonNavigator.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The pager scrolls away from this tab; leavePercent runs from 0 (still here) to 1 (gone).
     */
    void onLeave(int index, int totalCount, float leavePercent);

    /**
     * The pager scrolls towards this tab; enterPercent runs from 0 to 1 (arrived).
     */
    void onEnter(int index, int totalCount, float enterPercent);
}
