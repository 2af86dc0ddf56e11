/*
 * Stand-in for the 7moor customer-service SDK's IMChatManager (com.moor.imkf). There is no 7moor
 * service here: init opens a session for the user (an account access id and a user id are
 * needed), no agent is ever online, the leave-message form has no extra fields, and a left
 * message is checked as the service would check it (an open session, some text, every required
 * field filled) and the outcome reported to the listener on the main thread. quitSDk closes the
 * session. Nothing is sent anywhere.
 */
package com.moor.imkf;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.moor.imkf.model.entity.LeaveMsgField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** The user id of the open session; null when none is open. */
    private volatile String mUserId;

    private IMChatManager() {
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    /** Opens the session of the account accessId for the user; the answer comes on the main thread. */
    public void init(String accessId, String userName, String userId, final OnInitListener listener) {
        final boolean opened = !TextUtils.isEmpty(accessId) && !TextUtils.isEmpty(userId);
        mUserId = opened ? userId : null;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (opened) {
                    listener.onInitSuccess();
                } else {
                    listener.onInitFailed();
                }
            }
        });
    }

    public void submitOfflineMessage(String toPeer, String content, HashMap<String, String> fieldValues,
                                     List<LeaveMsgField> fields, final OnSubmitOfflineMessageListener listener) {
        boolean accepted = mUserId != null && !TextUtils.isEmpty(content);
        if (fields != null) {
            for (LeaveMsgField field : fields) {
                if (field.enable && field.required
                        && (fieldValues == null || TextUtils.isEmpty(fieldValues.get(field._id)))) {
                    accepted = false;
                }
            }
        }
        final boolean success = accepted;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFailed();
                }
            }
        });
    }

    /** The form of a scheduled leave-message node; the view is the screen's message box. */
    public void getScheduleLeaveMsgConfig(View messageView, String leaveMsgNodeId, OnLeaveMsgConfigListener listener) {
        getLeaveMsgConfig(listener);
    }

    public void getLeaveMsgConfig(final OnLeaveMsgConfigListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(new ArrayList<LeaveMsgField>());
            }
        });
    }

    /** Closes the session. */
    public void quitSDk() {
        mUserId = null;
    }
}
