/*
 * Drives the hotel detail screen's collect, share and map actions under Robolectric, against a
 * StandInServer that is started before each test and stopped after it. Each test opens the detail
 * for hotel 1001 through MallImpl and waits until the hotel name is drawn. It then clicks views
 * and checks the outcome through Robolectric shadows (next started activity, latest toast, popup
 * window, latest dialog) or through the server's stored user record. A repeated click on the same
 * page goes through tap, which first moves the main looper a second forward. The share test
 * collects PosterImgEvent posts on the default EventBus.
 */
package com.zalrovo.kitmodule.wedget;

import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrovo.kitmodule.repository.event.PosterImgEvent;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.util.MapUtil;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mallmodule.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** The shared detail-page jobs (collect J77, share J78, map J79), on a hotel detail opened as the app routes to it. */
@RunWith(RobolectricTestRunner.class)
public class DetailPageKitJobsTest {

    /**
     * The account collectAndUncollect logs in with; server.users is keyed by this number, so the
     * assertions read its record through it.
     */
    private static final String PHONE = "13800007700";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // StandIn.start points the per-JVM singletons at this test's Application and the app's
        // network config at a new server, so no test sees an earlier test's server or screens.
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp can start its own server.
        server.stop();
    }

    /**
     * Routes to hotel 1001 as the app does and takes the activity that call started from
     * openStarted. Until tvHotelName has text the page's data has not been bound, so it waits for
     * that before returning.
     */
    private static Activity hotelDetail() throws Exception {
        MallImpl.getInstance().startHotelActivity(1001);
        Activity detail = openStarted();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tvHotelName)).getText().length() > 0);
        return detail;
    }

    /** A tap a second after the last: the page drops a repeated tap on a view within a second. */
    private static void tap(Activity activity, int id) {
        // Moving the main looper one second forward puts the page's clock past its one-second
        // window since the previous click, so this performClick is not dropped as a repeat.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(id).performClick();
    }

    /**
     * String.valueOf turns a missing toast (null) into the text "null", so the comparison is false
     * instead of throwing, and waitFor can poll before any toast has been shown.
     */
    private static boolean toast(String text) {
        return text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** J77: a logged-out user is sent to log in; then the heart collects and uncollects at the stand-in. */
    @Test
    public void collectAndUncollect() throws Exception {
        Activity detail = hotelDetail();
        // A plain click is enough here because nothing was clicked before; while logged out it
        // starts the login activity instead of collecting.
        detail.findViewById(R.id.rl_hotel_weed_1).performClick();
        assertEquals("com.zalrovo.loginmodule.ui.activity.LMLoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        StandIn.logIn(server, PHONE);
        // The same heart again, now logged in; tap is needed because the first click was less than
        // a second ago in looper time.
        tap(detail, R.id.rl_hotel_weed_1);
        waitFor(() -> toast("收藏成功"));
        ImageView heart = detail.findViewById(R.id.iv_hotel_weed_1);
        assertTrue("the heart shows collected, no src drawn over it", heart.getDrawable() == null
                && shadowOf(heart.getBackground()).getCreatedFromResId() == R.drawable.cmm_ic_weed_after);
        // The server's collects.HOTEL list now holds exactly the hotel id 1001.
        assertEquals("[1001]", server.users.get(PHONE).getJSONObject("collects").getJSONArray("HOTEL").toString());

        // A second heart view; tapping it while the hotel is collected uncollects it, and the
        // server list is left empty.
        tap(detail, R.id.iv_hotel_weed_2);
        waitFor(() -> toast("已取消收藏"));
        assertEquals("[]", server.users.get(PHONE).getJSONObject("collects").getJSONArray("HOTEL").toString());
    }

    public static class Posters {
        final List<PosterImgEvent> seen = new ArrayList<>();

        @Subscribe
        public void on(PosterImgEvent event) {
            seen.add(event);
        }
    }

    /** J78: to a WeChat friend (mini program card) and to Moments (the poster with the stand-in's QR); no WeChat here, so its message. */
    @Test
    public void shareToWeChatAndMoments() throws Exception {
        Posters posters = new Posters();
        // Registered before the detail opens so no poster event is missed; the finally block
        // unregisters it even when an assertion fails.
        EventBus.getDefault().register(posters);
        try {
            Activity detail = hotelDetail();
            // Share opens a popup window, and the friend option is found in its content view;
            // without a WeChat client the app only toasts its not-installed message.
            detail.findViewById(R.id.rl_hotel_share_1).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.ll_share_friend).performClick();
            waitFor(() -> toast("您还未安装微信客户端"));

            // Cleared so the last waitFor can only match the toast that follows the poster and not
            // the first one.
            ShadowToast.reset();
            tap(detail, R.id.rl_hotel_share_1);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.ll_share_save).performClick();
            // The poster option posts a PosterImgEvent once its image is built; the first event
            // must be of share type HOTEL with a bitmap of positive height, and the same
            // not-installed toast follows.
            waitFor(() -> !posters.seen.isEmpty());
            assertEquals("HOTEL", posters.seen.get(0).getShareType());
            assertTrue(posters.seen.get(0).getImgBitmap().getHeight() > 0);
            waitFor(() -> toast("您还未安装微信客户端"));
        } finally {
            EventBus.getDefault().unregister(posters);
        }
    }

    /** J79: the map sheet names the missing map app. */
    @Test
    public void mapAppNotInstalled() throws Exception {
        Activity detail = hotelDetail();
        // The address area opens a MapDialog; picking a map app that is not installed toasts that
        // app's name and dismisses the sheet.
        detail.findViewById(R.id.ll_address_area).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof MapDialog);
        sheet.findViewById(R.id.tv_map_gaode).performClick();
        assertEquals("高德地图未安装", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        // The sheet is reopened through tap, since the first open was a click moments before in
        // looper time.
        tap(detail, R.id.ll_address_area);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_map_baidu).performClick();
        assertEquals("百度地图未安装", ShadowToast.getTextOfLatestToast());
    }

    /** J79: an installed map app is found and opened. */
    @Test
    public void installedMapAppOpens() throws Exception {
        // Registering a PackageInfo under MapUtil.PN_GAODE_MAP in the shadow package manager makes
        // the app find that map installed, so the pick starts an activity addressed to that
        // package instead of toasting.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = MapUtil.PN_GAODE_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        Activity detail = hotelDetail();
        detail.findViewById(R.id.ll_address_area).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_map_gaode).performClick();
        assertEquals(MapUtil.PN_GAODE_MAP, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getPackage());
    }
}
