/*
 * Drives the combo, travel and membership order-detail screens and the travel refund pages under
 * Robolectric against a StandInServer that setUp starts and logs into. Each test seeds an order
 * through OrdersStandIn and may pay it through PaidInTest. It then opens the detail through
 * UserImpl and openStarted, taps views, and checks both the shown text and the server's record as
 * read by order(). The dialog and text helpers come from OrderDetailJobsTest. Since every screen
 * loads asynchronously, status readings and row taps (through tapRow) come only after a waitFor
 * poll.
 */
package com.zalrovo.usercentermodule.ui.activity.kt;

import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static com.zalrovo.usercentermodule.ui.activity.OrderDetailJobsTest.dialog;
import static com.zalrovo.usercentermodule.ui.activity.OrderDetailJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.usercentermodule.OrdersStandIn;
import com.zalrovo.usercentermodule.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.PaidInTest;
import server.StandInServer;

/** The combo, tourism and membership order details and the travel refund, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailKtJobsTest {

    private static final String PHONE = "13600136003";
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

    /**
     * Reads the server's record for an order under this test's user; tests call it after a tap to
     * check what the server received.
     */
    private JSONObject order(String num) {
        return OrdersStandIn.order(server, PHONE, num);
    }

    private static void tapRow(RecyclerView rv, int position) throws Exception {
        // A row has no view holder until the list is filled and laid out; clicking before that
        // would throw NullPointerException.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Used for combo and travel details; the membership detail shows its status in
     * tvOrderStatusTitle instead.
     */
    private static String status(Activity detail) {
        return text(detail.getWindow().getDecorView(), R.id.order_detail_orderstatus01);
    }

    /** J42: the unpaid combo with its shop; 取消订单 asks first and closes the order; then 删除订单 asks, deletes it and the page closes. */
    @Test
    public void comboOrderCancelAndDelete() throws Exception {
        String num = OrdersStandIn.combo(PHONE);
        UserImpl.getInstance().startComboOrder(num);
        UcmSetMealOrderDetailActivity detail = openStarted();
        waitFor(() -> "待支付".equals(status(detail)));
        assertEquals(num, text(detail.getWindow().getDecorView(), R.id.order_detail_ordernum));
        // The order_detail_xiaobei view changes role with the status: it reads 立即支付 while unpaid,
        // 小北客服 once paid (see paidComboOrder), and in the travel test it is tapped to order again.
        assertEquals("立即支付", text(detail.getWindow().getDecorView(), R.id.order_detail_xiaobei));
        assertEquals("外滩云景酒店大堂吧", text(detail.getWindow().getDecorView(), R.id.tv_shop_desc));

        detail.findViewById(R.id.tv_cancel_order).performClick();
        View confirm = dialog(detail);
        // The cancel question ends in an ASCII "?" while the delete question ends in a full-width
        // "？", so the expected strings must match each exactly.
        assertEquals("确认取消订单?", text(confirm, R.id.tv_title));
        confirm.findViewById(R.id.tv_cancle).performClick();
        // Unlike the hotel detail, this screen stays open after cancelling and shows 交易关闭, so the
        // delete tap below goes to the same instance.
        waitFor(() -> "交易关闭".equals(status(detail)));
        assertEquals("CANCELED", order(num).getString("orderStatus"));

        detail.findViewById(R.id.tv_delete_order).performClick();
        View delete = dialog(detail);
        assertEquals("确认删除订单？", text(delete, R.id.tv_title));
        // The delete dialog here is confirmed with tv_sure, whereas the cancel dialog above was
        // confirmed with tv_cancle.
        delete.findViewById(R.id.tv_sure).performClick();
        waitFor(detail::isFinishing);
        assertTrue(order(num).getBooleanValue("deleted"));
    }

    /** J42: a paid combo without an appointment waits to be used; it does not travel. */
    @Test
    public void paidComboOrder() throws Exception {
        String num = OrdersStandIn.combo(PHONE);
        PaidInTest.pay(server, PHONE, num);
        UserImpl.getInstance().startComboOrder(num);
        UcmSetMealOrderDetailActivity detail = openStarted();
        waitFor(() -> "待使用".equals(status(detail)));

        assertEquals("小北客服", text(detail.getWindow().getDecorView(), R.id.order_detail_xiaobei));
        detail.findViewById(R.id.order_detail_xiaobei).performClick();
        // The customer-service tap sends an event to the server; the wait ends once the user's
        // record has any events list, and the first entry is then checked.
        waitFor(() -> server.users.get(PHONE).getJSONArray("events") != null);
        assertEquals("CUSTOMER_SERVICE", server.users.get(PHONE).getJSONArray("events").getJSONObject(0).getString("eventType"));
    }

    /** J43: with the network down the trip's detail does not load; a tap on the number, the product or the refund rules does nothing. */
    @Test
    public void travelOrderTapsBeforeItsDetailLoads() throws Exception {
        String num = OrdersStandIn.travel(PHONE);
        // Stopping the server before the screen opens makes its detail request fail, so the page
        // stays without loaded data.
        server.stop();
        UserImpl.getInstance().startTravelOrder(num);
        UcmTravelOrderDetailActivity detail = openStarted();
        SwipeRefreshLayout spinner = detail.findViewById(R.id.order_detail_srl);
        // Once the spinner stops, the failed load has finished, and the taps below meet a page
        // that has no detail.
        waitFor(() -> !spinner.isRefreshing());

        detail.findViewById(R.id.order_detail_ordernum).performClick();
        detail.findViewById(R.id.rlDetail).performClick();
        detail.findViewById(R.id.layoutRefund).performClick();
        // None of the taps on views that need loaded data may close the screen; an exception
        // thrown by one of them would fail the test too.
        assertFalse(detail.isFinishing());
    }

    /** J43: the unpaid trip with its travellers; 取消订单 cancels at once, then 再来一单 goes to the main screen's second tab. */
    @Test
    public void travelOrderCancelAndOrderAgain() throws Exception {
        String num = OrdersStandIn.travel(PHONE);
        UserImpl.getInstance().startTravelOrder(num);
        UcmTravelOrderDetailActivity detail = openStarted();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> "待支付".equals(status(detail)));
        assertEquals("三亚5天4晚自由行", text(root, R.id.tvName));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvPassenger)).getAdapter().getItemCount());

        // Unlike the combo, the travel cancel raises no dialog, so the status can be awaited
        // straight after the tap.
        detail.findViewById(R.id.tv_cancel_order).performClick();
        waitFor(() -> "交易关闭".equals(status(detail)));
        assertEquals("CANCELED", order(num).getString("orderStatus"));

        detail.findViewById(R.id.order_detail_xiaobei).performClick();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zalrovo.mall.ui.activity.MainActivity", main.getComponent().getClassName());
        assertEquals("restaurant", main.getStringExtra("startType"));
        // Ordering again both starts MainActivity with startType "restaurant" and finishes the
        // detail.
        assertTrue(detail.isFinishing());
    }

    /** J44: the paid membership shows 生效中; the number copies; 申请退款 asks, the refund goes in with its steps and the member flag is dropped. */
    @Test
    public void memberOrderRefund() throws Exception {
        String num = OrdersStandIn.member();
        PaidInTest.pay(server, PHONE, num);
        UserImpl.getInstance().startMemberOrder(num);
        OtherOrderDetailActivity detail = openStarted();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> "生效中".equals(text(root, R.id.tvOrderStatusTitle)));
        assertEquals(num, text(root, R.id.tvOrderNum));

        detail.findViewById(R.id.ivCopyNumber).performClick();
        assertEquals("订单编号已复制", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.tvRightBtn).performClick();
        View confirm = dialog(detail);
        // The confirmation text includes the paid amount, 199.00.
        assertEquals("退款后会员权益立即失效，199.00元将原路退回，确认退款吗？", text(confirm, R.id.tv_message));
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "退款中".equals(text(root, R.id.tvOrderStatusTitle)));
        assertFalse(text(root, R.id.tv_refund_step_1_time).isEmpty());
        assertEquals("审核通过，退款199.00元", text(root, R.id.tv_refund_step_2_content));
        assertEquals("REFUNDING", order(num).getString("orderStatus"));
        // The refund also clears the user's vip flag on the server.
        assertFalse(server.users.get(PHONE).getBooleanValue("vip"));
    }

    /** J44: the unpaid membership shows the time left to pay under its status. */
    @Test
    public void unpaidMemberOrderShowsTheTimeLeft() throws Exception {
        String num = OrdersStandIn.member();
        UserImpl.getInstance().startMemberOrder(num);
        OtherOrderDetailActivity detail = openStarted();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> "待支付".equals(text(root, R.id.tvOrderStatusTitle)));
        // The remaining-time subtitle is polled separately because it may be filled after the
        // status title.
        waitFor(() -> text(root, R.id.tvOrderStatusSubTitle).startsWith("订单剩余支付时间"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvOrderStatusSubTitle).getVisibility());
    }

    /**
     * J45: a paid trip refunds from its detail: with no traveller chosen the page refuses, with both
     * the refund goes in; the refund list of the order then leads to that refund's steps.
     */
    @Test
    public void travelRefundAndRefundList() throws Exception {
        String num = OrdersStandIn.travel(PHONE);
        PaidInTest.pay(server, PHONE, num);
        UserImpl.getInstance().startTravelOrder(num);
        UcmTravelOrderDetailActivity detail = openStarted();
        waitFor(() -> "待出行".equals(status(detail)));
        detail.findViewById(R.id.tv_refund_bottom).performClick();

        UcmTravelRefundActivity refund = openStarted();
        View page = refund.getWindow().getDecorView();
        // The fee is non-zero when the page opens, and reads ¥0.0 once both rows are tapped, so
        // both travellers start chosen and each tap toggles one of them.
        waitFor(() -> text(page, R.id.tvRefundFee).startsWith("¥") && !"¥0.0".equals(text(page, R.id.tvRefundFee)));
        RecyclerView travellers = refund.findViewById(R.id.rvPassenger);
        waitFor(() -> travellers.findViewHolderForAdapterPosition(1) != null);
        tapRow(travellers, 0);
        tapRow(travellers, 1);
        assertEquals("¥0.0", text(page, R.id.tvRefundFee));
        refund.findViewById(R.id.tvRefund).performClick();
        // With no traveller chosen, the submit is refused with the ucm_plz_choose_travler toast.
        assertEquals(refund.getString(R.string.ucm_plz_choose_travler), ShadowToast.getTextOfLatestToast());
        assertEquals("", order(num).getJSONArray("orderTravelerDtos").getJSONObject(0).getString("refundStatus"));

        // Tapping both rows again chooses them again, which brings the fee back above ¥0.0 before
        // the second submit.
        tapRow(travellers, 0);
        tapRow(travellers, 1);
        waitFor(() -> !"¥0.0".equals(text(page, R.id.tvRefundFee)));
        refund.findViewById(R.id.tvRefund).performClick();
        // After a successful submit the same page shows the llRefund steps block.
        waitFor(() -> refund.findViewById(R.id.llRefund).getVisibility() == View.VISIBLE);
        assertEquals("REFUNDING", order(num).getString("orderStatus"));

        // The detail screen is still alive underneath the refund page and refreshes to 退款中.
        waitFor(() -> "退款中".equals(status(detail)));
        detail.findViewById(R.id.tv_refund_bottom_right).performClick();
        UcmTravelRefundListActivity list = openStarted();
        RecyclerView rows = list.findViewById(R.id.rvRefund);
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        tapRow(rows, 0);
        // Tapping a refund row opens UcmTravelRefundActivity again, this time showing the steps of
        // that refund.
        UcmTravelRefundActivity steps = openStarted();
        waitFor(() -> steps.findViewById(R.id.llRefund).getVisibility() == View.VISIBLE);
        assertEquals("三亚5天4晚自由行", text(steps.getWindow().getDecorView(), R.id.tvProductName));
        assertEquals(2, ((RecyclerView) steps.findViewById(R.id.rvPassenger)).getAdapter().getItemCount());
    }
}
