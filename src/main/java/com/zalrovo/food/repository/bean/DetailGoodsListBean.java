/*
 * Holds a product-detail payload made of plain serializable value objects. A top-level holder
 * carries member-price texts, a sign-merchant origin and two separate lists: coupon-style products
 * and set-meal products. Each product type nests its own sale settings, cancellation policy,
 * sale-volume setting, purchase-policy items and sign-merchant record, and the sale-settings,
 * cancel-policy and sale-volume types are shared by both. No method computes anything beyond
 * defaulting: some String getters turn null into an empty string and one list getter turns null
 * into a new empty list, while every other getter returns the stored value, null included. Calls
 * can come in any order, and numeric fields that are never set read as zero.
 */
package com.zalrovo.food.repository.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder. No serialVersionUID is declared, so Java serialization derives one from the
 * class shape, and adding or removing a field makes instances serialized earlier unreadable. The
 * same holds for every nested class below, since none declares one either.
 */
public class DetailGoodsListBean implements Serializable {
    /**
     * Public constant that callers can read directly or through getFULU; both give the same
     * interned String instance.
     */
    public static final String FULU = "FULU";
    /**
     * Unlike signMerchantOrigin, the two member-price texts have no empty-string default, so their
     * getters can return null.
     */
    private String memberPriceDesc;
    private String memberPriceIntroduce; // 会员价中的description反显给的额度（数量、金额）
    private String signMerchantOrigin; //预约商家的分类

    /**
     * Setters store the caller's list reference, so later changes to that list show through the
     * getters, and callers that change a returned list change this object as well.
     */
    private List<ProductRes4CouponListBean> productRes4CouponList;
    private List<ProductRes4SetMealListBean> productRes4SetMealList;

    public String getMemberPriceDesc() {
        return memberPriceDesc;
    }

    public void setMemberPriceDesc(String memberPriceDesc) {
        this.memberPriceDesc = memberPriceDesc;
    }

    public String getMemberPriceIntroduce() {
        return memberPriceIntroduce;
    }

    public void setMemberPriceIntroduce(String memberPriceIntroduce) {
        this.memberPriceIntroduce = memberPriceIntroduce;
    }

    /**
     * Returns empty text in place of null so callers can use String methods without a null check.
     * The field itself stays null, so a serialized copy still carries null.
     */
    public String getSignMerchantOrigin() {
        return signMerchantOrigin == null ? "" : signMerchantOrigin;
    }

    public void setSignMerchantOrigin(String signMerchantOrigin) {
        this.signMerchantOrigin = signMerchantOrigin;
    }

    /**
     * Returns the stored list itself, which may be null. There is no empty default here, unlike
     * attachmentUrlList in the set-meal bean.
     */
    public List<ProductRes4CouponListBean> getProductRes4CouponList() {
        return productRes4CouponList;
    }

    public void setProductRes4CouponList(List<ProductRes4CouponListBean> productRes4CouponList) {
        this.productRes4CouponList = productRes4CouponList;
    }

    public List<ProductRes4SetMealListBean> getProductRes4SetMealList() {
        return productRes4SetMealList;
    }

    public void setProductRes4SetMealList(List<ProductRes4SetMealListBean> productRes4SetMealList) {
        this.productRes4SetMealList = productRes4SetMealList;
    }

    /**
     * Static accessor for the constant; it needs no instance.
     */
    public static String getFULU() {
        return FULU;
    }

    /**
     * Sale-volume display setting, used by both product types. The volume is held as text, not a
     * number, so any arithmetic on it needs parsing first.
     */
    public static class saleVolumeSettingResBean implements Serializable {

        private String saleVolume;
        /**
         * Primitive boolean: a value that is never set reads false, so "absent" and "explicitly
         * false" cannot be told apart.
         */
        private boolean saleVolumeShowFlag;

        public String getSaleVolume() {
            // Null becomes empty text, so concatenating it never shows the word null ("Sold " +
            // null gives "Sold null").
            return saleVolume == null ? "" : saleVolume;
        }

        public void setSaleVolume(String saleVolume) {
            this.saleVolume = saleVolume;
        }

