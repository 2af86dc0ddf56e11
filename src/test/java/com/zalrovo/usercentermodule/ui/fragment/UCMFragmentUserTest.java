/*
 * Checks the Mine tab of MainActivity, which mineTab reaches by setting the pager to its fourth
 * page and returning the view of the UCMFragmentUser among the activity's fragments. In the first
 * test the user starts logged out, and a coupon tap sends an intent carrying ACTION_COUPON_LIST to
 * the login. UcmStandIn.logInFrom completes that login, after which the coupon list is expected to
 * open. A pause and resume then brings up the profile and counters. The second test logs in before
 * building the activity and checks that points exchange opens WebViewActivity on the server's
 * /exchange URL.
 */
package com.zalrovo.usercentermodule.ui.fragment;

import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static com.zalrovo.usercentermodule.UcmStandIn.shows;
import static com.zalrovo.usercentermodule.UcmStandIn.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.kitmodule.base_component.webview.BaseWebActivity;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.ui.activity.MainActivity;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.UcmStandIn;
import com.zalrovo.usercentermodule.ui.activity.CouponListActivity;
import com.zalrovo.usercentermodule.ui.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** J35: the Mine tab of the main screen, logged out and then logged in; J54 its points exchange. */
@RunWith(RobolectricTestRunner.class)
public class UCMFragmentUserTest {

    private static final String PHONE = "13800003501";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // No login happens here, so the first test starts logged out; the second test logs in
        // itself.
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A gated tap while logged out opens the login and is replayed after it; back on the tab the profile and counters show. */
    @Test
    public void mineTabGatesThenShowsProfileAndCounters() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View tab = mineTab(controller.get());
        waitFor(() -> shows(tab, "登录/注册"));
        // Drains the start intents the main screen recorded during setup, so the next started()
        // call returns only what the tap below opens.
        while (started() != null) {
            // what the home tab opened
        }

        tab.findViewById(R.id.user_coupon).performClick();
        Intent login = started();
        // The action extra carries the gated tap into the login, so it can be replayed once the
        // login finishes.
        assertEquals(UCMFragmentUser.ACTION_COUPON_LIST, login.getStringExtra("action"));
        UcmStandIn.logInFrom(login, server, PHONE);
        // Polls the started intents, consuming any others, until one for CouponListActivity shows
        // that the coupon tap was replayed.
        waitFor(() -> {
            Intent next = started();
            return next != null && CouponListActivity.class.getName().equals(next.getComponent().getClassName());
        });

        // Pausing and resuming the activity is what makes the tab show the logged-in profile in
        // this test.
        controller.pause().resume();
        waitFor(() -> shows(tab, "今天是指北生活陪伴你的第1天"));
        assertEquals("用户3501", ((TextView) tab.findViewById(R.id.login_tip)).getText().toString());
        assertEquals("0", counter(tab, R.id.user_card));
        // The coupon counter is expected to show 3 for this user, while the card and favourites
        // counters show 0.
        assertEquals("3", counter(tab, R.id.user_coupon));
        assertEquals("0", counter(tab, R.id.ll_user_weed));
    }

    /** J54: 积分兑换 of a logged-in user opens the exchange H5 page of the stand-in. */
    @Test
    public void pointsExchangeOpensTheH5Page() throws Exception {
        StandIn.logIn(server, "13800005401");
        View tab = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> shows(tab, "用户5401"));
        while (started() != null) {
            // what the home tab opened
        }

        tab.findViewById(R.id.rlUserExchange).performClick();
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The full URL is compared, built from the server's own baseUrl plus /exchange.
        assertEquals(server.baseUrl() + "/exchange", web.getStringExtra(BaseWebActivity.WEB_URL));
    }

    /**
     * Reads the first child of the counter's container; throws ClassCastException if that child is
     * not a TextView.
     */
    private static String counter(View tab, int id) {
        return ((TextView) ((ViewGroup) tab.findViewById(id)).getChildAt(0)).getText().toString();
    }

    /** The main screen's fourth tab, switched to. */
    private static View mineTab(MainActivity main) {
        ((ViewPager) main.findViewById(com.zalrovo.mall.R.id.main_content)).setCurrentItem(3);
        // Searches every fragment the activity holds, after the pager switch, for the Mine tab.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UCMFragmentUser) {
                return f.getView();
            }
        }
        // A missing Mine tab fails with a clear message instead of a NullPointerException later
        // on.
        throw new AssertionError("no Mine tab");
    }
}
