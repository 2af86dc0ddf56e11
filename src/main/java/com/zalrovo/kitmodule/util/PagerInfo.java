/*
 * Holds a current page number and a total page count as two public, mutable ints set by the
 * constructor.
 */
package com.zalrovo.kitmodule.util;

/**
 * 页码信息
 */
public class PagerInfo {

    // 当前页码
    public int currentPage;

    // 总页数
    public int totalPage;

    public PagerInfo(int currentPage, int totalPage) {
        this.currentPage = currentPage;
        this.totalPage = totalPage;
    }
}
