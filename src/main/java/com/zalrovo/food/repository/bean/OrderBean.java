package com.zalrovo.food.repository.bean;

/**
 * The order /order/create placed. A payAmount of 0 sends the order to the free-pay flow, any other
 * amount to the pay screen.
 */
public class OrderBean {
    /**
     * 订单号
     */
    private String orderNum;
    /**
     * 需支付金额
     */
    private double payAmount;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }
}
