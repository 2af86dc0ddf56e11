/*
 * Stand-in for the 7moor customer-service SDK's IMChatManager (com.moor.imkf). There is no 7moor
 * service here: the leave-message form has no extra fields, and a left message is checked as the
 * service would check it (some text, every required field filled) and the outcome reported to the
 * listener on the main thread. Nothing is sent anywhere.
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

    private IMChatManager() {
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void submitOfflineMessage(String toPeer, String content, HashMap<String, String> fieldValues,
                                     List<LeaveMsgField> fields, final OnSubmitOfflineMessageListener listener) {
        boolean accepted = !TextUtils.isEmpty(content);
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

    /** Nothing is connected, so there is nothing to close. */
    public void quitSDk() {
    }
}
