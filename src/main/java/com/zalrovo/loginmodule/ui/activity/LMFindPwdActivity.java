/*
 * Drives a password-recovery screen bound to LMFindPwdViewModel. The view model raises events that
 * this activity turns into UI work: hiding the keyboard, toggling whether the password field shows
 * plain text, and opening an image-code dialog. Text entered in that dialog is sent back to the
 * view model's requestMsg.
 */
package com.zalrovo.loginmodule.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.loginmodule.BR;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.databinding.LmFindpwdActivityBinding;
import com.zalrovo.loginmodule.ui.widget.LMAuthCodeDialog;
import com.zalrovo.loginmodule.viewmodel.LMFindPwdViewModel;

public class LMFindPwdActivity extends BaseBindingActivity<LmFindpwdActivityBinding, LMFindPwdViewModel>{

    /**
     * Tracks the password field's current mode; false means masked, and each pwdVisibleControl
     * event flips it.
     */
    boolean pwdVisible = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("找回密码");
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.lm_findpwd_activity;
    }

    @Override
    protected int initVariableId() {
        // Id of the layout variable that is paired with the view model.
        return BR.findpwdVM;
    }

    @Override
    protected void initBindingViews() {
        viewModel.hideSoftKeyboardEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SoftKeyboardUtil.hideSoftKeyboard(LMFindPwdActivity.this);
            }
        });

        viewModel.pwdVisibleControl.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The flag decides the direction, not the field's current transformation. Icon and
                // mode stay in step only if nothing else changes the field's transformation
                // method.
                if (!pwdVisible){
                    binding.tietPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method resets the cursor, so it is moved back to
                    // the end of the text; getText is nullable, hence the guard.
                    if (binding.tietPwd.getText() != null)
                        binding.tietPwd.setSelection(binding.tietPwd.getText().length());
                    binding.yj.setImageResource(R.drawable.mm_ic_yanjing);
                    pwdVisible = true;
                }else {
                    binding.tietPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    if (binding.tietPwd.getText() != null)
                        binding.tietPwd.setSelection(binding.tietPwd.getText().length());
                    binding.yj.setImageResource(R.drawable.mm_ic_biyan);
                    pwdVisible = false;
                }

            }
        });

        viewModel.authcodeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String imgcode) {
                // A fresh dialog is built for each event from the image code string and the
                // current phoneNum value.
                LMAuthCodeDialog authCodeDialog = LMAuthCodeDialog.getInstance(imgcode, viewModel.phoneNum.get());
                authCodeDialog.setSubmitListener(new LMAuthCodeDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String msg) {
                        // Text typed into the dialog goes to requestMsg; closing the dialog does
                        // nothing.
                        viewModel.requestMsg(msg);
                    }

                    @Override
                    public void onClose() {

                    }
                });
                authCodeDialog.show(getSupportFragmentManager(), "authcode");
            }
        });

    }



}
