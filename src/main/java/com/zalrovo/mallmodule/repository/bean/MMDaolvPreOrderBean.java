/*
 * Holds the data for an order-placing page as a plain mutable bean: coupon discounts, points,
 * remark rules, amounts, per-date prices, qualification cards and the product being bought, with
 * nested static classes for the list and object shapes. Nothing is computed, no method calls
 * another, and no call order is needed; fields are private and exposed through getters and
 * setters. Many getters shield callers from null: list getters hand back a new empty ArrayList and
 * most String getters hand back an empty string, but several getters return the raw field and can
 * yield null.
 */
package com.zalrovo.mallmodule.repository.bean;

import android.text.TextUtils;

import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.repository.bean.UserCouponDiscountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 道旅下单页数据
 */

public class MMDaolvPreOrderBean {

    /**
     * Stays null until setUserCouponDiscount is called; the getter hides the difference between
     * null and an empty list.
     */
    private List<UserCouponDiscountBean> userCouponDiscount;

    /**
     * When the field is set, this returns the stored list itself, so adding to the result changes
     * this bean. When the field is null, it returns a new empty ArrayList that is not stored, so
     * items added to that result are lost and the next call gives another empty list.
     */
    public List<UserCouponDiscountBean> getUserCouponDiscount() {
        if (userCouponDiscount == null) {
            return new ArrayList<>();
        }
        return userCouponDiscount;
    }

    /**
     * Stores the reference as given without copying, so later changes to the caller's list show up
     * here; passing null brings back the empty-list fallback in the getter.
     */
    public void setUserCouponDiscount(List<UserCouponDiscountBean> userCouponDiscount) {
        this.userCouponDiscount = userCouponDiscount;
    }


    /**
     * pointRatio, usePoint and grantPoint are primitives, so when unset they read as 0.0 or 0, and
     * a getter cannot tell an absent value from zero.
     */
    private double pointRatio;
    private long usePoint;
    private long grantPoint;
    private String remarkMustDesc;
    /**
     * Backs isRemarkMust and setRemarkMust; it defaults to false, which reads the same as an
     * explicit false.
     */
    private boolean isRemarkMust;
    private int  buyAmount;
    /**
     * cancelableTime and payAmount are kept as String, not parsed; code that does arithmetic on
     * payAmount must parse it and handle the empty-string fallback of its getter.
     */
    private String  cancelableTime;
    private String payAmount;

    public double getPointRatio() {
        return pointRatio;
    }

    public void setPointRatio(double pointRatio) {
        this.pointRatio = pointRatio;
    }

    public long getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(long usePoint) {
        this.usePoint = usePoint;
    }

    public long getGrantPoint() {
        return grantPoint;
    }

    public void setGrantPoint(long grantPoint) {
        this.grantPoint = grantPoint;
    }

    /**
     * Unlike getCancelableTime, this returns the raw field, so it yields null when the description
     * was never set.
     */
    public String getRemarkMustDesc() {
        return remarkMustDesc;
    }

    public void setRemarkMustDesc(String remarkMustDesc) {
        this.remarkMustDesc = remarkMustDesc;
    }

    public boolean isRemarkMust() {
        return isRemarkMust;
    }

    public void setRemarkMust(boolean remarkMust) {
        isRemarkMust = remarkMust;
    }

    public int getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    /**
     * Null falls back to an empty string so the value can be shown or compared without a null
     * check; the field itself stays null.
     */
    public String getCancelableTime() {
        return cancelableTime==null?"":cancelableTime;
    }

    public void setCancelableTime(String cancelableTime) {
        this.cancelableTime = cancelableTime;
    }

    /**
     * Same null-to-empty fallback as getCancelableTime; nothing in this class links payAmount to
     * totalAmount.
     */
    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    /**
     * 实付
     */
    public void setPayAmount(String payAmount) {
        // Stores null as given; only the getter applies the fallback.
        this.payAmount = payAmount;
    }

    /**
     * There is no fallback object, so getProductInfo returns null when unset and callers must
     * check before reading from it.
     */
    private ProductInfoBean productInfo;
    /**
     * Primitive int, so an unset value reads as 0.
     */
    private int times;
    private String totalAmount;
    private String telephone;
    private List<AllAvailableCouponBean> allAvailableCoupon;
    /**
     * memberDesc and memberDesc1 to memberDesc3 have getters with no null fallback, unlike
     * telephone or totalAmount, so they can return null.
     */
    private String memberDesc;
    private String memberDesc1;
    private String memberDesc2;
    private String memberDesc3;

