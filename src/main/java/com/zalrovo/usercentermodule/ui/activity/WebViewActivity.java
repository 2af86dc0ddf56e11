/*
 * Shows a web page under the /usercentermodule/webkit route and switches the Alipay SDK to its
 * sandbox environment when UCMUtils reports sandbox status. It installs a payment-aware
 * WebViewClient whose load callback relaunches this same route with the new URL and the current
 * toolbar title, then closes the current instance. A BackToHomeEvent also closes it.
 */
package com.zalrovo.usercentermodule.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.EnvUtils;
import com.zalrovo.kitmodule.base_component.webview.BaseWebActivity;
import com.zalrovo.kitmodule.base_component.webview.WebViewClientWithPay;
import com.zalrovo.kitmodule.repository.event.BackToHomeEvent;
import com.zalrovo.kitmodule.router.CommonRouter;
import com.zalrovo.usercentermodule.utils.UCMUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usercentermodule/webkit")
public class WebViewActivity extends BaseWebActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This is set before super.onCreate so that it already applies while the base activity
        // starts up.
        if (UCMUtils.isSandBoxStatus()) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setWebViewClient() {
        WebViewClientWithPay webViewClientWithPay = new WebViewClientWithPay(this);
        webViewClientWithPay.setCallBack(new WebViewClientWithPay.CallBack() {
            @Override
            public void onLoad(String url) {
                reload(url);
            }
        });
        getWebView().setWebViewClient(webViewClientWithPay);
    }

    /**
     * Uri.encode escapes characters such as "&", "=" and "?", so a URL like "a?b=1&c=2" stays
     * inside urlKey and does not split the query. finish() then removes this instance, leaving
     * only the relaunched one.
     */
    public void reload(String url) {
        String urlStr = "/usercentermodule/webkit?urlKey=" + Uri.encode(url) + "&titleKey=" + Uri.encode(String.valueOf(getToolbar().getTitle()));
        CommonRouter.router2PagerByUrl(getApplication(), urlStr);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackToHomeEvent msg) {
        finish();
    }
}
