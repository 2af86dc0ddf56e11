/*
 * Fetches the pop-up activity configuration in the background each time the service is started and
 * caches it as JSON in shared preferences under "config_activities". It clears that cache when the
 * request fails or returns nothing. It also tells the server whether this is a new device and
 * turns that flag off after the first successful response.
 */
package com.zalrovo.mall.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.zalrovo.kitmodule.repository.bean.ActivitiesBean;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.mall.utils.AppNetConfig;
import com.zalrovo.netmodule.callback.BaseCallBack;

import java.util.HashMap;
import java.util.Map;

public class ActiveService extends IntentService {

    public ActiveService() {
        super("ActiveService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Map<String, Object> map = new HashMap<>();
        // This reads true until a request succeeds, because the key is only written false in
        // onSuccess. A failed first request therefore still reports a new device on the next
        // start.
        map.put("newEquipment", AppSharedPrefrences.getInstance().get("sp_new_device", true));
        NetClient.newBuilder(getApplication())
                .url(AppNetConfig.getInstance().getBaseUrl("/advert/position/popup/get"))
                .params(map)
                .callBack(new BaseCallBack<ActivitiesBean>() {
                    @Override
                    public void onSuccess(ActivitiesBean bean) {
                        if (bean != null) {
                            AppSharedPrefrences.getInstance().put("config_activities", JsonUtil.toJson(bean));
                        } else {
                            // A null body drops any earlier cached pop-up, so old activity data
                            // does not outlive the server's answer.
                            AppSharedPrefrences.getInstance().remove("config_activities");
                        }
                        //判断设备是否为新设备
                        AppSharedPrefrences.getInstance().put("sp_new_device", false);

                    }

                    @Override
                    public void onFailed(String code, String message) {
                        AppSharedPrefrences.getInstance().remove("config_activities");
                    }
                })
                .sendGet();
    }
}
