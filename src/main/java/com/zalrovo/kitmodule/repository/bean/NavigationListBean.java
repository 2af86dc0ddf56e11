/*
 * Plain holder for one configured jump and its nested Option arguments, filled field by field
 * through setters and read back through getters with no checks or derived values. Both classes
 * implement Serializable, so a whole bean, options included, can be written by Java serialization
 * as one object graph; iconName and name read back as "" instead of null, while the other strings
 * come back exactly as stored.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.io.Serializable;

/**
 * An operations-configured jump, read by NavigationUtil: clickEvent ("NativeLink", "HtmlLink",
 * "Toast") says how content is used, options carries the native page's arguments. The same shape
 * serves menu icons (iconName, url, needLogin), banners and the coupon a user coupon refers to
 * (couponId, name).
 */
public class NavigationListBean implements Serializable {

    /**
     * clickEvent, content and url have no null guard, so a missing value reads back as null and a
     * comparison has to start from the constant side or check first.
     */
    private String clickEvent;
    private String content;
    /**
     * Null until setOptions is called; because the field is neither static nor transient,
     * serializing the outer bean also serializes this Option, which is why Option implements
     * Serializable as well.
     */
    private Option options;
    private String url;
    private String iconName;
    /**
     * Primitive flags and ids never read as null: when never set, needLogin is false and couponId
     * is 0.
     */
    private boolean needLogin;
    private long couponId;
    private String name;

    public String getClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(String clickEvent) {
        this.clickEvent = clickEvent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Option getOptions() {
        return options;
    }

    public void setOptions(Option options) {
        this.options = options;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Maps a null iconName to "", so the result can be shown or compared directly; getName does
     * the same for name.
     */
    public String getIconName() {
        return iconName == null ? "" : iconName;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public long getCouponId() {
        return couponId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    // Setters so fastjson fills these from the server's answer.
    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Arguments of a native jump. couponId and shopId are 0 when absent; fromAdv marks a jump that
     * started from an advert, exChange one that exchanges a commodity coupon.
     */
    public static class Option implements Serializable {
        /**
         * None of the Option getters guard against null, so an absent string argument reads back
         * as null, unlike the outer bean's iconName and name.
         */
        private String cityName;
        private String cityCode;
        private String content;
        private String checkInDate;
        private String checkOutDate;
        private String htmlTitle;
        private String titleName;
        private long couponId;
        private long shopId;
        /**
         * objectId, productId and setsId read 0 when never set, so a stored 0 cannot be told apart
         * from an id that was never given.
         */
        private int objectId;
        private int productId;
        private int setsId;
        /**
         * Both flags read false when never set.
         */
        private boolean fromAdv;
        private boolean exChange;

        public String getCityName() {
            return cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getContent() {
            return content;
        }

        public String getCheckInDate() {
            return checkInDate;
        }

        public String getCheckOutDate() {
            return checkOutDate;
        }

        public String getHtmlTitle() {
            return htmlTitle;
        }

        public String getTitleName() {
            return titleName;
        }

        public long getCouponId() {
            return couponId;
        }

        public long getShopId() {
            return shopId;
        }

        public int getObjectId() {
            return objectId;
        }

        public void setObjectId(int objectId) {
            this.objectId = objectId;
        }

        public int getProductId() {
            return productId;
        }

        public int getSetsId() {
            return setsId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCheckInDate(String checkInDate) {
            this.checkInDate = checkInDate;
        }

        public void setCheckOutDate(String checkOutDate) {
            this.checkOutDate = checkOutDate;
        }

        public void setHtmlTitle(String htmlTitle) {
            this.htmlTitle = htmlTitle;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public void setCouponId(long couponId) {
            this.couponId = couponId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setSetsId(int setsId) {
            this.setsId = setsId;
        }

        public boolean isFromAdv() {
            return fromAdv;
        }

        public void setFromAdv(boolean fromAdv) {
            this.fromAdv = fromAdv;
        }

        public boolean isExChange() {
            return exChange;
        }

        public void setExChange(boolean exChange) {
            this.exChange = exChange;
        }
    }
}
