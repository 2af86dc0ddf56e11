package com.zalrovo.usercentermodule.repository.bean;

/**
 * The user's counters on the Mine tab: days with the app, points, coupons and favourites.
 */
public class QualificationBean {

    public int days;
    public int point;
    public int couponNumbers;
    public int collectNumber;
}
