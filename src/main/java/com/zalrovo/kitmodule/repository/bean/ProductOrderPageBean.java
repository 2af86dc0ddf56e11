/*
 * Holds one page of order records: a page number, a page count, a total count and a list of rows.
 * Each row is an order with its amounts, status strings, times and a nested product description.
 * Values only enter through setters and leave through getters, and nothing here computes more than
 * a null fallback or one string comparison. Most String getters turn a stored null into "" so
 * callers can call methods on the result, but some return null as stored, so check each getter
 * before dropping a null check.
 */
package com.zalrovo.kitmodule.repository.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer page wrapper; unlike its nested row and product types it does not declare Serializable.
 */
public class ProductOrderPageBean {


    /**
     * pageNum, totalPage and totalCount default to 0 and are stored as given; nothing here checks
     * pageNum against totalPage or the row count against totalCount.
     */
    private int pageNum;
    private int totalPage;
    private int totalCount;
    /**
     * Stays null until setRows is called; read it through getRows to get a non-null list.
     */
    private List<RowsBean> rows;

    /**
     * One order row; declaring Serializable lets a row go through Java serialization only when the
     * objects in its reference fields can be serialized too, and ProductInfoBean declares it.
     */
    public static class RowsBean implements Serializable {

        private String orderNum;
        private ProductInfoBean productInfo;
        private int buyAmount;
        /**
         * Money fields mix types: payAmount and profitAmount are doubles that default to 0.0,
         * while totalAmount is a String whose getter gives "" when unset, so totalAmount must be
         * parsed before any arithmetic with the other two.
         */
        private double payAmount;
        private String totalAmount;
        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from an unset id.
         */
        private long userId;
        private String orderStatus;
        private String orderAfterSaleStatus;
        private String payWay;
        private String orderStatus4Supplier;
        private String orderPayStatus;
        private String orderType;
        private String orderSupplier;
        private String createTime;
        private String checkInDate;
        private String checkOutDate;
        /**
         * Defaults to 0 when never set; this class attaches no unit to the value.
         */
        private long countdownTime;
        private String buyAppointment;
        private String bookStartTime;
        private String payTime;
        private double profitAmount;
        private String profitType;
        private String qrCodeContent;

        /**
         * getSendCodeWay returns null when unset, unlike most String getters in this row.
         */
        private String sendCodeWay;
        private boolean codeFlag;


        /**
         * Public field with an accessor pair as well, so code can read or replace it directly
         * without going through setVerifyCodeInfo.
         */
        public VerifyCodeInfo verifyCodeInfo;

        public VerifyCodeInfo getVerifyCodeInfo() {
            return verifyCodeInfo;
        }

        public void setVerifyCodeInfo(VerifyCodeInfo verifyCodeInfo) {
            this.verifyCodeInfo = verifyCodeInfo;
        }

        public String getSendCodeWay() {
            return sendCodeWay;
        }

        public void setSendCodeWay(String sendCodeWay) {
            this.sendCodeWay = sendCodeWay;
        }

