/*
 * Models a coupon record and its detail as nested Serializable beans of getters and setters. The
 * top-level record holds status, dates, a size starting at 1 and two boolean flags, plus a
 * CouponDetailBean that may carry any of four variant objects: quota, full-reduced, discount and
 * commodity. Each variant has its own nested link and range types, and all four share
 * AdditionalConditions, from which the detail bean picks hotel check-in and check-out dates by a
 * fixed variant order. Date getters trim stored strings to their first 10 characters, and several
 * text getters turn null into an empty string.
 */
package com.zalrovo.usercentermodule.repository.bean;

import android.text.TextUtils;

import com.zalrovo.kitmodule.repository.bean.NavigationListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so default Java serialization writes every field; each nested class
 * declared here implements it too, which matters because a field holding a non-serializable object
 * makes writeObject throw NotSerializableException.
 */
public class Coupon2Bean implements Serializable {

    private int id;
    private String userCouponType;
    private CouponDetailBean couponDetail;
    private String status;
    private String expireDateTime;
    private int objectId;
    /**
     * Stored flag read back unchanged by isExpire; nothing here compares it with expireDateTime,
     * so the two are independent values.
     */
    private boolean expire;
    /**
     * Starts at 1 rather than the int default of 0, so an instance whose setSize is never called
     * reports 1.
     */
    private int size = 1;
    /**
     * Kept as given; only getEffectDateTime trims it.
     */
    private String effectDateTime;
    /**
     * May be null here; getExpirationReminder turns null into an empty string.
     */
    private String expirationReminder;

    /**
     * Defaults to false and changes only through setShowPrompt.
     */
    private boolean showPrompt;

    public int getSize() {
        return size;
    }

    /**
     * Accepts any int, including zero or negative values; no bound is enforced here.
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Returns the first 10 characters when the stored text is longer than 10, else the text
     * unchanged; TextUtils.isEmpty short-circuits before length is called, so null passes through
     * as null. For example a 19-character value shaped yyyy-MM-dd HH:mm:ss yields its yyyy-MM-dd
     * part, while a 10-character value comes back whole.
     */
    public String getEffectDateTime() {
        if (!TextUtils.isEmpty(effectDateTime) && effectDateTime.length() > 10) {
            return effectDateTime.substring(0, 10);
        }
        return effectDateTime;
    }

    /**
     * Stores the full string; trimming happens only on read, so for a value over 10 characters
     * getEffectDateTime does not return exactly what was set.
     */
    public void setEffectDateTime(String effectDateTime) {
        this.effectDateTime = effectDateTime;
    }

    public String getExpirationReminder() {
        // Null becomes an empty string, so callers can use the result without a null check; any
        // other value is returned as stored.
        return expirationReminder == null ? "" : expirationReminder;
    }

    public void setExpirationReminder(String expirationReminder) {
        this.expirationReminder = expirationReminder;
    }

    public boolean isShowPrompt() {
        return showPrompt;
    }

