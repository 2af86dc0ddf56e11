/*
 * Holds the details of one hotel product as plain fields with getters and setters, plus nested
 * static classes for the advance-booking rule, hotel services, destination strategy entries,
 * location and purchase-policy rows. Most String getters turn a null field into "" and several
 * List getters turn null into a new empty ArrayList, so callers can read those without null
 * checks. Some getters return the raw field and can yield null: memberDesc, purchasePolicyList,
 * hotelServiceResList, advanceReserve, location, and the name and value getters of the service and
 * policy rows. The fields are independent, so setters can be called in any order. The only logic
 * is getPolicyEnd, which turns purchase-policy rows into ReverseItem pairs.
 */
package com.zalrovo.mallmodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.ReverseItem;
import com.zalrovo.kitmodule.util.ListUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no constructor, so every reference field starts as null and every long or boolean starts as
 * 0 or false until a setter runs.
 */
public class MMHotelDetailBean {


    /**
     * [{"itemName":"含早","itemValue":"一位免费入住免费自助早"},{"itemName":"服务费","itemValue":"无"},{"itemName":"退订政策","itemValue":"入住当天12点前免费取消"}]
     */

    private List<PurchasePolicyItem> purchasePolicyList;

    /**
     * Stays null until set, and getAdvanceReserve returns it unchanged, so callers must null-check
     * it before reading the lead time or flag.
     */
    private AdvanceReserveBean advanceReserve;

    private String starLevel; // 商家星级等级

    private String memberPriceIntroduce;

    private String memberPriceDesc;

