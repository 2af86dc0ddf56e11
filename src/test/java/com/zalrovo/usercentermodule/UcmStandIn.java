package com.zalrovo.usercentermodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrovo.loginmodule.StandIn;

import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Test support for the user-centre screens: the login a gated tap asks for, what the screens show. */
public final class UcmStandIn {

    private UcmStandIn() {
    }

    /** The login screen a gated tap opened: signs in there with the SMS code, so its action is replayed. */
    public static void logInFrom(Intent login, StandInServer server, String phone) throws Exception {
        assertEquals("com.zalrovo.loginmodule.ui.activity.LMLoginActivity", login.getComponent().getClassName());
        StandIn.logIn(server, phone, login.getStringExtra("action"));
    }

    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of the error or success popup the guest and traveller forms show, then closes it. */
    public static String popupText() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        String text = ((TextView) popup.getContentView().findViewById(R.id.tv_content)).getText().toString();
        popup.dismiss();
        return text;
    }

    /** Whether a view under root shows this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }
}
