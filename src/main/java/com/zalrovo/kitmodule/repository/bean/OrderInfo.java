/*
 * Read-only holder for an order and its product rows; no setters exist, so values only arrive by
 * filling the private fields directly.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.util.List;

/**
 * One order of an order list page with the products it holds.
 */
public class OrderInfo {

    /**
     * getProducts returns this list as stored, so an order without products can give null rather
     * than an empty list.
     */
    private List<ProductsBean> products;

    public List<ProductsBean> getProducts() {
        return products;
    }

    /**
     * skuDesc separates its parts with "|".
     */
    public static class ProductsBean {
        private String picUrl;
        private String productName;
        private String skuDesc;
        private float productPrice;
        private int appCount;
        private String refundBtnStr;

        public String getPicUrl() {
            return picUrl;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        /**
         * The three String getters turn null into "", while picUrl comes back as stored and may be
         * null.
         */
        public String getSkuDesc() {
            return skuDesc == null ? "" : skuDesc;
        }

        public float getProductPrice() {
            return productPrice;
        }

        public int getAppCount() {
            return appCount;
        }

        public String getRefundBtnStr() {
            return refundBtnStr == null ? "" : refundBtnStr;
        }
    }
}
