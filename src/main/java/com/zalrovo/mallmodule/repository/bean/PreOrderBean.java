/*
 * Holds order amounts (total, real pay, transfer and several profit amounts) as floats, plus an
 * OrderProfitDetailBean that breaks the profit down into activity entries, common coupons and
 * transfer coupons. Both coupon lists use the same CommonCouponsBean shape, which wraps a
 * ClientCouponBean, while each activity entry wraps an MMActivityBean and a StageBean; coupons and
 * activities alike carry ProductLsitBean product rows. Every class in the tree implements
 * Serializable, so Java serialization can write the whole object only if each type it reaches,
 * MMActivityBean included, is Serializable too. No method computes anything; every value arrives
 * through a setter.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable marks the whole bean for Java serialization; the float fields need nothing further,
 * and orderProfitDetail qualifies because OrderProfitDetailBean implements the interface as well.
 */
public class PreOrderBean implements Serializable {

    /**
     * All top-level amounts are float, while amounts inside the nested beans are int. A float
     * keeps about seven significant decimal digits, so a value such as 0.1 is held as the nearest
     * binary fraction, roughly 0.100000001. An unset amount stays 0.0f and cannot be told apart
     * from a real zero.
     */
    private float activityProfitAmount;
    private float couponProfitAmount;
    /**
     * Null until setOrderProfitDetail is called, so callers must check it before reading its
     * lists.
     */
    private OrderProfitDetailBean orderProfitDetail;
    /**
     * Stored as given; nothing here checks it against totalAmount or the profit amounts.
     */
    private float realPayAmount;
    private float totalAmount;
    private float transferAmount;
    private float transferProfitAmount;

    public float getActivityProfitAmount() {
        return activityProfitAmount;
    }

    public void setActivityProfitAmount(float activityProfitAmount) {
        this.activityProfitAmount = activityProfitAmount;
    }

    public float getCouponProfitAmount() {
        return couponProfitAmount;
    }

    public void setCouponProfitAmount(float couponProfitAmount) {
        this.couponProfitAmount = couponProfitAmount;
    }

    /**
     * Returns the stored object itself, not a copy, so changes made through it show up in this
     * bean.
     */
    public OrderProfitDetailBean getOrderProfitDetail() {
        return orderProfitDetail;
    }

    public void setOrderProfitDetail(OrderProfitDetailBean orderProfitDetail) {
        this.orderProfitDetail = orderProfitDetail;
    }

    public float getRealPayAmount() {
        return realPayAmount;
    }

