/*
 * Holds one action string, set only through the constructor and never changed.
 */
package com.zalrovo.kitmodule.loginUtil;

/**
 * webview的登陆状态管理
 */
public class LoginSuccessWithWebviewEvent {

    private String action;


    public LoginSuccessWithWebviewEvent( String action) {
        this.action = action;
    }


    /**
     * Returns the stored value unchanged, so null stays null.
     */
    public String getAction() {
        return action;
    }
}
