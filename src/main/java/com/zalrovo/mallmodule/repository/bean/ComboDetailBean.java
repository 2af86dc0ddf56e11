/*
 * Carries the full detail of one package product as a tree of plain serializable beans. The
 * top-level object holds text, prices, media lists and flags. Nested static classes hold the cost
 * breakdown, itinerary days with their timed stops, purchase notes, shops with locations, and
 * icon-labelled setting notes. Data goes in through setters and comes out through getters, and no
 * method computes anything beyond replacing null. Some string getters turn null into an empty
 * string and the stop images getter turns null into an empty list, while the rest return fields as
 * stored, so callers must know which kind they call.
 */
package com.zalrovo.mallmodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.CancelPolicyBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it, and copies written earlier then fail with InvalidClassException.
 * Each nested bean is Serializable so the whole tree can be written, but the cancelPolicy type is
 * also written and must be Serializable too, or writing a bean that holds one fails with
 * NotSerializableException.
 */
public class ComboDetailBean implements Serializable {


    // 产品副标题
    private String subTitle;
    // 产品id
    private Integer productId;
    // 商品描述
    private String descriptionCn;
    // 标签列表
    private List<String> tagList;
    // 产品名称
    private String productName;
    // 产品销售价格
    private double salePrice;

    // 视频地址
    private List<String> videoUrlList;
    // 图片地址
    private List<String> imageUrlList;

    // 适用门店
    private List<SuitableShopListBean> suitableShopList;
    // 是否收藏
    private boolean collectFlag;
    // 成本说明
    private CostBean costDesc;
    // 场次，行程顺序
    private List<TravelSettingsListBean> travelSettingsList;
    // 购买须知
    private List<PurchasePolicyListBean> purchasePolicyList;
    // 取消政策
    private CancelPolicyBean cancelPolicy;
    // 会员价
    private String memberPriceDesc;
    // 会员价说明
    private String memberPriceIntroduce;
    // 目的地信息
    private String destinationDesc;
    // 购买流程
    private String buyAppointmentWay;
    // 上架状态
    private String publishStatus;
    // 提前预定信息
    private String predeterminedState;
    // 卡片健康指示
    private List<SettingsDescListBean> settingsDescList;
    /**
     * Read through getIntroduction, which, like the other descriptive strings here, hands back an
     * empty string instead of null.
     */
    private String introduction;
    // 市场价
    private double marketPrice;
    // 实际售价
    private double generalSalePrice;

    /**
     * Returns "" when unset, so text can be shown without a null check, but a caller cannot tell
     * an empty value from a missing one. The same substitution is used by the buy-way,
     * introduction, destination, member-price and publish-status getters, not by subtitle,
     * description or name.
     */
    public String getPredeterminedState() {
        return null == predeterminedState ? "" : predeterminedState;
    }

    public void setPredeterminedState(String predeterminedState) {
        this.predeterminedState = predeterminedState;
    }

    public String getBuyAppointmentWay() {
        return null == buyAppointmentWay ? "" : buyAppointmentWay;
    }

    public void setBuyAppointmentWay(String buyAppointmentWay) {
        this.buyAppointmentWay = buyAppointmentWay;
    }

    /**
     * Returns the stored list itself, possibly null; no copy is made, so changes to the returned
     * list change this bean.
     */
    public List<TravelSettingsListBean> getTravelSettingsList() {
        return travelSettingsList;
    }

    public void setTravelSettingsList(List<TravelSettingsListBean> travelSettingsList) {
        this.travelSettingsList = travelSettingsList;
    }

    /**
     * Null when no cost data was set; callers must check before reading its include or exclude
     * parts.
     */
    public CostBean getCostDesc() {
        return costDesc;
    }

    public void setCostDesc(CostBean costDesc) {
        this.costDesc = costDesc;
    }

    /**
     * Returned as stored and may be null; its type is defined outside this class.
     */
    public CancelPolicyBean getCancelPolicy() {
        return cancelPolicy;
    }

    public void setCancelPolicy(CancelPolicyBean cancelPolicy) {
        this.cancelPolicy = cancelPolicy;
    }