        public boolean isSaleVolumeShowFlag() {
            return saleVolumeShowFlag;
        }

        public void setSaleVolumeShowFlag(boolean saleVolumeShowFlag) {
            this.saleVolumeShowFlag = saleVolumeShowFlag;
        }

    }

    /**
     * Advance-reservation rule. The int amount means something only together with its timeUnit
     * text: the same value 2 reads differently under each unit, and nothing here converts between
     * units.
     */
    public static class AdvanceReserveBean implements Serializable {

        private String advanceReserveStatus;
        /**
         * Defaults to 0 when unset, and the getter returns that 0 as-is, so a zero cannot be told
         * apart from a missing value.
         */
        private int advanceReverseTime;
        private String timeUnit;
        private String advanceReverseDesc;

        public String getAdvanceReserveStatus() {
            return advanceReserveStatus;
        }

        public void setAdvanceReserveStatus(String advanceReserveStatus) {
            this.advanceReserveStatus = advanceReserveStatus;
        }

        public int getAdvanceReverseTime() {
            return advanceReverseTime;
        }

        public void setAdvanceReverseTime(int advanceReverseTime) {
            this.advanceReverseTime = advanceReverseTime;
        }

        public String getTimeUnit() {
            return timeUnit;
        }

        public void setTimeUnit(String timeUnit) {
            this.timeUnit = timeUnit;
        }

        public String getAdvanceReverseDesc() {
            return advanceReverseDesc;
        }

        public void setAdvanceReverseDesc(String advanceReverseDesc) {
            this.advanceReverseDesc = advanceReverseDesc;
        }
    }

    /**
     * Cancellation rule used by both product types. Like AdvanceReserveBean it pairs an int count
     * with a timeUnit string, but the two timeUnit fields belong to separate objects and are set
     * independently.
     */
    public static class CancelPolicyBean implements Serializable {

        private String cancellationPolicyType;
        /**
         * Reads 0 when never set; read it together with timeUnit and cancellationPolicyType, not
         * on its own.
         */
        private int cancellationPolicyNum;
        private String timeUnit;
        private String cancellationPolicyTypeDesc;// 支持|不支持

        public String getCancellationPolicyType() {
            return cancellationPolicyType;
        }

        public void setCancellationPolicyType(String cancellationPolicyType) {
            this.cancellationPolicyType = cancellationPolicyType;
        }

        public int getCancellationPolicyNum() {
            return cancellationPolicyNum;
        }

        public void setCancellationPolicyNum(int cancellationPolicyNum) {
            this.cancellationPolicyNum = cancellationPolicyNum;
        }

        public String getTimeUnit() {
            return timeUnit;
        }

        public void setTimeUnit(String timeUnit) {
            this.timeUnit = timeUnit;
        }

        public String getCancellationPolicyTypeDesc() {
            return cancellationPolicyTypeDesc;
        }

        public void setCancellationPolicyTypeDesc(String cancellationPolicyTypeDesc) {
            this.cancellationPolicyTypeDesc = cancellationPolicyTypeDesc;
        }
    }

    /**
     * Sale settings: four mode codes plus a description string. None is validated or defaulted, so
     * every getter here can return null.
     */
    public static class SaleSettingsBean implements Serializable {

        private String buyAppointmentWay;
        private String purchaseWay;
        private String sendCodeWay;
        private String confirmWay;
        private String buyAppointmentWayDesc; // 支持|不支持|暂停

        public String getPurchaseWay() {
            return purchaseWay;
        }

        public void setPurchaseWay(String purchaseWay) {
            this.purchaseWay = purchaseWay;
        }

        public String getBuyAppointmentWay() {
            return buyAppointmentWay;
        }

        public void setBuyAppointmentWay(String buyAppointmentWay) {
            this.buyAppointmentWay = buyAppointmentWay;
        }

        public String getConfirmWay() {
            return confirmWay;
        }

        public void setConfirmWay(String confirmWay) {
            this.confirmWay = confirmWay;
        }

        public String getSendCodeWay() {
            return sendCodeWay;
        }

