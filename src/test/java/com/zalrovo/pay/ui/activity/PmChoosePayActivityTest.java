/*
 * Drives two payment paths against a StandIn server with a logged-in user, with this test
 * registered on the default EventBus. The first test opens a member order through MemberFragmentVm
 * and waits for the pay screen to list three ways and the 199 amount. It then picks the third way
 * and pays, and checks through PaidInTest that the order stays WAIT_PAYMENT with no pay way and
 * the user is not vip. The second test hands an H5PayInfo to PayImpl, builds the screen it starts
 * and presses back. It expects exactly one H5PayResultEvent, with status "false" and callback id
 * 7.
 */
package com.zalrovo.pay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayInfo;
import com.zalrovo.kitmodule.base_component.repository.event.H5PayResultEvent;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;
import com.zalrovo.member.viewmodel.MemberFragmentVm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.PaidInTest;
import server.StandInServer;

/**
 * J30: the pay screen of a member order lists the pay ways of /payment/configs and hands the
 * chosen one to its SDK, which answers unpaid; J34: leaving the screen of an H5 payment tells the
 * page "false".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PmChoosePayActivityTest {

    private static final String PHONE = "13700137001";

    private StandInServer server;
    /**
     * Filled by onH5PayResult; each test gets a fresh instance, so it starts empty.
     */
    private final List<H5PayResultEvent> h5Results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.logIn(server, PHONE);
        // Registration must come before anything posts, or the H5 result event of the back-press
        // test would not be collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from receiving events posted by later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onH5PayResult(H5PayResultEvent event) {
        h5Results.add(event);
    }

    private static Intent nextScreen() throws Exception {
        // Polls until a started activity is queued, then pops it; peek leaves it queued, so the
        // polling condition does not consume it.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void unionPayLeavesTheOrderUnpaid() throws Exception {
        new MemberFragmentVm(RuntimeEnvironment.getApplication()).openMember();
        Intent intent = nextScreen();
        assertEquals(PmChoosePayActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the screen starts
        // loading its pay ways.
        PmChoosePayActivity screen = Robolectric.buildActivity(PmChoosePayActivity.class, intent).setup().get();
        RecyclerView ways = screen.binding.rvPayWay;
        StandIn.waitFor(() -> ways.getAdapter().getItemCount() == 3
                && screen.binding.payMoneyNumber.getText().toString().contains("199"));
        // Runs pending main-looper work so the list binds its rows;
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        ShadowLooper.idleMainLooper();

        // Position 2 is the last of the three ways counted above.
        ways.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.binding.roomBuyPay.performClick();
        // The UnionPay stand-in answers "cancel" as the activity result of request 10.
        StandIn.waitFor(() -> "支付未完成，请继续支付".equals(ShadowToast.getTextOfLatestToast()));
        // Looks up this phone's MEMBER order on the server; it must have no pay way recorded and
        // still wait for payment.
        JSONObject order = PaidInTest.unpaid(server, PHONE, "MEMBER");
        assertNull(order.get("payInfoWay"));
        assertEquals("WAIT_PAYMENT", order.getString("orderStatus"));
        assertFalse(server.users.get(PHONE).getBooleanValue("vip"));
    }

    @Test
    public void backFromAnH5PaymentAnswersThePage() throws Exception {
        // SupportNonPublicField lets fastjson fill fields that have no public setter.
        H5PayInfo payInfo = JSON.parseObject("{\"payType\":\"hotel\",\"orderNum\":\"880000000001\",\"callbackId\":7}",
                H5PayInfo.class, Feature.SupportNonPublicField);
        PayImpl.getInstance().choosePayWay4NetWork(payInfo);
        PmChoosePayActivity screen = Robolectric.buildActivity(PmChoosePayActivity.class, nextScreen()).setup().get();

        // Back is delivered as a key-up event to onKeyUp; the size check right after needs the
        // event to reach onH5PayResult before this call returns.
        screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(1, h5Results.size());
        assertEquals("false", h5Results.get(0).getStatus());
        assertEquals(7, h5Results.get(0).getCallBackId());
        assertTrue(screen.isFinishing());
    }
}