    /**
     * Unlike most String getters here, this returns the raw field, so it can return null when
     * nothing has been set.
     */
    public String getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }

    /**
     * Declared after its accessors. Field order in a Java class has no effect, so moving it
     * changes nothing.
     */
    private String memberDesc;//会员描述

    private String openYear;
    private String changeYear;
    private String roomCount;
    private String salePrice;//	销售价格	String
    private List<String> tagList;
    /**
     * getHotelServiceResList returns this list as stored, with no empty-list default, so it may be
     * null.
     */
    private List<HotelServiceBean> hotelServiceResList;
    private List<DestinationStrategyResListBean> destinationStrategyResList;
    private String policyDesc;//	政策描述	String
    private String introduction;//	商品介绍内容	String
    private String policy;//	购买政策说明	String
    private String telephone;//	商家联系电话	String
    private String descriptionCn;//	商品描述	String
    private String discountDesc;//	商品优惠	String
    /**
     * Returned as is by getLocation and may be null. The LocationBean getters themselves never
     * return a null String.
     */
    private LocationBean location;

    private String shopIntroImage;//商户门店封面	String
    private String shopName;//	商户门店名称	String
    /**
     * Being a primitive, it reads as 0 when never set, so 0 cannot be told apart from "absent"
     * here.
     */
    private long shopId;//	商户门店id	long
    private String publishStatus;//	商家状态	String
    private String starLevelDesc;//商家星级等级描述	String
    private String recommendCopyWriting;//商品文案	String
    private String predeterminedState;//预订状态	String
    private String marketPrice;//	市场价格	String
    private long signMerchantId;//	签约商家id	long
    private String signMerchantOrigin;//	签约商家来源	String

    /**
     * The null-to-"" pattern used by most String getters. It changes only what is returned; the
     * field itself stays null.
     */
    public String getOpenYear() {
        return openYear == null ? "" : openYear;
    }

    public void setOpenYear(String openYear) {
        this.openYear = openYear;
    }

    public String getChangeYear() {
        return changeYear == null ? "" : changeYear;
    }

    public void setChangeYear(String changeYear) {
        this.changeYear = changeYear;
    }

    public String getRoomCount() {
        return roomCount == null ? "" : roomCount;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }


    /**
     * No null default here, unlike getTagList or getAttachmentUrlList, so callers need their own
     * null check.
     */
    public List<HotelServiceBean> getHotelServiceResList() {
        return hotelServiceResList;
    }

    public void setHotelServiceResList(List<HotelServiceBean> hotelServiceResList) {
        this.hotelServiceResList = hotelServiceResList;
    }

    public String getStarLevel() {
        return starLevel == null ? "" : starLevel;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public String getMemberPriceIntroduce() {
        return memberPriceIntroduce == null ? "" : memberPriceIntroduce;
    }

    public void setMemberPriceIntroduce(String memberPriceIntroduce) {
        this.memberPriceIntroduce = memberPriceIntroduce;
    }

    public String getMemberPriceDesc() {
        return memberPriceDesc == null ? "" : memberPriceDesc;
    }

    public void setMemberPriceDesc(String memberPriceDesc) {
        this.memberPriceDesc = memberPriceDesc;
    }

    /**
     * Returns the raw list, possibly null, and the caller sees the bean's own list rather than a
     * copy. getPolicyEnd is the null-tolerant way to read the rows.
     */
    public List<PurchasePolicyItem> getPurchasePolicyList() {
        return purchasePolicyList;
    }

    /**
     * Builds a new list of ReverseItem pairs from the purchase-policy rows in their stored order.
     * If isNeeded is true it stops after the first two rows, otherwise it takes all of them.
     * Example: with three rows, true gives rows 0 and 1 and false gives all three. A list that
     * ListUtil.isListNull reports as null or empty yields an empty list, never null.
     */
    public List<ReverseItem> getPolicyEnd(boolean isNeeded) {
        List<ReverseItem> list = new ArrayList<>();
        // Integer.MAX_VALUE stands for "no cap". Math.min below then bounds the loop by the list
        // size alone.
        int count = Integer.MAX_VALUE;
        if (isNeeded) {
            count = 2;
        }
        // Without this guard, size() on a null list would throw a NullPointerException.
        if (!ListUtil.isListNull(purchasePolicyList)) {
            for (int i = 0; i < Math.min(purchasePolicyList.size(), count); i++) {
                // Reads itemName and itemValue directly. This is allowed because
                // PurchasePolicyItem is nested in this class. Either value may be null, since
                // PurchasePolicyItem applies no defaults.
                ReverseItem item = new ReverseItem(purchasePolicyList.get(i).itemName, purchasePolicyList.get(i).itemValue);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Does the same conversion as getPolicyEnd(false), but on a list the caller supplies and
     * without touching any instance, so it works on rows that don't belong to a bean.
     */
    public static List<ReverseItem> getPolicyEnd(List<PurchasePolicyItem> purchasePolicyList) {
        List<ReverseItem> list = new ArrayList<>();
        if (!ListUtil.isListNull(purchasePolicyList)) {
            for (int i = 0; i < purchasePolicyList.size(); i++) {
                ReverseItem item = new ReverseItem(purchasePolicyList.get(i).itemName, purchasePolicyList.get(i).itemValue);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Stores the caller's list as is. Later changes to that list show up in getPurchasePolicyList
     * and getPolicyEnd.
     */
    public void setPurchasePolicyList(List<PurchasePolicyItem> purchasePolicyList) {
        this.purchasePolicyList = purchasePolicyList;
    }

    public AdvanceReserveBean getAdvanceReserve() {
        return advanceReserve;
    }

    public void setAdvanceReserve(AdvanceReserveBean advanceReserve) {
        this.advanceReserve = advanceReserve;
    }

    /**
     * advanceReverseDesc : 此商品需提前30天预定
     * advanceReverseTime : 30
     * timeUnit : 日
     * reverseFlag : true
     */

    public static class AdvanceReserveBean {

        /**
         * Per the sample above, a readable sentence about how far ahead booking is required. The
         * getter returns "" when it is absent.
         */
        private String advanceReverseDesc;
        /**
         * The boxed Integer lets the lead time be missing. getAdvanceReverseTime returns null in
         * that case, so callers that unbox it must check first. Read together with timeUnit, as in
         * the sample: 30 with a unit of days.
         */
        private Integer advanceReverseTime;
        private String reverseDate;
        private String timeUnit;

        /**
         * A primitive, so it is false unless a setter or the parsed data sets it.
         */
        private boolean reverseFlag;

        public String getAdvanceReverseDesc() {
            return advanceReverseDesc == null ? "" : advanceReverseDesc;
        }

        public void setAdvanceReverseDesc(String advanceReverseDesc) {
            this.advanceReverseDesc = advanceReverseDesc;
        }

        public Integer getAdvanceReverseTime() {
            return advanceReverseTime;
        }

        public void setAdvanceReverseTime(Integer advanceReverseTime) {
            this.advanceReverseTime = advanceReverseTime;
        }

        public String getTimeUnit() {
            return timeUnit == null ? "" : timeUnit;
        }

        public void setTimeUnit(String timeUnit) {
            this.timeUnit = timeUnit;
        }

        public boolean isReverseFlag() {
            return reverseFlag;
        }

        public void setReverseFlag(boolean reverseFlag) {
            this.reverseFlag = reverseFlag;
        }

        public String getReverseDate() {
            return reverseDate == null ? "" : reverseDate;
        }

        public void setReverseDate(String reverseDate) {
            this.reverseDate = reverseDate;
        }
    }

    /**
     * The getter hands back a new empty list when this is null. Items added to that returned list
     * are not stored here; use the setter to keep them.
     */
    private List<String> attachmentUrlList;

    /**
     * Like the other long ids, it reads as 0 when unset.
     */
    private long backendCategoryId;

    private boolean collectFlag; // 收藏按钮标识(true-收藏，false-未收藏)

    /**
     * The element class is empty, so each entry carries no fields. Only the number of entries is
     * available.
     */
    private List<ProductGroup4Hotel4FacilityResListBean> productGroup4Hotel4FacilityResList;

    /**
     * Also built from an empty class, so its entries carry no data. The getter still returns an
     * empty list instead of null.
     */
    private List<ProductGroup4Hotel4PolicyResListBean> productGroup4Hotel4PolicyResList;


    /**
     * When the field is null, each call creates a different empty list, so two calls won't return
     * the same instance.
     */
    public List<String> getAttachmentUrlList() {
        return attachmentUrlList == null ? new ArrayList<>() : attachmentUrlList;
    }

    public void setAttachmentUrlList(List<String> attachmentUrlList) {
        this.attachmentUrlList = attachmentUrlList;
    }


    public long getBackendCategoryId() {
        return backendCategoryId;
    }

    public void setBackendCategoryId(long backendCategoryId) {
        this.backendCategoryId = backendCategoryId;
    }

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getDescriptionCn() {
        return descriptionCn == null ? "" : descriptionCn;
    }

    public void setDescriptionCn(String descriptionCn) {
        this.descriptionCn = descriptionCn;
    }


    /**
     * The same empty-list default as the other list getters, so iteration needs no null check.
     */
    public List<DestinationStrategyResListBean> getDestinationStrategyResList() {
        return destinationStrategyResList == null ? new ArrayList<>() : destinationStrategyResList;
    }

    public void setDestinationStrategyResList(List<DestinationStrategyResListBean> destinationStrategyResList) {
        this.destinationStrategyResList = destinationStrategyResList;
    }

    public String getDiscountDesc() {
        return discountDesc == null ? "" : discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }


    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public String getMarketPrice() {
        return marketPrice == null ? "" : marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }


    public String getPolicy() {
        return policy == null ? "" : policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicyDesc() {
        return policyDesc == null ? "" : policyDesc;
    }

    public void setPolicyDesc(String policyDesc) {
        this.policyDesc = policyDesc;
    }


    public String getPredeterminedState() {
        return predeterminedState == null ? "" : predeterminedState;
    }

    public void setPredeterminedState(String predeterminedState) {
        this.predeterminedState = predeterminedState;
    }

    public String getPublishStatus() {
        return publishStatus == null ? "" : publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    public String getRecommendCopyWriting() {
        return recommendCopyWriting == null ? "" : recommendCopyWriting;
    }

    public void setRecommendCopyWriting(String recommendCopyWriting) {
        this.recommendCopyWriting = recommendCopyWriting;
    }

    public String getSalePrice() {
        return salePrice == null ? "" : salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopIntroImage() {
        return shopIntroImage == null ? "" : shopIntroImage;
    }

    public void setShopIntroImage(String shopIntroImage) {
        this.shopIntroImage = shopIntroImage;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getSignMerchantId() {
        return signMerchantId;
    }

    public void setSignMerchantId(long signMerchantId) {
        this.signMerchantId = signMerchantId;
    }

    public String getSignMerchantOrigin() {
        return signMerchantOrigin == null ? "" : signMerchantOrigin;
    }

    public void setSignMerchantOrigin(String signMerchantOrigin) {
        this.signMerchantOrigin = signMerchantOrigin;
    }



    public String getStarLevelDesc() {
        return starLevelDesc == null ? "" : starLevelDesc;
    }

    public void setStarLevelDesc(String starLevelDesc) {
        this.starLevelDesc = starLevelDesc;
    }


    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns the stored list itself when one is set, so changes through the returned list reach
     * this bean. When the field is null, changes go to a throwaway list.
     */
    public List<String> getTagList() {
        return tagList == null ? new ArrayList<>() : tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public List<ProductGroup4Hotel4FacilityResListBean> getProductGroup4Hotel4FacilityResList() {
        return productGroup4Hotel4FacilityResList == null ? new ArrayList<>() : productGroup4Hotel4FacilityResList;
    }

    public void setProductGroup4Hotel4FacilityResList(List<ProductGroup4Hotel4FacilityResListBean> productGroup4Hotel4FacilityResList) {
        this.productGroup4Hotel4FacilityResList = productGroup4Hotel4FacilityResList;
    }

    public List<ProductGroup4Hotel4PolicyResListBean> getProductGroup4Hotel4PolicyResList() {
        return productGroup4Hotel4PolicyResList == null ? new ArrayList<>() : productGroup4Hotel4PolicyResList;
    }

    public void setProductGroup4Hotel4PolicyResList(List<ProductGroup4Hotel4PolicyResListBean> productGroup4Hotel4PolicyResList) {
        this.productGroup4Hotel4PolicyResList = productGroup4Hotel4PolicyResList;
    }

    /**
     * One hotel service entry. Only iconUrl gets the "" default; the service name and description
     * getters can return null.
     */
    public static class HotelServiceBean {
        /**
         * hotelServiceName : 早餐默认
         * iconUrl :
         * isShow : true
         * hotelServiceDesc :
         */

        private String hotelServiceName;
        private String iconUrl;
        /**
         * The accessors are named isIsShow and setIsShow, with the field name kept whole after the
         * is/set prefix. Any code that finds properties by accessor name sees them under those
         * names.
         */
        private boolean isShow;
        private String hotelServiceDesc;

        public String getHotelServiceName() {
            return hotelServiceName;
        }

        public void setHotelServiceName(String hotelServiceName) {
            this.hotelServiceName = hotelServiceName;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public String getHotelServiceDesc() {
            return hotelServiceDesc;
        }

        public void setHotelServiceDesc(String hotelServiceDesc) {
            this.hotelServiceDesc = hotelServiceDesc;
        }

        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    /**
     * A destination strategy entry. Its area, city and province codes are ints, unlike the String
     * codes in LocationBean, so a missing code reads as 0 rather than "".
     */
    public static class DestinationStrategyResListBean {
        private int areaCode;
        private int cityCode;
        private String content;
        private String coverImage;
        /**
         * A primitive long, so an entry without an id reads as 0.
         */
        private long id;
        private String introduction;
        private int provinceCode;
        private String title;

        public int getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoverImage() {
            return coverImage == null ? "" : coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getIntroduction() {
            return introduction == null ? "" : introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public int getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(int provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds the address and geographic codes. Every getter here returns "" for a null field.
     */
    public static class LocationBean {

        private String address;
        private String areaCode;
        private String cityCode;
        private String cityName;
        private String countryCode;
        private String countryName;
        /**
         * Latitude and longitude are kept as strings, so numeric use needs parsing. An unset value
         * arrives as "", which numeric parsing rejects.
         */
        private String latitude;
        private String longitude;
        private String provinceCode;
        private String telCode;
        private String businessAreaName;

        public String getBusinessAreaName() {
            return businessAreaName == null ? "" : businessAreaName;
        }

        public void setBusinessAreaName(String businessAreaName) {
            this.businessAreaName = businessAreaName;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaCode() {
            return areaCode == null ? "" : areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getLatitude() {
            return latitude == null ? "" : latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude == null ? "" : longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getTelCode() {
            return telCode == null ? "" : telCode;
        }

        public void setTelCode(String telCode) {
            this.telCode = telCode;
        }
    }

    /**
     * Has no members, so any data in its entries is not kept.
     */
    public static class ProductGroup4Hotel4PolicyResListBean {
    }

    /**
     * Also has no members. Only the entry count of the facility list carries any meaning.
     */
    public static class ProductGroup4Hotel4FacilityResListBean {
    }

    /**
     * One purchase-policy row, a name and value pair, as in the sample. getPolicyEnd maps each row
     * to a ReverseItem. It implements Serializable, but the enclosing class does not.
     */
    public static class PurchasePolicyItem implements Serializable {
        /**
         * itemName : 含早
         * itemValue : 一位免费入住免费自助早
         */

        private String itemName;
        /**
         * The getters of this class return itemName and itemValue raw, and getPolicyEnd passes
         * them on unchanged, so a missing value reaches ReverseItem as null.
         */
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
}
