package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Intent;

import com.m7.imkfsdk.chat.MessageBoardActivity;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.OnInitListener;
import com.zalrovo.kitmodule.util.ToastUtil;

/**
 * Starts customer service for the signed-in user from an activity. The 7moor SDK opens a session
 * for the user under the account's access id; when it is open, the user is handed to the
 * leave-message board (MessageBoardActivity, tag_message_board_2), the only chat screen of this
 * module, which closes the session when it ends. Else the user is told that customer service
 * can't be reached.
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
        IMChatManager.getInstance().init(accessId, userName, userId, new OnInitListener() {
            @Override
            public void onInitSuccess() {
                Intent intent = new Intent(mActivity, MessageBoardActivity.class);
                intent.putExtra(MessageBoardActivity.TAG_MESSAGE_BOARD, MessageBoardActivity.tag_message_board_2);
                mActivity.startActivity(intent);
            }

            @Override
            public void onInitFailed() {
                ToastUtil.showCenterShortToast("客服连接失败，请稍后再试");
            }
        });
    }
}
