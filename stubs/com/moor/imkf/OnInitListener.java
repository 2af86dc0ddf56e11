/*
 * Stand-in for the 7moor SDK's answer to IMChatManager.init: whether the user's session opened.
 */
package com.moor.imkf;

public interface OnInitListener {
    void onInitSuccess();

    void onInitFailed();
}
