/*
 * Covers the settings screen against a StandIn server. rows finds the setting rows as the first
 * child of the root's second child; the first row is the profile and the last is logout, hidden
 * when logged out. The tests cover four flows: the logged-out route to LMLoginActivity with
 * ACTION_USERINFO, and a login from that intent followed by logout through the AlertDialog. The
 * third switches the backend through the logo's picker, which stores the chosen index, logs out
 * and starts an exitApp screen. The fourth reaches settings from Mine's menu in MainActivity and
 * checks Mine's header after logout.
 */
package com.zalrovo.settingmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.loginmodule.ui.activity.LMLoginActivity;
import com.zalrovo.mall.App;
import com.zalrovo.mall.ui.activity.MainActivity;
import com.zalrovo.settingmodule.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** J67/J68/J72: the settings screen sends a logged-out user to login for the profile; reached from Mine, it logs out after the confirm; its logo switches the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class STMSettingActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static LinearLayout rows(STMSettingActivity screen) {
        // Every test here depends on this nesting, so a layout change breaks every test here.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.binding.getRoot()).getChildAt(1);
        return (LinearLayout) scroll.getChildAt(0);
    }

    @Test
    public void profileAsksALoggedOutUserToLogIn() {
        STMSettingActivity screen = Robolectric.buildActivity(STMSettingActivity.class).setup().get();
        // No user is logged in, so the last row, logout, is hidden.
        View logout = rows(screen).getChildAt(rows(screen).getChildCount() - 1);
        assertEquals(View.GONE, logout.getVisibility());

        rows(screen).getChildAt(0).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LMLoginActivity.class.getName(), next.getComponent().getClassName());
        // This action extra is what the next test passes back into StandIn.logIn.
        assertEquals(STMSettingActivity.ACTION_USERINFO, next.getStringExtra("action"));
    }

    /** J68 after a login from the settings: 个人资料 asks for the login; back on the settings 退出登录 shows and logs out. */
    @Test
    public void logoutAfterLoggingInFromTheSettings() throws Exception {
        STMSettingActivity screen = Robolectric.buildActivity(STMSettingActivity.class).setup().get();
        rows(screen).getChildAt(0).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Logs in with the action from the login intent; afterward the settings screen shows its
        // logout row.
        StandIn.logIn(server, "13500135001", login.getStringExtra("action"));

        View logout = rows(screen).getChildAt(rows(screen).getChildCount() - 1);
        // The row becomes visible asynchronously after the login, so it is polled.
        StandIn.waitFor(() -> logout.getVisibility() == View.VISIBLE);
        logout.performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Finishing the screen marks the logout as done before the login state is checked.
        StandIn.waitFor(screen::isFinishing);
        assertFalse(AppLoginMgr.getInstance().isLogin());
    }

    /** J72: the logo opens the environment picker; 取消 keeps the backend, 确定 on another stores its index, logs out and exits. */
    @Test
    public void logoSwitchesTheBackend() throws Exception {
        StandIn.logIn(server, "13500135002");
        STMSettingActivity screen = Robolectric.buildActivity(STMSettingActivity.class).setup().get();
        screen.binding.settingLogo.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Cancel closes the picker and leaves the stored index at its default "0".
        picker.findViewById(R.id.iv_cancel).performClick();
        assertFalse(picker.isShowing());
        assertEquals("0", AppSharedPrefrences.getInstance().get("test_pre_domain_switch", "0"));

        screen.binding.settingLogo.performClick();
        picker = ShadowDialog.getLatestDialog();
        View buttons = (View) picker.findViewById(R.id.tv_finish).getParent();
        // The wheel is child 1 of the button row's parent; index 4 of its displayed values is UAT.
        NumberPicker wheel = (NumberPicker) ((ViewGroup) buttons.getParent()).getChildAt(1);
        assertEquals("UAT", wheel.getDisplayedValues()[4]);
        wheel.setValue(4);
        picker.findViewById(R.id.tv_finish).performClick();

        // The chosen wheel index 4 is stored as the string "4".
        assertEquals("4", AppSharedPrefrences.getInstance().get("test_pre_domain_switch", "0"));
        assertFalse(AppLoginMgr.getInstance().isLogin());
        assertEquals("exitApp", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("startType"));
    }

    /** J68 from the start: Mine's menu 设置 opens the settings; 退出 after the confirm logs out and Mine shows the logged-out header. */
    @Test
    public void logoutFromMineAfterTheConfirm() throws Exception {
        StandIn.logIn(server, "13500135000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(com.zalrovo.mall.R.id.main_content)).setCurrentItem(3);
        // Both views belong to the Mine page selected at pager index 3.
        TextView header = main.findViewById(com.zalrovo.usercentermodule.R.id.login_tip);
        RecyclerView menu = main.findViewById(com.zalrovo.usercentermodule.R.id.rvFunctions);
        // Six menu items and a header other than the logged-out text show that Mine has loaded the
        // user.
        StandIn.waitFor(() -> menu.getChildCount() == 6 && !"登录/注册".contentEquals(header.getText()));

        // Item 1 is the entry that leads to the settings screen.
        menu.getChildAt(1).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Pops the other starts Main queued until the settings screen's intent comes up.
        while (!STMSettingActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        STMSettingActivity screen = Robolectric.buildActivity(STMSettingActivity.class, next).setup().get();
        View logout = rows(screen).getChildAt(rows(screen).getChildCount() - 1);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog must carry this exact question before its positive button is pressed.
        assertEquals("确认退出登录？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(screen::isFinishing);

        assertFalse(AppLoginMgr.getInstance().isLogin());
        // Mine's header, still the same view instance, shows the logged-out text after the logout.
        assertEquals("登录/注册", header.getText().toString());
    }
}
