/*
 * Tests LMLoginActivity, the login chooser, built directly with Robolectric and given an action
 * extra, the route a gated tap wants replayed after login. The first test needs no server: it
 * checks that the phone login is refused until the agreement tick, then started with the action
 * passed on, and that Back posts one LoginCancelEvent. The second starts a StandInServer and feeds
 * the screen's handler an Alipay result. It then follows the started intents through the phone
 * binding and code screens until a LoginSuccessEvent carries the original action. tearDown
 * unregisters the cancel counter and stops the server when one was started.
 */
package com.zalrovo.loginmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;

import com.zalrovo.kitmodule.loginUtil.LoginCancelEvent;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/** J57: the login screen asks for the agreement tick before any method, then opens the phone login; Back cancels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LMLoginActivityTest {

    /**
     * Counts LoginCancelEvent posts from the default bus.
     */
    public static class Cancels {
        int count;

        @Subscribe
        public void on(LoginCancelEvent event) {
            count++;
        }
    }

    /**
     * Records the action of each LoginSuccessEvent in arrival order, so the test can check that
     * exactly one login was posted and what it carried.
     */
    public static class Logins {
        final List<String> actions = new ArrayList<>();

        @Subscribe
        public void on(LoginSuccessEvent event) {
            actions.add(event.getAction());
        }
    }

    /**
     * A field, not a local, so tearDown can unregister it whichever test ran.
     */
    private final Cancels cancels = new Cancels();
    /**
     * Stays null in the first test, which starts no server; tearDown checks for that before
     * stopping it.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(cancels);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void agreementTickGatesThePhoneLogin() throws Exception {
        // No server is needed here, but useThisApp still points ARouter, the view model factory
        // and EventBus at this test's Application.
        StandIn.useThisApp();
        LMLoginActivity activity = Robolectric.buildActivity(LMLoginActivity.class,
                new Intent().putExtra("action", "appmodule.main.selectOrderPage")).setup().get();

        // Without the agreement tick the click only toasts, and no activity is started.
        activity.binding.loginPhonelogin.performClick();
        assertEquals("请先阅读并同意指北生活《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        activity.binding.xieyi.performClick();
        // Idles the main looper so anything the tick posted runs before the retry.
        ShadowLooper.idleMainLooper();
        activity.binding.loginPhonelogin.performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LMLoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("appmodule.main.selectOrderPage", next.getStringExtra("action"));

        // Registered only now so nothing before the Back press can add to the count, which must
        // then be exactly 1.
        EventBus.getDefault().register(cancels);
        activity.onBackPressed();
        assertEquals(1, cancels.count);
    }

    /** J57/J59: an Alipay success for an unbound account opens the phone binding, whose login replays the gate's action. */
    @Test
    public void alipayLoginBindsAPhoneAndKeepsTheAction() throws Exception {
        server = StandIn.start();
        LMLoginActivity activity = Robolectric.buildActivity(LMLoginActivity.class,
                new Intent().putExtra("action", "appmodule.main.selectOrderPage")).setup().get();
        activity.binding.xieyi.performClick();
        Logins logins = new Logins();
        EventBus.getDefault().register(logins);
        // The SDK's answer, handed to the screen's handler as its auth thread does.
        Field handler = LMLoginActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(activity)).obtainMessage(2, Map.of("resultStatus", "9000",
                "result", "success=true&result_code=200&auth_code=auth2")).sendToTarget();

        // getNextStartedActivity removes the intent it returns, so the lambda stores it in this
        // one-element array to hand it out of waitFor.
        Intent[] bind = new Intent[1];
        StandIn.waitFor(() -> (bind[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Robolectric does not run started activities, so each next screen is built from the
        // captured intent and so gets the extras the previous screen put on it.
        LMRebindPhoneActivity screen = Robolectric.buildActivity(LMRebindPhoneActivity.class, bind[0]).setup().get();
        screen.binding.phoneEditText.setText("13900139001");
        screen.binding.phoneLoginBtn.performClick();
        Intent[] code = new Intent[1];
        StandIn.waitFor(() -> (code[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Writing the code the server sent to this number into the code field, child 1 of
        // phonemsgMsg, is enough to submit it; no button is pressed.
        LMLoginPhoneMsgActivity codeScreen = Robolectric.buildActivity(LMLoginPhoneMsgActivity.class, code[0]).setup().get();
        ((EditText) codeScreen.binding.phonemsgMsg.getChildAt(1)).setText(server.smsCode("13900139001"));

        // Unregistered as soon as one login arrives; the list must then hold only the action the
        // chooser was opened with.
        StandIn.waitFor(() -> !logins.actions.isEmpty());
        EventBus.getDefault().unregister(logins);
        assertEquals(List.of("appmodule.main.selectOrderPage"), logins.actions);
    }
}
