/*
 * Carries one order number, and its getter returns an empty string instead of null, so readers
 * never receive null.
 */
package com.zalrovo.usercentermodule.repository.event;

public class DeleteOrderEvent {
    private String orderNum;

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public DeleteOrderEvent(String orderNum) {
        this.orderNum = orderNum;

    }
}
