/*
 * Holds the data for an order before it is placed: amounts, quantity, points, coupon lists, a
 * remark requirement, cancellation fields, and three nested beans for purchase limit, stock and
 * product details. It is a plain mutable holder with a no-argument constructor and getter/setter
 * pairs, so it can be filled field by field and read back. A few getters replace null with an
 * empty list or empty string: both coupon lists, remarkMustDesc, bookStartTime, and validityDesc
 * in the product bean. The other object getters can return null.
 */
package com.zalrovo.food.repository.bean;

import com.zalrovo.kitmodule.repository.bean.AllAvailableCouponBean;
import com.zalrovo.kitmodule.repository.bean.UserCouponDiscountBean;

import java.util.ArrayList;
import java.util.List;

public class PreOrderBean {
    /**
     * The field keeps the is prefix, but its accessors are isRemarkMust and setRemarkMust, so
     * JavaBean introspection reports the property as remarkMust.
     */
    private boolean isRemarkMust;
    private String remarkMustDesc;
    private String bookStartTime;
    private PurchaseLimitSettingBean purchaseLimitSetting;
    /**
     * Both amounts are stored exactly as set, and nothing in this class derives payAmount from
     * totalAmount or checks how they relate.
     */
    private double totalAmount;
    private double payAmount;
    private ProductInfoBean productInfo;
    private StockLimitSettingBean stockLimitSetting;
    /**
     * cancelableTime is a free-form string and cancellable is a separate flag, and the bean does
     * not check that they agree.
     */
    private String cancelableTime;
    private boolean cancellable;
    /**
     * Primitive counts default to 0 when never set, so an unset buyAmount or times cannot be told
     * apart from an explicit 0.
     */
    private int buyAmount;
    private int times;
    private String telephone;
    /**
     * May stay null if never set; getAllAvailableCoupon hides that from readers.
     */
    private List<AllAvailableCouponBean> allAvailableCoupon;
    private String memberDesc;
    private String memberDesc1;
    /**
     * Point counts are longs while pointRatio is a float and usePoint is a string, and no
     * arithmetic between them happens here.
     */
    private long grantPoint;
    private long remainPoint;
    private float pointRatio;
    private String usePoint;
    private List<UserCouponDiscountBean> userCouponDiscount;

    /**
     * While the field is null, each call returns a new empty ArrayList that is not stored, so
     * adding to it leaves the bean unchanged; attach a list through setUserCouponDiscount instead.
     */
    public List<UserCouponDiscountBean> getUserCouponDiscount() {
        return userCouponDiscount == null ? new ArrayList<>() : userCouponDiscount;
    }

    public void setUserCouponDiscount(List<UserCouponDiscountBean> userCouponDiscount) {
        // Stores the passed reference without copying it; null is accepted and is later read back
        // as an empty list.
        this.userCouponDiscount = userCouponDiscount;
    }

    public String getMemberDesc() {
        return memberDesc;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }

    public String getMemberDesc1() {
        return memberDesc1;
    }

    public void setMemberDesc1(String memberDesc1) {
        this.memberDesc1 = memberDesc1;
    }

    public long getGrantPoint() {
        return grantPoint;
    }

    public void setGrantPoint(long grantPoint) {
        this.grantPoint = grantPoint;
    }

    public long getRemainPoint() {
        return remainPoint;
    }

    public void setRemainPoint(long remainPoint) {
        this.remainPoint = remainPoint;
    }

    public float getPointRatio() {
        return pointRatio;
    }

    public void setPointRatio(float pointRatio) {
        this.pointRatio = pointRatio;
    }

    public String getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(String usePoint) {
        this.usePoint = usePoint;
    }

    public boolean isRemarkMust() {
        return isRemarkMust;
    }

    public void setRemarkMust(boolean remarkMust) {
        isRemarkMust = remarkMust;
    }

    public String getRemarkMustDesc() {
        // Null is read back as an empty string, so a description that was never set looks the same
        // as an explicitly empty one.
        return remarkMustDesc == null ? "" : remarkMustDesc;
    }

    public void setRemarkMustDesc(String remarkMustDesc) {
        this.remarkMustDesc = remarkMustDesc;
    }

    public String getBookStartTime() {
        // Same null-to-empty rule as remarkMustDesc, so readers never see null here.
        return bookStartTime == null ? "" : bookStartTime;
    }

