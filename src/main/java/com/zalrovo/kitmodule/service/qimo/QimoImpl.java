/*
 * Lazily created singleton that has ARouter inject the QimoService registered at
 * "/qimomodule/service" and forwards startChat to it with the caller's Activity.
 */
package com.zalrovo.kitmodule.service.qimo;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

public class QimoImpl {
    @Autowired(name = "/qimomodule/service")
    protected QimoService mService;
    private static volatile QimoImpl mInstance;

    private QimoImpl() {
        ARouter.getInstance().inject(this);
    }

    public static QimoImpl getInstance() {
        // Checked again inside the lock so that two threads racing past the first test create only
        // one instance.
        if (mInstance == null) {
            synchronized (QimoImpl.class) {
                if (mInstance == null) {
                    mInstance = new QimoImpl();
                }
            }
        }
        return mInstance;
    }

    public void startChat(Activity activity) {
        mService.startChat(activity);
    }
}
