package com.zalrovo.kitmodule.base_component.repository.event;

/**
 * Result of a pay started by an H5 page: true paid, false cancelled; passed back to the page's
 * callback.
 */
public class H5PayCancleOrSuccessEvent {

    private final boolean data;
    private final int callbackId;

    public H5PayCancleOrSuccessEvent(boolean data, int callbackId) {
        this.data = data;
        this.callbackId = callbackId;
    }

    public Boolean getData() {
        return data;
    }

    public int getCallbackId() {
        return callbackId;
    }
}