    public String getIntroduction() {
        return null == introduction ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getDestinationDesc() {
        return null == destinationDesc ? "" : destinationDesc;
    }

    public void setDestinationDesc(String destinationDesc) {
        this.destinationDesc = destinationDesc;
    }

    public String getMemberPriceIntroduce() {
        return null == memberPriceIntroduce ? "" : memberPriceIntroduce;
    }

    public void setMemberPriceIntroduce(String memberPriceIntroduce) {

        this.memberPriceIntroduce = memberPriceIntroduce;
    }

    public String getMemberPriceDesc() {
        return null == memberPriceDesc ? "" : memberPriceDesc;
    }

    public void setMemberPriceDesc(String memberPriceDesc) {
        this.memberPriceDesc = memberPriceDesc;
    }

    /**
     * Returns "" when unset, so a comparison such as equals on the result never meets a null
     * receiver.
     */
    public String getPublishStatus() {
        return null == publishStatus ? "" : publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    /**
     * All three prices are primitive doubles that default to 0.0, so an unset price reads as zero
     * and cannot be told apart from a real zero.
     */
    public double getGeneralSalePrice() {
        return generalSalePrice;
    }

    public void setGeneralSalePrice(double generalSalePrice) {
        this.generalSalePrice = generalSalePrice;
    }

    /**
     * A plain int argument binds to this overload, not the Integer one, because Java tries
     * widening before boxing; setSalePrice(199) therefore stores 199.0 here.
     */
    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * Primitive, so it reads false until set.
     */
    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * Unlike the descriptive getters above, this and the subtitle and product-name getters return
     * null when unset.
     */
    public String getDescriptionCn() {
        return descriptionCn;
    }

    public void setDescriptionCn(String descriptionCn) {
        this.descriptionCn = descriptionCn;
    }

    /**
     * Boxed, so it may be null; assigning it to an int unboxes it and throws NullPointerException.
     */
    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public double getSalePrice() {
        return salePrice;
    }

    /**
     * Reached only with an Integer argument; unboxing widens it, so 199 is stored as 199.0, and a
     * null argument throws NullPointerException.
     */
    public void setSalePrice(Integer price) {
        this.salePrice = price;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Like every list getter on this top-level class, returns the field as stored, null included.
     */
    public List<String> getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(List<String> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }


    public List<PurchasePolicyListBean> getPurchasePolicyList() {
        return purchasePolicyList;
    }

    public void setPurchasePolicyList(List<PurchasePolicyListBean> purchasePolicyList) {
        this.purchasePolicyList = purchasePolicyList;
    }

    /**
     * Each entry pairs a shop's identifiers with an optional location; the list may be null or
     * empty.
     */
    public List<SuitableShopListBean> getSuitableShopList() {
        return suitableShopList;
    }

    public void setSuitableShopList(List<SuitableShopListBean> suitableShopList) {
        this.suitableShopList = suitableShopList;
    }

    /**
     * Returned as stored and may be null.
     */
    public List<SettingsDescListBean> getSettingsDescList() {
        return settingsDescList;
    }

    public void setSettingsDescList(List<SettingsDescListBean> settingsDescList) {
        this.settingsDescList = settingsDescList;
    }

    /**
     * Keeps what the price includes apart from what it excludes; each half has its own summary
     * text and item list, and either part may be null independently.
     */
    public static class CostBean implements Serializable {
        private String costIncludeDesc;
        private String costExcludeDesc;
        private List<CostItemBean> costInclude;
        private List<CostItemBean> costExclude;

        public String getCostIncludeDesc() {
            return costIncludeDesc;
        }

        public void setCostIncludeDesc(String costIncludeDesc) {
            this.costIncludeDesc = costIncludeDesc;
        }

        public String getCostExcludeDesc() {
            return costExcludeDesc;
        }

        public void setCostExcludeDesc(String costExcludeDesc) {
            this.costExcludeDesc = costExcludeDesc;
        }

        public List<CostItemBean> getCostInclude() {
            return costInclude;
        }

        public void setCostInclude(List<CostItemBean> costInclude) {
            this.costInclude = costInclude;
        }

        public List<CostItemBean> getCostExclude() {
            return costExclude;
        }

        public void setCostExclude(List<CostItemBean> costExclude) {
            this.costExclude = costExclude;
        }
    }

    /**
     * One named line inside an include or exclude list, with the name and value both kept as text.
     */
    public static class CostItemBean implements Serializable {
        private String itemName;
        private String itemValue;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }

    /**
     * Pairs a text note with the URL of its icon; both may be null.
     */
    public static class SettingsDescListBean implements Serializable {
        private String settingsDesc;
        private String iconUrl;

        public String getSettingsDesc() {
            return settingsDesc;
        }

        public void setSettingsDesc(String settingsDesc) {
            this.settingsDesc = settingsDesc;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }


    /**
     * One itinerary entry with its day label, title and timed stops; the stops list is declared
     * after its accessors.
     */
    public static class TravelSettingsListBean implements Serializable {

        // 行程ID
        private String travelDay;
        // 行程标题
        private String travelTitle;

        public String getTravelDay() {
            return travelDay;
        }

        public void setTravelDay(String travelDay) {
            this.travelDay = travelDay;
        }

        public String getTravelTitle() {
            return travelTitle;
        }

        public void setTravelTitle(String travelTitle) {
            this.travelTitle = travelTitle;
        }

        /**
         * Returns null when unset, unlike the images getter on each stop, which never returns
         * null.
         */
        public List<TravelTimePointListBean> getTravelTimePointList() {
            return travelTimePointList;
        }

        public void setTravelTimePointList(List<TravelTimePointListBean> travelTimePointList) {
            this.travelTimePointList = travelTimePointList;
        }

        private List<TravelTimePointListBean> travelTimePointList;


        /**
         * One timed stop in a day: time, type icon, content name, description and images, all kept
         * as text or text lists.
         */
        public static class TravelTimePointListBean implements Serializable {
            // 行程时间
            private String travelTime;
            // 行程类型图标
            private String travelTypeImg;
            // 行程内容名称
            private String travelContent;
            // 行程节点内容
            private String travelDesc;
            // 行程编辑图片
            private List<String> imageUrlList;

            public String getTravelTime() {
                return travelTime;
            }

            public void setTravelTime(String travelTime) {
                this.travelTime = travelTime;
            }

            public String getTravelTypeImg() {
                return travelTypeImg;
            }

            public void setTravelTypeImg(String travelTypeImg) {
                this.travelTypeImg = travelTypeImg;
            }

            public String getTravelContent() {
                return travelContent;
            }

            public void setTravelContent(String travelContent) {
                this.travelContent = travelContent;
            }

            public String getTravelDesc() {
                return travelDesc;
            }

            public void setTravelDesc(String travelDesc) {
                this.travelDesc = travelDesc;
            }

            /**
             * Gives a fresh empty ArrayList when unset, so callers can loop without a null check.
             * That list is not stored, so items added to it are lost and the next call returns
             * another empty list; use setImageUrlList to attach images.
             */
            public List<String> getImageUrlList() {
                return null == imageUrlList ? new ArrayList<>() : imageUrlList;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }
        }

    }


    /**
     * Same name and value shape as CostItemBean, but a separate type, so one cannot be assigned to
     * the other.
     */
    public static class PurchasePolicyListBean implements Serializable {

        private String itemName;
        private String itemValue;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }

    /**
     * A shop carries both a text uid and a boxed numeric id, and either may be null; the id must
     * be checked before unboxing.
     */
    public static class SuitableShopListBean implements Serializable {

        private String suitableShopUid;
        private Integer suitableShopId;
        private String suitableShopName;
        private LocationBean location;

        public String getSuitableShopUid() {
            return suitableShopUid;
        }

        public void setSuitableShopUid(String suitableShopUid) {
            this.suitableShopUid = suitableShopUid;
        }

        public Integer getSuitableShopId() {
            return suitableShopId;
        }

        public void setSuitableShopId(Integer suitableShopId) {
            this.suitableShopId = suitableShopId;
        }

        public String getSuitableShopName() {
            return suitableShopName;
        }

        public void setSuitableShopName(String suitableShopName) {
            this.suitableShopName = suitableShopName;
        }

        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        /**
         * Every field is a String, including codes and coordinates, so numeric use needs parsing
         * first.
         */
        public static class LocationBean implements Serializable {

            private String areaCode;
            private String address;
            private String cityName;
            private String areaName;
            private String telCode;
            private String cityCode;
            private String provinceCode;
            private String latitude;
            private String businessAreaName;
            private String provinceName;
            private String businessAreaId;
            private String longitude;

            public String getAreaCode() {
                return areaCode;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getTelCode() {
                return telCode;
            }

            public void setTelCode(String telCode) {
                this.telCode = telCode;
            }

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            /**
             * Stored as text; Double.parseDouble throws NullPointerException on null and
             * NumberFormatException on empty or non-numeric text.
             */
            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getBusinessAreaName() {
                return businessAreaName;
            }

            public void setBusinessAreaName(String businessAreaName) {
                this.businessAreaName = businessAreaName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getBusinessAreaId() {
                return businessAreaId;
            }

            public void setBusinessAreaId(String businessAreaId) {
                this.businessAreaId = businessAreaId;
            }

            /**
             * Must be parsed the same way as latitude before the pair is used as a coordinate.
             */
            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }
        }
    }

}
