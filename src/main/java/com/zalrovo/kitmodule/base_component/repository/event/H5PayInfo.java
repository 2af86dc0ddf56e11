package com.zalrovo.kitmodule.base_component.repository.event;

/**
 * Pay request of an H5 page (jsPayPage / jsPayAlert), parsed from the page's JSON; callbackId is
 * the page's callback to answer.
 */
public class H5PayInfo {

    /**
     * "hotel", "food" or "card".
     */
    private String payType;
    private String orderNum;
    private int callbackId;

    public String getPayType() {
        return payType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(int callbackId) {
        this.callbackId = callbackId;
    }
}