        public void setSendCodeWay(String sendCodeWay) {
            this.sendCodeWay = sendCodeWay;
        }

        public String getBuyAppointmentWayDesc() {
            return buyAppointmentWayDesc;
        }

        public void setBuyAppointmentWayDesc(String buyAppointmentWayDesc) {
            this.buyAppointmentWayDesc = buyAppointmentWayDesc;
        }
    }

    /**
     * Set-meal product. It shares most fields with ProductRes4CouponListBean, and both implement
     * AllDataBean, so either can be held as that type. Data found only here are advanceReserve,
     * timeDesc, attachmentUrlList and mealContentList. The coupon bean alone has the price amount
     * and rule, use limits, use scope and validity text.
     */
    public static class ProductRes4SetMealListBean implements Serializable, AllDataBean {
        private String brandName;
        /**
         * Ids are int, so they cannot hold values above 2147483647; shopId alone is a long. Each
         * reads 0 when unset.
         */
        private int id;  //套餐id
        private String predeterminedStateDisplay;
        private int productId; //商品id
        private String productName;
        private String publishStatus; //上下架状态
        private int skuId; //规格id
        private String timeDesc;
        private String productNameAlias;//商品别称
        private AdvanceReserveBean advanceReserve;
        private long shopId;
        private String predeterminedState;//预约状态
        private String predeterminedStateDesc;//预约描述
        private SaleSettingsBean saleSettings;
        private CancelPolicyBean cancelPolicy;
        /**
         * Prices are binary doubles: 0.1 + 0.2 gives 0.30000000000000004, so round or format
         * before showing or comparing amounts. An unset price reads 0.0.
         */
        private double generalSalePrice;//牛粪价
        private double marketPrice;//牛粪市场价
        private double salePrice;//牛粪价格
        private double discount;
        private List<String> attachmentUrlList;
        /**
         * Held as text rather than a boolean, so callers compare strings; the getter can return
         * null.
         */
        private String isDeleted;
        private String pointDesc;
        /**
         * Uses the lowercase-named nested class defined above; the coupon bean uses that same
         * class.
         */
        private saleVolumeSettingResBean saleVolumeSettingRes;
        /**
         * Meal groups, each tagged with a mealType. The getter returns null when unset, unlike
         * attachmentUrlList.
         */
        private List<MealContentListBean> mealContentList;
        /**
         * Elements are PurchasePolicyListBeanX, which has the same fields as the coupon bean's
         * PurchasePolicyListBean but is a separate type.
         */
        private List<PurchasePolicyListBeanX> purchasePolicyList;
        private SignMerchantResBeanX signMerchantRes;

        public String getBrandName() {
            // Null becomes empty text; the field keeps null.
            return brandName == null ? "" : brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }


        public String getPointDesc() {
            return pointDesc;
        }

        public void setPointDesc(String pointDesc) {
            this.pointDesc = pointDesc;
        }

        public saleVolumeSettingResBean getSaleVolumeSettingRes() {
            return saleVolumeSettingRes;
        }

        public void setSaleVolumeSettingRes(saleVolumeSettingResBean saleVolumeSettingRes) {
            this.saleVolumeSettingRes = saleVolumeSettingRes;
        }

        public double getGeneralSalePrice() {
            return generalSalePrice;
        }

        public void setGeneralSalePrice(double generalSalePrice) {
            this.generalSalePrice = generalSalePrice;
        }

        /**
         * Like the other predetermined-state strings in this class, null comes back as empty text.
         * Only predeterminedState, its Desc and its Display, brandName and productNameAlias get
         * this treatment.
         */
        public String getPredeterminedStateDesc() {
            return predeterminedStateDesc == null ? "" : predeterminedStateDesc;
        }

        public void setPredeterminedStateDesc(String predeterminedStateDesc) {
            this.predeterminedStateDesc = predeterminedStateDesc;
        }

        public String getPredeterminedStateDisplay() {
            return predeterminedStateDisplay == null ? "" : predeterminedStateDisplay;
        }

