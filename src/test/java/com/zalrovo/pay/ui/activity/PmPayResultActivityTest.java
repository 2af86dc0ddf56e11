/*
 * Checks the pay-result screens against a StandIn server with a logged-in user. The set-meal test
 * creates an order through NetClient with buyAmount 2, marks it paid via PaidInTest and opens
 * PmPayResultActivity with order type 4. It then reads the private mComboCodePopup by reflection
 * and expects two codes. Two tests use order type 2 and shop 4001: one clicks the toolbar's back
 * arrow and forwards the started intent to a running MainActivity, and the other denies the
 * storage permission. The membership test opens and pays a member order, then checks the amount
 * text and the order screen it opens.
 */
package com.zalrovo.pay.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSONObject;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;
import com.zalrovo.mall.ui.activity.MainActivity;
import com.zalrovo.member.viewmodel.MemberFragmentVm;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.pay.R;
import com.zalrovo.pay.ui.widget.kt.ComboCodePopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.PaidInTest;
import server.StandInServer;

/**
 * J32: the result of a paid set-meal order shows its verification codes (ComboCodePopup), a
 * restaurant order's result goes back to the restaurant; J33: the membership result shows the
 * amount and opens the member order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PmPayResultActivityTest {

    private static final String PHONE = "13700137003";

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
    public void aPaidSetMealShowsItsCodes() throws Exception {
        // Body of the create-order call; buyAmount 2 matches the two codes the popup later holds.
        Map<String, Object> params = new HashMap<>();
        params.put("productId", 7001);
        params.put("skuId", 8001);
        params.put("buyAmount", 2);
        params.put("contactName", "张三");
        params.put("phone", PHONE);
        // Carries the order number from the callback to the test thread, which polls it.
        AtomicReference<String> orderNum = new AtomicReference<>();
        NetClient.newBuilder(RuntimeEnvironment.getApplication())
                .url(CMMNetConfig.getInstance().getBaseUrl("/order/setMeal/createOrder"))
                .params((Object) params)
                .callBack(new BaseCallBack<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject answer) {
                        orderNum.set(answer.getString("orderNum"));
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // Any failure code throws, so a failed creation cannot pass unnoticed as a
                        // missing order number.
                        throw new AssertionError(msg);
                    }
                }).sendPost();
        StandIn.waitFor(() -> orderNum.get() != null);
        // Marks the order paid on the server before the result screen asks for its codes.
        PaidInTest.pay(server, PHONE, orderNum.get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PmPayResultActivity.class)
                .putExtra(PmPayResultActivity.S_ORDER_NUM, orderNum.get())
                .putExtra(PmPayResultActivity.S_ORDER_TYPE, 4)
                .putExtra(PmPayResultActivity.S_SHOP_ID, 7001L)
                .putExtra(PmPayResultActivity.S_PAY_AMOUNT, 398.0);
        // With order type 4 the show-order button carries the label asserted next.
        PmPayResultActivity screen = Robolectric.buildActivity(PmPayResultActivity.class, intent).setup().get();
        assertEquals("电话预约", screen.binding.tvShowOrder.getText().toString());

        screen.binding.tvShowOrder.performClick();

        // mComboCodePopup is private and is set only after the click's request returns, so it is
        // read reflectively and polled until non-null.
        Field field = PmPayResultActivity.class.getDeclaredField("mComboCodePopup");
        field.setAccessible(true);
        StandIn.waitFor(() -> field.get(screen) != null);
        ComboCodePopup popup = (ComboCodePopup) field.get(screen);
        assertTrue(popup.isShowing());
        // Two codes, matching buyAmount 2, each already SUCCESS after the payment.
        assertEquals(2, popup.getMData().size());
        assertEquals("SUCCESS", popup.getMData().get(0).getOrderStatus());
    }

    /** J32 with J03: the back arrow of a restaurant order's result goes through the running Main to the restaurant. */
    @Test
    public void aRestaurantResultGoesBackToTheRestaurant() {
        // Main must already be running so the back navigation can be handed to it through
        // newIntent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drains every start queued during Main's setup, so the next popped intent is the one the
        // result screen sends.
        while (app.getNextStartedActivity() != null) {
            // what Main started is not this test's concern
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PmPayResultActivity.class)
                .putExtra(PmPayResultActivity.S_ORDER_TYPE, 2)
                .putExtra(PmPayResultActivity.S_SHOP_ID, 4001L);
        PmPayResultActivity screen = Robolectric.buildActivity(PmPayResultActivity.class, intent).setup().get();
        // The toolbar's back arrow is its ImageButton child; each ImageButton found among its
        // children is clicked.
        for (int i = 0; i < screen.getToolbar().getChildCount(); i++) {
            View child = screen.getToolbar().getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }

        // Hands the result screen's intent to Main as a new intent; Main then starts the
        // restaurant detail popped next.
        main.newIntent(app.getNextStartedActivity());
        Intent detail = app.getNextStartedActivity();
        assertEquals("com.zalrovo.food.ui.activity.FmRestaurantDetailActivity", detail.getComponent().getClassName());
        // The shop id 4001 passed to the result screen must reach the detail; 0 is only the
        // fallback for a missing extra.
        assertEquals(4001L, detail.getLongExtra("shopId", 0));
    }

    /** J32: with storage refused, saving the QR code does not report it saved. */
    @Test
    public void refusedStorageSavesNoQrCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PmPayResultActivity.class)
                .putExtra(PmPayResultActivity.S_ORDER_TYPE, 2)
                .putExtra(PmPayResultActivity.S_SHOP_ID, 4001L);
        PmPayResultActivity screen = Robolectric.buildActivity(PmPayResultActivity.class, intent).setup().get();
        // Saving first asks for storage permission; idling lets the request be recorded by the
        // shadow.
        screen.findViewById(R.id.tv_save_qr_code).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Replays the recorded request code and permissions, answered with a denial.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // Only the saved toast is ruled out, so any other toast, or none, passes.
        assertNotEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMembershipResultOpensTheOrder() throws Exception {
        // openMember creates the member order and starts the pay screen with its orderNum extra,
        // which the next lines read.
        new MemberFragmentVm(RuntimeEnvironment.getApplication()).openMember();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        String orderNum = app.getNextStartedActivity().getStringExtra("orderNum");
        PaidInTest.pay(server, PHONE, orderNum);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PmPayMemberResultActivity.class)
                .putExtra(PmPayMemberResultActivity.S_ORDER_NUM, orderNum)
                .putExtra(PmPayMemberResultActivity.S_PAY_AMOUNT, 199.0);
        PmPayMemberResultActivity screen = Robolectric.buildActivity(PmPayMemberResultActivity.class, intent).setup().get();
        // The amount extra 199.0 appears in its default double text form.
        assertEquals("实付金额 ¥199.0", screen.binding.tvAmount.getText().toString());

        screen.binding.tvShowOrder.performClick();

        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        // The order screen receives the same order number, and the result screen finishes itself.
        assertEquals(orderNum, app.getNextStartedActivity().getStringExtra("orderNum"));
        assertTrue(screen.isFinishing());
    }
}
