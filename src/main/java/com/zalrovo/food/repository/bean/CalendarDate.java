/*
 * Pairs a calendar state with its description, both set through the constructor or the setters.
 * The getters return "" instead of null, so a CalendarDate built with null arguments still yields
 * non-null text.
 */
package com.zalrovo.food.repository.bean;

public class CalendarDate {
    private String state;
    private String desc;

    public CalendarDate(String state, String desc) {
        this.state = state;
        this.desc = desc;
    }

    public String getState() {
        return null == state ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDesc() {
        return null == desc ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
