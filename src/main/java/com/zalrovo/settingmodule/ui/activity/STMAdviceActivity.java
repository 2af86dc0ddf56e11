/*
 * Runs the feedback screen. A text watcher keeps a live character count and turns the submit
 * button on or off as the text changes. The submit click checks the text and an optional contact,
 * then asks the shared settings view model to post them. A success toast appears when the view
 * model's loginOutAccountEvent fires, the same event the account-deletion screen observes.
 */
package com.zalrovo.settingmodule.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.util.PatternsUtil;
import com.zalrovo.kitmodule.util.SoftKeyboardUtil;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.settingmodule.BR;
import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.databinding.StmAdviceActivityBinding;
import com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM;

@Route(path = "/settingmodule/advice")
public class STMAdviceActivity extends BaseBindingActivity<StmAdviceActivityBinding, STMSettingActivityVM> {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar("意见反馈");
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected int setLayoutId(Bundle savedInstanceState) {
		return R.layout.stm_advice_activity;
	}

	@Override
	protected int initVariableId() {
		return BR.settingVM;
	}

	@Override
	protected void initBindingViews() {
		binding.adviceEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The counter shows the full current length: typing "abc" sets it to 3.
				binding.adviceNumber.setText(s.length() + "");


				// Clickability follows the text, so clearing all text greys the button and stops
				// taps.
				if (s.length() > 0) {
					binding.adviceConfirm.setBackgroundResource(R.drawable.stm_advice_bg_shap);
					binding.adviceConfirm.setClickable(true);
				} else {
					binding.adviceConfirm.setBackgroundResource(R.drawable.stm_advice_bg_shap_pre);
					binding.adviceConfirm.setClickable(false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		//是否提交意见
		viewModel.loginOutAccountEvent.observe(this, new Observer() {
			@Override
			public void onChanged(@Nullable Object o) {
				ToastUtil.showCenterShortToast("提交成功，感谢您的反馈");
			}
		});


		binding.adviceConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoftKeyboardUtil.hideSoftKeyboard(STMAdviceActivity.this);

				// This check is still needed because setting a click listener makes the button
				// clickable, so it can be tapped before any text is typed.
				if (TextUtils.isEmpty(binding.adviceEt.getText().toString())) {
					ToastUtil.showCenterShortToast("请输入您的意见或问题");
				} else if (!TextUtils.isEmpty(binding.adviceEtContack.getText().toString())) {
					if (PatternsUtil.mobilePhonePattern.matcher(binding.adviceEtContack.getText()).matches()
							|| PatternsUtil.emailPattern.matcher(binding.adviceEtContack.getText()).matches()) {
						viewModel.postAdvice(binding.adviceEt.getText().toString(), binding.adviceEtContack.getText().toString());

					}else {
						ToastUtil.showCenterShortToast("请输入正确的联系方式");
					}


				} else {

					// An empty contact is sent as an empty string rather than left out.
					viewModel.postAdvice(binding.adviceEt.getText().toString(), "");
				}
			}
		});

	}


}
