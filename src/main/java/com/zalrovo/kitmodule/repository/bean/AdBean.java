package com.zalrovo.kitmodule.repository.bean;

/**
 * Record of the last shown activity popup, stored as JSON under "sp_ad_info": the advert
 * position id and the day it was shown (yyyy-MM-dd).
 */
public class AdBean {

    private int id;
    private String time;

    public AdBean(int id, String time) {
        this.id = id;
        this.time = time;
    }

    public int getId() {
        return id;
    }

    public String getTime() {
        return time == null ? "" : time;
    }
}
