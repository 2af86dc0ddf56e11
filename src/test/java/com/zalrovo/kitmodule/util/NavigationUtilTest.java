/*
 * Feeds NavigationListBean JSON to NavigationUtil.navigation and takes the activity start it
 * records, if any. The helper uses that intent up, so each follow call sees only its own start and
 * gets null when nothing was started. A NativeLink to hotelDetail becomes long extras, with shopId
 * as productGroupId and couponId kept. An HtmlLink puts its URL and title in BaseWebActivity's
 * extras. A Toast only shows its content. Each test calls StandIn.useThisApp first.
 */
package com.zalrovo.kitmodule.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zalrovo.kitmodule.base_component.webview.BaseWebActivity;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J75: an operations link (banner, icon, menu) of kind NativeLink opens its screen, HtmlLink the in-app browser, Toast a toast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NavigationUtilTest {

    private static Intent follow(String link) {
        Application app = RuntimeEnvironment.getApplication();
        NavigationUtil.navigation(app, JsonUtil.fromJson(link, NavigationListBean.class));
        // Returns null when the link started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void linksOfEachKind() throws Exception {
        StandIn.useThisApp();
        Intent hotel = follow("{\"clickEvent\":\"NativeLink\",\"content\":\"hotelDetail\",\"options\":{\"shopId\":1001,\"couponId\":3}}");
        assertEquals("com.zalrovo.mallmodule.ui.activity.MMClassifyHotelDetailDLActivity", hotel.getComponent().getClassName());
        // The option shopId reaches the hotel screen under a different extra name, productGroupId.
        assertEquals(1001L, hotel.getLongExtra("productGroupId", 0));
        assertEquals(3L, hotel.getLongExtra("couponId", 0));

        Intent page = follow("{\"clickEvent\":\"HtmlLink\",\"content\":\"http://127.0.0.1/exchange\",\"options\":{\"htmlTitle\":\"积分兑换\"}}");
        assertEquals("com.zalrovo.usercentermodule.ui.activity.WebViewActivity", page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/exchange", page.getStringExtra(BaseWebActivity.WEB_URL));
        assertEquals("积分兑换", page.getStringExtra(BaseWebActivity.WEB_TITLE));

        // A Toast link starts nothing even though it carries options, and shows its content
        // instead.
        assertNull(follow("{\"clickEvent\":\"Toast\",\"content\":\"活动即将开始\",\"options\":{\"couponId\":3}}"));
        assertEquals("活动即将开始", ShadowToast.getTextOfLatestToast());
    }

    /** A banner or icon configured without a link, or without its target, opens nothing. */
    @Test
    public void linksWithoutATarget() throws Exception {
        StandIn.useThisApp();
        // A link missing its clickEvent, or a NativeLink missing its content, starts nothing.
        assertNull(follow("{\"options\":{\"shopId\":1001}}"));
        assertNull(follow("{\"clickEvent\":\"NativeLink\",\"options\":{\"shopId\":1001}}"));
    }
}
