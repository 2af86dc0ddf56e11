/*
 * Holds a single nested Serializable type, Product, with five string fields: name, price, picture
 * URL, route URL and flag. Every value, the price included, is kept as text exactly as received,
 * with no parsing or defaults.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;

/**
 * A special topic with its products, shown in a horizontal list by
 * MMBindingUtils.specialHorizonRv. A product whose flag is "1" is the trailing "see more" cell.
 */
public class MMSpecialTopicBean implements Serializable {

    /**
     * One cell of the horizontal topic list.
     */
    public static class Product implements Serializable {
        private String productName;
        /**
         * The price is a string and is never parsed, so its format is whatever the answer sends.
         */
        private String productPrice;
        private String picUrl;
        /**
         * Kept as given; this bean does not open or check it.
         */
        private String routeUrl;
        /**
         * Text rather than a number, so the "see more" check has to compare it as a string.
         */
        private String flag;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getRouteUrl() {
            return routeUrl;
        }

        public void setRouteUrl(String routeUrl) {
            this.routeUrl = routeUrl;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }
    }
}
