/*
 * Covers the member's points screens and savings bill under the App application. setUp logs PHONE
 * in, has MemberFragmentVm place a member order and pays it through PaidInTest, so every test
 * starts after a paid member order. The points test runs ConfigService to store the point rules in
 * shared preferences, opens MyPointActivity and follows its detail link. The rotation test
 * recreates the point history alone. The savings test posts a set-meal order with NetClient and
 * pays it before opening SaveMoneyListActivity.
 */
package com.zalrovo.member.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;
import com.zalrovo.mall.service.ConfigService;
import com.zalrovo.member.R;
import com.zalrovo.member.ui.fragment.PointDetailFragment;
import com.zalrovo.member.viewmodel.MemberFragmentVm;
import com.zalrovo.netmodule.callback.BaseCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.PaidInTest;
import server.StandInServer;

/**
 * J65: my points, the point rules of the app config and their history of income; J66: the savings bill of a member who bought a
 * set meal at the member price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MyPointActivityTest {

    private static final String PHONE = "13700137005";

    private StandInServer server;
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.logIn(server, PHONE);
        // openMember creates the member order and starts the pay screen. The intent of that screen
        // carries the orderNum used on the next lines.
        new MemberFragmentVm(RuntimeEnvironment.getApplication()).openMember();
        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        // Pays the order on the server directly, without going through the pay screen.
        PaidInTest.pay(server, PHONE, app.getNextStartedActivity().getStringExtra("orderNum"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pointsAndTheirIncome() throws Exception {
        // The expected total is read from the server's user record, which is where the screen's
        // figure should come from.
        int points = server.users.get(PHONE).getIntValue("point");
        assertTrue(points > 0);
        // The point rules come with the app config that ConfigService loads at the start.
        Robolectric.buildIntentService(ConfigService.class).handleIntent();
        // The empty-string default means the rule stays empty until the config answer has been
        // stored.
        StandIn.waitFor(() -> !AppSharedPrefrences.getInstance().get("MY_SCORE_ACTIVITY_RULE", "").isEmpty());
        MyPointActivity screen = Robolectric.buildActivity(MyPointActivity.class).setup().get();
        // tvForDetail turning visible is used as the sign that the screen finished loading.
        StandIn.waitFor(() -> screen.binding.tvForDetail.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(points), screen.binding.tvTotalPoint.getText().toString());
        // The rule list must hold three rows.
        assertEquals(3, screen.binding.rvPointRule.getAdapter().getItemCount());

        screen.binding.tvForDetail.performClick();
        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        // Built from the intent the link started, so the detail screen receives whatever extras
        // the points screen put into it.
        MyPointDetailActivity detail = Robolectric.buildActivity(MyPointDetailActivity.class, next).setup().get();
        assertEquals(String.valueOf(points), detail.binding.tvTotalPoint.getText().toString());
        // incomePage returns null until a resumed PointDetailFragment exists, so it is called
        // again on each poll.
        StandIn.waitFor(() -> incomePage(detail) != null && incomePage(detail).binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, incomePage(detail).binding.emptyView.getVisibility());
        androidx.recyclerview.widget.RecyclerView rows = incomePage(detail).binding.recyclerView;
        // The adapter count can reach 2 before the rows are laid out. This wait makes sure child 0
        // exists before it is read.
        StandIn.waitFor(() -> rows.getChildCount() == 2);
        // The first income row must be the card-opening gift.
        assertEquals("开卡礼", ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /** A rotated point history is re-created with its pages, and the income page loads its rows again. */
    @Test
    public void pointHistorySurvivesRotation() throws Exception {
        // Built with no intent extras. Recreating it checks that the pages are rebuilt and load
        // again.
        ActivityController<MyPointDetailActivity> controller = Robolectric.buildActivity(MyPointDetailActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MyPointDetailActivity detail = controller.get();
        StandIn.waitFor(() -> incomePage(detail) != null && incomePage(detail).binding.recyclerView.getAdapter().getItemCount() == 2);
    }

    /**
     * Other PointDetailFragment instances may be held in the manager; only a resumed one is on
     * screen. The first resumed one wins, and null means none is resumed yet.
     */
    private static PointDetailFragment incomePage(MyPointDetailActivity detail) {
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof PointDetailFragment && f.isResumed()) {
                return (PointDetailFragment) f;
            }
        }
        return null;
    }

    @Test
    public void savingsOfAMemberPriceOrder() throws Exception {
        // Body of the set-meal order: product 7001, sku 8001, two units, a contact, and the id of
        // the first coupon the server stores for this user.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", 7001);
        params.put("skuId", 8001);
        params.put("buyAmount", 2);
        params.put("contactName", "张三");
        params.put("phone", PHONE);
        params.put("couponList", java.util.Collections.singletonList(java.util.Collections.singletonMap("couponId",
                server.users.get(PHONE).getJSONArray("coupons").getJSONObject(0).get("id"))));
        AtomicReference<String> orderNum = new AtomicReference<>();
        NetClient.newBuilder(RuntimeEnvironment.getApplication())
                .url(CMMNetConfig.getInstance().getBaseUrl("/order/setMeal/createOrder"))
                .params((Object) params)
                .callBack(new BaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject answer) {
                        // Runs when the create call succeeds. The order number it stores ends the
                        // wait below.
                        orderNum.set(answer.getString("orderNum"));
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        throw new AssertionError(msg);
                    }
                }).sendPost();
        StandIn.waitFor(() -> orderNum.get() != null);
        // Paying the order makes it count toward the member's savings.
        PaidInTest.pay(server, PHONE, orderNum.get());

        SaveMoneyListActivity screen = Robolectric.buildActivity(SaveMoneyListActivity.class).setup().get();

        // The refresh ending means the first load of the bill is done.
        StandIn.waitFor(() -> !screen.binding.srl.isRefreshing());
        assertEquals("¥80", screen.binding.tvMoney.getText().toString());
        // Child 0 of layoutContainer is the coupon entry, showing one coupon used. Child 2 is the
        // member-price entry, showing the price enjoyed once.
        assertEquals("已使用1张", ((TextView) screen.binding.layoutContainer.getChildAt(0).findViewById(R.id.tvDesc)).getText().toString());
        View memberPrice = screen.binding.layoutContainer.getChildAt(2);
        assertEquals("已享受1次", ((TextView) memberPrice.findViewById(R.id.tvDesc)).getText().toString());
    }
}
