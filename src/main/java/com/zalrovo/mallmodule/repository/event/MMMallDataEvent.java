/*
 * Holds check-in, check-out and night strings, all set in the constructor and replaceable through
 * setters. Each getter returns an empty string in place of null, so readers can use the values
 * without null checks. No format is checked, and nothing checks that the dates agree with the
 * night count.
 */
package com.zalrovo.mallmodule.repository.event;

public class MMMallDataEvent {
    private String checkInData;
    private String checkOutData;
    private String night;



    public MMMallDataEvent(String checkInData, String checkOutData, String night) {
        this.checkInData = checkInData;
        this.checkOutData = checkOutData;
        this.night = night;
    }

    public String getCheckInData() {
        return checkInData==null?"":checkInData;
    }

    public void setCheckInData(String checkInData) {
        this.checkInData = checkInData;
    }

    public String getCheckOutData() {
        return checkOutData==null?"":checkOutData;
    }

    public void setCheckOutData(String checkOutData) {
        this.checkOutData = checkOutData;
    }

    public String getNight() {
        return night==null?"":night;
    }

    public void setNight(String night) {
        this.night = night;
    }



}
