package com.zalrovo.kitmodule.repository.bean;

/**
 * One usable coupon of a pre-order with the discount it gives on that order. The server lists
 * the coupon with the biggest discount first and flags it with orderMaxDiscountFlag.
 */
public class UserCouponDiscountBean {

    private AllAvailableCouponBean userCouponResp;
    private double discountAmount;
    private String maxDiscountToast;
    private boolean orderMaxDiscountFlag;

    public AllAvailableCouponBean getUserCouponResp() {
        return userCouponResp;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getMaxDiscountToast() {
        return maxDiscountToast == null ? "" : maxDiscountToast;
    }

    public boolean isOrderMaxDiscountFlag() {
        return orderMaxDiscountFlag;
    }

    public void setUserCouponResp(AllAvailableCouponBean userCouponResp) {
        this.userCouponResp = userCouponResp;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setMaxDiscountToast(String maxDiscountToast) {
        this.maxDiscountToast = maxDiscountToast;
    }

    public void setOrderMaxDiscountFlag(boolean orderMaxDiscountFlag) {
        this.orderMaxDiscountFlag = orderMaxDiscountFlag;
    }
}
