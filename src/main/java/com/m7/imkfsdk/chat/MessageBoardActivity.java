/*
 * A leave-message form screen for the chat SDK. receiveData reads the target peer, node id, tip
 * text and a mode flag from the launching intent. The mode flag picks one of two config requests.
 * Its callback reveals the email and phone rows, tags them with their field ids and required
 * flags, and keeps the field list. The submit click validates those rows and the content, then
 * sends everything through IMChatManager and finishes the screen whatever the result.
 */
package com.m7.imkfsdk.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.m7.imkfsdk.BR;
import com.m7.imkfsdk.R;
import com.m7.imkfsdk.databinding.QimoActivityMessageBoardBinding;
import com.m7.imkfsdk.viewmodel.MessageBoardViewModel;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.OnLeaveMsgConfigListener;
import com.moor.imkf.OnSubmitOfflineMessageListener;
import com.moor.imkf.model.entity.LeaveMsgField;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class MessageBoardActivity extends BaseBindingActivity<QimoActivityMessageBoardBinding, MessageBoardViewModel> {

    /**
     * Recipient handed to submitOfflineMessage; onNewIntent can replace it later.
     */
    private String ToPeer;
    private String LeavemsgNodeId;
    private String leavemsgTip;
    /**
     * Stays null until a config callback delivers a non-empty list, and is passed to the submit
     * call unchanged.
     */
    private List<LeaveMsgField> lmfList;
    /**
     * With the default 0, neither config request runs, so lmfList stays null and the contact rows
     * are never tagged by initUi.
     */
    private int tag=0;


    /**
     * These keys match the string literals read in receiveData and onNewIntent.
     */
    public static final String TAG_MESSAGE_BOARD = "tag_message_board";
    public static final int tag_message_board_1 = 1;
    public static final int tag_message_board_2 = 2;

    public static final String TO_PEER = "ToPeer";
    public static final String LEAVE_MSG_NODE_ID = "LeavemsgNodeId";
    public static final String LEAVE_MSG_TIP = "leavemsgTip";

    @Override
    protected int initVariableId() {
        return BR.messageVm;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.qimo_activity_message_board;
    }

    @Override
    protected void receiveData(Intent intent) {
        ToPeer = intent.getStringExtra("ToPeer");
        LeavemsgNodeId = intent.getStringExtra("LeavemsgNodeId");
        leavemsgTip = intent.getStringExtra("leavemsgTip");
        tag=intent.getIntExtra("tag_message_board",0);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the peer is refreshed, and only when the new intent carries it; the node id, tip
        // and mode flag keep their first values.
        if (intent.getStringExtra("ToPeer") != null) {
            ToPeer = intent.getStringExtra("ToPeer");
        }
    }

    @Override
    protected void initBindingViews() {
        initToolbar("留言板");
        init();
    }


    private void init() {
        // Mode 1 asks for the scheduled config for LeavemsgNodeId, mode 2 for the general config;
        // any other value requests nothing.
        if (tag==tag_message_board_1){
            initTag1();
        }else if (tag==tag_message_board_2){
            initTag2();
        }
        // The tip goes in as real text rather than a hint, so a user who submits without editing
        // sends the tip itself.
        if (!TextUtils.isEmpty(leavemsgTip)){
            binding.etMessageContent.setText(leavemsgTip);
        }

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ll = binding.etMessageContent.getText().toString().trim();
                HashMap<String, String> map = new HashMap<>();
                // A row becomes visible in initUi, which also sets the two tags read below.
                if (binding.llEmail.getVisibility() == View.VISIBLE) {
                    String etEmailTag = (String) binding.etEmail.getTag();
                    boolean tvEmailTag = (boolean) binding.llEmail.getTag();
                    String email = binding.etEmail.getText().toString().trim();
                    // Checks stop at the first failure: email comes before phone, which comes
                    // before content. So a required empty email with empty content reports only
                    // the email.
                    if (tvEmailTag && TextUtils.isEmpty(email)) {
                        ToastUtil.showCenterShortToast("请填写邮箱");
                        return;
                    }
                    // Each value is keyed by its field _id, not by its display name.
                    map.put(etEmailTag, email);
                }

                if (binding.llPhone.getVisibility() == View.VISIBLE) {
                    String etPhoneTag = (String) binding.etPhone.getTag();
                    boolean tvPhoneTag = (boolean) binding.llPhone.getTag();
                    String phone = binding.etPhone.getText().toString().trim();
                    if (tvPhoneTag && TextUtils.isEmpty(phone)) {
                        ToastUtil.showCenterShortToast("请填写手机号");
                        return;
                    }
                    map.put(etPhoneTag, phone);
                }
                if (TextUtils.isEmpty(ll)) {
                    ToastUtil.showCenterShortToast("请填写留言内容");
                    return;
                }
                // Both callbacks dismiss this dialog.
                viewModel.showLoadingDialog(true);
                IMChatManager.getInstance().submitOfflineMessage(ToPeer, ll, map, lmfList, new OnSubmitOfflineMessageListener() {
                    @Override
                    public void onSuccess() {
                        viewModel.dismissDialog();
                        ToastUtil.showCenterShortToast("提交留言成功");
                        finish();
                    }

                    @Override
                    public void onFailed() {
                        viewModel.dismissDialog();
                        ToastUtil.showCenterShortToast("提交留言失败");
                        // Failure also closes the screen, so the typed message is not kept for a
                        // retry.
                        finish();
                    }
                });
            }
        });
    }

    private void initTag1(){
        IMChatManager.getInstance().getScheduleLeaveMsgConfig(binding.etMessageContent, LeavemsgNodeId, new OnLeaveMsgConfigListener() {
            @Override
            public void onSuccess(List<LeaveMsgField> list) {
                initUi(list);
            }

            // A failed config is ignored: the contact rows keep their layout visibility and
            // lmfList remains null.
            @Override
            public void onFailed() {

            }
        });
    }

    private void initTag2(){
        IMChatManager.getInstance().getLeaveMsgConfig(new OnLeaveMsgConfigListener() {
            @Override
            public void onSuccess(List<LeaveMsgField> list) {
                initUi(list);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    // The row's tag holds the "required" flag, the input's tag holds the field id used as the submit key
    private void initUi(List<LeaveMsgField> fieldList){
        // A null or empty list changes nothing, leaving any earlier field list in place.
        if (fieldList != null && fieldList.size() > 0) {
            lmfList = fieldList;
            for (int i = 0; i < fieldList.size(); i++) {
                LeaveMsgField field = fieldList.get(i);
                // Only enabled fields count, matched by their exact display name; fields with any
                // other name are kept in lmfList but get no input row.
                if (field.enable) {
                    if (TextUtils.equals("邮箱", field.name)) {
                        binding.llEmail.setVisibility(View.VISIBLE);
                        binding.llEmail.setTag(field.required);
                        binding.etEmail.setTag(field._id);
                    } else if (TextUtils.equals("电话", field.name)) {
                        binding.llPhone.setVisibility(View.VISIBLE);
                        binding.llPhone.setTag(field.required);
                        binding.etPhone.setTag(field._id);
                        // The phone box is prefilled with the logged-in user's number and can
                        // still be edited.
                        binding.etPhone.setText(AppLoginMgr.getInstance().getUserPhoneNum());
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every destroy of this screen shuts down the SDK session.
        IMChatManager.getInstance().quitSDk();
    }
}