        public void setPredeterminedStateDisplay(String predeterminedStateDisplay) {
            this.predeterminedStateDisplay = predeterminedStateDisplay;
        }

        public String getProductNameAlias() {
            return productNameAlias == null ? "" : productNameAlias;
        }

        public void setProductNameAlias(String productNameAlias) {
            this.productNameAlias = productNameAlias;
        }

        /**
         * Returns the nested object as stored, possibly null, so check it before reading
         * advanceReverseTime or timeUnit.
         */
        public AdvanceReserveBean getAdvanceReserve() {
            return advanceReserve;
        }

        public void setAdvanceReserve(AdvanceReserveBean advanceReserve) {
            this.advanceReserve = advanceReserve;
        }

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public String getPredeterminedState() {
            return predeterminedState == null ? "" : predeterminedState;
        }

        public void setPredeterminedState(String predeterminedState) {
            this.predeterminedState = predeterminedState;
        }

        /**
         * Shared SaleSettingsBean type; may be null when unset, with no default object created.
         */
        public SaleSettingsBean getSaleSettings() {
            return saleSettings;
        }

        public void setSaleSettings(SaleSettingsBean saleSettings) {
            this.saleSettings = saleSettings;
        }

        public CancelPolicyBean getCancelPolicy() {
            return cancelPolicy;
        }