    public void setRealPayAmount(float realPayAmount) {
        this.realPayAmount = realPayAmount;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public float getTransferAmount() {
        return transferAmount;
    }

    public void setTransferAmount(float transferAmount) {
        this.transferAmount = transferAmount;
    }

    public float getTransferProfitAmount() {
        return transferProfitAmount;
    }

    public void setTransferProfitAmount(float transferProfitAmount) {
        this.transferProfitAmount = transferProfitAmount;
    }

    /**
     * Static nested class, so it can be built and serialized on its own. All three list fields
     * start null and the getters return them unchanged, so an absent list and an empty list stay
     * distinguishable.
     */
    public static class OrderProfitDetailBean implements Serializable {
        /**
         * Each element pairs an activity with a stage and product rows; list order is kept exactly
         * as set.
         */
        private List<ActivitiesBean> activities;
        private List<CommonCouponsBean> commonCoupons;
        /**
         * Uses the same CommonCouponsBean element type as commonCoupons, so code that reads one
         * coupon list can read the other.
         */
        private List<CommonCouponsBean> transferCoupons;

        public List<ActivitiesBean> getActivities() {
            return activities;
        }

        public void setActivities(List<ActivitiesBean> activities) {
            this.activities = activities;
        }

        public List<CommonCouponsBean> getCommonCoupons() {
            return commonCoupons;
        }

        public void setCommonCoupons(List<CommonCouponsBean> commonCoupons) {
            this.commonCoupons = commonCoupons;
        }

        public List<CommonCouponsBean> getTransferCoupons() {
            return transferCoupons;
        }

        public void setTransferCoupons(List<CommonCouponsBean> transferCoupons) {
            this.transferCoupons = transferCoupons;
        }

        /**
         * One coupon's entry in the profit breakdown: the coupon record, int profit and total
         * amounts, a flag string and a list of product rows.
         */
        public static class CommonCouponsBean implements Serializable {

            /**
             * Null until setClientCoupon is called; the getter returns the same object that was
             * set.
             */
            private ClientCouponBean clientCoupon;
            /**
             * An int here, unlike the float amounts on PreOrderBean; converting a float to it
             * needs an explicit cast, which drops the fraction, e.g. (int) 12.9f gives 12.
             */
            private int profitAmount;
            private String reCouponFlag;
            private int totalAmount;
            /**
             * ProductLsitBean is the sibling class declared in OrderProfitDetailBean and is shared
             * with ActivitiesBean.productLsit, so one row shape serves both coupon and activity
             * entries.
             */
            private List<ProductLsitBean> productLsit;

            public ClientCouponBean getClientCoupon() {
                return clientCoupon;
            }

            public void setClientCoupon(ClientCouponBean clientCoupon) {
                this.clientCoupon = clientCoupon;
            }

            public int getProfitAmount() {
                return profitAmount;
            }

            public void setProfitAmount(int profitAmount) {
                this.profitAmount = profitAmount;
            }

            public String getReCouponFlag() {
                return reCouponFlag;
            }

            public void setReCouponFlag(String reCouponFlag) {
                this.reCouponFlag = reCouponFlag;
            }

            public int getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(int totalAmount) {
                this.totalAmount = totalAmount;
            }

            public List<ProductLsitBean> getProductLsit() {
                return productLsit;
            }

            public void setProductLsit(List<ProductLsitBean> productLsit) {
                this.productLsit = productLsit;
            }

            /**
             * Coupon record with ids, labels, type codes and validity dates; every date and code
             * is a plain String, so any parsing or comparison happens outside this class.
             */
            public static class ClientCouponBean implements Serializable {

                private String applyProductFlag;
                /**
                 * beginValue and endValue are ints that default to 0 when unset; nothing here
                 * checks that beginValue does not exceed endValue.
                 */
                private int beginValue;
                private String businDate;
                private String clientId;
                /**
                 * An int, so only whole units are stored.
                 */
                private int couponAmout;
                private String couponId;
                private String couponLable;
                private String couponLevel;
                private String couponShortDesc;
                private String couponStrategyType;
                private String couponType;
                private int endValue;
                private String entrustWay;
                private String id;
                private String joinOrderId;
                private String remark;
                private String stageId;
                private String status;
                private String triggerByType;
                private String uuid;
                /**
                 * Kept as text; comparing two such strings orders them character by character,
                 * which matches date order only when both use the same fixed-width format.
                 */
                private String validEndDate;
                private String validStartDate;

                public String getApplyProductFlag() {
                    return applyProductFlag;
                }

                public void setApplyProductFlag(String applyProductFlag) {
                    this.applyProductFlag = applyProductFlag;
                }

                public int getBeginValue() {
                    return beginValue;
                }

                public void setBeginValue(int beginValue) {
                    this.beginValue = beginValue;
                }

                public String getBusinDate() {
                    return businDate;
                }

                public void setBusinDate(String businDate) {
                    this.businDate = businDate;
                }

                public String getClientId() {
                    return clientId;
                }

                public void setClientId(String clientId) {
                    this.clientId = clientId;
                }

                public int getCouponAmout() {
                    return couponAmout;
                }

                public void setCouponAmout(int couponAmout) {
                    this.couponAmout = couponAmout;
                }

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                public String getCouponLable() {
                    return couponLable;
                }

                public void setCouponLable(String couponLable) {
                    this.couponLable = couponLable;
                }

                public String getCouponLevel() {
                    return couponLevel;
                }

                public void setCouponLevel(String couponLevel) {
                    this.couponLevel = couponLevel;
                }

                public String getCouponShortDesc() {
                    return couponShortDesc;
                }

                public void setCouponShortDesc(String couponShortDesc) {
                    this.couponShortDesc = couponShortDesc;
                }

                public String getCouponStrategyType() {
                    return couponStrategyType;
                }

                public void setCouponStrategyType(String couponStrategyType) {
                    this.couponStrategyType = couponStrategyType;
                }

                public String getCouponType() {
                    return couponType;
                }

                public void setCouponType(String couponType) {
                    this.couponType = couponType;
                }

                public int getEndValue() {
                    return endValue;
                }

                public void setEndValue(int endValue) {
                    this.endValue = endValue;
                }

                public String getEntrustWay() {
                    return entrustWay;
                }

                public void setEntrustWay(String entrustWay) {
                    this.entrustWay = entrustWay;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getJoinOrderId() {
                    return joinOrderId;
                }

                public void setJoinOrderId(String joinOrderId) {
                    this.joinOrderId = joinOrderId;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getStageId() {
                    return stageId;
                }

                public void setStageId(String stageId) {
                    this.stageId = stageId;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTriggerByType() {
                    return triggerByType;
                }

                public void setTriggerByType(String triggerByType) {
                    this.triggerByType = triggerByType;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public String getValidEndDate() {
                    return validEndDate;
                }

                public void setValidEndDate(String validEndDate) {
                    this.validEndDate = validEndDate;
                }

                public String getValidStartDate() {
                    return validStartDate;
                }

                public void setValidStartDate(String validStartDate) {
                    this.validStartDate = validStartDate;
                }
            }
        }

        /**
         * Profit entry for one activity: an MMActivityBean, a StageBean, a client id, an int
         * profit amount, a flag string and product rows. Because this class is Serializable,
         * serializing it also writes activity, so MMActivityBean must implement Serializable or
         * writing fails with NotSerializableException.
         */
        public static class ActivitiesBean implements Serializable {

            private MMActivityBean activity;
            private String clientId;
            private int profitAmount;
            /**
             * A string flag like the one in CommonCouponsBean; this class only stores it and gives
             * no meaning to its values.
             */
            private String reCouponFlag;
            private StageBean stage;
            private List<ProductLsitBean> productLsit;

            public MMActivityBean getActivity() {
                return activity;
            }

            public void setActivity(MMActivityBean activity) {
                this.activity = activity;
            }

            public String getClientId() {
                return clientId;
            }

            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public int getProfitAmount() {
                return profitAmount;
            }

            public void setProfitAmount(int profitAmount) {
                this.profitAmount = profitAmount;
            }

            public String getReCouponFlag() {
                return reCouponFlag;
            }

            public void setReCouponFlag(String reCouponFlag) {
                this.reCouponFlag = reCouponFlag;
            }

            public StageBean getStage() {
                return stage;
            }

            public void setStage(StageBean stage) {
                this.stage = stage;
            }

            public List<ProductLsitBean> getProductLsit() {
                return productLsit;
            }

            public void setProductLsit(List<ProductLsitBean> productLsit) {
                this.productLsit = productLsit;
            }

            /**
             * Holds its own activityId string rather than a reference to an MMActivityBean, plus
             * int beginValue, endValue and profitValue, which all default to 0 when unset.
             */
            public static class StageBean implements Serializable {

                private String activityId;
                private String activityShortDesc;
                private int beginValue;
                private int endValue;
                private String id;
                private int profitValue;
                private String triggerByType;
                private String uuid;

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getActivityShortDesc() {
                    return activityShortDesc;
                }

                public void setActivityShortDesc(String activityShortDesc) {
                    this.activityShortDesc = activityShortDesc;
                }

                public int getBeginValue() {
                    return beginValue;
                }

                public void setBeginValue(int beginValue) {
                    this.beginValue = beginValue;
                }

                public int getEndValue() {
                    return endValue;
                }

                public void setEndValue(int endValue) {
                    this.endValue = endValue;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getProfitValue() {
                    return profitValue;
                }

                public void setProfitValue(int profitValue) {
                    this.profitValue = profitValue;
                }

                public String getTriggerByType() {
                    return triggerByType;
                }

                public void setTriggerByType(String triggerByType) {
                    this.triggerByType = triggerByType;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }
            }
        }

        /**
         * A product row keyed by productId and skuId strings, with int count, price and amount
         * fields. It is nested in OrderProfitDetailBean rather than in either parent, which is why
         * both CommonCouponsBean and ActivitiesBean can list it.
         */
        public static class ProductLsitBean implements Serializable {
            private int appCount;
            private int price;
            private String productId;
            private int profitAmount;
            private int profitCount;
            private String skuId;
            /**
             * Stored as given; nothing here ties it to price times appCount, so setting price 50
             * and appCount 3 does not set it to 150.
             */
            private int totalAmount;

            public int getAppCount() {
                return appCount;
            }

            public void setAppCount(int appCount) {
                this.appCount = appCount;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getProfitAmount() {
                return profitAmount;
            }

            public void setProfitAmount(int profitAmount) {
                this.profitAmount = profitAmount;
            }

            public int getProfitCount() {
                return profitCount;
            }

            public void setProfitCount(int profitCount) {
                this.profitCount = profitCount;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public int getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(int totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
