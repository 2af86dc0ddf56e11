package com.zalrovo.kitmodule.repository.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of hotels. A search with no direct hits leaves rows empty and fills searchRows with
 * recommended hotels instead. totalCount is the size of the whole result;
 * getRows gives a new empty list for null.
 */
public class HotelPageBean {

    private List<HotelListBean> rows;
    private List<HotelListBean> searchRows;
    private int totalCount;

    public List<HotelListBean> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public List<HotelListBean> getSearchRows() {
        return searchRows;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setRows(List<HotelListBean> rows) {
        this.rows = rows;
    }

    public void setSearchRows(List<HotelListBean> searchRows) {
        this.searchRows = searchRows;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