        public void setCancelPolicy(CancelPolicyBean cancelPolicy) {
            this.cancelPolicy = cancelPolicy;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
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

        /**
         * When unset, returns a fresh empty ArrayList without storing it. Each call therefore
         * gives a new instance, and items added to it are lost; set a list first if additions must
         * persist.
         */
        public List<String> getAttachmentUrlList() {
            return attachmentUrlList == null ? new ArrayList<>() : attachmentUrlList;
        }

        public void setAttachmentUrlList(List<String> attachmentUrlList) {
            this.attachmentUrlList = attachmentUrlList;
        }

        public SignMerchantResBeanX getSignMerchantRes() {
            return signMerchantRes;
        }

        public void setSignMerchantRes(SignMerchantResBeanX signMerchantRes) {
            this.signMerchantRes = signMerchantRes;
        }

        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getTimeDesc() {
            return timeDesc;
        }

        public void setTimeDesc(String timeDesc) {
            this.timeDesc = timeDesc;
        }

        /**
         * The set-meal id, separate from productId and skuId; all three are ints with no
         * cross-check between them.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public List<PurchasePolicyListBeanX> getPurchasePolicyList() {
            return purchasePolicyList;
        }

        public void setPurchasePolicyList(List<PurchasePolicyListBeanX> purchasePolicyList) {
            this.purchasePolicyList = purchasePolicyList;
        }

        /**
         * Returns the stored list, possibly null; iterate only after a null check.
         */
        public List<MealContentListBean> getMealContentList() {
            return mealContentList;
        }

        public void setMealContentList(List<MealContentListBean> mealContentList) {
            this.mealContentList = mealContentList;
        }

        /**
         * One group of meal entries under a mealType label; the list comes back as stored and may
         * be null.
         */
        public static class MealContentListBean implements Serializable {

            private String mealType;
            private List<MealListBean> mealList;

            public String getMealType() {
                return mealType;
            }

            public void setMealType(String mealType) {
                this.mealType = mealType;
            }

            public List<MealListBean> getMealList() {
                return mealList;
            }

            public void setMealList(List<MealListBean> mealList) {
                this.mealList = mealList;
            }

            /**
             * A single meal line with a name and a double price. Nothing here sums these prices or
             * relates them to the set-meal prices, so any total is worked out by the caller.
             */
            public static class MealListBean implements Serializable {

                private String mealName;
                private double price;

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getMealName() {
                    return mealName;
                }

                public void setMealName(String mealName) {
                    this.mealName = mealName;
                }
            }
        }

        /**
         * Name/value pair that implements NoticeBean, as the coupon bean's PurchasePolicyListBean
         * also does. Each element can be treated as a NoticeBean, but since Java generics are
         * invariant, a list of this type must be read as List<? extends NoticeBean>, not
         * List<NoticeBean>.
         */
        public static class PurchasePolicyListBeanX implements Serializable, NoticeBean {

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
         * Same fields as SignMerchantResBean but a distinct type. It reuses the coupon bean's
         * SubBackendCategoryRes, so changing that nested class affects both merchant records.
         */
        public static class SignMerchantResBeanX implements Serializable {

            private int id;
            /**
             * Amounts are ints here, while the coupon bean keeps its own priceAmount as a String.
             * Moving a value across needs conversion: Integer.parseInt("30") gives 30 and throws
             * NumberFormatException on non-numeric text.
             */
            private int priceAmount;
            private String priceRuleType;
            private String publishStatus;
            private String signMerchantName;
            private String signMerchantOrigin; // 商家渠道
            private int marketPriceAmount;
            private String marketPriceRuleType;
            /**
             * Declared with the coupon bean's nested type, so code reading either merchant record
             * handles the same category class.
             */
            private ProductRes4CouponListBean.SubBackendCategoryRes subBackendCategoryRes;

            /**
             * May be null; check it before reading the public backendCategoryType field.
             */
            public ProductRes4CouponListBean.SubBackendCategoryRes getSubBackendCategoryRes() {
                return subBackendCategoryRes;
            }

            public void setSubBackendCategoryRes(ProductRes4CouponListBean.SubBackendCategoryRes subBackendCategoryRes) {
                this.subBackendCategoryRes = subBackendCategoryRes;
            }

            public String getPriceRuleType() {
                return priceRuleType;
            }

            public void setPriceRuleType(String priceRuleType) {
                this.priceRuleType = priceRuleType;
            }

            public String getSignMerchantOrigin() {
                return signMerchantOrigin;
            }

            public void setSignMerchantOrigin(String signMerchantOrigin) {
                this.signMerchantOrigin = signMerchantOrigin;
            }

            public String getSignMerchantName() {
                return signMerchantName;
            }

            public void setSignMerchantName(String signMerchantName) {
                this.signMerchantName = signMerchantName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPriceAmount() {
                return priceAmount;
            }

            public void setPriceAmount(int priceAmount) {
                this.priceAmount = priceAmount;
            }

            public int getMarketPriceAmount() {
                return marketPriceAmount;
            }

            public void setMarketPriceAmount(int marketPriceAmount) {
                this.marketPriceAmount = marketPriceAmount;
            }

            public String getPublishStatus() {
                return publishStatus;
            }

            public void setPublishStatus(String publishStatus) {
                this.publishStatus = publishStatus;
            }

            public String getMarketPriceRuleType() {
                return marketPriceRuleType;
            }

            public void setMarketPriceRuleType(String marketPriceRuleType) {
                this.marketPriceRuleType = marketPriceRuleType;
            }

        }
    }

    /**
     * Coupon-style product with the same defaulting pattern as the set-meal bean: brandName,
     * productNameAlias and the three predeterminedState strings never come back null, while every
     * other object getter may.
     */
    public static class ProductRes4CouponListBean implements Serializable, AllDataBean {

        private double generalSalePrice;//牛粪价
        private double discount;
        private String predeterminedState;//预约状态
        private String predeterminedStateDesc;//预约描述
        private double salePrice;//牛粪价格
        private double marketPrice;//牛粪市场价
        /**
         * pointDesc also exists on the set-meal bean; the two are separate fields on separate
         * objects.
         */
        private String pointDesc; // 购买指引
        private String brandName;
        private saleVolumeSettingResBean saleVolumeSettingRes;
        private String productNameAlias;//商品别称
        private String predeterminedStateDisplay;
        private CancelPolicyBean cancelPolicy;
        private int id;
        /**
         * Held as a String, unlike the int priceAmount in SignMerchantResBean; parse it before any
         * arithmetic.
         */
        private String priceAmount;
        private String priceRuleType;
        private int productId;
        private String productName;
        /**
         * Use limits apply only to this coupon type; the set-meal bean has no such field.
         */
        private UseLimitsSettingBean useLimitsSetting;
        private String useScope;
        private String useScopeDesc;
        private String validPeriodDesc;
        /**
         * Long, while the other ids in this class are ints.
         */
        private long shopId;
        private String isDeleted;
        private String publishStatus;
        private int skuId;
        private SaleSettingsBean saleSettings;
        private SignMerchantResBean signMerchantRes;
        private List<PurchasePolicyListBean> purchasePolicyList;

        public String getBrandName() {
            return brandName == null ? "" : brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public double getGeneralSalePrice() {
            return generalSalePrice;
        }

        public void setGeneralSalePrice(double generalSalePrice) {
            this.generalSalePrice = generalSalePrice;
        }

        public String getPointDesc() {
            return pointDesc;
        }

        public void setPointDesc(String pointDesc) {
            this.pointDesc = pointDesc;
        }

        public saleVolumeSettingResBean getSaleVolumeSettingRes() {
            return saleVolumeSettingRes;
        }

        public void setSaleVolumeSettingRes(saleVolumeSettingResBean saleVolumeSettingRes) {
            this.saleVolumeSettingRes = saleVolumeSettingRes;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getPredeterminedStateDesc() {
            return predeterminedStateDesc == null ? "" : predeterminedStateDesc;
        }

        public void setPredeterminedStateDesc(String predeterminedStateDesc) {
            this.predeterminedStateDesc = predeterminedStateDesc;
        }

        public String getPredeterminedStateDisplay() {
            return predeterminedStateDisplay == null ? "" : predeterminedStateDisplay;
        }

        public void setPredeterminedStateDisplay(String predeterminedStateDisplay) {
            this.predeterminedStateDisplay = predeterminedStateDisplay;
        }

        /**
         * Null becomes empty text, so an absent alias reads as "" and callers can test isEmpty()
         * directly.
         */
        public String getProductNameAlias() {
            return productNameAlias == null ? "" : productNameAlias;
        }

        public void setProductNameAlias(String productNameAlias) {
            this.productNameAlias = productNameAlias;
        }

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public String getPredeterminedState() {
            return predeterminedState == null ? "" : predeterminedState;
        }

        public void setPredeterminedState(String predeterminedState) {
            this.predeterminedState = predeterminedState;
        }

        public SaleSettingsBean getSaleSettings() {
            return saleSettings;
        }

        public void setSaleSettings(SaleSettingsBean saleSettings) {
            this.saleSettings = saleSettings;
        }

        public CancelPolicyBean getCancelPolicy() {
            return cancelPolicy;
        }

        public void setCancelPolicy(CancelPolicyBean cancelPolicy) {
            this.cancelPolicy = cancelPolicy;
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


        public String getPriceRuleType() {
            return priceRuleType;
        }

        public void setPriceRuleType(String priceRuleType) {
            this.priceRuleType = priceRuleType;
        }

        public String getUseScope() {
            return useScope;
        }

        public void setUseScope(String useScope) {
            this.useScope = useScope;
        }


        /**
         * Returns the stored merchant record or null; there is no default object.
         */
        public SignMerchantResBean getSignMerchantRes() {
            return signMerchantRes;
        }

        public void setSignMerchantRes(SignMerchantResBean signMerchantRes) {
            this.signMerchantRes = signMerchantRes;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }


        public UseLimitsSettingBean getUseLimitsSetting() {
            return useLimitsSetting;
        }

        public void setUseLimitsSetting(UseLimitsSettingBean useLimitsSetting) {
            this.useLimitsSetting = useLimitsSetting;
        }


        public String getUseScopeDesc() {
            return useScopeDesc;
        }

        public void setUseScopeDesc(String useScopeDesc) {
            this.useScopeDesc = useScopeDesc;
        }


        public String getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(String isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getValidPeriodDesc() {
            return validPeriodDesc;
        }

        public void setValidPeriodDesc(String validPeriodDesc) {
            this.validPeriodDesc = validPeriodDesc;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored text unchanged, possibly null; nothing here checks that it is
         * numeric.
         */
        public String getPriceAmount() {
            return priceAmount;
        }

        public void setPriceAmount(String priceAmount) {
            this.priceAmount = priceAmount;
        }

        public String getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }


        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        /**
         * Returns the stored list, possibly null.
         */
        public List<PurchasePolicyListBean> getPurchasePolicyList() {
            return purchasePolicyList;
        }

        public void setPurchasePolicyList(List<PurchasePolicyListBean> purchasePolicyList) {
            this.purchasePolicyList = purchasePolicyList;
        }

        /**
         * Name/value pair with the same fields as PurchasePolicyListBeanX; both implement
         * NoticeBean, so a single handler can take either element type.
         */
        public static class PurchasePolicyListBean implements Serializable, NoticeBean {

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
         * Use limit made of a type code, an int count and a description. The count reads 0 when
         * never set and is not checked against the type code.
         */
        public static class UseLimitsSettingBean implements Serializable {

            private String limitsType;
            private int useLimitsNum;
            private String useLimitsDesc;


            public String getLimitsType() {
                return limitsType;
            }

            public void setLimitsType(String limitsType) {
                this.limitsType = limitsType;
            }

            public int getUseLimitsNum() {
                return useLimitsNum;
            }

            public void setUseLimitsNum(int useLimitsNum) {
                this.useLimitsNum = useLimitsNum;
            }

            public String getUseLimitsDesc() {
                return useLimitsDesc;
            }

            public void setUseLimitsDesc(String useLimitsDesc) {
                this.useLimitsDesc = useLimitsDesc;
            }

        }

        /**
         * Its only field is public and has no accessors, so code reads and writes it directly.
         * Both sign-merchant types use this class.
         */
        public static class SubBackendCategoryRes implements Serializable{

            /**
             * Null until assigned. A rename breaks every direct reference, and the holder object
             * may itself be null.
             */
            public String backendCategoryType;

        }

        /**
         * Sign-merchant record for coupon products, with the same fields as SignMerchantResBeanX.
         * Amounts are ints and read 0 when unset.
         */
        public static class SignMerchantResBean implements Serializable {

            private int id;
            private int priceAmount;
            private String priceRuleType;
            private String publishStatus;
            private String signMerchantName;
            private String signMerchantOrigin;
            private int marketPriceAmount;
            private String marketPriceRuleType;
            private SubBackendCategoryRes subBackendCategoryRes;

            /**
             * May be null; check it before reading backendCategoryType.
             */
            public SubBackendCategoryRes getSubBackendCategoryRes() {
                return subBackendCategoryRes;
            }

            public void setSubBackendCategoryRes(SubBackendCategoryRes subBackendCategoryRes) {
                this.subBackendCategoryRes = subBackendCategoryRes;
            }

            public String getPriceRuleType() {
                return priceRuleType;
            }

            public void setPriceRuleType(String priceRuleType) {
                this.priceRuleType = priceRuleType;
            }

            public String getSignMerchantOrigin() {
                return signMerchantOrigin;
            }

            public void setSignMerchantOrigin(String signMerchantOrigin) {
                this.signMerchantOrigin = signMerchantOrigin;
            }

            public String getSignMerchantName() {
                return signMerchantName;
            }

            public void setSignMerchantName(String signMerchantName) {
                this.signMerchantName = signMerchantName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Int amount: values beyond the int range cannot be held, and an unset amount reads 0.
             */
            public int getPriceAmount() {
                return priceAmount;
            }

            public void setPriceAmount(int priceAmount) {
                this.priceAmount = priceAmount;
            }

            public int getMarketPriceAmount() {
                return marketPriceAmount;
            }

            public void setMarketPriceAmount(int marketPriceAmount) {
                this.marketPriceAmount = marketPriceAmount;
            }

            public String getPublishStatus() {
                return publishStatus;
            }

            public void setPublishStatus(String publishStatus) {
                this.publishStatus = publishStatus;
            }

            /**
             * Text rule code with no default; may be null.
             */
            public String getMarketPriceRuleType() {
                return marketPriceRuleType;
            }

            public void setMarketPriceRuleType(String marketPriceRuleType) {
                this.marketPriceRuleType = marketPriceRuleType;
            }
        }
    }
}