    private List<AllAvailableQualityBean> allAvailableQuality;
    private List<PriceListBean> priceList;
    private List<QualityUseBean> qualityUse;
    private String breakfastType;
    private boolean cancellable;
    /**
     * Its getter returns the field directly, so an unset list comes back as null, not empty,
     * unlike the other list fields in this class.
     */
    private List<MMHotelDetailBean.PurchasePolicyItem> purchasePolicyItems;
    /**
     * An int, while usePoint and grantPoint are long; values copied between them must fit in int
     * range.
     */
    private int remainPoint;
    private String priceDetailMemberDesc;

    /**
     * No empty-list fallback here: callers iterating the result must check for null first.
     */
    public List<MMHotelDetailBean.PurchasePolicyItem> getPurchasePolicyItems() {
        return purchasePolicyItems;
    }

    /**
     * Writes purchasePolicyItems even though its name does not match getPurchasePolicyItems; code
     * that fills that list must call this method.
     */
    public void setPurchaseList(List<MMHotelDetailBean.PurchasePolicyItem> purchasePolicyItems) {
        this.purchasePolicyItems = purchasePolicyItems;
    }

    /**
     * Same fallback as getUserCouponDiscount: a stored list is returned by reference, a null field
     * gives a fresh empty list that is not kept.
     */
    public List<QualityUseBean> getQualityUse() {
        if (qualityUse == null) {
            return new ArrayList<>();
        }
        return qualityUse;
    }

    public void setQualityUse(List<QualityUseBean> qualityUse) {
        this.qualityUse = qualityUse;
    }

    /**
     * Null gives an empty string; the stored field is unchanged.
     */
    public String getBreakfastType() {
        return breakfastType == null ? "" : breakfastType;
    }

    public void setBreakfastType(String breakfastType) {
        this.breakfastType = breakfastType;
    }

    /**
     * Defaults to false when never set.
     */
    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * Returns null when setProductInfo was never called.
     */
    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * Returns the amount text unparsed, or an empty string for null.
     */
    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * A null field gives a new empty ArrayList that is not stored, so changes to it do not reach
     * this bean.
     */
    public List<AllAvailableCouponBean> getAllAvailableCoupon() {
        if (allAvailableCoupon == null) {
            return new ArrayList<>();
        }
        return allAvailableCoupon;
    }

    /**
     * Raw field, so the result can be null.
     */
    public String getMemberDesc1() {
        return memberDesc1;
    }

    public void setMemberDesc1(String memberDesc1) {
        this.memberDesc1 = memberDesc1;
    }

    public String getMemberDesc2() {
        return memberDesc2;
    }

    public void setMemberDesc2(String memberDesc2) {
        this.memberDesc2 = memberDesc2;
    }

    public String getMemberDesc3() {
        return memberDesc3;
    }

    public void setMemberDesc3(String memberDesc3) {
        this.memberDesc3 = memberDesc3;
    }

    /**
     * Raw field with no fallback, so it can return null.
     */
    public String getPriceDetailMemberDesc() {
        return priceDetailMemberDesc;
    }

    public void setPriceDetailMemberDesc(String priceDetailMemberDesc) {
        this.priceDetailMemberDesc = priceDetailMemberDesc;
    }

    /**
     * Stores the list by reference; null restores the empty-list fallback in
     * getAllAvailableCoupon.
     */
    public void setAllAvailableCoupon(List<AllAvailableCouponBean> allAvailableCoupon) {
        this.allAvailableCoupon = allAvailableCoupon;
    }

    /**
     * A null field gives a new unstored empty list; a set field is returned by reference.
     */
    public List<AllAvailableQualityBean> getAllAvailableQuality() {
        if (allAvailableQuality == null) {
            return new ArrayList<>();
        }
        return allAvailableQuality;
    }

    public void setAllAvailableQuality(List<AllAvailableQualityBean> allAvailableQuality) {
        this.allAvailableQuality = allAvailableQuality;
    }

