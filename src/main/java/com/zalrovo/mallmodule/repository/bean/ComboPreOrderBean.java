/*
 * Holds the data for one combo pre-order as plain fields with getters and setters, with nested
 * static types for the product, its applicable shops and their locations, stock limits, the
 * least-purchase limit, and a third-party product with games, regions and recharge types. There is
 * no logic beyond null handling in some getters. Many String getters turn a null field into "" and
 * many List getters turn a null field into a new empty ArrayList, while the rest return the field
 * as stored, so callers must check which accessors can return null. Setters store the given
 * reference without copying or checks, and no call order is required.
 */
package com.zalrovo.mallmodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.repository.bean.CancelPolicyBean;
import com.zalrovo.kitmodule.repository.bean.UserCouponDiscountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields start at Java defaults until a setter runs: numeric primitives read 0 or 0.0, boolean
 * reads false, and every object field, wrappers included, reads null.
 */
public class ComboPreOrderBean {

    private ProductInfoBean productInfo;
    /**
     * Integer rather than int, so an unset value reads as null. Unboxing getTotalAmount() into an
     * int in that case throws NullPointerException, while the double payAmount below simply reads
     * 0.0.
     */
    private Integer totalAmount;
    private Integer times;
    private double payAmount;
    private Integer buyAmount;
    private String cancelableTime;
    private String validityEnd;
    private String userPhone;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set. Both
     * getCancellable and isCancellable return it unchanged, and unboxing a null into boolean
     * throws.
     */
    private Boolean cancellable;
    private double pointRatio;
    private String nONVIPDesc;
    private CancelPolicyBean policyRspDTO;
    private int grantPoint;
    private List<SuitableShopListBean> suitableShopList;
    /**
     * The field keeps its "is" prefix, but its accessors are named isRemarkMust and setRemarkMust,
     * so the bean property they form is remarkMust.
     */
    private boolean isRemarkMust;
    private LeastPurchaseLimitBean leastPurchaseLimitSetting;
    private String checkInDate;
    private String checkOutDate;
    private String memberDesc1;
    private String memberDesc;
    private String orderSupplier;
    private double vipprice;
    private String remarkMustDesc;
    private double profitAmount;
    private String memberType;
    private String travelPersonType;
    private String checkDateDesc;
    private StockLimitSettingBean stockLimitSetting;
    private String maxDiscountToast;
    private List<AllAvailableCouponBean> allAvailableCoupon;
    private List<UserCouponDiscountBean> userCouponDiscount;
    private ThirdPartyProductRspDTO thirdPartyProductRspDTO;
    /**
     * Element type is the SettingsDescListBean nested in ComboDetailBean, which lets detail and
     * pre-order data share the same description items.
     */
    private List<ComboDetailBean.SettingsDescListBean> settingsDescList;

    public ThirdPartyProductRspDTO getThirdPartyProductRspDTO() {
        return thirdPartyProductRspDTO;
    }

    public void setThirdPartyProductRspDTO(ThirdPartyProductRspDTO thirdPartyProductRspDTO) {
        this.thirdPartyProductRspDTO = thirdPartyProductRspDTO;
    }

    /**
     * On a null field this returns a new empty list on every call without storing it. Adding to
     * that list therefore leaves the field null: after add, a second call still returns size 0.
     * When the field is set, the stored list itself is returned, so edits through it change this
     * bean.
     */
    public List<UserCouponDiscountBean> getUserCouponDiscount() {
        if(userCouponDiscount==null){
            return new ArrayList<>();
        }
        return userCouponDiscount;
    }

    public void setUserCouponDiscount(List<UserCouponDiscountBean> userCouponDiscount) {
        this.userCouponDiscount = userCouponDiscount;
    }

    /**
     * A null toast reads as "", so callers can test isEmpty() or length() == 0 instead of checking
     * for null.
     */
    public String getMaxDiscountToast() {
        return maxDiscountToast==null?"":maxDiscountToast;
    }

    public void setMaxDiscountToast(String maxDiscountToast) {
        this.maxDiscountToast = maxDiscountToast;
    }



    public String getTravelPersonType() {
        return travelPersonType==null?"":travelPersonType;
    }

    public void setTravelPersonType(String travelPersonType) {
        this.travelPersonType = travelPersonType;
    }

    public String getCheckDateDesc() {
        return checkDateDesc==null?"":checkDateDesc;
    }

    public void setCheckDateDesc(String checkDateDesc) {
        this.checkDateDesc = checkDateDesc;
    }

