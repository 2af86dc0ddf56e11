/*
 * Holds one restaurant order as nested plain beans: order, payment, points and flags at the top,
 * ProductInfoBean for product and shop, ProductDetailBean for the set meal and its notes, and one
 * SuborderBean per voucher. SuborderBean reuses ProductInfoBean and VerifyCodeInfo, so a voucher
 * can carry its own product and code drawing apart from the order's. verifyCodeInfo and the
 * SuborderBean fields are public; every other value goes through getters and setters that only
 * read and write it. Nothing validates or derives values, and each field keeps its Java default
 * until set.
 */
package com.zalrovo.usercentermodule.repository.bean;

import com.zalrovo.kitmodule.repository.bean.VerifyCodeInfo;

import java.util.List;

/**
 * Detail of a restaurant order. Amounts are in yuan; countdownTime is the pay time left in
 * milliseconds. Each bought voucher is one sub-order in suborderList, with its own code and status.
 */
public class UcmRestaurantOrderDetailBean {

    private String orderNum;
    /**
     * orderStatus exists both here and on each SuborderBean, so one voucher can be in a different
     * state from the order as a whole; a voucher view should read the voucher's own status.
     */
    private String orderStatus;
    private String orderSupplier;
    /**
     * verificationCodeType and bookStartTime are repeated on each SuborderBean; the order-level
     * and voucher-level values are separate fields and nothing keeps them in step.
     */
    private String verificationCodeType;
    private String buyAppointment;
    private String bookStartTime;
    private int buyAmount;
    private String contactName;
    private String phone;
    private String userNotes;
    private String refundDesc;
    private String createTime;
    /**
     * Milliseconds: whole minutes are countdownTime / 60000, so 905000 ms gives 15 minutes with
     * 5000 ms, 5 seconds, left over. A long, so values past an int's limit of about 24.8 days of
     * milliseconds still fit.
     */
    private long countdownTime;
    /**
     * The order amounts are doubles, so yuan sums such as 0.1 + 0.2 come out as
     * 0.30000000000000004; round to two decimals before showing them and don't compare them with
     * ==.
     */
    private double totalAmount;
    private double payAmount;
    private double profitAmount;
    /**
     * A String, while profitAmount is a double, so the two cannot be compared or added without
     * parsing this one first.
     */
    private String marketProfitAmount;
    private String profitType;
    private String memberType;
    /**
     * usePoint and grantPoint are whole points and read 0 when unset, so 0 cannot tell "none" from
     * "not sent".
     */
    private int usePoint;
    private int grantPoint;
    private int shopQuality;
    /**
     * The three flags default to false until set, so a missing flag reads as no.
     */
    private boolean cancellable;
    private boolean applyInvoiceFlag;
    private boolean codeFlag;
    /**
     * productInfo and productDetail stay null until set; check them before reading nested values
     * such as shopName or telephone.
     */
    private ProductInfoBean productInfo;
    private ProductDetailBean productDetail;
    /**
     * Null, not empty, until set; iterating it needs a null check first.
     */
    private List<SuborderBean> suborderList;
    /**
     * How the merchant's codes are drawn (QR, bar code, merged ...) and their pictures.
     */
    public VerifyCodeInfo verifyCodeInfo;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderSupplier() {
        return orderSupplier;
    }

    public void setOrderSupplier(String orderSupplier) {
        this.orderSupplier = orderSupplier;
    }

    public String getVerificationCodeType() {
        return verificationCodeType;
    }

    public void setVerificationCodeType(String verificationCodeType) {
        this.verificationCodeType = verificationCodeType;
    }

    public String getBuyAppointment() {
        return buyAppointment;
    }

    public void setBuyAppointment(String buyAppointment) {
        this.buyAppointment = buyAppointment;
    }

    public String getBookStartTime() {
        return bookStartTime;
    }

    public void setBookStartTime(String bookStartTime) {
        this.bookStartTime = bookStartTime;
    }

    public int getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserNotes() {
        return userNotes;
    }

    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(double profitAmount) {
        this.profitAmount = profitAmount;
    }

    public String getMarketProfitAmount() {
        return marketProfitAmount;
    }

    public void setMarketProfitAmount(String marketProfitAmount) {
        this.marketProfitAmount = marketProfitAmount;
    }

