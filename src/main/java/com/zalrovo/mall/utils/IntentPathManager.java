/*
 * Holds the route path for the home page.
 */
package com.zalrovo.mall.utils;

public interface IntentPathManager {

    /**
     * 首页
     */
    String HOMEPAGE =  "/homepage/all"; // 首页

}
