/*
 * Robolectric test of the article detail page, opened through ARouter with an articleId and a
 * percentage and picked up by openStarted. It checks the title, body and attention count; that a
 * tap while logged out starts LMLoginActivity and leaves the count alone; that taps once logged in
 * raise and lower the count at once while the server's follows list catches up; and that a follow
 * sent after the server stops is shown, then rolled back.
 */
package com.zalrovo.communitymodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrovo.communitymodule.R;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.usercentermodule.UcmStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** J56: an article read, followed and unfollowed; a logged-out reader is sent to log in first. */
@RunWith(RobolectricTestRunner.class)
public class CMMWeedDetailActivityTest {

    private static final String PHONE = "13800005601";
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
    public void readAnArticleAndFollowIt() throws Exception {
        ARouter.getInstance().build("/communitymodule/articleDetail").withLong("articleId", 1).withDouble("percentage", 1.33).navigation();
        CMMWeedDetailActivity page = openStarted();
        // The title arrives after loading, so the test waits for it before reading the body and
        // the count.
        waitFor(() -> "外滩夜景打卡攻略".contentEquals(text(page, R.id.toolbar_title)));
        assertEquals("最佳机位在外白渡桥。", text(page, R.id.weed_detail_content));
        assertEquals("12", text(page, R.id.weed_detail_user_weed_attention));

        page.findViewById(R.id.weed_detail_user_weed_parent).performClick();
        assertEquals("com.zalrovo.loginmodule.ui.activity.LMLoginActivity", UcmStandIn.started().getComponent().getClassName());
        assertEquals("12", text(page, R.id.weed_detail_user_weed_attention));

        StandIn.logIn(server, PHONE);
        page.findViewById(R.id.weed_detail_user_weed_parent).performClick();
        // The count changes on screen at once, before the server answers; the wait that follows
        // checks that the server's list caught up.
        assertEquals("13", text(page, R.id.weed_detail_user_weed_attention));
        waitFor(() -> follows().contains(1L));

        page.findViewById(R.id.weed_detail_user_weed_parent).performClick();
        assertEquals("12", text(page, R.id.weed_detail_user_weed_attention));
        waitFor(() -> follows().isEmpty());

        // a follow the server never gets is taken back on screen
        server.stop();
        // With the server stopped the follow request fails: the count first shows 13, then the
        // wait sees it fall back to 12.
        page.findViewById(R.id.weed_detail_user_weed_parent).performClick();
        assertEquals("13", text(page, R.id.weed_detail_user_weed_attention));
        waitFor(() -> "12".equals(text(page, R.id.weed_detail_user_weed_attention)));
    }

    private JSONArray follows() {
        JSONArray follows = server.users.get(PHONE).getJSONArray("follows");
        // A user who never followed has no follows key, so null becomes an empty array and isEmpty
        // holds for a missing list as well as an emptied one.
        return follows == null ? new JSONArray() : follows;
    }

    private static String text(CMMWeedDetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
