/*
 * Holds check-in and check-out date strings. Both getters turn null into an empty string, and
 * nothing checks the date format or the order of the two dates.
 */
package com.zalrovo.mall.repository.bean;

public class StartBean {

   private String checkInDate;//入住时间
   private String checkOutDate;//退房时间


    public String getCheckInDate() {
        if (checkInDate == null) return "";
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        if (checkOutDate == null)return "";
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }
}