    public void setShowPrompt(boolean showPrompt) {
        this.showPrompt = showPrompt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserCouponType() {
        return userCouponType;
    }

    public void setUserCouponType(String userCouponType) {
        this.userCouponType = userCouponType;
    }

    public CouponDetailBean getCouponDetail() {
        return couponDetail;
    }

    public void setCouponDetail(CouponDetailBean couponDetail) {
        this.couponDetail = couponDetail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Applies the same 10-character cut as getEffectDateTime: an 11-character value loses its last
     * character, while null and values of 10 or fewer characters are returned unchanged.
     */
    public String getExpireDateTime() {
        if (!TextUtils.isEmpty(expireDateTime) && expireDateTime.length() > 10) {
            return expireDateTime.substring(0, 10);
        }
        return expireDateTime;
    }

    /**
     * Keeps the untrimmed value, so serialization writes the full text while getExpireDateTime
     * exposes at most 10 characters.
     */
    public void setExpireDateTime(String expireDateTime) {
        this.expireDateTime = expireDateTime;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }


    /**
     * Returns the stored flag as set, without looking at expireDateTime or the current time.
     */
    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    /**
     * Groups the shared text of a coupon with four optional variant objects; no code here requires
     * exactly one variant to be set, so the hotel date getters settle overlaps by a fixed order.
     */
    public static class CouponDetailBean implements Serializable {

        private String describe;
        private String type;
        private String name;
        private String title;
        /**
         * The four variant fields start null and may stay null; their getters return them without
         * a check, so callers must test for null before dereferencing.
         */
        private FullReducedCouponBean fullReducedCoupon;
        private DiscountCouponBean discountCoupon;
        private CommodityCouponBean commodityCoupon;
        private QuotaCouponBean quotaCoupon;
        /**
         * Typed with a bean from the kit module; this class only stores and returns it.
         */
        private NavigationListBean coupon;
        private String introduction;
        private String priceSystem;

        public String getPriceSystem() {
            return priceSystem == null ? "" : priceSystem;
        }

        public void setPriceSystem(String priceSystem) {
            this.priceSystem = priceSystem;
        }

        /**
         * Like getPriceSystem, getTitle, getDescribe and getIntroduction, this maps null to an
         * empty string, so these five text values are never null when read; getType below does not
         * do this.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescribe() {
            return describe == null ? "" : describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getIntroduction() {
            return introduction == null ? "" : introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * Returns the raw value, which may be null, so a comparison such as equals should be
         * called on a non-null operand.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public FullReducedCouponBean getFullReducedCoupon() {
            return fullReducedCoupon;
        }

        public void setFullReducedCoupon(FullReducedCouponBean fullReducedCoupon) {
            this.fullReducedCoupon = fullReducedCoupon;
        }

        public DiscountCouponBean getDiscountCoupon() {
            return discountCoupon;
        }

        public void setDiscountCoupon(DiscountCouponBean discountCoupon) {
            this.discountCoupon = discountCoupon;
        }

        public CommodityCouponBean getCommodityCoupon() {
            return commodityCoupon;
        }

        public void setCommodityCoupon(CommodityCouponBean commodityCoupon) {
            this.commodityCoupon = commodityCoupon;
        }

        /**
         * Returns the quota variant, which both hotel date getters test first.
         */
        public QuotaCouponBean getQuotaCoupon() {
            return quotaCoupon;
        }

        public void setQuotaCoupon(QuotaCouponBean quotaCoupon) {
            this.quotaCoupon = quotaCoupon;
        }

        public NavigationListBean getCoupon() {
            return coupon;
        }

        public void setCoupon(NavigationListBean coupon) {
            this.coupon = coupon;
        }

        /**
         * Returns HotelCheckInDate from the first variant, in the order quota, full-reduced,
         * discount, commodity, that is non-null and has non-null additionalConditions, or an empty
         * string when none qualifies. For example, with quotaCoupon set but its
         * additionalConditions null, and fullReducedCoupon carrying conditions, the full-reduced
         * date is returned even if the discount variant also has one. The chosen date field may
         * itself be null and is returned as is, so the result is not guaranteed non-null.
         */
        public String getHotelCheckInDate() {
            if (quotaCoupon != null && quotaCoupon.additionalConditions != null) {
                return quotaCoupon.additionalConditions.HotelCheckInDate;
            } else if (fullReducedCoupon != null && fullReducedCoupon.additionalConditions != null) {
                return fullReducedCoupon.additionalConditions.HotelCheckInDate;
            } else if (discountCoupon != null && discountCoupon.additionalConditions != null) {
                return discountCoupon.additionalConditions.HotelCheckInDate;
            } else if (commodityCoupon != null && commodityCoupon.additionalConditions != null) {
                return commodityCoupon.additionalConditions.HotelCheckInDate;
            }
            return "";
        }

        /**
         * Uses the same tests in the same order as getHotelCheckInDate, so on unchanged state both
         * getters read the same AdditionalConditions object; the empty-string fallback and the
         * possible null result apply here too.
         */
        public String getHotelCheckOutDate() {
            if (quotaCoupon != null && quotaCoupon.additionalConditions != null) {
                return quotaCoupon.additionalConditions.HotelCheckOutDate;
            } else if (fullReducedCoupon != null && fullReducedCoupon.additionalConditions != null) {
                return fullReducedCoupon.additionalConditions.HotelCheckOutDate;
            } else if (discountCoupon != null && discountCoupon.additionalConditions != null) {
                return discountCoupon.additionalConditions.HotelCheckOutDate;
            } else if (commodityCoupon != null && commodityCoupon.additionalConditions != null) {
                return commodityCoupon.additionalConditions.HotelCheckOutDate;
            }
            return "";
        }

        /**
         * Quota variant: carries a double amount, an icon URL, link fields and range data, with
         * its own nested link and range classes that differ in shape from those of the other
         * variants.
         */
        public static class QuotaCouponBean implements Serializable {
            private boolean enable;
            private String linkType;
            private String linkUrl;
            private LinkArgsBean linkArgs;
            private String linkTitle;
            /**
             * Plain int, 0 when unset; in this variant linkArgs holds no couponId, unlike the
             * other three variants.
             */
            private int couponId;
            private String name;
            private String type;
            private int tagId;
            private AvailableRangeBean availableRange;
            private String iconUrl;
            private String describe;
            /**
             * Held as a double, so fractional amounts fit, subject to binary floating-point
             * rounding on values such as 0.1.
             */
            private double amount;
            /**
             * Shares the AdditionalConditions type with the other three variants, which lets
             * CouponDetailBean read hotel dates from whichever variant it picks through the same
             * field access.
             */
            private AdditionalConditions additionalConditions;

            public AdditionalConditions getAdditionalConditions() {
                return additionalConditions;
            }

            public void setAdditionalConditions(AdditionalConditions additionalConditions) {
                this.additionalConditions = additionalConditions;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTagId() {
                return tagId;
            }

            public void setTagId(int tagId) {
                this.tagId = tagId;
            }

            public AvailableRangeBean getAvailableRange() {
                return availableRange;
            }

            public void setAvailableRange(AvailableRangeBean availableRange) {
                this.availableRange = availableRange;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getLinkTitle() {
                return linkTitle;
            }

            public void setLinkTitle(String linkTitle) {
                this.linkTitle = linkTitle;
            }

            public String getLinkType() {
                return linkType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public LinkArgsBean getLinkArgs() {
                return linkArgs;
            }

            public void setLinkArgs(LinkArgsBean linkArgs) {
                this.linkArgs = linkArgs;
            }

            /**
             * Plain stored flag, false until set; it has no effect on which variant the hotel date
             * getters choose.
             */
            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            /**
             * Holds a single string, key1, while the link argument classes of the commodity,
             * discount and full-reduced variants hold an int couponId; being separate nested
             * classes, they cannot be assigned to one another.
             */
            public static class LinkArgsBean implements Serializable {

                public String getKey1() {
                    return key1;
                }

                public void setKey1(String key1) {
                    this.key1 = key1;
                }

                private String key1;
            }

            /**
             * Pairs a range kind, kept as a plain string, with a list of values; the list is null
             * until set, and the getter returns the stored list rather than a copy.
             */
            public static class AvailableRangeBean implements Serializable {

                private String availableRangeEnum;
                private List<AvailableRangeValuesBean> availableRangeValues;

                public String getAvailableRangeEnum() {
                    return availableRangeEnum;
                }

                public void setAvailableRangeEnum(String availableRangeEnum) {
                    this.availableRangeEnum = availableRangeEnum;
                }

                public List<AvailableRangeValuesBean> getAvailableRangeValues() {
                    return availableRangeValues;
                }

                public void setAvailableRangeValues(List<AvailableRangeValuesBean> availableRangeValues) {
                    this.availableRangeValues = availableRangeValues;
                }

                /**
                 * Only the quota variant's range values carry extraRangeValue besides rangeValue;
                 * the other variants' value classes hold just rangeValue.
                 */
                public static class AvailableRangeValuesBean implements Serializable {

                    private int rangeValue;

                    /**
                     * Boxed Integer list, so elements may be null, and unboxing a null element
                     * into an int throws NullPointerException.
                     */
                    private List<Integer> extraRangeValue;

                    public int getRangeValue() {
                        return rangeValue;
                    }

                    public void setRangeValue(int rangeValue) {
                        this.rangeValue = rangeValue;
                    }

                    public List<Integer> getExtraRangeValue() {
                        return extraRangeValue;
                    }

                    public void setExtraRangeValue(List<Integer> extraRangeValue) {
                        this.extraRangeValue = extraRangeValue;
                    }
                }
            }
        }


        /**
         * Commodity variant: has no amount field but adds a night count, two introduction texts
         * and its own effective and expiration times, trimmed on read like the top-level dates.
         */
        public static class CommodityCouponBean implements Serializable {

            private boolean enable;
            private String linkType;
            private String linkUrl;
            private LinkArgsBean linkArgs;
            private String linkTitle;
            private int couponId;
            private String name;
            private String type;
            private int tagId;
            private AvailableRangeBean availableRange;
            private String iconUrl;
            private String describe;
            private AdditionalConditions additionalConditions;
            /**
             * Public and also exposed through getStayNights and setStayNights; both paths reach
             * the same field, which is 0 until set.
             */
            public int stayNights;
            public String introduction;
            /**
             * Public with no getter or setter, so it is read and written only as a field.
             */
            public String introduction4StayNights;
            /**
             * Both time strings are stored untrimmed; the getters below cut them to 10 characters.
             */
            private String effectiveTime;
            private String expirationTime;

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            /**
             * Returns the first 10 characters of a longer value, else the value unchanged, null
             * included; for example a 16-character yyyy-MM-dd HH:mm value gives its yyyy-MM-dd
             * part.
             */
            public String getEffectiveTime() {
                if (!TextUtils.isEmpty(effectiveTime) && effectiveTime.length() > 10) {
                    return effectiveTime.substring(0, 10);
                }
                return effectiveTime;
            }

            public void setEffectiveTime(String effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            /**
             * Same cut as getEffectiveTime, so an expiration time of 10 characters or fewer comes
             * back exactly as stored.
             */
            public String getExpirationTime() {
                if (!TextUtils.isEmpty(expirationTime) && expirationTime.length() > 10) {
                    return expirationTime.substring(0, 10);
                }
                return expirationTime;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public int getStayNights() {
                return stayNights;
            }

            public void setStayNights(int stayNights) {
                this.stayNights = stayNights;
            }

            public AdditionalConditions getAdditionalConditions() {
                return additionalConditions;
            }

            public void setAdditionalConditions(AdditionalConditions additionalConditions) {
                this.additionalConditions = additionalConditions;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTagId() {
                return tagId;
            }

            public void setTagId(int tagId) {
                this.tagId = tagId;
            }

            public AvailableRangeBean getAvailableRange() {
                return availableRange;
            }

            public void setAvailableRange(AvailableRangeBean availableRange) {
                this.availableRange = availableRange;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getLinkTitle() {
                return linkTitle;
            }

            public void setLinkTitle(String linkTitle) {
                this.linkTitle = linkTitle;
            }

            public String getLinkType() {
                return linkType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public LinkArgsBean getLinkArgs() {
                return linkArgs;
            }

            public void setLinkArgs(LinkArgsBean linkArgs) {
                this.linkArgs = linkArgs;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            /**
             * Commodity link arguments hold only an int couponId, 0 when never set; the class
             * matches the discount variant's LinkArgsBean field for field yet is a distinct type.
             */
            public static class LinkArgsBean implements Serializable {

                private int couponId;

                public int getCouponId() {
                    return couponId;
                }

                public void setCouponId(int couponId) {
                    this.couponId = couponId;
                }
            }

            /**
             * Commodity range data: a range kind string and a list of values whose items hold only
             * rangeValue.
             */
            public static class AvailableRangeBean implements Serializable {

                private String availableRangeEnum;
                private List<AvailableRangeValuesBean> availableRangeValues;

                public String getAvailableRangeEnum() {
                    return availableRangeEnum;
                }

                public void setAvailableRangeEnum(String availableRangeEnum) {
                    this.availableRangeEnum = availableRangeEnum;
                }

                public List<AvailableRangeValuesBean> getAvailableRangeValues() {
                    return availableRangeValues;
                }

                public void setAvailableRangeValues(List<AvailableRangeValuesBean> availableRangeValues) {
                    this.availableRangeValues = availableRangeValues;
                }

                public static class AvailableRangeValuesBean implements Serializable {

                    private int rangeValue;

                    public int getRangeValue() {
                        return rangeValue;
                    }

                    public void setRangeValue(int rangeValue) {
                        this.rangeValue = rangeValue;
                    }
                }
            }
        }

        /**
         * Discount variant: a double discount with int maximumAmount and conditionAmount, link
         * fields and range data, but no iconUrl, unlike the quota and commodity variants.
         */
        public static class DiscountCouponBean implements Serializable {

            private boolean enable;
            private String linkType;
            private String linkUrl;
            private LinkArgsBean linkArgs;
            private String linkTitle;
            private int couponId;
            private String name;
            private String type;
            private int tagId;
            private AvailableRangeBean availableRange;
            private String describe;
            /**
             * A double, while maximumAmount and conditionAmount below are ints, so arithmetic that
             * mixes them is carried out in double.
             */
            private double discount;
            private int maximumAmount;
            /**
             * An int here but a double in the full-reduced variant, so code reading
             * conditionAmount from both variants gets different types.
             */
            private int conditionAmount;
            private AdditionalConditions additionalConditions;

            public AdditionalConditions getAdditionalConditions() {
                return additionalConditions;
            }

            public void setAdditionalConditions(AdditionalConditions additionalConditions) {
                this.additionalConditions = additionalConditions;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTagId() {
                return tagId;
            }

            public void setTagId(int tagId) {
                this.tagId = tagId;
            }

            public AvailableRangeBean getAvailableRange() {
                return availableRange;
            }

            public void setAvailableRange(AvailableRangeBean availableRange) {
                this.availableRange = availableRange;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getLinkTitle() {
                return linkTitle;
            }

            public void setLinkTitle(String linkTitle) {
                this.linkTitle = linkTitle;
            }

            public String getLinkType() {
                return linkType;
            }

            public void setLinkType(String linkType) {
                this.linkType = linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public LinkArgsBean getLinkArgs() {
                return linkArgs;
            }

            public void setLinkArgs(LinkArgsBean linkArgs) {
                this.linkArgs = linkArgs;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public int getConditionAmount() {
                return conditionAmount;
            }

            public void setConditionAmount(int conditionAmount) {
                this.conditionAmount = conditionAmount;
            }

            public int getMaximumAmount() {
                return maximumAmount;
            }

            public void setMaximumAmount(int maximumAmount) {
                this.maximumAmount = maximumAmount;
            }

            /**
             * Same shape as the commodity variant's LinkArgsBean, an int couponId, but a separate
             * class tied to DiscountCouponBean.
             */
            public static class LinkArgsBean implements Serializable {

                private int couponId;

                public int getCouponId() {
                    return couponId;
                }

                public void setCouponId(int couponId) {
                    this.couponId = couponId;
                }
            }

            /**
             * Range data for discounts, mirroring the commodity variant's shape while remaining
             * its own type.
             */
            public static class AvailableRangeBean implements Serializable {

                private String availableRangeEnum;
                private List<AvailableRangeValuesBean> availableRangeValues;

                public String getAvailableRangeEnum() {
                    return availableRangeEnum;
                }

                public void setAvailableRangeEnum(String availableRangeEnum) {
                    this.availableRangeEnum = availableRangeEnum;
                }

                public List<AvailableRangeValuesBean> getAvailableRangeValues() {
                    return availableRangeValues;
                }

                public void setAvailableRangeValues(List<AvailableRangeValuesBean> availableRangeValues) {
                    this.availableRangeValues = availableRangeValues;
                }

                public static class AvailableRangeValuesBean implements Serializable {

                    private int rangeValue;

                    public int getRangeValue() {
                        return rangeValue;
                    }

                    public void setRangeValue(int rangeValue) {
                        this.rangeValue = rangeValue;
                    }
                }
            }
        }

        /**
         * Full-reduced variant: unlike the others it has no linkType, linkUrl or linkTitle, only
         * linkArgs, and its nested types carry an X suffix.
         */
        public static class FullReducedCouponBean implements Serializable {

            private boolean enable;
            private LinkArgsBeanX linkArgs;
            private int couponId;
            private String name;
            private String type;
            private int tagId;
            private AvailableRangeBeanX availableRange;
            private String describe;
            /**
             * Both amount and conditionAmount are doubles, 0.0 when unset; no rule in this class
             * links one to the other.
             */
            private double amount;
            private double conditionAmount;
            private AdditionalConditions additionalConditions;

            public AdditionalConditions getAdditionalConditions() {
                return additionalConditions;
            }

            public void setAdditionalConditions(AdditionalConditions additionalConditions) {
                this.additionalConditions = additionalConditions;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getTagId() {
                return tagId;
            }

            public void setTagId(int tagId) {
                this.tagId = tagId;
            }

            public AvailableRangeBeanX getAvailableRange() {
                return availableRange;
            }

            public void setAvailableRange(AvailableRangeBeanX availableRange) {
                this.availableRange = availableRange;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public LinkArgsBeanX getLinkArgs() {
                return linkArgs;
            }

            public void setLinkArgs(LinkArgsBeanX linkArgs) {
                this.linkArgs = linkArgs;
            }

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getConditionAmount() {
                return conditionAmount;
            }

            public void setConditionAmount(double conditionAmount) {
                this.conditionAmount = conditionAmount;
            }

            /**
             * Holds an int couponId, 0 when unset; named with an X suffix but shaped like the
             * commodity and discount link argument classes.
             */
            public static class LinkArgsBeanX implements Serializable {

                private int couponId;

                public int getCouponId() {
                    return couponId;
                }

                public void setCouponId(int couponId) {
                    this.couponId = couponId;
                }
            }

            /**
             * Range kind string plus a list of AvailableRangeValuesBeanX entries; the list is
             * returned as stored, and is null when never set.
             */
            public static class AvailableRangeBeanX implements Serializable {

                private String availableRangeEnum;
                private List<AvailableRangeValuesBeanX> availableRangeValues;

                public String getAvailableRangeEnum() {
                    return availableRangeEnum;
                }

                public void setAvailableRangeEnum(String availableRangeEnum) {
                    this.availableRangeEnum = availableRangeEnum;
                }

                public List<AvailableRangeValuesBeanX> getAvailableRangeValues() {
                    return availableRangeValues;
                }

                public void setAvailableRangeValues(List<AvailableRangeValuesBeanX> availableRangeValues) {
                    this.availableRangeValues = availableRangeValues;
                }

                /**
                 * Holds one int rangeValue, 0 when unset, with no extra value list.
                 */
                public static class AvailableRangeValuesBeanX implements Serializable {

                    private int rangeValue;

                    public int getRangeValue() {
                        return rangeValue;
                    }

                    public void setRangeValue(int rangeValue) {
                        this.rangeValue = rangeValue;
                    }
                }
            }
        }

        /**
         * Hotel stay conditions shared by all four variants; CouponDetailBean's hotel date getters
         * read the public fields directly, and these accessors reach the same fields, so either
         * way of setting them is seen by both.
         */
        public static class AdditionalConditions implements Serializable {

            public String getHotelCheckInDate() {
                return HotelCheckInDate;
            }

            public void setHotelCheckInDate(String hotelCheckInDate) {
                HotelCheckInDate = hotelCheckInDate;
            }

            public String getHotelCheckOutDate() {
                return HotelCheckOutDate;
            }

            public void setHotelCheckOutDate(String hotelCheckOutDate) {
                HotelCheckOutDate = hotelCheckOutDate;
            }

            /**
             * Both fields are null until set, and CouponDetailBean returns them without
             * substituting an empty string.
             */
            public String HotelCheckInDate;
            public String HotelCheckOutDate;

        }
    }
}
