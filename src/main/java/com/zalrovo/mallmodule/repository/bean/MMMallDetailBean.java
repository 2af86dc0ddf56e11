/*
 * Holds three Serializable value types and no fields of its own: a coupon name, a service tag
 * title, and a delivery area split into province, city and district. Each nested type has only
 * plain getters and setters, so every null from the answer passes through unchanged.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;

/**
 * Goods detail: its coupons, service tags and default delivery area, as shown by the
 * setDiscounts, setSupport and setAddress binding adapters of MMBindingUtils.
 */
public class MMMallDetailBean implements Serializable {

    /**
     * One coupon, of which only its name is kept.
     */
    public static class CouponListBean implements Serializable {
        private String couponName;

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }
    }

    /**
     * One service tag, reduced to its title.
     */
    public static class ServiceTagListBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The three name parts are separate strings. The bean never joins them, and a missing part
     * stays null.
     */
    public static class DefaultDeliveryAreaBean implements Serializable {
        private String provinceName;
        private String cityName;
        private String districtName;

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }
    }
}
