package com.m7.imkfsdk.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.m7.imkfsdk.chat.MessageBoardActivity;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** J80: starting customer service records the event at the stand-in and hands the user to the 7moor SDK (its leave-message board). */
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
    public void startChatRecordsTheEventAndOpensTheBoard() throws Exception {
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();

        new QimoServiceImpl().startChat(detail);

        StandIn.waitFor(() -> server.users.get(PHONE).getJSONArray("events") != null);
        JSONArray events = server.users.get(PHONE).getJSONArray("events");
        assertEquals("CUSTOMER_SERVICE", events.getJSONObject(0).getString("eventType"));
        Intent board = shadowOf(detail).getNextStartedActivity();
        assertEquals(MessageBoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(MessageBoardActivity.tag_message_board_2, board.getIntExtra(MessageBoardActivity.TAG_MESSAGE_BOARD, 0));
    }
}
