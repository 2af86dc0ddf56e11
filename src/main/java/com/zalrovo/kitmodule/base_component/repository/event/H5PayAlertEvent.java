package com.zalrovo.kitmodule.base_component.repository.event;

/**
 * An H5 page asks the web page to offer its pay ways for an order.
 */
public class H5PayAlertEvent {

    private final H5PayInfo payInfoBean;

    public H5PayAlertEvent(H5PayInfo payInfoBean) {
        this.payInfoBean = payInfoBean;
    }

    public H5PayInfo getPayInfoBean() {
        return payInfoBean;
    }
}
