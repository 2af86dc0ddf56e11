/*
 * Event object carrying an optional action string, settable through the constructor or setter.
 */
package com.zalrovo.kitmodule.loginUtil;

public class LoginSuccessEvent {

    private String action;

    public LoginSuccessEvent() {
    }

    public LoginSuccessEvent( String action) {
        this.action = action;
    }

    /**
     * Never returns null: a missing action, e.g. from the no-arg constructor, reads as "".
     */
    public String getAction() {
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
