/*
 * Plain property holder for a placed order: its number, the amount left to pay as a double, and
 * the supplier. It is Serializable, so a whole instance can be put into an Intent or Bundle.
 */
package com.zalrovo.mallmodule.repository.bean;

import java.io.Serializable;

/**
 * A placed combo or tourism order (/order/setMeal/createOrder). A payAmount of 0 skips the pay
 * screen.
 */
public class ComboOrderDetailBean implements Serializable {

    private String orderNum;
    private double payAmount;
    private String orderSupplier;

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

    public String getOrderSupplier() {
        return orderSupplier;
    }

    public void setOrderSupplier(String orderSupplier) {
        this.orderSupplier = orderSupplier;
    }
}
