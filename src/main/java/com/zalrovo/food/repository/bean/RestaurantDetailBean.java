/*
 * Holds one restaurant's detail data as plain fields with getters and setters, plus nested types
 * for recommended dishes, the location and the brand. Each getter returns the very list or object
 * stored, and each setter stores the reference it is given, so a caller that edits a returned list
 * changes this bean. Nothing here checks or fills values: every reference field starts null, and
 * the primitives start at 0 or false until a setter runs.
 */
package com.zalrovo.food.repository.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A restaurant as /restaurant/detail sends it. Lists, location and brandManagerRespDto may be
 * null; descriptionCn is Base64-encoded HTML.
 */
public class RestaurantDetailBean {
    private String shopName;
    private String telephone;
    /**
     * Kept as a raw string rather than an enum, so a value outside the two noted ones is stored as
     * it comes; compare it with equals, not ==.
     */
    private String backendCategoryType; //SOCIAL_RESTAURANT | HOTEL_RESTAURANT
    private String frontendCategoryName; //菜系
    /**
     * A primitive double, so an unset cost reads as 0 rather than null, and a reader cannot tell 0
     * from a value that was never set.
     */
    private double perCost; //人均
    private String businessHours; //营业时间
    private String couponIntro; //代金券说明
    private String setMealIntro; //套餐说明
    /**
     * Stored still encoded; getDescriptionCn returns the encoded text, and decoding it into HTML
     * is left to the caller.
     */
    private String descriptionCn; //餐厅说明
    private boolean collectFlag; //是否已收藏
    /**
     * Entries keep the order they were given in; the list may be null as well as empty, so check
     * both before reading the first picture.
     */
    private List<String> attachmentUrlList; //餐厅图片
    private List<String> tagList;
    /**
     * The elements are the Serializable SpecialityListBean, while this outer bean does not
     * implement Serializable, so only this list, not the whole bean, can travel that way.
     */
    private List<SpecialityListBean> specialityList; //特色菜
    /**
     * Refers to the nested LocationBean below, not the one in
     * RestaurantSuitablePageBean.RestaurantBean, which holds only an address.
     */
    private LocationBean location;
    private BrandManagerResp brandManagerRespDto;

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

    public String getBackendCategoryType() {
        return backendCategoryType;
    }

    public void setBackendCategoryType(String backendCategoryType) {
        this.backendCategoryType = backendCategoryType;
    }

    public String getFrontendCategoryName() {
        return frontendCategoryName;
    }

    public void setFrontendCategoryName(String frontendCategoryName) {
        this.frontendCategoryName = frontendCategoryName;
    }

    public double getPerCost() {
        return perCost;
    }

    public void setPerCost(double perCost) {
        this.perCost = perCost;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getCouponIntro() {
        return couponIntro;
    }

    public void setCouponIntro(String couponIntro) {
        this.couponIntro = couponIntro;
    }

    public String getSetMealIntro() {
        return setMealIntro;
    }

    public void setSetMealIntro(String setMealIntro) {
        this.setMealIntro = setMealIntro;
    }

    public String getDescriptionCn() {
        return descriptionCn;
    }

    public void setDescriptionCn(String descriptionCn) {
        this.descriptionCn = descriptionCn;
    }

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so sorting or clearing it alters this bean.
     */
    public List<String> getAttachmentUrlList() {
        return attachmentUrlList;
    }

    public void setAttachmentUrlList(List<String> attachmentUrlList) {
        this.attachmentUrlList = attachmentUrlList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<SpecialityListBean> getSpecialityList() {
        return specialityList;
    }

    public void setSpecialityList(List<SpecialityListBean> specialityList) {
        this.specialityList = specialityList;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public BrandManagerResp getBrandManagerRespDto() {
        return brandManagerRespDto;
    }

    public void setBrandManagerRespDto(BrandManagerResp brandManagerRespDto) {
        this.brandManagerRespDto = brandManagerRespDto;
    }

    /**
     * A dish the restaurant recommends. Serializable, because the list goes to the recommended
     * food page in a Bundle.
     */
    public static class SpecialityListBean implements Serializable {
        private String specialityName;
        private String specialityImage;
        /**
         * 0 means no price is shown.
         */
        private double specialityPrice;

        public String getSpecialityName() {
            return specialityName;
        }

        public void setSpecialityName(String specialityName) {
            this.specialityName = specialityName;
        }

        public String getSpecialityImage() {
            return specialityImage;
        }

        public void setSpecialityImage(String specialityImage) {
            this.specialityImage = specialityImage;
        }

        /**
         * Returns 0 both when 0 was set and when the setter never ran, since a primitive double
         * starts at 0; either way no price is shown.
         */
        public double getSpecialityPrice() {
            return specialityPrice;
        }

        public void setSpecialityPrice(double specialityPrice) {
            this.specialityPrice = specialityPrice;
        }
    }

    /**
     * Where the restaurant is. Coordinates are kept as the text the map apps take.
     */
    public static class LocationBean {
        private String address;
        private String businessAreaName; //商圈
        /**
         * Latitude and longitude are strings, so they need parsing before any arithmetic, and
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String latitude;
        private String longitude;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessAreaName() {
            return businessAreaName;
        }

        public void setBusinessAreaName(String businessAreaName) {
            this.businessAreaName = businessAreaName;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Carries only the brand name; brandManagerRespDto itself may be null, so check the outer
     * getter before calling getBrandName.
     */
    public static class BrandManagerResp {
        private String brandName;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
