/*
 * Holds one page of mixed search results as a list of items together with a total count. Each item
 * carries the fields a result row needs: an id, a name, a category type with its label, three
 * prices as doubles, and lists of image URLs and tags. The bean does no checking or defaulting.
 * Lists stay null when the answer leaves them out, and numbers default to 0.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the home search (/product/search/page): tours, restaurants and combos mixed.
 */
public class HomeSearchPageBean implements Serializable {

    /**
     * Stays null when the answer has no rows, because getRows returns the field as it is.
     */
    private List<HomeSearchItem> rows;
    /**
     * Stored as received and never compared with the size of rows.
     */
    private int totalCount;

    public List<HomeSearchItem> getRows() {
        return rows;
    }

    public void setRows(List<HomeSearchItem> rows) {
        this.rows = rows;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One result. searchId is the productId of a tour or combo and the shopId of a restaurant;
     * backendCategoryType ("NON_STANDARD_TRAVEL", "RESTAURANT", "NON_STANDARD") picks the detail
     * screen.
     */
    public static class HomeSearchItem implements Serializable {
        /**
         * The kind of id depends on backendCategoryType, so code that opens a detail screen must
         * read both fields together.
         */
        private int searchId;
        private String name;
        /**
         * Compared as a string, so any value other than the listed ones matches none of the detail
         * screens.
         */
        private String backendCategoryType;
        private String backendCategoryTypeDesc;
        /**
         * The three prices are separate doubles, and an absent price reads as 0.0.
         */
        private double salePrice;
        private double marketPrice;
        private double generalSalePrice;
        /**
         * Either list may be null, and no empty list is put in its place.
         */
        private List<String> imageUrlList;
        private List<String> tagList;

        public int getSearchId() {
            return searchId;
        }

        public void setSearchId(int searchId) {
            this.searchId = searchId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBackendCategoryType() {
            return backendCategoryType;
        }

        public void setBackendCategoryType(String backendCategoryType) {
            this.backendCategoryType = backendCategoryType;
        }

        public String getBackendCategoryTypeDesc() {
            return backendCategoryTypeDesc;
        }

        public void setBackendCategoryTypeDesc(String backendCategoryTypeDesc) {
            this.backendCategoryTypeDesc = backendCategoryTypeDesc;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public double getGeneralSalePrice() {
            return generalSalePrice;
        }

        public void setGeneralSalePrice(double generalSalePrice) {
            this.generalSalePrice = generalSalePrice;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }
    }
}
