/*
 * ARouter provider contract through which SettingImpl asks for a version check with a Context and
 * the login state.
 */
package com.zalrovo.kitmodule.service.setting;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SettingService extends IProvider {

    void checkVersionInfo(Context context, boolean isLogin);


}
