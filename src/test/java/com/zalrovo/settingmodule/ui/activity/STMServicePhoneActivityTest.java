/*
 * Seeds the hotline, service time and QQ list in AppSharedPrefrences, navigates to the ARouter
 * path and checks that the started intent targets STMServicePhoneActivity. It then builds that
 * activity from the intent and reads the page by child position: the phone row is child 1, the QQ
 * list child 2 and the time row child 3.
 */
package com.zalrovo.settingmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J73: the route /settingmodule/servicephone opens the page, which shows the saved hotline, hours and QQ numbers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class STMServicePhoneActivityTest {

    @Test
    public void routeOpensThePageWithTheSavedContacts() throws Exception {
        StandIn.useThisApp();
        AppSharedPrefrences.getInstance().put("consumerHotline", "4001230000");
        AppSharedPrefrences.getInstance().put("serviceTime", "9:00-21:00");
        // The comma-separated value yields two QQ entries.
        AppSharedPrefrences.getInstance().put("consumerQQList", "10001,10002");

        ARouter.getInstance().build("/settingmodule/servicephone").navigation();
        // The navigation's start is popped directly, with no wait.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(STMServicePhoneActivity.class.getName(), next.getComponent().getClassName());

        STMServicePhoneActivity screen = Robolectric.buildActivity(STMServicePhoneActivity.class, next).setup().get();
        // The positions below depend on the layout's child order, so reordering the layout breaks
        // these lookups.
        ViewGroup page = (ViewGroup) screen.binding.getRoot();
        ViewGroup phoneRow = (ViewGroup) page.getChildAt(1);
        ViewGroup qqList = (ViewGroup) page.getChildAt(2);
        ViewGroup timeRow = (ViewGroup) page.getChildAt(3);
        assertEquals("4001230000", ((TextView) phoneRow.getChildAt(1)).getText().toString());
        assertEquals("9:00-21:00", ((TextView) timeRow.getChildAt(1)).getText().toString());
        // Three children hold the two numbers, with the second number at index 2.
        assertEquals(3, qqList.getChildCount());
        assertEquals("10002", ((TextView) qqList.getChildAt(2)).getText().toString());
    }
}
