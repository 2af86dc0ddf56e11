package com.zalrovo.kitmodule.base_component.repository.event;

/**
 * Result of the pay page opened for an H5 page, passed back to the page's callback.
 */
public class H5PayResultEvent {

    private final String status;
    private final int callBackId;

    public H5PayResultEvent(String status, int callBackId) {
        this.status = status;
        this.callBackId = callBackId;
    }

    public String getStatus() {
        return status;
    }

    public int getCallBackId() {
        return callBackId;
    }
}
