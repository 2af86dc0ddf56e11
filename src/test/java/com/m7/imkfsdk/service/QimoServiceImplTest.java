/*
 * Robolectric test that logs a user in at a fresh StandInServer, opens MainActivity on its fourth
 * page and clicks the fifth row of the rvFunctions menu. It then checks that the server stored a
 * CUSTOMER_SERVICE event with the user's phone, and that among the Activities started from
 * MainActivity one is MessageBoardActivity carrying tag_message_board_2. Each test gets its own
 * server in setUp, and tearDown stops it.
 */
package com.m7.imkfsdk.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.m7.imkfsdk.chat.MessageBoardActivity;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;
import com.zalrovo.mall.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** J80: Mine's 联系客服 records the event at the stand-in and hands the user to the 7moor SDK, whose session opens the leave-message board. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class QimoServiceImplTest {

    private static final String PHONE = "13300133000";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.logIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void serviceFromMineRecordsTheEventAndOpensTheBoard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(com.zalrovo.mall.R.id.main_content)).setCurrentItem(3);
        RecyclerView menu = main.findViewById(com.zalrovo.usercentermodule.R.id.rvFunctions);
        // The menu rows arrive after the page is shown, so the test waits for all six before
        // clicking index 4, which would otherwise hit a row not laid out yet.
        StandIn.waitFor(() -> menu.getChildCount() == 6);

        menu.getChildAt(4).performClick();

        // The event is stored by a request that completes later, so the test waits for the events
        // array before reading its first entry.
        StandIn.waitFor(() -> server.users.get(PHONE).getJSONArray("events") != null);
        JSONArray events = server.users.get(PHONE).getJSONArray("events");
        assertEquals("CUSTOMER_SERVICE", events.getJSONObject(0).getString("eventType"));
        assertEquals(PHONE, events.getJSONObject(0).getString("phone"));
        Intent board = shadowOf(main).getNextStartedActivity();
        // Other Activities can be started first, so started Intents are drained until the board
        // appears; if none does, board ends null and the test fails.
        while (board != null && !MessageBoardActivity.class.getName().equals(board.getComponent().getClassName())) {
            board = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(MessageBoardActivity.class.getName(), board.getComponent().getClassName());
        // 0 is returned when the extra is missing, so this also fails if the tag was never put
        // into the Intent.
        assertEquals(MessageBoardActivity.tag_message_board_2, board.getIntExtra(MessageBoardActivity.TAG_MESSAGE_BOARD, 0));
    }
}
