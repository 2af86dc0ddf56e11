/*
 * Stand-in for the 7moor SDK's OnSubmitOfflineMessageListener: the answer to a left message.
 */
package com.moor.imkf;

public interface OnSubmitOfflineMessageListener {
    void onSuccess();

    void onFailed();
}