    /**
     * Primitive double, so an unset profit reads 0.0 and cannot be told apart from a real zero.
     */
    public double getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(double profitAmount) {
        this.profitAmount = profitAmount;
    }

    /**
     * Returns the primitive field, so an unset flag reads false.
     */
    public boolean isRemarkMust() {
        return isRemarkMust;
    }

    /**
     * Writes the "is"-prefixed field, pairing with isRemarkMust above as a single property.
     */
    public void setRemarkMust(boolean remarkMust) {
        isRemarkMust = remarkMust;
    }

    public String getRemarkMustDesc() {
        return remarkMustDesc==null?"":remarkMustDesc;
    }

    public void setRemarkMustDesc(String remarkMustDesc) {
        this.remarkMustDesc = remarkMustDesc;
    }

    public CancelPolicyBean getPolicyRspDTO() {
        return policyRspDTO;
    }

    public void setPolicyRspDTO(CancelPolicyBean policyRspDTO) {
        this.policyRspDTO = policyRspDTO;
    }

    public LeastPurchaseLimitBean getLeastPurchaseLimitSetting() {
        return leastPurchaseLimitSetting;
    }

    public void setLeastPurchaseLimitSetting(LeastPurchaseLimitBean leastPurchaseLimitSetting) {
        this.leastPurchaseLimitSetting = leastPurchaseLimitSetting;
    }

