/*
 * Robolectric test that starts an SDK chat from a bare Activity, takes the Intent that start
 * produced, and builds MessageBoardActivity from that Intent so the board gets the same extras the
 * SDK passed. It then checks the email row is hidden, that submitting with no text shows the
 * 请填写留言内容 toast, and that a filled message ends in the 提交留言成功 toast with the board finishing.
 */
package com.m7.imkfsdk.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.m7.imkfsdk.KfStartHelper;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J81: the leave-message board the SDK session opens refuses an empty message and reports the result of a sent one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MessageBoardActivityTest {

    @Test
    public void emptyMessageRefusedThenSent() throws Exception {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        new KfStartHelper(detail).initSdkChat("YOUR_ACCESS_ID", "旅客(13300133001)", "7");
        StandIn.waitFor(() -> true);
        Intent start = shadowOf(detail).getNextStartedActivity();
        MessageBoardActivity board = Robolectric.buildActivity(MessageBoardActivity.class, start).setup().get();
        StandIn.waitFor(() -> true);
        assertEquals(View.GONE, board.binding.llEmail.getVisibility());

        // Clicked with the content field still empty, so the empty-message check is hit before any
        // send.
        board.binding.tvSubmit.performClick();
        assertEquals("请填写留言内容", ShadowToast.getTextOfLatestToast());

        board.binding.etMessageContent.setText("想咨询酒店能否加床");
        board.binding.tvSubmit.performClick();
        // The success toast only appears once the send completes, so the test waits for it;
        // String.valueOf turns a null toast text into "null", so equals never fails on null while
        // waiting.
        StandIn.waitFor(() -> "提交留言成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(board.isFinishing());
    }
}
