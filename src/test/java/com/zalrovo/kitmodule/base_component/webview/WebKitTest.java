/*
 * Opens an H5 page through WebKit.Builder, then builds with Robolectric the activity its started
 * intent names, because the start itself only records an intent. The page's WebView is found by
 * walking the decor view. Its JS bridge, registered under "android", is called directly as page
 * script would call it. The link a share carried is read back by tapping the copy item of the
 * share popup and reading the clipboard. One test also covers openOriginWebPage. The other covers
 * the load bar driven by WebProgressEvent posts on EventBus and a second share replacing the
 * first.
 */
package com.zalrovo.kitmodule.base_component.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zalrovo.kitmodule.R;
import com.zalrovo.loginmodule.StandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** J76: an H5 page opens in the in-app browser (X5 and system web view) and its JS bridge's share reaches the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class WebKitTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth first, in child order: returns the first WebView found, or null when the tree holds
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens url as an H5 page through WebKit, as the app does, and creates the screen the router names. */
    private static ActivityController<? extends Activity> openWebPage(String url) throws Exception {
        new WebKit.Builder(RuntimeEnvironment.getApplication()).title("积分兑换").url(url).openWebPage();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zalrovo.usercentermodule.ui.activity.WebViewActivity", next.getComponent().getClassName());
        // Only create() runs here. Callers move the controller on through start, resume and
        // visible when the test needs a shown page.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).create();
    }

    /** Taps the copy item of the open share popup and returns what it put on the clipboard. */
    private static String copySharedLink() {
        Context app = RuntimeEnvironment.getApplication();
        // The copy item belongs to the latest popup, which is the share sheet the last jsShare
        // opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_share_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip is the text the copy item put there.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void h5PageOpensAndItsBridgeShares() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String url = server.baseUrl() + "/exchange";
        ActivityController<? extends Activity> page = openWebPage(url);
        WebView web = webView(page.get().getWindow().getDecorView());
        // The URL was loaded during create, before the activity was started or shown.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The page is brought to visible before the bridge is used.
        page.start().resume().visible();

        BaseJsIntf bridge = (BaseJsIntf) shadowOf(web).getJavascriptInterface("android");
        bridge.jsShare("{\"link\":\"" + url + "?from=share\",\"title\":\"积分兑换\",\"desc\":\"\",\"imgUrl\":\"\"}");
        // Idling lets the share's work on the main looper run, so the popup exists before
        // copySharedLink reads it.
        ShadowLooper.idleMainLooper();
        assertEquals(url + "?from=share", copySharedLink());
        assertEquals("复制成功~~~", ShadowToast.getTextOfLatestToast());

        // openOriginWebPage starts BaseOriginWebActivity, checked by creating it from the recorded
        // intent and reading its WebView's loaded URL.
        new WebKit.Builder(app).url(url).openOriginWebPage();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity origin = Robolectric.buildActivity(BaseOriginWebActivity.class, next).create().get();
        assertEquals(url, shadowOf(webView(origin.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** J76: the bar of the first load runs and hides when the page is done; a second share shares its own link. */
    @Test
    public void firstLoadBarHidesAndSecondShareSharesItsLink() throws Exception {
        String url = server.baseUrl() + "/exchange";
        Activity page = openWebPage(url).start().resume().visible().get();
        // Progress 10 and then 100. After two seconds of looper time the bar is expected to be
        // gone.
        EventBus.getDefault().post(new WebProgressEvent(10));
        EventBus.getDefault().post(new WebProgressEvent(100));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());

        BaseJsIntf bridge = (BaseJsIntf) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("android");
        bridge.jsShare("{\"link\":\"" + url + "?from=share\",\"title\":\"积分兑换\",\"desc\":\"\",\"imgUrl\":\"\"}");
        ShadowLooper.idleMainLooper();
        // A second share with a different link and title. The copy then returns the second link,
        // so the latest popup carries the latest share.
        bridge.jsShare("{\"link\":\"" + url + "?from=again\",\"title\":\"积分规则\",\"desc\":\"\",\"imgUrl\":\"\"}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(url + "?from=again", copySharedLink());
    }
}
