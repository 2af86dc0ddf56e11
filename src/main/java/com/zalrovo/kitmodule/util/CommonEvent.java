package com.zalrovo.kitmodule.util;

/**
 * A plain EventBus message: action names what happened, value carries an optional argument
 * (e.g. the new-message flag "0"/"1").
 */
public class CommonEvent {

    private String action;
    private String value;

    public CommonEvent(String action) {
        this.action = action;
    }

    public CommonEvent(String action, String value) {
        this.action = action;
        this.value = value;
    }

    public String getAction() {
        return action;
    }

    public String getValue() {
        return value;
    }
}
