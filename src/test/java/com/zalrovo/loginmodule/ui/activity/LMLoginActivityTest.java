package com.zalrovo.loginmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalrovo.kitmodule.loginUtil.LoginCancelEvent;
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

/** J57: the login screen asks for the agreement tick before any method, then opens the phone login; Back cancels. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LMLoginActivityTest {

    public static class Cancels {
        int count;

        @Subscribe
        public void on(LoginCancelEvent event) {
            count++;
        }
    }

    private final Cancels cancels = new Cancels();

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(cancels);
    }

    @Test
    public void agreementTickGatesThePhoneLogin() throws Exception {
        StandIn.useThisApp();
        LMLoginActivity activity = Robolectric.buildActivity(LMLoginActivity.class,
                new Intent().putExtra("action", "appmodule.main.selectOrderPage")).setup().get();

        activity.binding.loginPhonelogin.performClick();
        assertEquals("请先阅读并同意指北生活《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        activity.binding.xieyi.performClick();
        ShadowLooper.idleMainLooper();
        activity.binding.loginPhonelogin.performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LMLoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("appmodule.main.selectOrderPage", next.getStringExtra("action"));

        EventBus.getDefault().register(cancels);
        activity.onBackPressed();
        assertEquals(1, cancels.count);
    }
}
