/*
 * Carries a chosen coupon, a double subPrice and a selectNoVipCoupon flag, all set by the
 * constructor and read through getters; setters let each value be replaced afterwards.
 */
package com.zalrovo.kitmodule.repository.bean;

public class SelectCouponEvent {

    private AllAvailableCouponBean coupon;

    private double subPrice;

    private boolean selectNoVipCoupon;

    /**
     * Stores its arguments without checks, so a null coupon is kept as null.
     */
    public SelectCouponEvent(AllAvailableCouponBean coupon, double subPrice, boolean selectNoVipCoupon) {
        this.coupon = coupon;
        this.subPrice = subPrice;
        this.selectNoVipCoupon = selectNoVipCoupon;
    }

    public AllAvailableCouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(AllAvailableCouponBean coupon) {
        this.coupon = coupon;
    }

    public double getSubPrice() {
        return subPrice;
    }

    public void setSubPrice(double subPrice) {
        this.subPrice = subPrice;
    }

    public boolean isSelectNoVipCoupon() {
        return selectNoVipCoupon;
    }

    public void setSelectNoVipCoupon(boolean selectNoVipCoupon) {
        this.selectNoVipCoupon = selectNoVipCoupon;
    }
}
