package com.zalrovo.mallmodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.HotelListBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The hotels of a theme topic (/recommend/hotel/position/Topic/...), read by MMThemeListActivity
 * and MMThemeTopicListActivity.
 */
public class MMClassifyProductListBean implements Serializable {

    private ArrayList<HotelListBean> rows;

    /**
     * Never returns null: an answer without rows reads as an empty list.
     */
    public ArrayList<HotelListBean> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(ArrayList<HotelListBean> rows) {
        this.rows = rows;
    }
}
