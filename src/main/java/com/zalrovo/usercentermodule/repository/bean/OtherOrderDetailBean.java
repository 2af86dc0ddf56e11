/*
 * Holds one member or card order's detail as plain fields, with a getter and setter for each
 * private field and a nested ProductInfoBean for the product. The class does no checks or
 * conversions: times are kept as strings exactly as set, amounts as doubles, and unset fields stay
 * at Java defaults (null, 0, 0.0 or false). Getters return the stored references, so changing a
 * returned ProductInfoBean or AfterSaleBean changes this order's state too.
 */
package com.zalrovo.usercentermodule.repository.bean;

/**
 * Detail of a member or card order. countdownTime is the pay time left in milliseconds; the
 * refund record, once there is one, is afterSaleDto.
 */
public class OtherOrderDetailBean {

    /**
     * Status and description are free strings; nothing here restricts them to a fixed set.
     */
    private String orderNum;
    private String orderStatus;
    private String orderDesc;
    private String createTime;
    private String payTime;
    private String payWayDesc;
    /**
     * Amounts are doubles, so sums of values such as 0.1 and 0.2 give 0.30000000000000004. Round
     * or format before showing or comparing them.
     */
    private double totalAmount;
    private double payAmount;
    private double profitAmount;
    /**
     * Stays 0 when never set, which reads as no time left, as does any negative value.
     */
    private long countdownTime;
    /**
     * Exposed through isApplyInvoiceFlag, the boolean getter form, rather than a get prefix.
     */
    private boolean applyInvoiceFlag;
    /**
     * Public with no getter or setter, so it is read and written directly, unlike the private
     * fields.
     */
    public boolean cancellable;
    private ProductInfoBean productInfo;
    /**
     * Reuses the after-sale type nested in OrderDidaDetailBean. It is null when not set, so
     * callers must check before reading it.
     */
    private OrderDidaDetailBean.AfterSaleBean afterSaleDto;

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

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayWayDesc() {
        return payWayDesc;
    }

    public void setPayWayDesc(String payWayDesc) {
        this.payWayDesc = payWayDesc;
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

    public long getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public boolean isApplyInvoiceFlag() {
        return applyInvoiceFlag;
    }

    public void setApplyInvoiceFlag(boolean applyInvoiceFlag) {
        this.applyInvoiceFlag = applyInvoiceFlag;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    public OrderDidaDetailBean.AfterSaleBean getAfterSaleDto() {
        return afterSaleDto;
    }

    public void setAfterSaleDto(OrderDidaDetailBean.AfterSaleBean afterSaleDto) {
        this.afterSaleDto = afterSaleDto;
    }

    /**
     * The bought member card or card product.
     */
    public static class ProductInfoBean {

        /**
         * Like the outer class, this only stores values: productAttach and validityEndTime are
         * free strings, and productPrice is a double with the same rounding behaviour as the order
         * amounts.
         */
        private String productName;
        private String productAttach;
        private double productPrice;
        private String validityEndTime;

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

        public String getValidityEndTime() {
            return validityEndTime;
        }

        public void setValidityEndTime(String validityEndTime) {
            this.validityEndTime = validityEndTime;
        }
    }
}
