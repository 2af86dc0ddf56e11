/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the layout handed to the refresh and
 * load-more listeners.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
