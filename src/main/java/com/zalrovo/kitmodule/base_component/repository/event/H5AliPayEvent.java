package com.zalrovo.kitmodule.base_component.repository.event;

/**
 * An H5 page asks to pay with Alipay: the pay info the page got from the server and the page's
 * callback to answer.
 */
public class H5AliPayEvent {

    private final String payInfo;
    private final int callbackId;

    public H5AliPayEvent(String payInfo, int callbackId) {
        this.payInfo = payInfo;
        this.callbackId = callbackId;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public int getCallbackId() {
        return callbackId;
    }
}