        /**
         * A stored null becomes "", so an empty result means either unset or set to ""; this
         * getter cannot tell the two apart, and the same holds for every getter here that uses
         * this fallback.
         */
        public String getPayTime() {
            if (payTime == null)
                return "";
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        /**
         * No fallback: returns null when profitType was never set.
         */
        public String getProfitType() {
            return profitType;
        }

        public void setProfitType(String profitType) {
            this.profitType = profitType;
        }

        /**
         * Exact, case-sensitive match: profitType "EXCHANGE" gives true, while "exchange" or null
         * gives false; null cannot throw because the literal is the receiver of equals.
         */
        public boolean isExChange() {
            return "EXCHANGE".equals(getProfitType());
        }

        public String getQrCodeContent() {
            if (qrCodeContent == null)
                return "";
            return qrCodeContent;
        }

        public void setQrCodeContent(String qrCodeContent) {
            this.qrCodeContent = qrCodeContent;
        }

        public double getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(double profitAmount) {
            this.profitAmount = profitAmount;
        }

        /**
         * false until setCodeFlag(true) is called.
         */
        public boolean isCodeFlag() {
            return codeFlag;
        }

        public void setCodeFlag(boolean codeFlag) {
            this.codeFlag = codeFlag;
        }

        public String getBookStartTime() {
            if (bookStartTime == null)
                return "";
            return bookStartTime;
        }

        public void setBookStartTime(String bookStartTime) {
            this.bookStartTime = bookStartTime;
        }

        /**
         * Same null-to-"" rule as getPayTime; an unset appointment reads as "".
         */
        public String getBuyAppointment() {
            if (buyAppointment == null)
                return "";

            return buyAppointment;
        }

        public void setBuyAppointment(String buyAppointment) {
            this.buyAppointment = buyAppointment;
        }


        public String getOrderNum() {
            if (orderNum == null)
                return "";
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * No fallback: returns null when no product was set, so a chain such as
         * getProductInfo().getProductName() needs a null check, even though getProductName itself
         * never returns null.
         */
        public ProductInfoBean getProductInfo() {
            return productInfo;
        }



        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        public int getBuyAmount() {
            return buyAmount;
        }

        public void setBuyAmount(int buyAmount) {
            this.buyAmount = buyAmount;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * totalAmount is text, not a number; with no value set this gives "", which
         * Double.parseDouble rejects with NumberFormatException.
         */
        public String getTotalAmount() {
            if (totalAmount == null)
                return "";
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * This getter and the status getters after it return "" when unset, so equals or isEmpty
         * can be called on the result directly.
         */
        public String getOrderStatus() {
            if (orderStatus == null)
                return "";
            return orderStatus;
        }


        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderAfterSaleStatus() {
            if (orderAfterSaleStatus == null)
                return "";
            return orderAfterSaleStatus;
        }

        public void setOrderAfterSaleStatus(String orderAfterSaleStatus) {
            this.orderAfterSaleStatus = orderAfterSaleStatus;
        }

        public String getPayWay() {
            if (payWay == null)
                return "";
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getOrderStatus4Supplier() {
            if (orderStatus4Supplier == null)
                return "";
            return orderStatus4Supplier;
        }

        public void setOrderStatus4Supplier(String orderStatus4Supplier) {
            this.orderStatus4Supplier = orderStatus4Supplier;
        }

        public String getOrderPayStatus() {
            if (orderPayStatus == null)
                return "";
            return orderPayStatus;
        }

        public void setOrderPayStatus(String orderPayStatus) {
            this.orderPayStatus = orderPayStatus;
        }

        public String getOrderType() {
            if (orderType == null)
                return "";
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderSupplier() {
            if (orderSupplier == null)
                return "";
            return orderSupplier;
        }

        public void setOrderSupplier(String orderSupplier) {
            this.orderSupplier = orderSupplier;
        }

        /**
         * The time and date strings here are returned as stored, or "" when unset; no format is
         * parsed or checked in this class.
         */
        public String getCreateTime() {
            if (createTime == null)
                return "";
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCheckInDate() {
            if (checkInDate == null)
                return "";
            return checkInDate;
        }

        public void setCheckInDate(String checkInDate) {
            this.checkInDate = checkInDate;
        }

        public String getCheckOutDate() {
            if (checkOutDate == null)
                return "";
            return checkOutDate;
        }

        public void setCheckOutDate(String checkOutDate) {
            this.checkOutDate = checkOutDate;
        }

        /**
         * Returned as stored; 0 when never set.
         */
        public long getCountdownTime() {
            return countdownTime;
        }

        public void setCountdownTime(long countdownTime) {
            this.countdownTime = countdownTime;
        }

        /**
         * Product description nested in each row; it declares Serializable so a row holding one
         * can be serialized, provided its lists and their elements can be too.
         */
        public static class ProductInfoBean implements Serializable {
            /**
             * The three ids default to 0 when unset.
             */
            private long productId;
            private long supplierId;
            private long shopId;
            private String productName;
            private String productGroupName;
            private String productAttach;
            private String address;
            /**
             * Coordinates are kept as Strings and their getters give "" when missing, so numeric
             * parsing must handle the empty case, since Double.parseDouble("") throws
             * NumberFormatException.
             */
            private String latitude;
            private String longitude;
            private String skuName;
            private String merchantName;
            private String validityEndTime;
            private String validityStartTime;
            private String shopName;
            /**
             * false until setIshotel(true) is called; read through ishotel().
             */
            private boolean ishotel;
            private String telephone;
            /**
             * Has a getter but no setter in this class, and that getter returns null when unset.
             */
            private String productPrice;
            /**
             * Public field with no accessors; code reads and writes it directly.
             */
            public String backendCategoryType;
            /**
             * Both list getters return the stored reference, so they return null when unset and
             * the caller's changes to a returned list show in the bean.
             */
            private List<SuitableShop> suitableShopList;
            private List<SettingsDesc> settingsDescList;

            public List<SettingsDesc> getSettingsDescList() {
                return settingsDescList;
            }

            public void setSettingsDescList(List<SettingsDesc> settingsDescList) {
                this.settingsDescList = settingsDescList;
            }

            /**
             * Returns null when unset, unlike getMerchantName and the other fallback getters
             * below.
             */
            public String getTelephone() {
                return telephone;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public List<SuitableShop> getSuitableShopList() {
                return suitableShopList;
            }

            public void setSuitableShopList(List<SuitableShop> suitableShopList) {
                this.suitableShopList = suitableShopList;
            }

            /**
             * Returns null when unset.
             */
            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getMerchantName() {
                if (merchantName == null)
                    return "";
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            /**
             * Validity bounds are plain strings, "" when unset; this class neither parses them nor
             * compares start with end.
             */
            public String getValidityEndTime() {
                if (validityEndTime == null)
                    return "";
                return validityEndTime;
            }

            public void setValidityEndTime(String validityEndTime) {
                this.validityEndTime = validityEndTime;
            }

            public String getValidityStartTime() {
                if (validityStartTime == null)
                    return "";
                return validityStartTime;
            }

            public void setValidityStartTime(String validityStartTime) {
                this.validityStartTime = validityStartTime;
            }

            public long getProductId() {
                return productId;
            }

            public void setProductId(long productId) {
                this.productId = productId;
            }

            /**
             * Accessor for ishotel; its pair is setIshotel below.
             */
            public boolean ishotel() {
                return ishotel;
            }

            public void setIshotel(boolean ishotel) {
                this.ishotel = ishotel;
            }

            public long getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(long supplierId) {
                this.supplierId = supplierId;
            }

            /**
             * Same null-to-"" rule as the other getters, written with an explicit else.
             */
            public String getProductName() {
                if (productName == null) {
                    return "";
                } else {
                    return productName;
                }
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductGroupName() {
                if (productGroupName == null)
                    return "";
                return productGroupName;
            }

            public void setProductGroupName(String productGroupName) {
                this.productGroupName = productGroupName;
            }

            public String getProductAttach() {
                if (productAttach == null)
                    return "";
                return productAttach;
            }

            public void setProductAttach(String productAttach) {
                this.productAttach = productAttach;
            }

            public String getAddress() {
                if (address == null)
                    return "";
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLatitude() {
                if (latitude == null)
                    return "";
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                if (longitude == null)
                    return "";
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getShopName() {
                if (shopName == null)
                    return "";
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public long getShopId() {
                return shopId;
            }

            public void setShopId(long shopId) {
                this.shopId = shopId;
            }

            /**
             * Static, so one value is shared by every instance; each holds a string equal to its
             * own name.
             */
            public static String NON_STANDARD_HOTEL = "NON_STANDARD_HOTEL";

            public static String NON_STANDARD_TRAVEL = "NON_STANDARD_TRAVEL";

            /**
             * Shop entry holding public fields only; its location uses HotelListBean's nested
             * LocationBean, not the one in RestaurantPageBean.
             */
            public static class SuitableShop implements Serializable {
                public String suitableShopName;
                public String suitableShopUid;
                public HotelListBean.LocationBean location;
            }

            /**
             * Pair of public strings; the field settingsDesc shares the class's name.
             */
            public static class SettingsDesc implements Serializable {
                public String iconUrl;
                public String settingsDesc;
            }
        }
    }

    /**
     * Page counters are returned as stored; each reads 0 when never set.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * While rows is null this gives a new empty ArrayList on every call without storing it, so
     * items added to it are lost; call setRows to keep a list. Once rows is set, the stored list
     * itself is returned, so changes to it show in the bean.
     */
    public List<RowsBean> getRows() {
        if (rows == null)
            return new ArrayList<>();
        return rows;
    }

    /**
     * Stores the reference as given; passing null brings back the empty-list fallback in getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }
}
