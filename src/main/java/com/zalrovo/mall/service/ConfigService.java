/*
 * Loads startup configuration in the background and caches it for other screens. Each start sends
 * two separate GET requests. One stores the default check-in and check-out dates. The other stores
 * basic configuration values in shared preferences, copies four home-page titles into static
 * fields of the home fragment and posts an event about them, then either downloads or clears the
 * open-screen image. Failure callbacks do nothing, so values cached by an earlier run stay in
 * place.
 */
package com.zalrovo.mall.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.bean.OpenScreenBean;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.FileUtil;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.mall.App;
import com.zalrovo.mall.repository.bean.BasicConfigBean;
import com.zalrovo.mall.repository.bean.StartBean;
import com.zalrovo.mall.utils.AppNetConfig;
import com.zalrovo.mallmodule.ui.fragment.kt.MmFragmentHomeNew;
import com.zalrovo.mallmodule.ui.fragment.kt.UpdateHomeTitleEvent;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.download.DownloadInfo;
import com.zalrovo.netmodule.retrofit.download.HttpDownloadManager;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ConfigService extends IntentService {

    public ConfigService() {
        super("ConfigService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        NetClient.newBuilder(getApplicationContext())
                .url(AppNetConfig.getInstance().getBaseUrl("/config/date/default"))
                .callBack(new BaseCallBack<StartBean>() {
                    @Override
                    public void onSuccess(StartBean bean) {
                        // A null body leaves the previously saved dates untouched.
                        if (bean != null) {
                            AppSharedPrefrences.getInstance().put("config_checkindate", bean.getCheckInDate());
                            AppSharedPrefrences.getInstance().put("config_checkoutdate", bean.getCheckOutDate());
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {

                    }
                })
                .sendGet();


        //接口返回配置
        NetClient.newBuilder(App.getContext())
                .url(AppNetConfig.getInstance().getBaseUrl("/basicConfig"))
                .callBack(new BaseCallBack<BasicConfigBean>() {
                    // Each value below is copied from the response into shared preferences under
                    // the key shown, replacing the value saved by an earlier run.
                    @Override
                    public void onSuccess(BasicConfigBean bean) {
                        if (bean != null) {
                            try {
                                // Integer.valueOf throws on a null or non-numeric limit. The outer
                                // catch then skips every remaining step in this block, including
                                // the titles, the event and the open-screen handling. Because this
                                // is the first write, a bad limit means nothing from this response
                                // is saved.
                                AppSharedPrefrences.getInstance().put("spOrderLimit", Integer.valueOf(bean.getORDER_PURCHASE_NUM_LIMIT()));
                                AppSharedPrefrences.getInstance().put("spVipCardId", bean.getHOTEL_PACKAGE_ID());
                                AppSharedPrefrences.getInstance().put("spVipBackground", bean.getMEMBER_NOTIFICATION_BOX());
                                AppSharedPrefrences.getInstance().put("spCustomAssement", bean.getFREQUENT_FLYER_PROTOCOL());
                                AppSharedPrefrences.getInstance().put("HOTEL_MEMBER_SCORE_DESCRIPTION_1", bean.getHOTEL_MEMBER_SCORE_DESCRIPTION_1());
                                AppSharedPrefrences.getInstance().put("HOTEL_MEMBER_SCORE_DESCRIPTION_2", bean.getHOTEL_MEMBER_SCORE_DESCRIPTION_2());
                                AppSharedPrefrences.getInstance().put("HOTEL_MEMBER_SCORE_DESCRIPTION_3", bean.getHOTEL_MEMBER_SCORE_DESCRIPTION_3());
                                AppSharedPrefrences.getInstance().put("MEMBER_GIVE_SCORE_DESCRIPTION_1", bean.getMEMBER_GIVE_SCORE_DESCRIPTION_1());
                                AppSharedPrefrences.getInstance().put("MEMBER_GIVE_SCORE_DESCRIPTION_2", bean.getMEMBER_GIVE_SCORE_DESCRIPTION_2());
                                AppSharedPrefrences.getInstance().put("MEMBER_GIVE_SCORE_DESCRIPTION_3", bean.getMEMBER_GIVE_SCORE_DESCRIPTION_3());
                                AppSharedPrefrences.getInstance().put("MEMBER_SELLING_PRICE", bean.getMEMBER_SELLING_PRICE());
                                AppSharedPrefrences.getInstance().put("MY_SCORE_ACTIVITY_RULE", bean.getMY_SCORE_ACTIVITY_RULE());
                                AppSharedPrefrences.getInstance().put("MEMBER_DISCOUNT_DESCRIPTION", bean.getMEMBER_DISCOUNT_DESCRIPTION());
                                //支持的证件
                                AppSharedPrefrences.getInstance().put("CREDENTIALS_TYPE", bean.getCREDENTIALS_TYPE());
                                try {
                                    // Boolean.valueOf(String) gives true only for "true" in any
                                    // letter case and false for anything else, including null. For
                                    // example, "yes" saves false.
                                    Boolean showBill = Boolean.valueOf(bean.getSHOW_BILL());
                                    AppSharedPrefrences.getInstance().put("SP_ORDER_SHOW_BILL", showBill);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The titles are passed on through static fields of
                                // MmFragmentHomeNew, so they are set before UpdateHomeTitleEvent
                                // is posted; a receiver of the event then finds the new values.
                                MmFragmentHomeNew.title1 = bean.getHOMEPAGE_BANNER_FIRST_TITLE_1();
                                MmFragmentHomeNew.subTitle1 = bean.getHOMEPAGE_BANNER_FIRST_TITLE_2();
                                MmFragmentHomeNew.title2 = bean.getHOMEPAGE_LIST_FIRST_TITLE_1();
                                MmFragmentHomeNew.subTitle2 = bean.getHOMEPAGE_LIST_FIRST_TITLE_2();
                                EventBus.getDefault().post(new UpdateHomeTitleEvent());

                                initOpenScreen(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                    }
                })
                .sendGet();

    }

    /**
     * This path is resolved when the service object is constructed, so BaseApp must already hold a
     * context by then. Both the deletion and the download build the image path from it.
     */
    private String cacheFilePath = BaseApp.getContext().getCacheDir().getAbsolutePath();

    /**
     * An empty OPEN_SCREEN value means no open-screen image is configured, so the saved
     * "spOpenScreen" record is removed. Any other value starts a download.
     */
    private void initOpenScreen(BasicConfigBean bean){
        try {
            if (TextUtils.isEmpty(bean.getOPEN_SCREEN())) {
                FileUtil.deleteFile(new File(cacheFilePath + File.separator + bean.getOPEN_SCREEN()));
                AppSharedPrefrences.getInstance().remove("spOpenScreen");
            } else {
                downLoadOpenScreen(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载开屏广告图片
     */
    private void downLoadOpenScreen(BasicConfigBean bean) {
        // The image is stored in the cache directory under the OPEN_SCREEN value itself. For
        // example, the value "splash.jpg" gives <cacheDir>/splash.jpg.
        File csFile = new File(cacheFilePath + File.separator + bean.getOPEN_SCREEN());
        String path = csFile.getAbsolutePath();
        DownloadInfo info = HttpDownloadManager.getInstance().getDownloadInfo(bean.getOPEN_SCREEN(), path);
        HttpDownloadManager.getInstance().reset(info);
        NetClient.newBuilder(BaseApp.getContext())
                .downloadInfo(info)
                .callBack(new BaseCallBack<DownloadInfo>() {
                    @Override
                    public void onSuccess(DownloadInfo downloadInfo) {
                        // The record is written only after the download reports success. It stores
                        // the image name together with the configured link.
                        String json = JsonUtil.toJson(new OpenScreenBean(bean.getOPEN_SCREEN(), bean.getOPEN_SCREEN_LINK()));
                        AppSharedPrefrences.getInstance().put("spOpenScreen", json);
                    }

                    // On failure any earlier "spOpenScreen" record is kept as it was.
                    @Override
                    public void onFailed(String code, String message) {
                    }
                })
                .downloadFile();
    }

}
