package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Intent;

import com.m7.imkfsdk.chat.MessageBoardActivity;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.OnLeaveMsgConfigListener;
import com.moor.imkf.model.entity.LeaveMsgField;
import com.zalrovo.kitmodule.util.ToastUtil;

import java.util.List;

/**
 * Starts customer service for the signed-in user from an activity. The 7moor SDK is asked for
 * the leave-message form of the account; when it answers, the leave-message board opens with
 * that form (MessageBoardActivity, tag_message_board_2), else the user is told that customer
 * service can't be reached.
 */
public class KfStartHelper {

    private final Activity mActivity;

    public KfStartHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param accessId the 7moor account's access id
     * @param userName the name the agent sees
     * @param userId   the app's id of the user
     */
    public void initSdkChat(String accessId, String userName, String userId) {
        IMChatManager.getInstance().getLeaveMsgConfig(new OnLeaveMsgConfigListener() {
            @Override
            public void onSuccess(List<LeaveMsgField> fields) {
                Intent intent = new Intent(mActivity, MessageBoardActivity.class);
                intent.putExtra(MessageBoardActivity.TAG_MESSAGE_BOARD, MessageBoardActivity.tag_message_board_2);
                mActivity.startActivity(intent);
            }

            @Override
            public void onFailed() {
                ToastUtil.showCenterShortToast("客服连接失败，请稍后再试");
            }
        });
    }
}