    /**
     * Same fallback rule as the other list getters: a null field yields a fresh empty list each
     * call.
     */
    public List<PriceListBean> getPriceList() {
        if (priceList == null) {
            return new ArrayList<>();
        }
        return priceList;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    /**
     * Defaults to 0 when never set.
     */
    public int getRemainPoint() {
        return remainPoint;
    }

    public void setRemainPoint(int remainPoint) {
        this.remainPoint = remainPoint;
    }

    /**
     * One entry of qualityUse: a qualification's id and name with a used count; qualityId and
     * usedAmount read as 0 when never set.
     */
    public static class QualityUseBean {

        /**
         * qualityName :
         * qualityId : 0
         * usedAmount : 0
         */

        private String qualityName;
        private long qualityId;
        private int usedAmount;

        /**
         * Null gives an empty string.
         */
        public String getQualityName() {
            return qualityName == null ? "" : qualityName;
        }

        public void setQualityName(String qualityName) {
            this.qualityName = qualityName;
        }

        public long getQualityId() {
            return qualityId;
        }

        public void setQualityId(long qualityId) {
            this.qualityId = qualityId;
        }

        public int getUsedAmount() {
            return usedAmount;
        }

        public void setUsedAmount(int usedAmount) {
            this.usedAmount = usedAmount;
        }
    }

    /**
     * One row of priceList; all four values are strings. price, marketPrice and stayDate turn null
     * into an empty string, while increasePrice has its own fallback.
     */
    public static class PriceListBean {
        /**
         * price :
         * marketPrice :
         * stayDate :
         */

        private String price;
        private String marketPrice;
        private String stayDate;

        private String increasePrice;

        /**
         * Uses TextUtils.isEmpty, so both null and an empty string give "0": a stored "" returns
         * "0", and a stored "12.5" returns "12.5" unchanged. A string of spaces is not empty and
         * is returned as is.
         */
        public String getIncreasePrice() {
            return TextUtils.isEmpty(increasePrice) ? "0" : increasePrice;
        }

        public void setIncreasePrice(String increasePrice) {
            this.increasePrice = increasePrice;
        }

        /**
         * Null gives an empty string, unlike increasePrice which falls back to "0".
         */
        public String getMarketPrice() {
            return marketPrice == null ? "" : marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * The date is returned as stored text, or an empty string for null; it is not parsed here.
         */
        public String getStayDate() {
            return stayDate == null ? "" : stayDate;
        }

        public void setStayDate(String stayDate) {
            this.stayDate = stayDate;
        }
    }
    /**
     * Raw field, so the result can be null.
     */
    public String getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }
    /**
     * One entry of allAvailableQuality: identifiers and counters for a qualification card, plus a
     * nested card description. availableTimes and usedTimes are independent ints, and nothing here
     * checks one against the other.
     */
    public static class AllAvailableQualityBean {
        /**
         * cardQualificationsDto4Resp : {"qualificationsId":0,"times":0,"describe":"","qualificationsDto":{"iconUrl":"","name":"","enable":false,"discount":0,"availableRange":{"commodityCategoryIds":[0],"commodityIds":[0],"commodityTagIds":[0]},"describe":"","linkUrl":"","linkType":"","linkTitle":""},"validityAfterReceipt":0,"validityAfterReceiptBy":"","recommended":0}
         * objectId : 0
         * availableTimes : 0
         * id : 0
         * expireDateTime :
         * usedTimes : 0
         */

        private CardQualificationsDto4RespBean cardQualificationsDto4Resp;
        /**
         * objectId and id are separate long fields, and both read as 0 when unset.
         */
        private long objectId;
        private long id;
        private int availableTimes;
        /**
         * Kept as text; its getter turns null into an empty string and does no date parsing.
         */
        private String expireDateTime;
        private int usedTimes;

        public int getAvailableTimes() {
            return availableTimes;
        }

        public void setAvailableTimes(int availableTimes) {
            this.availableTimes = availableTimes;
        }

        /**
         * Returns null when the nested card description was never set, so callers must check
         * before chaining into it.
         */
        public CardQualificationsDto4RespBean getCardQualificationsDto4Resp() {
            return cardQualificationsDto4Resp;
        }

        public void setCardQualificationsDto4Resp(CardQualificationsDto4RespBean cardQualificationsDto4Resp) {
            this.cardQualificationsDto4Resp = cardQualificationsDto4Resp;
        }

        public String getExpireDateTime() {
            return expireDateTime == null ? "" : expireDateTime;
        }

        public void setExpireDateTime(String expireDateTime) {
            this.expireDateTime = expireDateTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getObjectId() {
            return objectId;
        }

        public void setObjectId(long objectId) {
            this.objectId = objectId;
        }

        public int getUsedTimes() {
            return usedTimes;
        }

        public void setUsedTimes(int usedTimes) {
            this.usedTimes = usedTimes;
        }

        /**
         * Describes one qualification card: its id, a times count, a text description, validity
         * settings and a nested detail object. Numbers read as 0 and the nested object as null
         * when unset.
         */
        public static class CardQualificationsDto4RespBean {
            /**
             * qualificationsId : 0
             * times : 0
             * describe :
             * qualificationsDto : {"iconUrl":"","name":"","enable":false,"discount":0,"availableRange":{"commodityCategoryIds":[0],"commodityIds":[0],"commodityTagIds":[0]},"describe":"","linkUrl":"","linkType":"","linkTitle":""}
             * validityAfterReceipt : 0
             * validityAfterReceiptBy :
             * recommended : 0
             */

            private long qualificationsId;
            private int times;
            private String describe;
            private QualificationsDtoBean qualificationsDto;
            /**
             * validityAfterReceipt is an int and validityAfterReceiptBy a string stored side by
             * side; no code here combines them.
             */
            private int validityAfterReceipt;
            private String validityAfterReceiptBy;
            private int recommended;

            public String getDescribe() {
                return describe == null ? "" : describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            /**
             * Returns null when unset; there is no default object.
             */
            public QualificationsDtoBean getQualificationsDto() {
                return qualificationsDto;
            }

            public void setQualificationsDto(QualificationsDtoBean qualificationsDto) {
                this.qualificationsDto = qualificationsDto;
            }

            public long getQualificationsId() {
                return qualificationsId;
            }

            public void setQualificationsId(long qualificationsId) {
                this.qualificationsId = qualificationsId;
            }

            /**
             * An int, not a boolean; unset reads as 0.
             */
            public int getRecommended() {
                return recommended;
            }

            public void setRecommended(int recommended) {
                this.recommended = recommended;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public int getValidityAfterReceipt() {
                return validityAfterReceipt;
            }

            public void setValidityAfterReceipt(int validityAfterReceipt) {
                this.validityAfterReceipt = validityAfterReceipt;
            }

            /**
             * Null gives an empty string.
             */
            public String getValidityAfterReceiptBy() {
                return validityAfterReceiptBy == null ? "" : validityAfterReceiptBy;
            }

            public void setValidityAfterReceiptBy(String validityAfterReceiptBy) {
                this.validityAfterReceiptBy = validityAfterReceiptBy;
            }

            /**
             * Display and rule details for a qualification: name, icon, link fields, an enable
             * flag, a discount and the range of goods it applies to. String getters give an empty
             * string for null; availableRange has no fallback.
             */
            public static class QualificationsDtoBean {
                /**
                 * iconUrl :
                 * name :
                 * enable : false
                 * discount : 0
                 * availableRange : {"commodityCategoryIds":[0],"commodityIds":[0],"commodityTagIds":[0]}
                 * describe :
                 * linkUrl :
                 * linkType :
                 * linkTitle :
                 */

                private String iconUrl;
                private String name;
                /**
                 * Defaults to false, so an unset flag reads as disabled.
                 */
                private boolean enable;
                /**
                 * An int that reads as 0 when unset; no unit or scale is applied here.
                 */
                private int discount;
                private AvailableRangeBeanXXXX availableRange;
                private String describe;
                private String linkUrl;
                private String linkType;
                private String linkTitle;

                /**
                 * Returns null when unset, so callers must check before reading the id lists.
                 */
                public AvailableRangeBeanXXXX getAvailableRange() {
                    return availableRange;
                }

                public void setAvailableRange(AvailableRangeBeanXXXX availableRange) {
                    this.availableRange = availableRange;
                }

                public String getDescribe() {
                    return describe == null ? "" : describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public int getDiscount() {
                    return discount;
                }

                public void setDiscount(int discount) {
                    this.discount = discount;
                }

                public boolean isEnable() {
                    return enable;
                }

                public void setEnable(boolean enable) {
                    this.enable = enable;
                }

                /**
                 * Null gives an empty string, as do the link and name getters below.
                 */
                public String getIconUrl() {
                    return iconUrl == null ? "" : iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public String getLinkTitle() {
                    return linkTitle == null ? "" : linkTitle;
                }

                public void setLinkTitle(String linkTitle) {
                    this.linkTitle = linkTitle;
                }

                public String getLinkType() {
                    return linkType == null ? "" : linkType;
                }

                public void setLinkType(String linkType) {
                    this.linkType = linkType;
                }

                public String getLinkUrl() {
                    return linkUrl == null ? "" : linkUrl;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Holds three id lists and, separately, three string fields. No method here
                 * converts between them, so setting a list leaves its AsString partner unchanged,
                 * and the two can disagree unless the caller sets both.
                 */
                public static class AvailableRangeBeanXXXX {
                    private List<Integer> commodityCategoryIds;
                    private List<Integer> commodityIds;
                    private List<Integer> commodityTagIds;

                    private String commodityCategoryIdsAsString;
                    private String commodityIdsAsString;
                    private String commodityTagIdsAsString;

                    /**
                     * Null gives an empty string; it is not built from commodityCategoryIds.
                     */
                    public String getCommodityCategoryIdsAsString() {
                        return commodityCategoryIdsAsString == null ? "" : commodityCategoryIdsAsString;
                    }

                    public void setCommodityCategoryIdsAsString(String commodityCategoryIdsAsString) {
                        this.commodityCategoryIdsAsString = commodityCategoryIdsAsString;
                    }

                    public String getCommodityIdsAsString() {
                        return commodityIdsAsString == null ? "" : commodityIdsAsString;
                    }

                    public void setCommodityIdsAsString(String commodityIdsAsString) {
                        this.commodityIdsAsString = commodityIdsAsString;
                    }

                    public String getCommodityTagIdsAsString() {
                        return commodityTagIdsAsString == null ? "" : commodityTagIdsAsString;
                    }

                    public void setCommodityTagIdsAsString(String commodityTagIdsAsString) {
                        this.commodityTagIdsAsString = commodityTagIdsAsString;
                    }

                    /**
                     * A null field yields a new empty ArrayList that is not stored; a set list is
                     * returned by reference, so edits to it change this bean.
                     */
                    public List<Integer> getCommodityCategoryIds() {
                        if (commodityCategoryIds == null) {
                            return new ArrayList<>();
                        }
                        return commodityCategoryIds;
                    }

                    /**
                     * Stores the reference without copying and does not update
                     * commodityCategoryIdsAsString.
                     */
                    public void setCommodityCategoryIds(List<Integer> commodityCategoryIds) {
                        this.commodityCategoryIds = commodityCategoryIds;
                    }

                    public List<Integer> getCommodityIds() {
                        if (commodityIds == null) {
                            return new ArrayList<>();
                        }
                        return commodityIds;
                    }

                    public void setCommodityIds(List<Integer> commodityIds) {
                        this.commodityIds = commodityIds;
                    }

                    public List<Integer> getCommodityTagIds() {
                        if (commodityTagIds == null) {
                            return new ArrayList<>();
                        }
                        return commodityTagIds;
                    }

                    public void setCommodityTagIds(List<Integer> commodityTagIds) {
                        this.commodityTagIds = commodityTagIds;
                    }
                }
            }
        }
    }

    /**
     * Details of the product being ordered: ids, names, shop, location, prices and a point value.
     * Most String getters turn null into an empty string, but getSkuName returns the raw field.
     */
    public static class ProductInfoBean {

        /**
         * 套餐组ID
         */
        private long productGroupId;
        /**
         * productId, shopId and productGroupId are separate long ids that read as 0 when unset.
         */
        private long productId;
        private long shopId;
        private String productName;
        /**
         * 套餐组名称
         */
        private String productGroupName;

        /**
         * Location values are strings; code that needs numeric coordinates must parse them and
         * handle the empty-string fallback.
         */
        private String address;
        private String latitude;
        private String longitude;
        /**
         * Prices are strings, like the amounts in the outer class, and are not parsed here.
         */
        private String productPrice;
        private String marketPrice;
        private long supplierId;

        private String productAttach;

        public String getProductAttach() {
            return productAttach == null ? "" : productAttach;
        }

        public void setProductAttach(String productAttach) {
            this.productAttach = productAttach;
        }

        /**
         * skuName has no null fallback in its getter, while shopName does.
         */
        private String skuName;
        private String shopName;

        /**
         * Reads point, which is declared further down; Java allows a method to use a field
         * declared after it.
         */
        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        /**
         * Primitive int, so an unset value reads as 0.
         */
        private int point;


        /**
         * Raw field, so the result can be null, unlike getShopName.
         */
        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        /**
         * Null gives an empty string; latitude and longitude follow the same rule.
         */
        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public long getProductGroupId() {
            return productGroupId;
        }

        public void setProductGroupId(long productGroupId) {
            this.productGroupId = productGroupId;
        }

        public String getProductGroupName() {
            return productGroupName == null ? "" : productGroupName;
        }

        public void setProductGroupName(String productGroupName) {
            this.productGroupName = productGroupName;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getShopName() {
            return shopName == null ? "" : shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * Null gives an empty string; marketPrice follows the same rule.
         */
        public String getProductPrice() {
            return productPrice == null ? "" : productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getMarketPrice() {
            return marketPrice == null ? "" : marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        /**
         * Defaults to 0 when never set.
         */
        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }
    }
}
