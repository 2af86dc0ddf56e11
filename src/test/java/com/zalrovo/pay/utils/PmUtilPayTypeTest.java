/*
 * Opens a member order to obtain its number, then shows PayImpl's pay-type dialog on a bare
 * FragmentActivity with a listener that ignores every outcome. The dialog, found by its tag, lists
 * three ways, and the second row stays hidden until tvShowWxPay is clicked. The test picks the
 * third way and presses pay. It then polls the server's unpaid MEMBER order until its payInfoWay
 * becomes UNION_APP_PAY, and checks the order is still unpaid.
 */
package com.zalrovo.pay.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zalrovo.kitmodule.service.pay.PayImpl;
import com.zalrovo.kitmodule.util.PayService;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;
import com.zalrovo.member.viewmodel.MemberFragmentVm;
import com.zalrovo.pay.R;
import com.zalrovo.pay.ui.widget.ChoosePayDialog;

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

import server.PaidInTest;
import server.StandInServer;

/**
 * J31: paying from an order detail through the pay-type dialog: WeChat shows only on request, and
 * the chosen way is handed to the server's pay call; the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PmUtilPayTypeTest {

    private static final String PHONE = "13700137002";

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
    public void theChosenWayGoesToThePayCall() throws Exception {
        new MemberFragmentVm(RuntimeEnvironment.getApplication()).openMember();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        // The started pay screen is only popped for its orderNum extra; it is never built.
        Intent payScreen = app.getNextStartedActivity();
        String orderNum = payScreen.getStringExtra("orderNum");
        // A bare FragmentActivity hosts the dialog and supplies the fragment manager.
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Every callback is empty; the outcome is read from the server instead.
        PayService.OnPayListener listener = new PayService.OnPayListener() {
            @Override public void onPaySuccess() { }
            @Override public void onPayCancel() { }
            @Override public void onPayFail() { }
            @Override public void onPayFinished() { }
        };

        PayImpl.getInstance().showPayTypeDialog(detail, detail.getSupportFragmentManager(), listener, orderNum, 5);
        // The dialog is added asynchronously, so the test waits for its tag and then idles the
        // looper so its list lays out its rows.
        StandIn.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("ChoosePayDialog") != null);
        ShadowLooper.idleMainLooper();
        ChoosePayDialog dialog = (ChoosePayDialog) detail.getSupportFragmentManager().findFragmentByTag("ChoosePayDialog");
        View sheet = dialog.getView();
        RecyclerView ways = sheet.findViewById(R.id.rv_pay_way);
        assertEquals(3, ways.getAdapter().getItemCount());
        // Row 1's rlWhole is hidden before the show-WeChat link is clicked.
        assertEquals(View.GONE, ways.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlWhole).getVisibility());
        sheet.findViewById(R.id.tvShowWxPay).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, ways.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlWhole).getVisibility());

        // Position 2 is the third way, the one expected to arrive as UNION_APP_PAY.
        ways.findViewHolderForAdapterPosition(2).itemView.performClick();
        sheet.findViewById(R.id.pay_buy).performClick();

        // The same returned object is polled below, so the pay call's update must become visible
        // in it.
        JSONObject order = PaidInTest.unpaid(server, PHONE, "MEMBER");
        StandIn.waitFor(() -> "UNION_APP_PAY".equals(order.getString("payInfoWay")));
        // A fresh lookup confirms an unpaid MEMBER order still exists after the pay call.
        assertNotNull(PaidInTest.unpaid(server, PHONE, "MEMBER"));
    }
}
