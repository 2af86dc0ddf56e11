/*
 * Receives the chosen environment index from the picker. When options1 differs from the index the
 * activity read before opening the picker, it stores the new index as a string, clears login and
 * exits the app, so the next start runs with the new setting. Choosing the entry already stored
 * does nothing.
 */
package com.zalrovo.settingmodule.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.service.app.AppImpl;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;

class EnvironmentSelectListener implements OnOptionsSelectListener {
    final STMSettingActivity activity;

    EnvironmentSelectListener(STMSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        if (!TextUtils.equals(activity.mTestDomainSwitch, String.valueOf(options1))) {
            AppSharedPrefrences.getInstance().put("test_pre_domain_switch", String.valueOf(options1));
            AppLoginMgr.getInstance().clearLogin(false);
            AppImpl.getInstance().exitApp();
        }
    }
}
