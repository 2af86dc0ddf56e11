/*
 * Carries an action and a search tag; the constructor sets only the action.
 */
package com.zalrovo.mallmodule.repository.bean;

public class MMSearchTagEvent {

    public MMSearchTagEvent(String action) {
        this.action = action;
    }

    public String action;
    public String searchTag;
}
