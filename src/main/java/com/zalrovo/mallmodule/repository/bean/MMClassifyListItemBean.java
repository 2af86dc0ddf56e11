/*
 * Describes one product tile in a classified listing: prices, titles, supplier data, pictures and
 * activity tags. Every String getter turns null into an empty string, and both list getters turn
 * null into a fresh empty ArrayList, so views can bind fields without null checks. Objects are
 * built either with the no-argument constructor and setters or with the full constructor, which
 * leaves picUrlList unset.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.util.ArrayList;

public class MMClassifyListItemBean {

    private String activityPrice;
    private String activityPriceStatus;
    private ArrayList<TagBean> activityTagList;
    private String cmTitle;
    private String productId;
    private String productName;
    private String productPrice;
    private String sellPoint;
    private String supplierCode;
    private String supplierId;
    private String title;
    private String supplierName;
    private String picUrl;
    /**
     * The full constructor never assigns this field, so it stays null until setPicUrlList is
     * called. Until then the getter returns an empty list.
     */
    private ArrayList<String> picUrlList;

    public MMClassifyListItemBean() {
    }

    /**
     * Every parameter except activityTagList is a String. Swapping two of them, such as
     * supplierCode and supplierId, still compiles and silently stores values in the wrong fields,
     * so match this exact order.
     */
    public MMClassifyListItemBean(String activityPrice, String activityPriceStatus, ArrayList<TagBean> activityTagList, String cmTitle, String productId, String productName, String productPrice, String sellPoint, String supplierCode, String supplierId, String title, String supplierName, String picUrl) {
        this.activityPrice = activityPrice;
        this.activityPriceStatus = activityPriceStatus;
        this.activityTagList = activityTagList;
        this.cmTitle = cmTitle;
        this.productId = productId;
        this.productName = productName;
        this.productPrice = productPrice;
        this.sellPoint = sellPoint;
        this.supplierCode = supplierCode;
        this.supplierId = supplierId;
        this.title = title;
        this.supplierName = supplierName;
        this.picUrl = picUrl;
    }

    public String getActivityPrice() {
        // An empty string is returned for null. The same rule applies to every String getter in
        // this class.
        return activityPrice == null ? "" : activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getActivityPriceStatus() {
        return activityPriceStatus == null ? "" : activityPriceStatus;
    }

    public void setActivityPriceStatus(String activityPriceStatus) {
        this.activityPriceStatus = activityPriceStatus;
    }

    public ArrayList<TagBean> getActivityTagList() {
        // A null field yields a new empty list on each call. Tags added to it are not stored, so
        // use setActivityTagList.
        return activityTagList == null ? new ArrayList<>() : activityTagList;
    }

    public void setActivityTagList(ArrayList<TagBean> activityTagList) {
        this.activityTagList = activityTagList;
    }

    public String getCmTitle() {
        return cmTitle == null ? "" : cmTitle;
    }

    public void setCmTitle(String cmTitle) {
        this.cmTitle = cmTitle;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPrice() {
        return productPrice == null ? "" : productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getSellPoint() {
        return sellPoint == null ? "" : sellPoint;
    }

    public void setSellPoint(String sellPoint) {
        this.sellPoint = sellPoint;
    }

    public String getSupplierCode() {
        return supplierCode == null ? "" : supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierId() {
        return supplierId == null ? "" : supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSupplierName() {
        return supplierName == null ? "" : supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getPicUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Same rule as getActivityTagList: the empty list returned for a null field is detached from
     * this bean.
     */
    public ArrayList<String> getPicUrlList() {
        return picUrlList == null ? new ArrayList<>() : picUrlList;
    }

    public void setPicUrlList(ArrayList<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    /**
     * One activity tag label. Its getter gives an empty string when the name is null.
     */
    public static class TagBean {
        /**
         * activityTagName : 分销返现
         */

        private String activityTagName;

        /**
         * Lets callers build a tag directly from its label. The no-argument constructor below
         * leaves the name null.
         */
        public TagBean(String activityTagName) {
            this.activityTagName = activityTagName;
        }

        public TagBean() {
        }

        public String getActivityTagName() {
            return activityTagName == null ? "" : activityTagName;
        }

        public void setActivityTagName(String activityTagName) {
            this.activityTagName = activityTagName;
        }
    }
}
