/*
 * Drives hotel booking under Robolectric. setUp starts the StandIn server, logs PHONE in and saves
 * a guest. Each test opens a hotel detail, either directly or through a voucher link. book() then
 * taps the first room and builds the order page from the intent that tap started, keeping its
 * controller in page so a test can recreate the activity. submit() waits out the button's
 * one-second guard and returns the toast the tap caused. Assertions check the widgets and also the
 * orders the server stores for PHONE.
 */
package com.zalrovo.mallmodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.count;
import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.util.NavigationUtil;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mallmodule.MallStandIn;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.widget.SelectContactDialog;
import com.zalrovo.usercentermodule.OrdersStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** J12 and J13: the hotel order page, booked from the hotel detail, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MMHotelOrderDidaInfoActivityTest {

    /**
     * The account every test logs in as. It is also the key into server.users and the value the
     * contact-phone field is expected to be filled with.
     */
    private static final String PHONE = "13800001201";
    /**
     * The shadow application records each activity the app starts in a queue.
     * peekNextStartedActivity leaves the head in place, while getNextStartedActivity removes it.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private StandInServer server;
    /** The order page book() opened last. */
    private ActivityController<MMHotelOrderDidaInfoActivity> page;

    @Before
    public void setUp() throws Exception {
        // logIn needs the started server. The guest is saved before any page opens so the order
        // page can prefill it, and book() waits until that guest's name shows.
        server = StandIn.start();
        StandIn.logIn(server, PHONE);
        MallStandIn.saveGuest("张三", "E12345678");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Books the first room of the detail page last started and waits for the order page. */
    private MMHotelOrderDidaInfoActivity book() throws Exception {
        // The detail page is the activity that the earlier startHotelActivity call or the voucher
        // link started; the assignment gives openStarted its type.
        MMClassifyHotelDetailDLActivity detail = openStarted();
        // The room list arrives from the server later, so the confirm view only exists once that
        // answer has been bound.
        waitFor(() -> detail.findViewById(R.id.mm_room_root_confirm) != null);
        detail.findViewById(R.id.mm_room_root_confirm).performClick();
        // Peek rather than get, so the intent stays queued for buildActivity on the next line.
        waitFor(() -> app.peekNextStartedActivity() != null);
        // setup() runs create, start and resume. The controller is kept in page so a test can call
        // recreate() on it later.
        page = Robolectric.buildActivity(MMHotelOrderDidaInfoActivity.class, app.getNextStartedActivity()).setup();
        // Runs the work the new page posted to the main thread, such as its first loads.
        ShadowLooper.idleMainLooper();
        MMHotelOrderDidaInfoActivity order = page.get();
        // The saved guest's name appearing shows that the page finished loading, so callers start
        // from a filled form.
        waitFor(() -> {
            TextView guest = order.findViewById(R.id.tv_guster);
            return guest != null && "张三".contentEquals(guest.getText());
        });
        return order;
    }

    /** Taps the submit button a while after the last tap (a second tap within 1 s is ignored). */
    private String submit(MMHotelOrderDidaInfoActivity order) throws Exception {
        // Moving the main looper clock on by one second gets past the double-tap guard, so
        // consecutive submit() calls on one page are each handled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the reset, a non-null latest toast can only come from this tap.
        ShadowToast.reset();
        order.findViewById(R.id.room_buy_preorder).performClick();
        // A tap ends either in a toast, when the form is refused, or in a started activity, when
        // the order is placed. In the second case the return value may be null.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || app.peekNextStartedActivity() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** J12: a member books with the saved guest and own phone, the biggest coupon chosen; two rooms want a second guest, no phone is refused. */
    @Test
    public void placeAHotelOrder() throws Exception {
        // Membership and the received coupon must exist on the server before the order page loads,
        // or the coupon line would have nothing to pick.
        MallStandIn.becomeMember(server, PHONE);
        OrdersStandIn.post("/member/coupon/receive", "sendCouponId", 1);
        MallImpl.getInstance().startHotelActivity(1001);
        MMHotelOrderDidaInfoActivity order = book();
        TextView coupon = order.findViewById(R.id.dida_order_charge_ticket_price);
        // The coupon line stays empty until the coupon answer is bound, so a length of 0 means it
        // is not loaded yet.
        waitFor(() -> coupon.length() > 0);
        assertEquals("已选择最大优惠，优惠¥100", coupon.getText().toString());
        TextView phone = order.findViewById(R.id.dida_order_live_phone);
        assertEquals(PHONE, phone.getText().toString());

        // Choosing two rooms with one saved guest makes submit refuse with the toast asking for
        // one more guest.
        order.findViewById(R.id.dida_order_choose_room_number).performClick();
        order.findViewById(R.id.choose_room_number_number2).performClick();
        assertEquals("还需选择1位入住人", submit(order));
        // Going back to one room means the next refusal comes only from the emptied phone field.
        order.findViewById(R.id.choose_room_number_number1).performClick();
        phone.setText("");
        assertEquals("请填写联系人手机号", submit(order));

        phone.setText(PHONE);
        // With a valid form the order is created. Any toast is ignored here, and the started pay
        // intent is what gets checked.
        submit(order);
        Intent pay = app.getNextStartedActivity();
        assertEquals("com.zalrovo.pay.ui.activity.PmChoosePayActivity", pay.getComponent().getClassName());
        // Reads the first order the server stores for this user. WAIT_PAYMENT shows it was created
        // but not paid.
        assertEquals("WAIT_PAYMENT", server.users.get(PHONE).getJSONArray("orders").getJSONObject(0).getString("orderStatus"));
        assertTrue(order.isFinishing());
    }

    /** The guest picker open while the order page is re-created (a rotation) closes itself; the page does not crash. */
    @Test
    public void guestPickerClosesWhenThePageIsRecreated() throws Exception {
        MallStandIn.becomeMember(server, PHONE);
        MallImpl.getInstance().startHotelActivity(1001);
        MMHotelOrderDidaInfoActivity order = book();
        // Opens the guest picker, which is shown as a SelectContactDialog fragment.
        order.findViewById(R.id.iv_select_custom).performClick();
        waitFor(() -> order.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectContactDialog));
        // recreate() destroys and rebuilds the activity as a rotation would. Idling the main
        // looper lets the rebuilt fragment manager finish its transactions before the check.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof SelectContactDialog));
    }

    /** The voucher's own jump (its nav in the coupon list) to the hotels it is good for; the first hotel is opened. */
    private void openWithVoucher() throws Exception {
        // Parses a navigation entry like the one in the coupon list. NavigationUtil routes it to
        // the list of hotels the voucher is good for.
        NavigationListBean nav = JSON.parseObject("{\"clickEvent\":\"NativeLink\",\"content\":\"HotelList4Coupon\","
                + "\"options\":{\"couponId\":9004,\"objectId\":9004,\"exChange\":true}}", NavigationListBean.class);
        NavigationUtil.navigation(RuntimeEnvironment.getApplication(), nav);
        Activity hotels = openStarted();
        waitFor(() -> count(hotels, R.id.rv_hotel) > 0);
        RecyclerView rv = hotels.findViewById(R.id.rv_hotel);
        // Clicking the first row starts the hotel detail that book() then opens.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** J13: a non-member redeems the room voucher of a new user; the spent voucher can't be redeemed again. */
    @Test
    public void redeemARoomVoucher() throws Exception {
        // No becomeMember call here, so the user books as a non-member.
        openWithVoucher();
        MMHotelOrderDidaInfoActivity order = book();
        // Submitting a voucher order first shows an AwesomeDialog. Its sure button is reached
        // through each such fragment's view.
        order.findViewById(R.id.room_buy_preorder).performClick();
        waitFor(() -> order.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AwesomeDialog));
        for (Fragment f : order.getSupportFragmentManager().getFragments()) {
            if (f instanceof AwesomeDialog) {
                f.getView().findViewById(R.id.tv_sure).performClick();
            }
        }
        // A redeemed voucher needs no payment, so the next screen is the pay result rather than
        // the pay chooser.
        waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals("com.zalrovo.pay.ui.activity.PmPayResultActivity", app.getNextStartedActivity().getComponent().getClassName());
        assertEquals("EXCHANGE", server.users.get(PHONE).getJSONArray("orders").getJSONObject(0).getString("profitType"));

        // The same link again. The detail now refuses the room with a toast, because the voucher
        // was spent.
        openWithVoucher();
        MMClassifyHotelDetailDLActivity again = openStarted();
        waitFor(() -> again.findViewById(R.id.mm_room_root_confirm) != null);
        ShadowToast.reset();
        again.findViewById(R.id.mm_room_root_confirm).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("抱歉，您账户下暂无酒店1晚兑换券，无法提交订单", ShadowToast.getTextOfLatestToast());
    }
}
