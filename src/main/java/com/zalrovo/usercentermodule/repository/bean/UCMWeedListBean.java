/*
 * Holds one page of favourite hotels: the total row count and the rows, each a kit-module
 * HotelListBean, behind plain getters and setters.
 */
package com.zalrovo.usercentermodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.HotelListBean;

import java.util.List;

/**
 * 收藏的酒店，一页
 */
public class UCMWeedListBean {

    private int totalCount;
    private List<HotelListBean> rows;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<HotelListBean> getRows() {
        return rows;
    }

    public void setRows(List<HotelListBean> rows) {
        this.rows = rows;
    }
}
