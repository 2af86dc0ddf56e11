/*
 * Opens MainActivity against the StandIn server, and setUp waits until the home tab's combo list
 * has rows, so each test starts from a loaded home. The tests then tap the "more" link or the
 * search bar and check the activity or popup window that opens. The last test instead seeds shared
 * preferences and posts a CheckAdDialogEvent over EventBus to drive the ad popup check.
 */
package com.zalrovo.mallmodule.ui.fragment;

import static com.zalrovo.mallmodule.MallStandIn.count;
import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalrovo.kitmodule.repository.bean.AdBean;
import com.zalrovo.kitmodule.repository.event.CheckAdDialogEvent;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMDateUtil;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.ui.activity.MainActivity;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.activity.kt.ComboListActivity;
import com.zalrovo.mallmodule.ui.activity.kt.HomeSearchResultActivity;
import com.zalrovo.mallmodule.ui.fragment.kt.MmFragmentHomeNew;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import server.StandInServer;

/** The home tab (J05) and the search from its bar (J07), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private StandInServer server;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // setup() runs the full create-to-resume sequence, which sends the home requests the wait
        // below depends on.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> count(main, R.id.rvCombo) > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsCombosAndLooksForMore() throws Exception {
        main.findViewById(R.id.tvForMore).performClick();
        // Peek leaves the intent queued. Only its target class and extra are checked; the combo
        // list screen itself is never built.
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ComboListActivity.class.getName(), more.getComponent().getClassName());
        // The default 0 is what the call would return if the extra were missing, so reading 4
        // shows the extra was set.
        assertEquals(4, more.getIntExtra(ComboListActivity.S_CONTENT_TYPE, 0));
    }

    @Test
    public void searchFromTheHomeBar() throws Exception {
        main.findViewById(R.id.llSearchKey).performClick();
        // The search bar opens a PopupWindow, not an activity. Robolectric keeps a reference to
        // the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        EditText input = content.findViewById(R.id.etSearchContent);
        input.setText("外滩");
        // Only the ACTION_DOWN of Enter is dispatched. That alone runs the search and starts the
        // result activity.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        HomeSearchResultActivity result = openStarted();
        waitFor(() -> count(result, R.id.rvRecommend) > 0);
        // The search for the typed keyword must return at least two recommended rows.
        assertTrue(count(result, R.id.rvRecommend) >= 2);
    }

    /** J05: a new popup shown "only the first time" appears although an earlier popup was shown before. */
    @Test
    public void newFirstTimePopupShows() throws Exception {
        // Seeds the record of an earlier popup, an AdBean built from 10 and today's date in SDF1
        // format.
        AppSharedPrefrences.getInstance().put("sp_ad_info", JsonUtil.toJson(new AdBean(10, CMMDateUtil.SDF1.format(new Date()))));
        // The new popup is for position 11 with the ONLY_FIRST_TIME rule. Its image URL points at
        // the StandIn server so the image request can be answered.
        AppSharedPrefrences.getInstance().put("config_activities", "{\"advertPositionId\":11,\"url\":\"" + server.baseUrl()
                + "/img/popup.png\",\"clickEvent\":\"NativeLink\",\"content\":\"memberVip\",\"options\":{},"
                + "\"pictureDisplayRule\":\"ONLY_FIRST_TIME\",\"pictureLocationType\":\"POPUP\"}");
        // The event asks the home to check its ad config again, without restarting the activity.
        EventBus.getDefault().post(new CheckAdDialogEvent());

        // The popup is hosted in the home fragment's child fragment manager, so the fragment is
        // found first. get() throws if MainActivity holds no MmFragmentHomeNew.
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MmFragmentHomeNew).findFirst().get();
        // The wait is the only check: the test passes once any DialogFragment is a child of the
        // home.
        waitFor(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
    }
}
