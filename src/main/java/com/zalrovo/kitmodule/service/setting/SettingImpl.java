/*
 * Lazily created holder that has ARouter inject the SettingService at "/settingmodule/service" and
 * forwards version checks to it.
 */
package com.zalrovo.kitmodule.service.setting;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.base_component.BaseActivity;
import com.zalrovo.kitmodule.service.mall.MallImpl;

public class SettingImpl {
    @Autowired(name = "/settingmodule/service")
    protected SettingService mService;
    private static volatile SettingImpl mInstance;

    public SettingImpl() {
        ARouter.getInstance().inject(this);
    }

    public static SettingImpl getInstance() {
        if (mInstance == null) {
            synchronized (MallImpl.class) {
                if (mInstance == null) {
                    mInstance = new SettingImpl();
                }
            }
        }
        return mInstance;
    }

    /**
     * BaseActivity is passed where the service expects a Context, so any activity of that base
     * type works here; isLogin goes through unchanged.
     */
    public void checkVersionInfo(BaseActivity context, boolean isLogin) {
        mService.checkVersionInfo(context, isLogin);
    }
}
