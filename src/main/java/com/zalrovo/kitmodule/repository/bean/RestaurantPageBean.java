/*
 * Holds a page of restaurant listings: a total count and two item lists, rows and searchRows,
 * where each item is a shop with location, cost, tags, contact, status and attachment data. Values
 * enter through setters and leave through getters; nothing here filters, sorts or pages. The two
 * outer list getters and getTagList turn a missing list into a new empty one, and a few String
 * getters turn null into "", but most item getters return the stored value, null included.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.util.ArrayList;
import java.util.List;

public class RestaurantPageBean {

    /**
     * Stored as given; nothing checks it against the size of rows or searchRows.
     */
    private int totalCount;
    /**
     * rows and searchRows are separate lists; nothing here copies items between them.
     */
    private List<RestaurantPageItemBean> rows;
    private List<RestaurantPageItemBean> searchRows;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns a new, unstored empty list while rows is null, so additions to it are lost; use
     * setRows to keep a list.
     */
    public List<RestaurantPageItemBean> getRows() {
        if (rows == null)
            return new ArrayList<>();
        return rows;
    }

    public void setRows(List<RestaurantPageItemBean> rows) {
        this.rows = rows;
    }

    /**
     * Same fallback as getRows, applied to searchRows.
     */
    public List<RestaurantPageItemBean> getSearchRows() {
        if (searchRows == null)
            return new ArrayList<>();
        return searchRows;
    }

    public void setSearchRows(List<RestaurantPageItemBean> searchRows) {
        this.searchRows = searchRows;
    }

    public static class RestaurantPageItemBean {
        /**
         * id is an int and shopId a long; this class ties the two together in no way.
         */
        private int id;
        /**
         * Uses this file's own LocationBean; getLocation returns null when unset, so check it
         * before calling getBusinessAreaName.
         */
        private LocationBean location;
        private String setMealIntro;
        private long shopId;

        private String frontendCategoryName;
        /**
         * Defaults to 0.0 when never set.
         */
        private double perCost;
        private String couponIntro;
        private String telephone;
        private String shopName;

        private String businessHours;

        /**
         * false unless set to true.
         */
        private boolean collectFlag;
        private String signMerchantName;
        private List<String> tagList;
        private String backendCategoryType;
        private String brandName;

        private String publishStatus;

        private String shopNameEN;

        /**
         * Both attachment lists are returned as stored, possibly null, with no empty-list
         * fallback.
         */
        private List<DefaultShopAttachmentResListBean> defaultShopAttachmentResList;

        private List<String> attachmentUrlList;

        /**
         * Returns "" for an unset brand, like getBackendCategoryType below.
         */
        public String getBrandName() {
            if (brandName == null)
                return "";
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public String getBackendCategoryType() {
            if (backendCategoryType == null)
                return "";
            return backendCategoryType;
        }

        public void setBackendCategoryType(String backendCategoryType) {
            this.backendCategoryType = backendCategoryType;
        }

        /**
         * A null tagList gives a new empty list on each call, not stored, so items added to it are
         * lost.
         */
        public List<String> getTagList() {
            if (tagList == null)
                return new ArrayList<>();
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        /**
         * From here through getShopNameEN the String getters return null when unset; only
         * getBrandName and getBackendCategoryType fall back to "".
         */
        public String getSignMerchantName() {
            return signMerchantName;
        }

        public void setSignMerchantName(String signMerchantName) {
            this.signMerchantName = signMerchantName;
        }

        public boolean isCollectFlag() {
            return collectFlag;
        }

        public void setCollectFlag(boolean collectFlag) {
            this.collectFlag = collectFlag;
        }

        public String getBusinessHours() {
            return businessHours;

        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCouponIntro() {
            return couponIntro;
        }

        public void setCouponIntro(String couponIntro) {
            this.couponIntro = couponIntro;
        }

        public double getPerCost() {
            return perCost;
        }

        public void setPerCost(double perCost) {
            this.perCost = perCost;
        }

        public String getFrontendCategoryName() {
            return frontendCategoryName;
        }

        public void setFrontendCategoryName(String frontendCategoryName) {
            this.frontendCategoryName = frontendCategoryName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public String getSetMealIntro() {
            return setMealIntro;
        }

        public void setSetMealIntro(String setMealIntro) {
            this.setMealIntro = setMealIntro;
        }

        public String getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }

        public String getShopNameEN() {
            return shopNameEN;
        }

        public void setShopNameEN(String shopNameEN) {
            this.shopNameEN = shopNameEN;
        }

        public List<DefaultShopAttachmentResListBean> getDefaultShopAttachmentResList() {
            return defaultShopAttachmentResList;
        }

        public void setDefaultShopAttachmentResList(List<DefaultShopAttachmentResListBean> defaultShopAttachmentResList) {
            this.defaultShopAttachmentResList = defaultShopAttachmentResList;
        }

        public List<String> getAttachmentUrlList() {
            return attachmentUrlList;
        }

        public void setAttachmentUrlList(List<String> attachmentUrlList) {
            this.attachmentUrlList = attachmentUrlList;
        }

        /**
         * One attachment record; sortNum and defaultImage are carried as data only, and nothing
         * here orders by sortNum or picks the default image.
         */
        public static class DefaultShopAttachmentResListBean {
            private int id;
            private String attachmentType;
            private String attachmentUrl;
            private int sortNum;
            private boolean defaultImage;

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public String getAttachmentType() {
                return attachmentType;
            }

            public void setAttachmentType(String attachmentType) {
                this.attachmentType = attachmentType;
            }

            public int getSortNum() {
                return sortNum;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isDefaultImage() {
                return defaultImage;
            }

            public void setDefaultImage(boolean defaultImage) {
                this.defaultImage = defaultImage;
            }
        }
    }

    /**
     * Location nested in the outer class rather than in the item; it holds only a business area
     * name, read as "" when unset.
     */
    public static class LocationBean {
        private String businessAreaName;

        public String getBusinessAreaName() {
            if (businessAreaName == null)
                return "";
            return businessAreaName;
        }

        public void setBusinessAreaName(String businessAreaName) {
            this.businessAreaName = businessAreaName;
        }
    }
}
