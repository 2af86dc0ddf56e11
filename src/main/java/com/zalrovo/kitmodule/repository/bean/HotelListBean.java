/*
 * Describes one hotel row: id, names, star level, booking state, display prices, location, and
 * image and tag lists. Prices stay strings, so any arithmetic needs the caller to parse them.
 * LocationBean implements Serializable and can travel on its own in an Intent or Bundle extra,
 * while HotelListBean itself does not implement it.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One hotel of a hotel list. Prices are display strings. predeterminedState is "RESERVE" while the
 * hotel can be booked; predeterminedStateDisplay ("BookedUp", "FullContract", ...) says why it
 * cannot. starLevel is one of "LUXURIOUS", "CHOICE", "COMFORTABLE", "HIGH_GRADE". String getters
 * return "" and list getters a new empty list for null.
 */
public class HotelListBean {

    private long shopId;
    private String shopName;
    private String signMerchantOrigin;
    private String recommendCopyWriting;
    /**
     * Reads as "" when missing, which matches none of the four levels, so a switch over them needs
     * a default branch.
     */
    private String starLevel;
    /**
     * Reads as "" when missing, which does not equal "RESERVE", so a check such as
     * "RESERVE".equals(getPredeterminedState()) treats such a hotel as not bookable.
     */
    private String predeterminedState;
    /**
     * The value list in the class comment is open ("..."), so code that maps this field to a
     * message needs a fallback for unknown values.
     */
    private String predeterminedStateDisplay;
    /**
     * An absent price reads as "", not "0", so parsing it with Double.parseDouble throws
     * NumberFormatException; check isEmpty first.
     */
    private String salePrice;
    private String marketPrice;
    private String premiumPrice;
    private String pointDesc;
    /**
     * getLocation returns the field as it stands, so it is null when no location was set; check it
     * before reading its fields.
     */
    private LocationBean location;
    private List<String> attachmentUrlList;
    private List<String> tagList;

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public String getSignMerchantOrigin() {
        return signMerchantOrigin == null ? "" : signMerchantOrigin;
    }

    public String getRecommendCopyWriting() {
        return recommendCopyWriting == null ? "" : recommendCopyWriting;
    }

    public String getStarLevel() {
        return starLevel == null ? "" : starLevel;
    }

    public String getPredeterminedState() {
        return predeterminedState == null ? "" : predeterminedState;
    }

    public String getPredeterminedStateDisplay() {
        return predeterminedStateDisplay == null ? "" : predeterminedStateDisplay;
    }

    public String getSalePrice() {
        return salePrice == null ? "" : salePrice;
    }

    public String getMarketPrice() {
        return marketPrice == null ? "" : marketPrice;
    }

    public String getPremiumPrice() {
        return premiumPrice == null ? "" : premiumPrice;
    }

    public String getPointDesc() {
        return pointDesc == null ? "" : pointDesc;
    }

    public LocationBean getLocation() {
        return location;
    }

    /**
     * Returns a new empty list on each call when the field is null; items added to it are not
     * stored.
     */
    public List<String> getAttachmentUrlList() {
        return attachmentUrlList == null ? new ArrayList<>() : attachmentUrlList;
    }

    public List<String> getTagList() {
        return tagList == null ? new ArrayList<>() : tagList;
    }

    /**
     * Where a hotel or shop is; the coordinates are strings that callers parse.
     */
    public static class LocationBean implements Serializable {
        private String cityName;
        private String address;
        /**
         * Empty when missing, and Double.parseDouble("") throws NumberFormatException, so test
         * isEmpty before parsing latitude or longitude.
         */
        private String latitude;
        private String longitude;

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getLatitude() {
            return latitude == null ? "" : latitude;
        }

        public String getLongitude() {
            return longitude == null ? "" : longitude;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Setters accept null; the getters above then turn null strings into "" and null lists into
     * new empty lists.
     */
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSignMerchantOrigin(String signMerchantOrigin) {
        this.signMerchantOrigin = signMerchantOrigin;
    }

    public void setRecommendCopyWriting(String recommendCopyWriting) {
        this.recommendCopyWriting = recommendCopyWriting;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public void setPredeterminedState(String predeterminedState) {
        this.predeterminedState = predeterminedState;
    }

    public void setPredeterminedStateDisplay(String predeterminedStateDisplay) {
        this.predeterminedStateDisplay = predeterminedStateDisplay;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPremiumPrice(String premiumPrice) {
        this.premiumPrice = premiumPrice;
    }

    public void setPointDesc(String pointDesc) {
        this.pointDesc = pointDesc;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setAttachmentUrlList(List<String> attachmentUrlList) {
        this.attachmentUrlList = attachmentUrlList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
