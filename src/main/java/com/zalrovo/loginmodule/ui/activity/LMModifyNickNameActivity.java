/*
 * Lets the user edit one profile field, either the email or the nickname, and writes the entered
 * value into AppLoginMgr before finishing with RESULT_OK. The field is chosen by the int extra
 * under POS (1 for email, 0 for nickname, 0 when absent), which receiveData stores in pos. The
 * title, the view model's modifyPos and saveData all branch on that value, and the view model's
 * saveEvent triggers saveData.
 */
package com.zalrovo.loginmodule.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.databinding.LmModifyNicknameActivityBinding;
import com.zalrovo.loginmodule.viewmodel.LMModifyNickViewModel;

public class LMModifyNickNameActivity extends BaseBindingActivity<LmModifyNicknameActivityBinding, LMModifyNickViewModel> {



    public static final String POS="pos";
    private int pos=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pos must already hold the extra at this point; any value other than 1, including 0 and
        // unexpected ones, gets the nickname title.
        if (pos==1){
            initToolbar("邮箱");
        }else{
            initToolbar("昵称");
        }
    }
    @Override
    protected int initVariableId() {
        return BR.userInfoVM;
    }

    @Override
    protected void initBindingViews() {

        viewModel.saveEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                saveData();
            }
        });

    }

    @Override
    protected void receiveData(Intent intent) {
        super.receiveData(intent);
        pos=intent.getIntExtra(POS,0);
    }

    @Override
    protected LMModifyNickViewModel initViewModel() {
        LMModifyNickViewModel viewModel = createViewModel(this, LMModifyNickViewModel.class);
        // Copies pos into the view model, so pos has to be read from the intent before this runs.
        viewModel.modifyPos.set(pos);
        return viewModel;
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.lm_modify_nickname_activity;
    }

    /**
     * An empty field shows a toast and returns without hiding the keyboard, and a pos other than 0
     * or 1 saves nothing and only hides the keyboard.
     */
    public void saveData() {
        if (pos==1){
            if (TextUtils.isEmpty(viewModel.email.get())) {
                ToastUtil.showCenterShortToast("邮箱不能为空");
                return;
            } else {
                AppLoginMgr.getInstance().setUserEmail(viewModel.email.get());
                setResult(RESULT_OK);
                finish();
            }
        }else if (pos==0){
            if (TextUtils.isEmpty(viewModel.nickName.get())) {
                ToastUtil.showCenterShortToast("昵称不能为空");
                return;
            } else {
                AppLoginMgr.getInstance().setUserNickName(viewModel.nickName.get());
                setResult(RESULT_OK);
                finish();
            }
        }
        SoftKeyboardUtil.hideSoftKeyboard(LMModifyNickNameActivity.this);
    }

}