    /**
     * Check-in and check-out dates are kept as raw strings with no parsing or ordering check
     * between them. A null date reads as "".
     */
    public String getCheckInDate() {
        return checkInDate==null?"":checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate==null?"":checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getMemberDesc1() {
        return memberDesc1==null?"":memberDesc1;
    }

    public void setMemberDesc1(String memberDesc1) {
        this.memberDesc1 = memberDesc1;
    }

    public double getPointRatio() {
        return pointRatio;
    }

    public void setPointRatio(double pointRatio) {
        this.pointRatio = pointRatio;
    }

    public String getMemberDesc() {
        return memberDesc==null?"":memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }

    /**
     * Primitive int, so a missing grant reads 0.
     */
    public int getGrantPoint() {
        return grantPoint;
    }

    public void setGrantPoint(int grantPoint) {
        this.grantPoint = grantPoint;
    }

    public String getOrderSupplier() {
        return orderSupplier==null?"":orderSupplier;
    }

    public void setOrderSupplier(String orderSupplier) {
        this.orderSupplier = orderSupplier;
    }

    /**
     * Returns the same field as isCancellable below. Either name gives the same possibly null
     * Boolean.
     */
    public Boolean getCancellable() {
        return cancellable;
    }

    /**
     * Accessor names keep the field's odd casing exactly (getnONVIPDesc/setnONVIPDesc). A null
     * value reads as "".
     */
    public String getnONVIPDesc() {
        return nONVIPDesc ==null?"": nONVIPDesc;
    }

    public void setnONVIPDesc(String nONVIPDesc) {
        this.nONVIPDesc = nONVIPDesc;
    }

    /**
     * Unlike the date getters above, this and the validityEnd and userPhone getters return the
     * field as stored, so they may return null.
     */
    public String getCancelableTime() {
        return cancelableTime;
    }

    public void setCancelableTime(String cancelableTime) {
        this.cancelableTime = cancelableTime;
    }

    public String getValidityEnd() {
        return validityEnd;
    }

    public void setValidityEnd(String validityEnd) {
        this.validityEnd = validityEnd;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Second getter for cancellable. Returning a boxed Boolean keeps null possible, unlike a
     * primitive boolean.
     */
    public Boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(Boolean cancellable) {
        this.cancellable = cancellable;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Returns the wrapper as stored, and the same holds for getTimes and getBuyAmount. Each can be
     * null when the value was never set.
     */
    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getTimes() {
        return times;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public Integer getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(Integer buyAmount) {
        this.buyAmount = buyAmount;
    }

    /**
     * No "" default here, unlike memberDesc, so this can return null.
     */
    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    /**
     * Primitive double, so it reads 0.0 when never set.
     */
    public double getVipprice() {
        return vipprice;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    public StockLimitSettingBean getStockLimitSetting() {
        return stockLimitSetting;
    }

    public void setStockLimitSetting(StockLimitSettingBean stockLimitSetting) {
        this.stockLimitSetting = stockLimitSetting;
    }

    /**
     * Returns the stored reference without a null guard, unlike getUserCouponDiscount. Callers
     * iterating it must handle null.
     */
    public List<AllAvailableCouponBean> getAllAvailableCoupon() {
        return allAvailableCoupon;
    }

    public void setAllAvailableCoupon(List<AllAvailableCouponBean> allAvailableCoupon) {
        this.allAvailableCoupon = allAvailableCoupon;
    }

    /**
     * No null guard, so this may return null. A non-null result is the stored list itself.
     */
    public List<SuitableShopListBean> getSuitableShopList() {
        return suitableShopList;
    }

    public void setSuitableShopList(List<SuitableShopListBean> suitableShopList) {
        this.suitableShopList = suitableShopList;
    }


    /**
     * Returns the stored list or null. There is no empty-list default here.
     */
    public List<ComboDetailBean.SettingsDescListBean> getSettingsDescList() {
        return settingsDescList;
    }

    public void setSettingsDescList(List<ComboDetailBean.SettingsDescListBean> settingsDescList) {
        this.settingsDescList = settingsDescList;
    }

    /**
     * Third-party product data: an id, a string extendParameter, type fields, and two lists.
     * rechargeTypeList appears both here and on each GameListItem, so recharge types can be read
     * at product level or per game.
     */
    public static class ThirdPartyProductRspDTO {

        /**
         * Primitive long, so an unset id reads 0L.
         */
        private long thirdPartyProductId;
        /**
         * Kept as a single String. The getter returns "" for null, so callers that parse it get an
         * empty input rather than a null one.
         */
        private String extendParameter;
        private String productType;
        private String productCategoryType;
        private String chargeAccountDesc;
        private List<RechargeTypeListItem> rechargeTypeList;
        private List<GameListItem> gameList;

        public String getExtendParameter() {
            return extendParameter==null?"":extendParameter;
        }

        public void setExtendParameter(String extendParameter) {
            this.extendParameter = extendParameter;
        }



        /**
         * On a null field this returns a new, unstored empty list each call, so additions to it
         * are lost. A set list is returned as the same instance.
         */
        public List<RechargeTypeListItem> getRechargeTypeList() {
            if(rechargeTypeList==null){
                return new ArrayList<>();
            }
            return rechargeTypeList;
        }

        public void setRechargeTypeList(List<RechargeTypeListItem> rechargeTypeList) {
            this.rechargeTypeList = rechargeTypeList;
        }

        /**
         * Plain long accessors with no null case.
         */
        public long getThirdPartyProductId() {
            return thirdPartyProductId;
        }

        public void setThirdPartyProductId(long thirdPartyProductId) {
            this.thirdPartyProductId = thirdPartyProductId;
        }

        /**
         * Both type getters turn null into "", so string comparisons on them do not need a null
         * check.
         */
        public String getProductType() {
            return productType==null?"":productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getProductCategoryType() {
            return productCategoryType==null?"":productCategoryType;
        }

        public void setProductCategoryType(String productCategoryType) {
            this.productCategoryType = productCategoryType;
        }

        public String getChargeAccountDesc() {
            return chargeAccountDesc==null?"":chargeAccountDesc;
        }

        public void setChargeAccountDesc(String chargeAccountDesc) {
            this.chargeAccountDesc = chargeAccountDesc;
        }

        /**
         * Same null handling as getRechargeTypeList: a fresh empty list when null, otherwise the
         * stored list.
         */
        public List<GameListItem> getGameList() {
            if(gameList==null){
                return new ArrayList<>();
            }
            return gameList;
        }

        public void setGameList(List<GameListItem> gameList) {
            this.gameList = gameList;
        }


    }

    /**
     * One game entry: a name, two flags, and optional lists of regions and recharge types.
     */
    public static class GameListItem {

        private String gameName;
        /**
         * These flags are stored independently of regionList and rechargeTypeList. hasRegion can
         * be true while getRegionList() returns an empty list, and nothing here keeps them
         * consistent.
         */
        private boolean hasRegion;
        private boolean hasChargeType;
        private List<RegionListItem> regionList;
        private List<RechargeTypeListItem> rechargeTypeList;

        public String getGameName() {
            return gameName==null?"":gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public boolean isHasRegion() {
            return hasRegion;
        }

        public void setHasRegion(boolean hasRegion) {
            this.hasRegion = hasRegion;
        }

        public boolean isHasChargeType() {
            return hasChargeType;
        }

        public void setHasChargeType(boolean hasChargeType) {
            this.hasChargeType = hasChargeType;
        }

        /**
         * Null becomes a new empty list that is not stored. A set list comes back as the same
         * instance, so edits through it persist.
         */
        public List<RegionListItem> getRegionList() {
            if(regionList==null){
                return new ArrayList<>();
            }
            return regionList;
        }

        public void setRegionList(List<RegionListItem> regionList) {
            this.regionList = regionList;
        }

        /**
         * Same contract as getRegionList, applied to this game's recharge types.
         */
        public List<RechargeTypeListItem> getRechargeTypeList() {
            if(rechargeTypeList==null){
                return new ArrayList<>();
            }
            return rechargeTypeList;
        }

        public void setRechargeTypeList(List<RechargeTypeListItem> rechargeTypeList) {
            this.rechargeTypeList = rechargeTypeList;
        }

    }

    /**
     * Single-field item. A null name reads as "".
     */
    public static class RechargeTypeListItem {

        private String rechargeTypeName;
        public String getRechargeTypeName() {
            return rechargeTypeName==null?"":rechargeTypeName;
        }

        public void setRechargeTypeName(String rechargeTypeName) {
            this.rechargeTypeName = rechargeTypeName;
        }
    }

    /**
     * Region entry whose serverList holds more RegionListItem objects, so regions and servers
     * share one type and can nest to any depth.
     */
    public static class RegionListItem {

        private String regionName;
        /**
         * Primitive int, so an item without a value sorts as 0. Nothing here sorts the lists; the
         * value is only stored.
         */
        private int sortNum;
        /**
         * Self-referential list. Walking it recursively ends where getServerList() returns the
         * empty default for a null field.
         */
        private List<RegionListItem> serverList;

        public String getRegionName() {
            return regionName==null?"":regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        /**
         * A null serverList reads as a new empty list, so a recursive walk needs no null check at
         * the leaves.
         */
        public List<RegionListItem> getServerList() {
            if(serverList==null){
                return new ArrayList<>();
            }
            return serverList;
        }

        public void setServerList(List<RegionListItem> serverList) {
            this.serverList = serverList;
        }
    }
    /**
     * Describes one parameter entry: key, desc, type, a selected value, and a list of string
     * options. All four String getters return "" for null.
     */
    public static class ExtendParameterItem {

        private String selectData;
        private String key;
        private String desc;
        private String type;
        /**
         * List of string options. Its getter returns a fresh empty list when the field is null.
         */
        private List<String> data;

        public String getSelectData() {
            return selectData==null?"":selectData;
        }

        public void setSelectData(String selectData) {
            this.selectData = selectData;
        }

        public String getKey() {
            return  key==null?"":key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getDesc() {
            return desc==null?"":desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type==null?"":type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * An unstored empty list on null, so additions made to it before setData are dropped.
         */
        public List<String> getData() {
            if(data==null){
                return new ArrayList<>();
            }
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }

    /**
     * Pairs a minimum quantity with a type string.
     */
    public static class LeastPurchaseLimitBean {

        /**
         * Primitive int, so an unset minimum reads 0.
         */
        private int leastPurchaseLimit;
        private String leastPurchaseLimitsType;

        public int getLeastPurchaseLimit() {
            return leastPurchaseLimit;
        }

        public void setLeastPurchaseLimit(int leastPurchaseLimit) {
            this.leastPurchaseLimit = leastPurchaseLimit;
        }

        /**
         * Null type reads as "".
         */
        public String getLeastPurchaseLimitsType() {
            return leastPurchaseLimitsType==null?"":leastPurchaseLimitsType;
        }

        public void setLeastPurchaseLimitsType(String leastPurchaseLimitsType) {
            this.leastPurchaseLimitsType = leastPurchaseLimitsType;
        }
    }


    /**
     * One shop the order can be used at. None of its getters replace null, so name, uid and
     * location can each be null.
     */
    public static class SuitableShopListBean {

        private String suitableShopName;
        private String suitableShopUid;
        private LocationBean location;

        public String getSuitableShopUid() {
            return suitableShopUid;
        }

        public void setSuitableShopUid(String suitableShopUid) {
            this.suitableShopUid = suitableShopUid;
        }

        public String getSuitableShopName() {
            return suitableShopName;
        }

        public void setSuitableShopName(String suitableShopName) {
            this.suitableShopName = suitableShopName;
        }

        /**
         * May return null. Callers must check before reading the nested location fields.
         */
        public LocationBean getLocation() {
            return location;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        /**
         * Location fields are all Strings, coordinates included, and their getters return the
         * stored value, so each may be null.
         */
        public static class LocationBean {

            private String provinceName;
            private String cityName;
            private String areaName;
            private String telCode;
            private String areaCode;
            private String businessAreaId;
            private String businessAreaName;
            private String cityCode;
            /**
             * Latitude and longitude are text. Numeric use needs parsing, for example
             * Double.parseDouble, which throws on null or on non-numeric text.
             */
            private String latitude;
            private String provinceCode;
            private String address;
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

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }


        }
    }

    /**
     * Stock figures: remainderStock is a primitive int and reads 0 when unset, while stock and
     * soldStock are Integers and read null. No relation between the three values is computed or
     * enforced here.
     */
    public static class StockLimitSettingBean {
        private int remainderStock;
        private String stockType;
        private Integer stock;
        private Integer soldStock;

        /**
         * A returned 0 can mean either a real zero or a value that was never set.
         */
        public int getRemainderStock() {
            return remainderStock;
        }

        public void setRemainderStock(int remainderStock) {
            this.remainderStock = remainderStock;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        /**
         * Unboxing a null result here or from getSoldStock into an int throws
         * NullPointerException.
         */
        public Integer getStock() {
            return stock;
        }

        public void setStock(Integer stock) {
            this.stock = stock;
        }

        public Integer getSoldStock() {
            return soldStock;
        }

        public void setSoldStock(Integer soldStock) {
            this.soldStock = soldStock;
        }
    }

    /**
     * Product and SKU details. Of its String getters, only getValidityDesc replaces null with "".
     * The prices and discount are primitive doubles that read 0.0 when unset.
     */
    public static class ProductInfoBean {

        private String merchantName;
        private Integer productId;
        private String productAttach;
        private String productName;
        /**
         * Prices are doubles, so arithmetic on them uses binary floating point. For example, 0.1 +
         * 0.2 gives 0.30000000000000004, so displayed totals need rounding.
         */
        private double productPrice;
        private double marketPrice;
        private Integer skuId;
        private String skuName;
        private String backendCategoryType;
        private String cancellationPolicy;
        private double discount;
        private String validityStartTime;
        private String validityEndTime;
        private String validityDesc;
        private double nonmemberProductPrice;
        private Integer signMerchantId;

        /**
         * Returns the field as stored, possibly null.
         */
        public String getBackendCategoryType() {
            return backendCategoryType;
        }

        public void setBackendCategoryType(String backendCategoryType) {
            this.backendCategoryType = backendCategoryType;
        }

        /**
         * The only String getter in ProductInfoBean that turns null into "".
         */
        public String getValidityDesc() {
            return validityDesc==null?"":validityDesc;
        }

        public void setValidityDesc(String validityDesc) {
            this.validityDesc = validityDesc;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public double getNonmemberProductPrice() {
            return nonmemberProductPrice;
        }

        public void setNonmemberProductPrice(double nonmemberProductPrice) {
            this.nonmemberProductPrice = nonmemberProductPrice;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        /**
         * productId, skuId and signMerchantId are Integer wrappers and may be null. Unboxing them
         * into int needs a check first.
         */
        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public Integer getSignMerchantId() {
            return signMerchantId;
        }

        public void setSignMerchantId(Integer signMerchantId) {
            this.signMerchantId = signMerchantId;
        }

        public String getProductAttach() {
            return productAttach;
        }

        public void setProductAttach(String productAttach) {
            this.productAttach = productAttach;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        /**
         * Start and end validity times are raw strings, returned possibly null and never parsed or
         * compared here.
         */
        public String getValidityEndTime() {
            return validityEndTime;
        }

        public void setValidityEndTime(String validityEndTime) {
            this.validityEndTime = validityEndTime;
        }

        public String getValidityStartTime() {
            return validityStartTime;
        }

        public void setValidityStartTime(String validityStartTime) {
            this.validityStartTime = validityStartTime;
        }

        public Integer getSkuId() {
            return skuId;
        }

        public void setSkuId(Integer skuId) {
            this.skuId = skuId;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        /**
         * Plain String, separate from the outer policyRspDTO object. The two are not linked by any
         * code here.
         */
        public String getCancellationPolicy() {
            return cancellationPolicy;
        }

        public void setCancellationPolicy(String cancellationPolicy) {
            this.cancellationPolicy = cancellationPolicy;
        }
    }




}
