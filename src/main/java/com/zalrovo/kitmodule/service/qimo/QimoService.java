/*
 * ARouter provider contract that QimoImpl injects and calls to start a chat from an Activity.
 */
package com.zalrovo.kitmodule.service.qimo;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface QimoService extends IProvider {

    void startChat(Activity activity);

}