    public String getProfitType() {
        return profitType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public int getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(int usePoint) {
        this.usePoint = usePoint;
    }

    public int getGrantPoint() {
        return grantPoint;
    }

    public void setGrantPoint(int grantPoint) {
        this.grantPoint = grantPoint;
    }

    public int getShopQuality() {
        return shopQuality;
    }

    public void setShopQuality(int shopQuality) {
        this.shopQuality = shopQuality;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public boolean isApplyInvoiceFlag() {
        return applyInvoiceFlag;
    }

    public void setApplyInvoiceFlag(boolean applyInvoiceFlag) {
        this.applyInvoiceFlag = applyInvoiceFlag;
    }

    public boolean isCodeFlag() {
        return codeFlag;
    }

    public void setCodeFlag(boolean codeFlag) {
        this.codeFlag = codeFlag;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public ProductDetailBean getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(ProductDetailBean productDetail) {
        this.productDetail = productDetail;
    }

    public List<SuborderBean> getSuborderList() {
        return suborderList;
    }

    public void setSuborderList(List<SuborderBean> suborderList) {
        this.suborderList = suborderList;
    }

    /**
     * The bought product and the shop it belongs to.
     */
    public static class ProductInfoBean {

        /**
         * productId is an int and shopId a long, so a shop id beyond the int range fits here but a
         * product id of that size would not.
         */
        private int productId;
        private long shopId;
        private String productName;
        private String productAttach;
        private double productPrice;
        private String shopName;
        private String address;
        private String merchantName;
        /**
         * Text as stored; nothing here parses it or compares it with the current time.
         */
        private String validityEndTime;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public long getShopId() {
            return shopId;
        }

        public void setShopId(long shopId) {
            this.shopId = shopId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductAttach() {
            return productAttach;
        }

        public void setProductAttach(String productAttach) {
            this.productAttach = productAttach;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getValidityEndTime() {
            return validityEndTime;
        }

        public void setValidityEndTime(String validityEndTime) {
            this.validityEndTime = validityEndTime;
        }
    }

    /**
     * The set meal's content, its purchase notes and the shop's phone number.
     */
    public static class ProductDetailBean {

        private String telephone;
        /**
         * Both lists are null until set; each meal entry groups dishes under one course name, and
         * each policy entry is one note.
         */
        private List<MealContentListBean> mealContentList;
        private List<PurchasePolicyListBean> purchasePolicyList;

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public List<MealContentListBean> getMealContentList() {
            return mealContentList;
        }

        public void setMealContentList(List<MealContentListBean> mealContentList) {
            this.mealContentList = mealContentList;
        }

        public List<PurchasePolicyListBean> getPurchasePolicyList() {
            return purchasePolicyList;
        }

        public void setPurchasePolicyList(List<PurchasePolicyListBean> purchasePolicyList) {
            this.purchasePolicyList = purchasePolicyList;
        }

        /**
         * One course group of the set meal (e.g. 凉菜) and its dishes.
         */
        public static class MealContentListBean {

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

            public static class MealListBean {

                private String mealName;
                /**
                 * A double like the order amounts, so adding up a course's dishes needs the same
                 * rounding before it is shown.
                 */
                private double price;

                public String getMealName() {
                    return mealName;
                }

                public void setMealName(String mealName) {
                    this.mealName = mealName;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }
        }

        /**
         * One purchase note: a name and its text.
         */
        public static class PurchasePolicyListBean {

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
    }

    /**
     * One voucher of the order. relatedOrderNum is the after-sale number once it is refunded;
     * cardCode and verifyCode are the card number and the code (or password).
     */
    public static class SuborderBean {

        /**
         * Public fields with no accessors, unlike the rest of this class, so code reads and writes
         * them directly and each stays null until assigned.
         */
        public String orderStatus;
        public String relatedOrderNum;
        public String verifyCode;
        public String cardCode;
        public String verificationCodeType;
        public String bookStartTime;
        /**
         * These sit beside the order-level verifyCodeInfo and productInfo, so one order can show
         * codes drawn differently, or a different product, per voucher.
         */
        public VerifyCodeInfo verifyCodeInfo;
        public ProductInfoBean productInfo;
    }
}
