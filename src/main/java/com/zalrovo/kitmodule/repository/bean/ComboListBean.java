/*
 * Carries one page of combo products plus the size of the whole result; each row holds names,
 * three prices, media urls and tags. String getters fall back to "" and list getters to a new
 * ArrayList, so callers never get null from them, but items added to such a fallback list are not
 * kept. Numeric fields read 0 when never set.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of combo (套餐) products. totalCount is the size of the whole result, so paging stops
 * once the rows loaded reach it. List getters give a new empty list for null.
 */
public class ComboListBean {

    private List<ComboItemBean> rows;
    /**
     * Example: with totalCount 25, pages of 10, 10 and 5 rows bring the loaded count to 25 and
     * paging stops.
     */
    private int totalCount;

    /**
     * When rows is null each call builds a different empty list, so changes to it are lost; store
     * a list with setRows first.
     */
    public List<ComboItemBean> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * One combo product. backendCategoryType "NON_STANDARD_TRAVEL" marks a tourism product, which
     * opens the tourism detail page; every other type opens the combo detail page. salePrice is
     * the member price, generalSalePrice the price for non-members.
     */
    public static class ComboItemBean {
        private int productId;
        private String productName;
        private String subTitle;
        private String destinationDesc;
        /**
         * getBackendCategoryType gives "" for null, so a row without a type does not equal
         * "NON_STANDARD_TRAVEL" and opens the combo detail page.
         */
        private String backendCategoryType;
        private String discountDesc;
        /**
         * Example: salePrice 199 and generalSalePrice 239 mean a member pays 199 and a non-member
         * 239.
         */
        private double salePrice;
        private double generalSalePrice;
        private double marketPrice;
        private List<String> imageUrlList;
        private List<String> videoUrlList;
        private List<String> tagList;

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public String getSubTitle() {
            return subTitle == null ? "" : subTitle;
        }

        public String getDestinationDesc() {
            return destinationDesc == null ? "" : destinationDesc;
        }

        public String getBackendCategoryType() {
            return backendCategoryType == null ? "" : backendCategoryType;
        }

        public String getDiscountDesc() {
            return discountDesc == null ? "" : discountDesc;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getGeneralSalePrice() {
            return generalSalePrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        /**
         * Like the other list getters, returns a fresh list on null, so an empty result and a
         * missing one look the same.
         */
        public List<String> getImageUrlList() {
            return imageUrlList == null ? new ArrayList<>() : imageUrlList;
        }

        public List<String> getVideoUrlList() {
            return videoUrlList == null ? new ArrayList<>() : videoUrlList;
        }

        public List<String> getTagList() {
            return tagList == null ? new ArrayList<>() : tagList;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setDestinationDesc(String destinationDesc) {
            this.destinationDesc = destinationDesc;
        }

        public void setBackendCategoryType(String backendCategoryType) {
            this.backendCategoryType = backendCategoryType;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setGeneralSalePrice(double generalSalePrice) {
            this.generalSalePrice = generalSalePrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public void setVideoUrlList(List<String> videoUrlList) {
            this.videoUrlList = videoUrlList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }
    }

    /**
     * Setting null is allowed: getRows then returns a new empty list on each call.
     */
    public void setRows(List<ComboItemBean> rows) {
        this.rows = rows;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
