package com.zalrovo.kitmodule.loginUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zalrovo.loginmodule.ui.activity.LMLoginActivity;
import com.zalrovo.settingmodule.ui.activity.STMSafeActivity;
import com.zalrovo.settingmodule.ui.activity.STMSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A login-gated action (the settings page's 账户与安全) opens the login page while logged out and
 * runs once the login page reports the login with the action it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLoginMgrTest {

    @Test
    public void doTargetOpensLoginAndReplaysTheActionAfterLogin() throws Exception {
        com.zalrovo.loginmodule.StandIn.useThisApp();
        Application app = RuntimeEnvironment.getApplication();
        AppLoginMgr.getInstance().clearLogin(false);
        STMSettingActivity settings = Robolectric.buildActivity(STMSettingActivity.class).setup().get();

        settings.viewModel.onSafeClick(null);
        ShadowLooper.idleMainLooper();

        Intent login = shadowOf(app).getNextStartedActivity();
        assertNotNull("no login page", login);
        assertEquals(LMLoginActivity.class.getName(), login.getComponent().getClassName());
        String action = login.getStringExtra("action");
        assertEquals(STMSettingActivity.ACTION_SAFE, action);

        // What the login page does once the user is in: keep the session, report the action.
        AppLoginMgr.getInstance().setLoginInfo("token-1", "app-1");
        EventBus.getDefault().post(new LoginSuccessEvent(action));
        ShadowLooper.idleMainLooper();

        Intent safe = shadowOf(app).getNextStartedActivity();
        assertNotNull("the action was not replayed", safe);
        assertEquals(STMSafeActivity.class.getName(), safe.getComponent().getClassName());
    }
}
