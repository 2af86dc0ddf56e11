/*
 * Tests LMRebindPhoneActivity, the screen that binds a phone after an Alipay login of an account
 * with no phone, against a StandInServer started and stopped around the test. The test calls
 * LMLoginViewModel.AliLogin directly and builds the binding screen it starts from the captured
 * intent. It checks the screen's two toast refusals, then follows the code screen intent and
 * enters the code the server sent. It ends when AppLoginMgr reports a login under the bound
 * number.
 */
package com.zalrovo.loginmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.loginmodule.viewmodel.LMLoginViewModel;
import com.zalrovo.mall.App;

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

/** J59: binding a phone after an Alipay login of an unbound account: the phone checks, then the code screen binds the account and logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LMRebindPhoneActivityTest {

    /**
     * The number being bound; the SMS code the server sends is read back under it.
     */
    private static final String PHONE = "13900139000";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bindsThePhoneAndLogsIn() throws Exception {
        // The Alipay login of an account with no phone bound: the server answers code 00102010013.
        new LMLoginViewModel(RuntimeEnvironment.getApplication()).AliLogin("2021000", "auth1");
        // getNextStartedActivity removes the intent it returns, so the lambda stores it in this
        // array to keep it after waitFor.
        Intent[] start = new Intent[1];
        StandIn.waitFor(() -> (start[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LMRebindPhoneActivity.class.getName(), start[0].getComponent().getClassName());
        LMRebindPhoneActivity screen = Robolectric.buildActivity(LMRebindPhoneActivity.class, start[0]).setup().get();

        // An empty number and a seven-digit number are each refused by toast on click, before any
        // request is made.
        screen.binding.phoneLoginBtn.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        screen.binding.phoneEditText.setText("1390013");
        screen.binding.phoneLoginBtn.performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // A well-formed number starts the code screen with type ZFB and an openId holding auth1,
        // the auth code given to AliLogin, so that screen binds this phone to that account.
        screen.binding.phoneEditText.setText(PHONE);
        screen.binding.phoneLoginBtn.performClick();
        Intent[] next = new Intent[1];
        StandIn.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LMLoginPhoneMsgActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("ZFB", next[0].getStringExtra("type"));
        assertEquals("ALIPAY-auth1", next[0].getStringExtra("openId"));

        // Entering the sent code in the code field submits it; the login then completes under the
        // bound phone and the binding screen is finishing.
        LMLoginPhoneMsgActivity codeScreen = Robolectric.buildActivity(LMLoginPhoneMsgActivity.class, next[0]).setup().get();
        ((EditText) codeScreen.binding.phonemsgMsg.getChildAt(1)).setText(server.smsCode(PHONE));
        StandIn.waitFor(() -> AppLoginMgr.getInstance().isLogin());
        assertEquals(PHONE, AppLoginMgr.getInstance().getUserPhoneNum());
        assertTrue(screen.isFinishing());
    }
}
