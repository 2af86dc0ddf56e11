/*
 * Runs the account-deletion request. The confirm button requires a reason, and a dialog then asks
 * for confirmation. Only the dialog's delete choice sends the reason through the view model. When
 * the view model's loginOutAccountEvent fires, the screen shows a pending-review toast, clears the
 * stored login and, two seconds later, calls AppImpl's mainFourthPage.
 */
package com.zalrovo.settingmodule.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.service.app.AppImpl;
import com.zalrovo.kitmodule.util.ToastUtil;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.settingmodule.BR;
import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.databinding.StmLogoutaccountActivityBinding;
import com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM;

/**
 * @Description: 账号注销，请求注销接口
 */
@Route(path = "/settingmodule/logoutaccount")
public class STMLogoutAccountActivity extends BaseBindingActivity<StmLogoutaccountActivityBinding, STMSettingActivityVM> {
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolbar("账号注销");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected int setLayoutId(Bundle savedInstanceState) {
		return R.layout.stm_logoutaccount_activity;
	}

	@Override
	protected int initVariableId() {
		return BR.settingVM;
	}

	@Override
	protected void initBindingViews() {
		binding.accountConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only an empty reason is rejected. Whitespace-only text passes, because
				// TextUtils.isEmpty checks length alone.
				if (TextUtils.isEmpty(binding.accountReasion.getText().toString())) {
					ToastUtil.showShortToast("请填写注销理由");
				} else {
					showTipDialog();
				}
			}
		});

		viewModel.loginOutAccountEvent.observe(this, new Observer() {
			@Override
			public void onChanged(@Nullable Object o) {
				ToastUtil.showCenterShortToast("注销申请成功，待审核...");
				AppLoginMgr.getInstance().clearLogin();
				// The Handler is created on the main thread, where LiveData observers run, so
				// mainFourthPage runs there 2000 ms later, after the login has already been
				// cleared.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						AppImpl.getInstance().mainFourthPage();
					}
				}, 2000);      //2秒后跳转主页

			}
		});
	}


	/**
	 * Builds and shows the confirmation dialog. tv_cancle carries the red confirm-deletion label
	 * and sends the request, while tv_sure carries the cancel label and only dismisses. Keep each
	 * handler paired with its label, not with its id name.
	 */
	private void showTipDialog() {
		AwesomeDialog.custom(this)
				.setView(R.layout.base_dialog_awesome)
				.setGravity(Gravity.CENTER)
				.setTextViewStyle(R.id.tv_title, new AwesomeDialog.TextViewStyle("确认注销账号？", "#212121", 16, Gravity.CENTER))
				.setTextViewStyle(R.id.tv_message, new AwesomeDialog.TextViewStyle("账号注销后无法恢复，若您为会员用户，账号内的剩余会员权益将会无法使用。", "#BDBDBD", 14, Gravity.CENTER))
				.setTextViewStyle(R.id.tv_cancle, new AwesomeDialog.TextViewStyle("确认注销", "#EA0D09", 15, Gravity.CENTER))
				.setTextViewStyle(R.id.tv_sure, new AwesomeDialog.TextViewStyle("取消", "#212121", 15, Gravity.CENTER))
				.setViewOnClickListener(R.id.tv_cancle, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						viewModel.loginOutAccount(binding.accountReasion.getText().toString());
					}
				})
				.setViewOnClickListener(R.id.tv_sure, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.build().show(getSupportFragmentManager(), "");
	}

}
