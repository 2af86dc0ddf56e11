/*
 * Tests the SMS login's phone number screen and code screen against a StandInServer started in
 * setUp. Each screen is built with Robolectric from the intent the previous step started, since
 * Robolectric does not run started activities. A Logins subscriber on the default EventBus keeps
 * the action of the latest LoginSuccessEvent, so the first test can check that the action handed
 * from screen to screen arrives at the end. The second test asks for a code twice and answers the
 * image captcha dialog that the second request shows, using the code the server generated for the
 * number.
 */
package com.zalrovo.loginmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * J58: the SMS login against the stand-in: the button waits for 11 digits, a bad number is refused,
 * the code screen takes the 6 digits the stand-in sent (a wrong code is refused), the login posts
 * the action that asked for it, and a second code within a minute goes through the image captcha.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LMLoginPhoneFlowTest {

    /**
     * Both the typed number and the key for reading back the SMS and image codes the server made
     * for it.
     */
    private static final String PHONE = "13800138000";
    private static final String ACTION = "appmodule.main.selectOrderPage";

    /**
     * Keeps only the last action; null means no login has been posted yet, which is what waitFor
     * polls on.
     */
    public static class Logins {
        String action;

        @Subscribe
        public void on(LoginSuccessEvent event) {
            action = event.getAction();
        }
    }

    private StandInServer server;
    private final Logins logins = new Logins();

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Registered per test and unregistered in tearDown, since the default bus is shared
        // between tests.
        EventBus.getDefault().register(logins);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(logins);
        server.stop();
    }

    @Test
    public void phoneAndCodeLogIn() throws Exception {
        LMLoginPhoneActivity phoneScreen = Robolectric.buildActivity(LMLoginPhoneActivity.class,
                new Intent().putExtra("action", ACTION)).setup().get();

        // Ten digits keep the button disabled and eleven enable it whatever the digits are; the
        // number's validity is checked only on click, which refuses this one with a toast.
        phoneScreen.binding.phoneEditText.setText("1380013800");
        assertFalse(phoneScreen.binding.phoneLoginBtn.isEnabled());
        phoneScreen.binding.phoneEditText.setText("12345678901");
        assertTrue(phoneScreen.binding.phoneLoginBtn.isEnabled());
        phoneScreen.binding.phoneLoginBtn.performClick();
        assertEquals("请输入有效的手机号", ShadowToast.getTextOfLatestToast());

        phoneScreen.binding.phoneEditText.setText(PHONE);
        // A valid number sends the code request; once the server answers, the code screen is
        // started with the phone and the action as extras.
        phoneScreen.binding.phoneLoginBtn.performClick();
        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LMLoginPhoneMsgActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(PHONE, next[0].getStringExtra("phone"));
        assertEquals(ACTION, next[0].getStringExtra("action"));

        // The code screen is built from the intent the phone screen started, so it has the phone
        // and the action.
        LMLoginPhoneMsgActivity codeScreen = Robolectric.buildActivity(LMLoginPhoneMsgActivity.class, next[0]).setup().get();
        String sent = server.smsCode(PHONE);
        EditText codeField = (EditText) codeScreen.binding.phonemsgMsg.getChildAt(1);
        // Picks a code that cannot be the sent one: 000000, or 111111 if 000000 was sent. Filling
        // the field submits it, and the refusal is a toast.
        codeField.setText(sent.equals("000000") ? "111111" : "000000");
        StandIn.waitFor(() -> "验证码错误，请重新输入".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppLoginMgr.getInstance().isLogin());

        // The right code logs in, posts the action, stores the phone in AppLoginMgr and finishes
        // both login screens.
        codeField.setText(sent);
        StandIn.waitFor(() -> logins.action != null);
        assertEquals(ACTION, logins.action);
        assertTrue(AppLoginMgr.getInstance().isLogin());
        assertEquals(PHONE, AppLoginMgr.getInstance().getUserPhoneNum());
        assertTrue(codeScreen.isFinishing());
        assertTrue(phoneScreen.isFinishing());
    }

    @Test
    public void secondCodeWithinAMinuteNeedsTheImageCaptcha() throws Exception {
        // No action extra here; only the captcha path is checked.
        LMLoginPhoneActivity phoneScreen = Robolectric.buildActivity(LMLoginPhoneActivity.class).setup().get();
        phoneScreen.binding.phoneEditText.setText(PHONE);
        phoneScreen.binding.phoneLoginBtn.performClick();
        // The first request needs no captcha and starts the code screen; that intent is taken here
        // so the last wait can only match the second start.
        StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);

        // A second request within a minute shows a DialogFragment tagged authcode instead of
        // sending a code.
        phoneScreen.binding.phoneLoginBtn.performClick();
        DialogFragment[] captcha = new DialogFragment[1];
        StandIn.waitFor(() -> (captcha[0] = (DialogFragment) phoneScreen.getSupportFragmentManager()
                .findFragmentByTag("authcode")) != null);
        // The dialog's edit field takes the image code the server holds for the number, and submit
        // sends the code request again.
        Dialog dialog = captcha[0].getDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.edit)).setText(server.imageCode(PHONE));
        dialog.findViewById(R.id.submit).performClick();

        // With the captcha passed the code screen starts once more and the server holds an SMS
        // code for the phone.
        StandIn.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        assertNotNull(server.smsCode(PHONE));
    }
}
