/*
 * Runs the settings screen. initBindingViews reads stored preferences into the bound views, sets
 * up the notification row, and observes view model events for logout confirmation and cache
 * clearing. Tapping the logo builds a fresh options picker each time and wires
 * EnvironmentSelectListener and EnvironmentLayoutListener into it; those listeners reach back
 * through the package-visible mPvEnvironment and mTestDomainSwitch fields. onResume re-checks
 * notification permission, because the row's button sends the user to the system app details page
 * and they return here afterwards. A main-thread event bus subscription refreshes login state
 * after a login elsewhere.
 */
package com.zalrovo.settingmodule.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.base_component.BaseBindingActivity;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.Utility;
import com.zalrovo.settingmodule.BR;
import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.databinding.StmSettingActivityBinding;
import com.zalrovo.settingmodule.viewmodel.STMSettingActivityVM;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

/**
 * 设置页面
 */
@Route(path = "/settingmodule/setting")
public class STMSettingActivity extends BaseBindingActivity<StmSettingActivityBinding, STMSettingActivityVM> {

    /**
     * Returning true opts this activity into event bus delivery, which onMessageEvent depends on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the permission on every resume so the row reflects a change the user just made
        // in system settings; manager is the instance assigned in initBindingViews.
        isOpened = manager.areNotificationsEnabled();
        if (!isOpened) {
            binding.settingNotificationState.setText("立即开启");
            binding.settingNotificationState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI targets this app's own details page in system settings,
                    // where notifications can be switched on.
                    Uri uri = Uri.fromParts("package", Utility.getPackageName(BaseApp.getContext()), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
        } else {
            binding.settingNotificationState.setText("已开启");
        }
    }

    /**
     * Created from this activity in initBindingViews and reused by onResume for later checks.
     */
    private NotificationManagerCompat manager;
    private boolean isOpened;

    @Override
    protected int initVariableId() {
        return BR.settingVM;
    }

    @Override
    protected void initBindingViews() {
        initToolbar("设置");
        initPersonaliseSetting();
        // Defaults to "0" when the key was never written; EnvironmentSelectListener rewrites the
        // same key when a different entry is picked.
        mTestDomainSwitch = AppSharedPrefrences.getInstance().get("test_pre_domain_switch", "0");
        String versionName = "V" + Utility.getVersionName(this);
        binding.settingVersioname.setText(versionName);
        // The logo doubles as the entry point to the environment picker.
        binding.settingLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initChangeEnvironment();
            }
        });

        manager = NotificationManagerCompat.from(this);
        isOpened = manager.areNotificationsEnabled();
        if (!isOpened) {
            binding.settingNotificationState.setText("立即开启");
            binding.settingNotificationState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // 跳转到本应用的详情页，由用户开启通知
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", Utility.getPackageName(BaseApp.getContext()), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
        } else {
            binding.settingNotificationState.setText("已开启");
        }

        // Each emission shows a confirmation dialog. Only the positive button calls loginOut; the
        // negative button's empty handler leaves just the dialog's own dismissal.
        viewModel.loginOutEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new AlertDialog.Builder(STMSettingActivity.this)
                        .setTitle("提示")
                        .setMessage("确认退出登录？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        viewModel.loginOut();
                    }
                }).create().show();
            }
        });

        // Unlike logout, cache clearing runs as soon as the event arrives, with no confirmation.
        viewModel.clearCacheEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                viewModel.clearCache();
            }
        });
        // Only "0" shows the default avatar. Any other stored index, such as "2", shows the test
        // icon, so every entry but the first is flagged on the logo.
        switch (mTestDomainSwitch) {
            case "0":
                binding.settingLogo.setImageResource(R.drawable.cmm_default_avatar);
                break;
            default:
                binding.settingLogo.setImageResource(R.drawable.stm_ic_test);
                break;
        }
    }

    private void initPersonaliseSetting() {
        // An absent key defaults to true, so personalisation starts switched on; each toggle
        // writes the new state straight back under the same key.
        Boolean personalise = AppSharedPrefrences.getInstance().get("personaliseSetting", true);
        binding.stPersonaliseSetting.setChecked(personalise);
        binding.stPersonaliseSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSharedPrefrences.getInstance().put("personaliseSetting", isChecked);
            }
        });
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.stm_setting_activity;

    }

    /**
     * Package-visible so the confirm and cancel listeners can return data from it and dismiss it;
     * replaced each time the picker opens.
     */
    OptionsPickerView mPvEnvironment;
    /**
     * Stored environment index kept as a string; EnvironmentSelectListener compares the picked
     * index against it to decide whether anything changed.
     */
    String mTestDomainSwitch;

    private void initChangeEnvironment() {
        // Refreshed before building the picker, so both the preselected entry and the select
        // listener's comparison use the currently stored value.
        mTestDomainSwitch = AppSharedPrefrences.getInstance().get("test_pre_domain_switch", "0");
        mPvEnvironment = new OptionsPickerBuilder(this, new EnvironmentSelectListener(this))
                .setLayoutRes(R.layout.stm_pop_environment, new EnvironmentLayoutListener(this))
                .build();
        // The index is the value CMMNetConfig.getDomain reads: 3 is the test API with the local H5.
        mPvEnvironment.setPicker(Arrays.asList("正式", "测试", "预发", "本地H5", "UAT", "FAT", "测试1", "测试2", "测试3"));
        // parseInt expects the stored value to be a decimal index within the nine-entry list; with
        // the default "0", the first entry is preselected.
        mPvEnvironment.setSelectOptions(Integer.parseInt(mTestDomainSwitch));
        mPvEnvironment.show();
    }

    /**
     * MAIN thread mode lets the view model and views be touched directly. Every login shows the
     * logout row; events whose action is ACTION_SAFE also repeat the safety click with no source
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginSuccessEvent event) {
        // Login state is read from the login manager rather than from the event, so the flag
        // matches whatever the manager now holds.
        viewModel.isLogin.set(AppLoginMgr.getInstance().isLogin());
        // Calling equals on the constant means a null action simply fails the check.
        if (ACTION_SAFE.equals(event.getAction())) {
            viewModel.onSafeClick(null);
        }
    }

    /*设置用户信息 action*/
    public final static String ACTION_USERINFO = "mallmodule.setting.userinfo";

    /*设置安全 action*/
    public final static String ACTION_SAFE = "mallmodule.setting.safe";
}
