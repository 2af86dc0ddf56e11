/*
 * Shows the account-and-security screen, bound to the shared settings view model, and fills its
 * phoneNum field from the stored login.
 */
package com.zalrovo.settingmodule.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.settingmodule.BR;
import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.databinding.StmSafeActivityBinding;
import com.zalrovo.settingmodule.utils.STMUtils;
import com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM;

/**
 * @Description: 账号与安全
 */
@Route(path = "/settingmodule/safe")
public class STMSafeActivity extends BaseBindingActivity<StmSafeActivityBinding, STMSettingActivityVM> {
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar("账户与安全");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected int setLayoutId(Bundle savedInstanceState) {
		return R.layout.stm_safe_activity;
	}

	@Override
	protected int initVariableId() {
		return BR.settingVM;
	}

	@Override
	protected void initBindingViews() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs in onResume rather than onCreate, so the number is read again each time the screen
		// returns to the foreground. The stored phone passes through STMUtils.getPhoneMaskStr
		// before it reaches the bound field.
		viewModel.phoneNum.set(STMUtils.getPhoneMaskStr(AppLoginMgr.getInstance().getUserPhoneNum()));
	}
}
