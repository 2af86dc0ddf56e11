package com.zalrovo.kitmodule.base_component.repository.event;

/**
 * An H5 page asks to pay with WeChat Pay: the pay info the page got from the server and the page's
 * callback to answer.
 */
public class H5WXPayEvent {

    private final String payInfo;
    private final int callbackId;

    public H5WXPayEvent(String payInfo, int callbackId) {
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