    public void setBookStartTime(String bookStartTime) {
        this.bookStartTime = bookStartTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCancelableTime() {
        // Unlike bookStartTime, this getter passes null through unchanged.
        return cancelableTime;
    }

    public void setCancelableTime(String cancelableTime) {
        this.cancelableTime = cancelableTime;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Null until set, so callers must check it before reading the limit or its type.
     */
    public PurchaseLimitSettingBean getPurchaseLimitSetting() {
        return purchaseLimitSetting;
    }

    public void setPurchaseLimitSetting(PurchaseLimitSettingBean purchaseLimitSetting) {
        this.purchaseLimitSetting = purchaseLimitSetting;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public StockLimitSettingBean getStockLimitSetting() {
        return stockLimitSetting;
    }

    public void setStockLimitSetting(StockLimitSettingBean stockLimitSetting) {
        this.stockLimitSetting = stockLimitSetting;
    }

    public List<AllAvailableCouponBean> getAllAvailableCoupon() {
        // Returns a new unstored empty list while the field is null, the same as
        // getUserCouponDiscount, so changes to that list are lost.
        return allAvailableCoupon == null ? new ArrayList<>() : allAvailableCoupon;
    }

    public void setAllAvailableCoupon(List<AllAvailableCouponBean> allAvailableCoupon) {
        this.allAvailableCoupon = allAvailableCoupon;
    }

    /**
     * Pairs a numeric purchase limit with a limit type string; the int defaults to 0, so an absent
     * limit reads as 0.
     */
    public static class PurchaseLimitSettingBean {
        private int purchaseLimit;
        private String limitsType;

        public int getPurchaseLimit() {
            return purchaseLimit;
        }

        public void setPurchaseLimit(int purchaseLimit) {
            this.purchaseLimit = purchaseLimit;
        }

        public String getLimitsType() {
            return limitsType;
        }

        public void setLimitsType(String limitsType) {
            this.limitsType = limitsType;
        }
    }

    /**
     * Stock state as three independently set values: a remaining count, a plenty flag and a type
     * string. Nothing here keeps remainderStock and stockPlenty consistent.
     */
    public static class StockLimitSettingBean {
        private int remainderStock;
        private boolean stockPlenty;
        private String stockType;

        public int getRemainderStock() {
            return remainderStock;
        }

        public void setRemainderStock(int remainderStock) {
            this.remainderStock = remainderStock;
        }

        public boolean isStockPlenty() {
            return stockPlenty;
        }

        public void setStockPlenty(boolean stockPlenty) {
            this.stockPlenty = stockPlenty;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }
    }

    /**
     * Product, validity window and shop details for the item being ordered. Times and coordinates
     * are kept as strings, and only getValidityDesc guards against null.
     */
    public static class ProductInfoBean {
        private String validityEndTime;
        private double productPrice;
        private String cancellationPolicy;
        private String validityStartTime;
        private String productAttach;
        private String skuName;
        /**
         * shopId is a long while productId and signMerchantId are ints, matching the long shopId
         * taken by the restaurant detail route in FoodServiceImpl.
         */
        private long shopId;
        /**
         * Coordinates are strings, so any parsing to numbers is left to the code that reads them.
         */
        private String longitude;
        private String latitude;
        private String shopName;
        private String address;
        private int signMerchantId;
        private int productId;
        /**
         * Three prices sit side by side (productPrice, marketPrice, nonmemberProductPrice), and
         * none is derived from another in this class.
         */
        private double marketPrice;
        private int point;
        private double nonmemberProductPrice;
        private String validityDesc;
        private String productName;

        public String getValidityDesc() {
            // Returns an empty string instead of null, so it is safe to display directly.
            return validityDesc == null ? "" : validityDesc;
        }

        public void setValidityDesc(String validityDesc) {
            this.validityDesc = validityDesc;
        }

        public double getNonmemberProductPrice() {
            return nonmemberProductPrice;
        }

        public void setNonmemberProductPrice(double nonmemberProductPrice) {
            this.nonmemberProductPrice = nonmemberProductPrice;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getSignMerchantId() {
            return signMerchantId;
        }

        public void setSignMerchantId(int signMerchantId) {
            this.signMerchantId = signMerchantId;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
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

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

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

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public String getCancellationPolicy() {
            return cancellationPolicy;
        }

        public void setCancellationPolicy(String cancellationPolicy) {
            this.cancellationPolicy = cancellationPolicy;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
