/*
 * Builds STMAdviceActivity against a StandIn server and walks the checks in order on one screen.
 * Confirming with empty text shows the first toast, and text with the contact abc shows the
 * contact toast. An email contact then sends the feedback, which is awaited through the success
 * toast.
 */
package com.zalrovo.settingmodule.ui.activity;

import static org.junit.Assert.assertEquals;

import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** J70: feedback: empty text and a contact that is neither a phone nor an email are refused; a valid one is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class STMAdviceActivityTest {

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
    public void checksThenSends() throws Exception {
        STMAdviceActivity screen = Robolectric.buildActivity(STMAdviceActivity.class).setup().get();

        // Nothing is typed yet, so the empty-text check fires first.
        screen.binding.adviceConfirm.performClick();
        assertEquals("请输入您的意见或问题", ShadowToast.getTextOfLatestToast());

        screen.binding.adviceEt.setText("酒店图片加载慢");
        // The counter shows the typed length; the text set above has 7 characters.
        assertEquals("7", screen.binding.adviceNumber.getText().toString());
        screen.binding.adviceEtContack.setText("abc");
        screen.binding.adviceConfirm.performClick();
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());

        // With an email address the contact check passes and the feedback is submitted.
        screen.binding.adviceEtContack.setText("user@example.com");
        screen.binding.adviceConfirm.performClick();
        // The submission completes asynchronously, so the toast is polled; String.valueOf keeps a
        // missing toast from throwing.
        StandIn.waitFor(() -> "提交成功，感谢您的反馈".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
