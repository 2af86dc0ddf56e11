/*
 * Holds one month's label and its list of DayInfo entries; the getters return an empty string or
 * empty list instead of null.
 */
package com.zalrovo.mallmodule.ui.widget.datapicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 月份实体类
 */
public class DateInfo {

    private String date;
    private List<DayInfo> list;

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<DayInfo> getList() {
        // When no list is set, each call returns a new empty list, so anything added to it is not
        // kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<DayInfo> list) {
        this.list = list;
    }
}
