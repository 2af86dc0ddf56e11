package com.zalrovo.mall;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.commonsdk.UMConfigure;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.mall.utils.RouteTables;

/**
 * The application. It registers ARouter's route tables and starts ARouter, which every module
 * facade and route needs from the first screen on. The SDKs start later, in initSdk(), once the
 * launch screen moves on to the main screen.
 */
public class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        RouteTables.register();
        ARouter.init(this);
    }

    /**
     * Starts the analytics SDK (UMeng; its key and channel come from the manifest's UMENG_APPKEY
     * and UMENG_CHANNEL meta-data). Called off the main thread.
     */
    public static void initSdk() {
        UMConfigure.init(getContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
