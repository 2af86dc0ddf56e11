/*
 * Exposes the setting module to other modules through its routing path. Version checks go straight
 * to STMUtils with the same context and manual-check flag, and init does nothing.
 */
package com.zalrovo.settingmodule.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrovo.kitmodule.service.setting.SettingService;
import com.zalrovo.settingmodule.utils.STMUtils;

@Route(path = "/settingmodule/service")
public class SettingServiceImpl implements SettingService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void checkVersionInfo(Context activity, boolean checkByHand) {
        STMUtils.checkVersionInfo(activity, checkByHand);
    }
}
