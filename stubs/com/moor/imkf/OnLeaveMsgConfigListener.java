/*
 * Stand-in for the 7moor SDK's OnLeaveMsgConfigListener: the answer to a leave-message form
 * query.
 */
package com.moor.imkf;

import com.moor.imkf.model.entity.LeaveMsgField;

import java.util.List;

public interface OnLeaveMsgConfigListener {
    void onSuccess(List<LeaveMsgField> fields);

    void onFailed();
}
