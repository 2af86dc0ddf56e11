/*
 * Tests LMUserInfoActivity, the profile screen, for a user logged in through the SMS login in
 * setUp against a StandInServer. The screen's rows are reached by index among the binding root's
 * children: 1 avatar, 3 nickname, 5 sex, 7 birthday. Each change is made through the screen's
 * picker, dialog or editor and then checked in the server's stored user record and in the screen's
 * view model. Robolectric does not run the activities the screen starts for a result. The test
 * answers them with ShadowActivity.receiveResult, or builds the nickname editor itself.
 */
package com.zalrovo.loginmodule.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.loginmodule.R;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import server.StandInServer;

/**
 * J61: the profile screen: the avatar the photo picker hands back is uploaded, the sex is saved (female "0") and
 * preselected next time, the birthday from the wheels is saved as yyyyMMdd, and the nickname editor refuses an empty name and saves a new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LMUserInfoActivityTest {

    /**
     * Logged in before each test; its server record is what every check reads.
     */
    private static final String PHONE = "13600136000";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        // Logging in before the screen is built makes each profile save land in this number's
        // server record.
        StandIn.logIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void editsTheProfile() throws Exception {
        LMUserInfoActivity screen = Robolectric.buildActivity(LMUserInfoActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        ViewGroup rows = (ViewGroup) screen.binding.getRoot();

        // The picked picture is a small temp file, and both the path and the compress path of the
        // LocalMedia point at it.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // The avatar row starts the picture selector for a result; peek leaves the request queued
        // until getNext takes it.
        rows.getChildAt(1).performClick();
        StandIn.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker's answer: the picked picture as a file.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload is seen once headUrl in the server record contains the upload path.
        StandIn.waitFor(() -> server.users.get(PHONE).getString("headUrl").contains("/upload/"));

        // The sex dialog: picking the female option and confirming saves sex "0" at the server and
        // the female label in the view model.
        rows.getChildAt(5).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.sex_nv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selected).performClick();
        StandIn.waitFor(() -> "0".equals(server.users.get(PHONE).getString("sex")));
        assertEquals("女", screen.viewModel.sex.get());
        // Reopening the dialog shows the saved sex preselected; close dismisses it without another
        // save.
        rows.getChildAt(5).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.sex_nv).isSelected());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();

        rows.getChildAt(7).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog wheels = ShadowDialog.getLatestDialog();
        // The wheels are confirmed untouched, so the value they open on is saved.
        wheels.findViewById(R.id.ok).performClick();
        // The expected value is 20 years before the current year followed by 0716: a current year
        // Y gives Y-20 then 0716, shown as that year followed by 07月16日.
        String birthday = (Calendar.getInstance().get(Calendar.YEAR) - 20) + "0716";
        StandIn.waitFor(() -> birthday.equals(server.users.get(PHONE).getString("dateOfBirth")));
        assertEquals(birthday.substring(0, 4) + "年07月16日", screen.viewModel.birthDay.get());

        // The nickname row starts LMModifyNickNameActivity for a result, and the test builds that
        // editor from the request's intent.
        rows.getChildAt(3).performClick();
        StandIn.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editor = shadow.getNextStartedActivityForResult();
        assertEquals(LMModifyNickNameActivity.class.getName(), editor.intent.getComponent().getClassName());
        LMModifyNickNameActivity nickScreen = Robolectric.buildActivity(LMModifyNickNameActivity.class, editor.intent).setup().get();
        // The nickname field is the first child of the root's second child.
        ViewGroup nickRow = (ViewGroup) ((ViewGroup) nickScreen.binding.getRoot()).getChildAt(1);
        EditText nickField = (EditText) nickRow.getChildAt(0);
        // An empty name is refused by toast and the editor stays open.
        nickField.setText("");
        nickScreen.binding.tvSave.performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        nickField.setText("旅行者");
        // Moves the clock two seconds past the refused save so the second click on tvSave is
        // taken.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        nickScreen.binding.tvSave.performClick();
        // A saved name finishes the editor with RESULT_OK.
        StandIn.waitFor(nickScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(nickScreen).getResultCode());

        // After RESULT_OK is handed back to the profile screen, the new name is expected at the
        // server, in the view model and in AppLoginMgr.
        shadow.receiveResult(editor.intent, Activity.RESULT_OK, null);
        StandIn.waitFor(() -> "旅行者".equals(server.users.get(PHONE).getString("nickName")));
        assertEquals("旅行者", screen.viewModel.nickName.get());
        assertEquals("旅行者", AppLoginMgr.getInstance().getUserNickName());
        picture.delete();
    }
}
