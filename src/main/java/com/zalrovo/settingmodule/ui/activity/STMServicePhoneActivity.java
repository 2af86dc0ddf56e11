/*
 * Shows the customer-service phone screen. Its only setup in code is the title, the layout and the
 * view model binding.
 */
package com.zalrovo.settingmodule.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.settingmodule.BR;
import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.databinding.StmServicePhoneActivityBinding;
import com.zalrovo.settingmodule.viewmodel.STMServicePhoneVM;

/**
 * @Description: 客服电话
 */
@Route(path = "/settingmodule/servicephone")
public class STMServicePhoneActivity extends BaseBindingActivity<StmServicePhoneActivityBinding, STMServicePhoneVM> {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar("客服电话");
	}

	@Override
	protected int setLayoutId(Bundle savedInstanceState) {
		return R.layout.stm_service_phone_activity;
	}

	@Override
	protected int initVariableId() {
		// Uses BR.servicePhoneVM rather than the settingVM id of the other setting screens,
		// matching this screen's own view model type.
		return BR.servicePhoneVM;
	}

	@Override
	protected void initBindingViews() {

	}
}
