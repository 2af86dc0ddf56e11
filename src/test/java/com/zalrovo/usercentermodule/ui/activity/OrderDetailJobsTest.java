/*
 * Drives the hotel and restaurant order-detail screens under Robolectric against a StandInServer
 * that setUp starts and logs into. Each test seeds an order through OrdersStandIn and, for
 * restaurant orders, pays it through PaidInTest. It then asks UserImpl to open the detail and
 * takes up the started screen with openStarted. Finally it taps views and checks both the shown
 * text and the order record the server holds. Loaded content arrives asynchronously, so every
 * check on it comes after a waitFor poll. The static dialog and text helpers are public because
 * OrderDetailKtJobsTest imports them.
 */
package com.zalrovo.usercentermodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.zalrovo.kitmodule.base_component.webview.BaseWebActivity;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.kitmodule.util.StringUtil;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.usercentermodule.OrdersStandIn;
import com.zalrovo.usercentermodule.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.PaidInTest;
import server.StandInServer;

/** The hotel and restaurant order details, opened the way the app routes to them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobsTest {

    /**
     * The account every test logs in as; OrdersStandIn uses it to seed orders and to find the
     * server's record of an order.
     */
    private static final String PHONE = "13600136002";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, and logIn needs it, so the login has to come after the
        // start.
        server = StandIn.start();
        StandIn.logIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The last dialog the screen shows. */
    public static View dialog(FragmentActivity activity) throws Exception {
        // Showing a DialogFragment commits a fragment transaction that may not have run yet when
        // the click returns. Without this wait the stream below could be empty and get() would
        // throw NoSuchElementException.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment && f.isAdded()));
        // reduce((a, b) -> b) keeps the last match in getFragments order, so with two dialogs
        // added, for example [first, second], the second is returned.
        DialogFragment d = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && f.isAdded()).reduce((a, b) -> b).get();
        // The dialog's decor view is returned, not the activity's, so findViewById on it searches
        // only the dialog's layout.
        return d.getDialog().getWindow().getDecorView();
    }

    public static String text(View root, int id) {
        // Throws ClassCastException when the id is not a TextView, and NullPointerException when
        // root does not contain it.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** J40: the unpaid hotel order; 取消订单 asks first, closes it and the page; reopened, 删除订单 deletes it and the page closes. */
    @Test
    public void hotelOrderCancelAndDelete() throws Exception {
        String num = OrdersStandIn.hotel(server, PHONE);
        UserImpl.getInstance().startHotelOrder(num, 1001);
        OrderDetailDaolvActivity detail = openStarted();
        View root = detail.getWindow().getDecorView();
        // The status text only appears once the detail has loaded, so waiting on it makes the
        // hotel-name check below safe.
        waitFor(() -> "待支付".equals(text(root, R.id.order_detail_orderstatus01)));
        assertEquals("外滩云景酒店", text(root, R.id.order_detail_hotel_name));

        // The same order_detail_cancle view is tapped again for deletion further down. The dialog
        // it raises depends on the loaded status: 待支付 leads to the cancel question and 交易关闭 to the
        // delete question.
        detail.findViewById(R.id.order_detail_cancle).performClick();
        View confirm = dialog(detail);
        assertEquals("确认取消订单？", text(confirm, R.id.tv_title));
        confirm.findViewById(R.id.tv_cancle).performClick();
        waitFor(detail::isFinishing);
        // The order record on the server is checked as well as the screen, so a screen that
        // finished without sending the cancel would fail here.
        assertEquals("CANCELED", OrdersStandIn.order(server, PHONE, num).getString("orderStatus"));

        // The first screen has finished, so the same order number is opened again in a new
        // instance to reach the closed state.
        UserImpl.getInstance().startHotelOrder(num, 1001);
        OrderDetailDaolvActivity closed = openStarted();
        waitFor(() -> "交易关闭".equals(text(closed.getWindow().getDecorView(), R.id.order_detail_orderstatus01)));
        closed.findViewById(R.id.order_detail_cancle).performClick();
        View delete = dialog(closed);
        assertEquals("确认删除订单？", text(delete, R.id.tv_title));
        delete.findViewById(R.id.tv_cancle).performClick();
        waitFor(closed::isFinishing);
        // The deleted record is still returned by order(), so deletion is checked through its
        // deleted flag.
        assertTrue(OrdersStandIn.order(server, PHONE, num).getBooleanValue("deleted"));
    }

    /** J41: a paid set meal shows its usable code; 退款 opens the refund page of the order. */
    @Test
    public void restaurantOrderCodesAndRefund() throws Exception {
        String num = OrdersStandIn.food(6005);
        PaidInTest.pay(server, PHONE, num);
        UserImpl.getInstance().startFoodOrder(num);
        OrderDetailRestaurantActivity detail = openStarted();
        View root = detail.getWindow().getDecorView();
        // The code block only becomes visible once the paid order has loaded; the name and title
        // checks below depend on it.
        waitFor(() -> detail.findViewById(R.id.ll_whole_code).getVisibility() == View.VISIBLE);
        assertEquals("西湖醋鱼套餐", text(root, R.id.tv_order_detail_name));
        assertEquals("橙果券码（1张可用）", text(root, R.id.tv_code_info_title));

        detail.findViewById(R.id.tv_code_info_refund).performClick();
        // getNextStartedActivity takes the next recorded start intent from the application's
        // shadow, which here is the one started by the refund tap.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the path and query suffix is compared, so the check holds whatever base URL the
        // server has.
        assertTrue(web.getStringExtra(BaseWebActivity.WEB_URL).endsWith("/refund?orderNum=" + num));
    }

    /** A completed code of a fuel (FULU) order stays usable and is counted in the title. */
    @Test
    public void completedFuelCodeCountsAsUsable() throws Exception {
        String num = OrdersStandIn.food(6005);
        PaidInTest.pay(server, PHONE, num);
        // The server's record is edited directly before the screen opens, so the detail loads with
        // the FULU supplier and the first code marked COMPLETED.
        JSONObject order = OrdersStandIn.order(server, PHONE, num);
        order.put("orderSupplier", "FULU");
        order.getJSONArray("codes").getJSONObject(0).put("orderStatus", "COMPLETED");
        UserImpl.getInstance().startFoodOrder(num);
        OrderDetailRestaurantActivity detail = openStarted();
        waitFor(() -> detail.findViewById(R.id.ll_whole_code).getVisibility() == View.VISIBLE);
        // Even though the first code is COMPLETED, the title still counts it as one usable code.
        assertEquals("橙果券码（1张可用）", text(detail.getWindow().getDecorView(), R.id.tv_code_info_title));
    }

    /** A code's 详情 dialog, re-created by the system (rotation), shows its code again. */
    @Test
    public void codeDetailDialogSurvivesRecreate() throws Exception {
        String num = OrdersStandIn.food(6002);
        PaidInTest.pay(server, PHONE, num);
        // The verify code is read before the screen opens, so the dialog can be compared with it
        // after the screen is re-created.
        String code = OrdersStandIn.order(server, PHONE, num).getJSONArray("codes").getJSONObject(0).getString("verifyCode");
        UserImpl.getInstance().startFoodOrder(num);
        // A controller is built here instead of using openStarted, because only a controller can
        // call recreate on the activity later.
        ActivityController<OrderDetailRestaurantActivity> controller = Robolectric.buildActivity(OrderDetailRestaurantActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView codes = controller.get().findViewById(R.id.rv_code_info);
        // A non-null holder for row 0 shows that the code list has been filled and laid out, so
        // the detail button can be clicked.
        waitFor(() -> codes.findViewHolderForAdapterPosition(0) != null);
        codes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDetail).performClick();
        assertEquals("100元代金券", text(dialog(controller.get()), R.id.tvCodeName));

        // recreate destroys the activity and builds a new one, as a rotation would. From then on
        // controller.get() returns the new instance, which is why dialog is called again with it.
        controller.recreate();
        // Work posted during re-creation runs before the dialog lookup, which is how the restored
        // dialog gets attached.
        shadowOf(Looper.getMainLooper()).idle();
        View shown = dialog(controller.get());
        assertEquals("100元代金券", text(shown, R.id.tvCodeName));
        // The code is shown in the form StringUtil.splitCode produces, not raw, so the expected
        // text goes through the same call.
        assertEquals(StringUtil.splitCode(code), text(shown, R.id.tvCode));
    }
}
