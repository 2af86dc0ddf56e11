/*
 * Logs in a user on a StandIn server and drives STMLogoutAccountActivity. Confirming with an empty
 * reason shows a toast and records no cancellation for that user. With a reason, the confirm opens
 * a DialogFragment whose tv_cancle view sends the application. Afterward the server holds the
 * reason as appDesc under cancellation, and AppLoginMgr reports logged out.
 */
package com.zalrovo.settingmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;
import com.zalrovo.settingmodule.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** J69: cancelling the account: an empty reason is refused; after the confirm the application reaches the stand-in and the user is logged out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class STMLogoutAccountActivityTest {

    private static final String PHONE = "13400134000";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.logIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reasonIsRequiredThenTheApplicationIsSent() throws Exception {
        STMLogoutAccountActivity screen = Robolectric.buildActivity(STMLogoutAccountActivity.class).setup().get();

        screen.binding.accountConfirm.performClick();
        assertEquals("请填写注销理由", ShadowToast.getTextOfLatestToast());
        // The refused attempt must not have reached the server.
        assertNull(server.users.get(PHONE).get("cancellation"));

        screen.binding.accountReasion.setText("不再使用");
        screen.binding.accountConfirm.performClick();
        // A one-slot array lets the lambda hand the found dialog back, since a lambda can only
        // capture effectively final locals.
        DialogFragment[] confirm = new DialogFragment[1];
        StandIn.waitFor(() -> {
            // Keeps the last DialogFragment found among the screen's fragments.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    confirm[0] = (DialogFragment) f;
                }
            }
            return confirm[0] != null;
        });
        Dialog dialog = confirm[0].getDialog();
        // Clicking tv_cancle is what sends the application, as the toast and server state that
        // follow show.
        dialog.findViewById(R.id.tv_cancle).performClick();

        StandIn.waitFor(() -> "注销申请成功，待审核...".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("不再使用", server.users.get(PHONE).getJSONObject("cancellation").getString("appDesc"));
        assertFalse(AppLoginMgr.getInstance().isLogin());
    }
}
