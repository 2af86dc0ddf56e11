/*
 * Robolectric tests of the app's version check, each against a StandInServer started first and
 * stopped in a finally block. One test registers a Popups subscriber on the default EventBus, runs
 * STMUtils.checkVersionInfo from the settings screen, and expects one CheckAdDialogEvent and no
 * dialog. The other publishes version 9.9.9 before MainActivity is set up, waits for the
 * STMUpgradeDialog, and checks its title and content. It then taps confirm and reads the
 * downloaded package from the Downloads folder. tearDown unregisters popups after each test.
 */
package com.zalrovo.settingmodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.widget.TextView;

import com.zalrovo.kitmodule.repository.event.CheckAdDialogEvent;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;
import com.zalrovo.mall.ui.activity.MainActivity;
import com.zalrovo.settingmodule.R;
import com.zalrovo.settingmodule.ui.activity.STMSettingActivity;
import com.zalrovo.settingmodule.ui.widget.STMUpgradeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import server.StandInServer;

/** J71: the update check: the stand-in's version is not newer, so no dialog and the home popup may follow; a newer version the stand-in publishes shows the upgrade dialog when the app starts, and its package downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class STMUtilsVersionTest {

    public static class Popups {
        int count;

        @Subscribe
        public void on(CheckAdDialogEvent event) {
            count++;
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so count starts at zero in every test.
     */
    private final Popups popups = new Popups();

    @After
    public void tearDown() {
        // EventBus.getDefault() is shared by the whole process, so a subscriber left registered
        // would keep counting events in later tests.
        EventBus.getDefault().unregister(popups);
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        StandInServer server = StandIn.start();
        try {
            // Registered before the check runs, so an event posted when the check ends is counted.
            EventBus.getDefault().register(popups);
            STMSettingActivity activity = Robolectric.buildActivity(STMSettingActivity.class).setup().get();

            STMUtils.checkVersionInfo(activity, false);

            // One event means the check has finished and let the home popup go ahead; the null
            // latest dialog then shows no upgrade dialog was opened.
            StandIn.waitFor(() -> popups.count == 1);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            server.stop();
        }
    }

    @Test
    public void newerVersionShowsTheUpgradeDialogAtTheStart() throws Exception {
        StandInServer server = StandIn.start();
        try {
            // Published before MainActivity is built, so the check made at startup sees a newer
            // version; the '|' in the content becomes a line break in the dialog, as the content
            // assertion shows.
            server.releaseAppVersion("9.9.9", "修复问题|提升速度", false);

            Robolectric.buildActivity(MainActivity.class).setup();

            // The check answers asynchronously, so the test polls until the latest dialog is the
            // upgrade dialog instead of reading it at once.
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof STMUpgradeDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("发现新版本 (9.9.9)", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
            assertEquals("修复问题\n提升速度", ((TextView) dialog.findViewById(R.id.content)).getText().toString());

            // Permission and the public folder mapping are set before the confirm tap, because the
            // download writes its file under Downloads, where the test reads it back.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Public folders such as Downloads lie under the storage root, as on a device.
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
            dialog.findViewById(R.id.confirm).performClick();
            // The "下载完成" toast marks the end of the download; the file is only opened after it
            // appears.
            StandIn.waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
            // The package is read as a zip; its release.txt entry holds the published version, so
            // "9.9.9" shows the file is the one just released.
            try (ZipFile apk = new ZipFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "mall_Offical.apk"))) {
                assertEquals("9.9.9", new String(apk.getInputStream(apk.getEntry("release.txt")).readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            server.stop();
        }
    }
}
