/*
 * Drives the app's launch paths under Robolectric against a local server that setUp starts for
 * each test. The tests assert on dialogs, shared preferences, toasts, the main ViewPager and the
 * services and activities recorded on the application's shadow. Every activity goes through
 * start(), which records its controller in started so that tearDown can wind them all down before
 * stopping the server. launch() resolves the manifest's launcher class by name. enterMain()
 * agrees, skips the intro and starts MainActivity with the intent the intro sent. Tabs are found
 * by their title text and clicked on their CommonPagerTitleView ancestor.
 */
package com.zalrovo.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.service.app.AppImpl;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.service.ActiveService;
import com.zalrovo.mall.service.ConfigService;
import com.zalrovo.mall.ui.activity.DialogActivity;
import com.zalrovo.mall.ui.activity.MainActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The program's start as a user meets it: the launcher activity with the agreement and the intro
 * pages, then the main screen with its four tabs, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Created in setUp and stopped in tearDown; StandIn.logIn and baseUrl() need it while a test
     * runs.
     */
    private StandInServer server;
    private Application app;
    /**
     * Holds every controller that start() built, in start order, so the last entry is the most
     * recently started activity.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Its shadow queues the services and activities started through it, and each getNext call
        // removes the oldest entry, so a test reads them in start order.
        app = RuntimeEnvironment.getApplication();
        // Each test is a launch of the app in a new process.
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        // Each recorded activity is paused, stopped and destroyed in the order it was started, so
        // none outlives its test.
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        // The server is stopped only after the activities that might still be calling it are gone.
        server.stop();
    }

    /** J01: 不同意 ends the app and stores nothing; 同意 stores the flags and the app goes on to Main. */
    @Test
    public void agreementThenIntroLeadsToMain() {
        Activity intro = launch();
        // The launcher activity shows the agreement dialog as it starts, so it is the newest
        // dialog.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btn_neg).performClick();
        // Robolectric records the kill on ShadowProcess instead of ending the JVM, so the test can
        // go on and launch again.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // With the default false, this passes whether the key is absent or stored as false.
        assertFalse(AppSharedPrefrences.getInstance().get("has_ok_agreement", false));

        // The next launch asks again.
        intro = launch();
        // The dialog is fetched again because the second launch creates a new one.
        agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btn_ok).performClick();
        assertFalse(agreement.isShowing());
        assertTrue(AppSharedPrefrences.getInstance().get("has_show_agreement", false));
        assertTrue(AppSharedPrefrences.getInstance().get("has_ok_agreement", false));

        // The intro pages: 立即体验 appears on the last one and leads to Main.
        ViewPager pages = intro.findViewById(R.id.intro_pager);
        // Jumps to the last page, index count - 1, so 3 pages give item 2.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        View experienceNow = intro.findViewById(R.id.intro_experience_now);
        assertEquals(View.VISIBLE, experienceNow.getVisibility());
        experienceNow.performClick();

        // The intro stores "1" under this key once it is left through the button on the last page.
        assertEquals("1", AppSharedPrefrences.getInstance().get("INTRO_HASVIEWED_100", ""));
        // getNextStartedService dequeues in start order, so ActiveService must have been started
        // before ConfigService.
        assertEquals(ActiveService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(ConfigService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The intro asks for MainActivity and finishes itself instead of staying under it.
        Intent main = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    /** J02: tabs switch; Orders asks a logged-out user to log in first; Back returns to home, then warns. */
    @Test
    public void tabsBackAndTheLoginGate() throws Exception {
        MainActivity main = enterMain();
        ViewPager pager = main.findViewById(R.id.main_content);

        // Tab 我的 maps to page 3.
        tapTab(main, "我的");
        assertEquals(3, pager.getCurrentItem());
        // The selected tab's title takes this colour resource.
        assertEquals(ContextCompat.getColor(app, R.color.cmm_bg_E14C54), tabTitle(main, "我的").getCurrentTextColor());

        // For a logged-out user, the 订单 tab leaves the pager on page 3 and starts the login screen
        // instead.
        tapTab(main, "订单");
        assertEquals(3, pager.getCurrentItem());
        // The login screen is only recorded, not started, so the test completes the login itself.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zalrovo.loginmodule.ui.activity.LMLoginActivity", login.getComponent().getClassName());
        // Once the user has signed in, the login screen replays the action.
        StandIn.logIn(server, "13800000002", login.getStringExtra("action"));
        // Replaying the action moves the pager to page 2.
        assertEquals(2, pager.getCurrentItem());

        // Back from a page other than the first returns to page 0 instead of leaving.
        pressBack(main);
        assertEquals(0, pager.getCurrentItem());
        // A second Back on page 0 only shows the exit warning, so the activity keeps running.
        pressBack(main);
        assertEquals("再按一次离开" + app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    /** J04: after a first sign-in the main screen shows the stand-in's newcomer gift as a popup. */
    @Test
    public void postLoginPopup() throws Exception {
        enterMain();
        StandIn.logIn(server, "13800000004", "");

        // The popup is started after a server reply on another thread, so the test polls instead
        // of idling the looper once.
        StandIn.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), popup.getComponent().getClassName());
        NavigationListBean gift = (NavigationListBean) popup.getSerializableExtra(DialogActivity.S_RED_ENVELOPE);
        // The gift's image URL is built from the server's base URL, so it matches whatever port
        // the server got.
        assertEquals(server.baseUrl() + "/img/newcomer-gift.png", gift.getUrl());
    }

    /** J03: other modules re-enter Main through the app facade with a startType. */
    @Test
    public void reenterMainWithAStartType() {
        MainActivity main = enterMain();
        // enterMain starts MainActivity last, so the last controller drives it.
        ActivityController<?> controller = started.get(started.size() - 1);
        ViewPager pager = main.findViewById(R.id.main_content);

        // The facade records an intent for MainActivity; delivering it through newIntent simulates
        // its arrival at the running activity.
        AppImpl.getInstance().mainFourthPage();
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(3, pager.getCurrentItem());

        AppImpl.getInstance().mainFirstPage();
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(0, pager.getCurrentItem());

        // The intent from exitApp makes the running Main finish.
        AppImpl.getInstance().exitApp();
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }

    /** A link whose shopId is not a number opens no hotel and leaves Main running. */
    @Test
    public void deepLinkWithANonNumericShopIdOpensNothing() {
        // The shopId "abc" cannot be read as a number.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zalrovo://mall/hotel?shopId=abc"));
        link.setPackage(app.getPackageName());
        // Resolution goes through the manifest's intent filters and shows that MainActivity is the
        // activity that receives such links.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull(target);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);

        // Main is started cold with the link as its launch intent.
        MainActivity main = start(MainActivity.class, link);
        assertFalse(main.isFinishing());
        // Nothing was queued before this test started Main, so null means the link started no
        // activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** J03: links delivered to the running Main open the hotel each names; a non-numeric shopId still opens nothing. */
    @Test
    public void deepLinksToTheRunningApp() {
        enterMain();
        ActivityController<?> controller = started.get(started.size() - 1);
        // Each id's intent is dequeued before the next link, so every assertion sees only that
        // link's result.
        for (long shopId : new long[] {1001, 1002}) {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zalrovo://mall/hotel?shopId=" + shopId)));
            Intent hotel = shadowOf(app).getNextStartedActivity();
            assertEquals("com.zalrovo.mallmodule.ui.activity.MMClassifyHotelDetailDLActivity", hotel.getComponent().getClassName());
            // With the default 0, a missing extra fails the comparison.
            assertEquals(shopId, hotel.getLongExtra("productGroupId", 0));
        }
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zalrovo://mall/hotel?shopId=abc")));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The launcher activity of the manifest, started as the launcher starts it. */
    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails the test when the manifest declares no launcher activity.
        assertNotNull(intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            // Turned into an AssertionError so callers need no throws clause and the test fails.
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        // Runs the tasks the activity posted while starting, such as showing the agreement dialog,
        // before the caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Agrees and skips the intro, then opens the main screen the launch screen asked for. */
    private MainActivity enterMain() {
        Activity intro = launch();
        // The agreement is the newest dialog just after launch.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Skipping leaves the intro without paging through it.
        intro.findViewById(R.id.skip_btn).performClick();
        Intent main = shadowOf(intro).getNextStartedActivity();
        // Starting Main with the intro's own intent carries whatever extras the intro put on it.
        return start(MainActivity.class, main);
    }

    private static void tapTab(Activity activity, String title) {
        View view = tabTitle(activity, title);
        // The title text sits inside the tab view that owns the click listener, so the loop climbs
        // parents until it reaches it.
        while (!(view instanceof CommonPagerTitleView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the posted page switch before the caller reads the pager.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView tabTitle(Activity activity, String title) {
        TextView found = findText(activity.findViewById(R.id.midt_bottom), title);
        assertNotNull("no tab " + title, found);
        return found;
    }

    /**
     * Searches depth first and returns the first match; contentEquals compares the text's
     * characters, so styled text still matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view in this subtree shows the text; tabTitle turns that into a
        // failed assertion.
        return null;
    }

    private static void pressBack(Activity activity) {
        // Both down and up are sent because an activity acts on Back when the key comes up after a
        // tracked down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
