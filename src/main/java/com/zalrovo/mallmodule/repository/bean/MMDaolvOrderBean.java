/*
 * Carries an order number and two amounts as strings. The getters turn a missing value into an
 * empty string, so callers need no null checks.
 */
package com.zalrovo.mallmodule.repository.bean;

public class MMDaolvOrderBean {
    private String orderNum;
    private String payAmount;
    private String totalAmount;

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    /**
     * Null is accepted and stays stored; only reads map it to an empty string.
     */
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPayAmount() {
        return payAmount == null ? "" : payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
