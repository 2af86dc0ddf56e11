/*
 * Models a coupon for the order page, with fields from the server (id, type, detail, expiry,
 * reminder) and fields the client sets (size, the discount fields, checked). Lombok builds equals
 * and hashCode from id alone, so two rows with the same id are equal even when size, checked or
 * detail differ, which drives List.contains, remove and set membership. String getters give "" for
 * null; the getters for nested beans give null.
 */
package com.zalrovo.kitmodule.repository.bean;

import lombok.EqualsAndHashCode;

/**
 * A coupon of the user that an order may use. size counts equal coupons merged into one row
 * (same couponId and expiry) and starts at 1. discountAmount, maxDiscountToast and maxCoupon are
 * copied in from the order's UserCouponDiscountBean; checked marks a coupon chosen in a list.
 */
@EqualsAndHashCode(of = "id")
public class AllAvailableCouponBean {

    /**
     * The sole equality key; changing it through setId while the bean sits in a HashSet or as a
     * HashMap key leaves it in the wrong bucket.
     */
    private long id;
    private String userCouponType;
    private CouponDetailBean couponDetail;
    private String expireDateTime;
    private String expirationReminder;
    /**
     * Example: three coupons with the same couponId and expiry merged into one row leave size 3 on
     * that row.
     */
    private int size = 1;

    /**
     * Stays 0.0 until copied in from the order's discount data, so a coupon never matched to the
     * order shows no saving.
     */
    private double discountAmount;
    private String maxDiscountToast;
    private boolean maxCoupon;
    /**
     * Not part of equals, so a checked copy and an unchecked copy with the same id compare equal.
     */
    private boolean checked;

    public long getId() {
        return id;
    }

    public String getUserCouponType() {
        return userCouponType == null ? "" : userCouponType;
    }

    public CouponDetailBean getCouponDetail() {
        return couponDetail;
    }

    public String getExpireDateTime() {
        return expireDateTime == null ? "" : expireDateTime;
    }

    public String getExpirationReminder() {
        return expirationReminder == null ? "" : expirationReminder;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getMaxDiscountToast() {
        return maxDiscountToast == null ? "" : maxDiscountToast;
    }

    public void setMaxDiscountToast(String maxDiscountToast) {
        this.maxDiscountToast = maxDiscountToast;
    }

    public boolean isMaxCoupon() {
        return maxCoupon;
    }

    public void setMaxCoupon(boolean maxCoupon) {
        this.maxCoupon = maxCoupon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * type is one of "CommodityCoupon", "QuotaCoupon", "FullReducedCoupon", "DiscountCoupon"; only
     * the sub-coupon of that type is filled. priceSystem is "MemberPrice" or "NonmemberPrice".
     * conditionAmount is the order amount the coupon needs, 0 for none.
     */
    public static class CouponDetailBean {
        private String type;
        private String name;
        private String priceSystem;
        /**
         * Example: a full-reduction coupon with conditionAmount 200 and fullReducedCoupon amount
         * 30 needs an order of at least 200 and then takes 30 off.
         */
        private double conditionAmount;
        /**
         * quotaCoupon and fullReducedCoupon share AmountCouponBean; only the one matching type
         * ("QuotaCoupon" or "FullReducedCoupon") is filled, and the other stays null.
         */
        private AmountCouponBean quotaCoupon;
        private AmountCouponBean fullReducedCoupon;
        private DiscountCouponBean discountCoupon;
        private CommodityCouponBean commodityCoupon;
        private NavigationListBean coupon;

        /**
         * Returns "" for null, so a detail without a type matches none of the four types and
         * selects no sub-coupon.
         */
        public String getType() {
            return type == null ? "" : type;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPriceSystem() {
            return priceSystem == null ? "" : priceSystem;
        }

        public double getConditionAmount() {
            return conditionAmount;
        }

        public AmountCouponBean getQuotaCoupon() {
            return quotaCoupon;
        }

        public AmountCouponBean getFullReducedCoupon() {
            return fullReducedCoupon;
        }

        public DiscountCouponBean getDiscountCoupon() {
            return discountCoupon;
        }

        public CommodityCouponBean getCommodityCoupon() {
            return commodityCoupon;
        }

        public NavigationListBean getCoupon() {
            return coupon;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriceSystem(String priceSystem) {
            this.priceSystem = priceSystem;
        }

        public void setConditionAmount(double conditionAmount) {
            this.conditionAmount = conditionAmount;
        }

        public void setQuotaCoupon(AmountCouponBean quotaCoupon) {
            this.quotaCoupon = quotaCoupon;
        }

        public void setFullReducedCoupon(AmountCouponBean fullReducedCoupon) {
            this.fullReducedCoupon = fullReducedCoupon;
        }

        public void setDiscountCoupon(DiscountCouponBean discountCoupon) {
            this.discountCoupon = discountCoupon;
        }

        public void setCommodityCoupon(CommodityCouponBean commodityCoupon) {
            this.commodityCoupon = commodityCoupon;
        }

        public void setCoupon(NavigationListBean coupon) {
            this.coupon = coupon;
        }
    }

    /**
     * 立减券/满减券: the amount taken off.
     */
    public static class AmountCouponBean {
        private double amount;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }

    /**
     * 折扣券: discount is the rate paid (0.85 = 8.5折), maximumAmount caps the saving, 0 for no cap.
     */
    public static class DiscountCouponBean {
        /**
         * Example: discount 0.85 on an order of 100 saves 15; with maximumAmount 10 the saving is
         * capped at 10, and with maximumAmount 0 it stays 15.
         */
        private double discount;
        private double maximumAmount;

        public double getDiscount() {
            return discount;
        }

        public double getMaximumAmount() {
            return maximumAmount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setMaximumAmount(double maximumAmount) {
            this.maximumAmount = maximumAmount;
        }
    }

    /**
     * 兑换券
     */
    public static class CommodityCouponBean {
        /**
         * This name belongs to the exchange sub-coupon and is separate from CouponDetailBean's own
         * name; getName gives "" for null.
         */
        private String name;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * setId changes the equality key, so call it before the bean is put in a hashed collection.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setUserCouponType(String userCouponType) {
        this.userCouponType = userCouponType;
    }

    public void setCouponDetail(CouponDetailBean couponDetail) {
        this.couponDetail = couponDetail;
    }

    public void setExpireDateTime(String expireDateTime) {
        this.expireDateTime = expireDateTime;
    }

    public void setExpirationReminder(String expirationReminder) {
        this.expirationReminder = expirationReminder;
    }
}
