package com.zalrovo.usercentermodule.repository.bean;

import java.util.List;

/**
 * One page of a paged answer: its rows and how many rows there are in all.
 */
public class PageData<T> {

    private int totalCount;
    private List<T> rows;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
