package com.zalrovo.mallmodule;

import static com.zalrovo.mallmodule.ComboJobsTest.click;
import static com.zalrovo.mallmodule.ComboJobsTest.dialogButton;
import static com.zalrovo.mallmodule.ComboJobsTest.idle;
import static com.zalrovo.mallmodule.ComboJobsTest.popup;
import static com.zalrovo.mallmodule.ComboJobsTest.started;
import static com.zalrovo.mallmodule.ComboJobsTest.tap;
import static com.zalrovo.mallmodule.MallStandIn.count;
import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static com.zalrovo.usercentermodule.ui.activity.OrderDetailJobsTest.dialog;
import static com.zalrovo.usercentermodule.ui.activity.OrderDetailJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.ui.adapter.CouponInfoAdapter;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mallmodule.ui.activity.kt.ComboSelectDayActivity;
import com.zalrovo.mallmodule.ui.activity.kt.TourismDetailActivity;
import com.zalrovo.mallmodule.ui.activity.kt.TourismOrderActivity;
import com.zalrovo.mallmodule.ui.widget.SelectContactDialog;
import com.zalrovo.usercentermodule.viewmodel.UcmAddTravelVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The tourism jobs J22 and J23 against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TourismJobsTest {

    /**
     * Used as the login number and as each added traveller's phone, and typed as the contact phone
     * in one test.
     */
    private static final String PHONE = "13800002201";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so travellers, coupons and login added by one test never reach
        // another.
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A saved traveller, added as the traveller screen adds one. */
    private static void addTraveller(String name, String idCard) throws Exception {
        UcmAddTravelVM vm = new UcmAddTravelVM(RuntimeEnvironment.getApplication());
        // The traveller is saved through the same view model the traveller screen uses, so it is
        // stored on the server as the app would store it.
        vm.addNewTravel(name, idCard, PHONE);
        // Polls the LiveData value directly; no observer is attached, so the wait ends only once
        // the add request's answer has been posted.
        waitFor(() -> vm.addEditContactSuccess.getValue() != null);
    }

    /** The order of a trip's first day, opened from its detail through the day picker, with its first quote. */
    private static TourismOrderActivity openOrder(int productId) throws Exception {
        MallImpl.getInstance().startTourismDetail(productId);
        // Builds the intent recorded by startTourismDetail; without that call openStarted fails
        // its "no activity started" check.
        TourismDetailActivity detail = openStarted();
        idle(600);
        waitFor(() -> count(detail, R.id.rvSelectDay) > 0);
        // Tapping the first day row is what starts the day picker, so the day list must have rows
        // before this.
        tap(detail.getWindow().getDecorView(), R.id.rvSelectDay, 0);
        ComboSelectDayActivity select = openStarted();
        // The pay button stays disabled until the picker has its data, and a click before then
        // would start nothing.
        waitFor(() -> select.findViewById(R.id.tvPay).isEnabled());
        select.findViewById(R.id.tvPay).performClick();

        TourismOrderActivity order = openStarted();
        RecyclerView rows = order.findViewById(R.id.rvTraveler);
        // One traveller row and a non-empty amount together mean the order has laid out its first
        // row and received its first price quote.
        waitFor(() -> rows.getChildCount() == 1 && ((TextView) order.findViewById(R.id.tvPayAmount)).length() > 0);
        return order;
    }

    /** The saved-traveller dialog a tap on the first traveller row opens, once it lists both travellers. */
    private static SelectContactDialog chooseTravellers(TourismOrderActivity order) throws Exception {
        RecyclerView rows = order.findViewById(R.id.rvTraveler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The row's click listener is called through the adapter, with position 0, rather than by
        // clicking a child view.
        adapter.getOnItemClickListener().onItemClick(adapter, rows, 0);
        // The dialog is a fragment added asynchronously, so the test waits until the fragment
        // manager holds it before looking it up.
        waitFor(() -> order.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectContactDialog));
        SelectContactDialog dialog = (SelectContactDialog) order.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SelectContactDialog).findFirst().get();
        RecyclerView people = dialog.getView().findViewById(R.id.recyclerView);
        // Two rows match the two travellers each calling test adds; with more or fewer saved
        // travellers this wait times out.
        waitFor(() -> people.getChildCount() == 2);
        return dialog;
    }

    /** J22: the tourism detail with its trip days, costs and packages; booking asks to log in first, then picks a date. */
    @Test
    public void tourismDetailThenDates() throws Exception {
        MallImpl.getInstance().startTourismDetail(7003);
        TourismDetailActivity detail = openStarted();
        idle(600);
        // Both lists load from the same detail answer, so one wait covers the combo row and all
        // five feature rows.
        waitFor(() -> count(detail, R.id.rvSelectCombo) == 1 && count(detail, R.id.rvTourismFeature) == 5);
        assertEquals("三亚5天4晚自由行", ((TextView) detail.findViewById(R.id.tvTourismTitle)).getText().toString());
        assertEquals(1, count(detail, R.id.rvContainCost));

        // No one is logged in yet, so booking starts the login screen instead of the day picker.
        detail.findViewById(R.id.tv_show_goods).performClick();
        assertEquals("com.zalrovo.loginmodule.ui.activity.LMLoginActivity", started().getComponent().getClassName());

        StandIn.logIn(server, PHONE);
        click(detail.findViewById(R.id.tv_show_goods));
        Intent select = started();
        assertEquals(ComboSelectDayActivity.class.getName(), select.getComponent().getClassName());
        // The 6 passed as the picker's type is the same value the pay screen later gets as
        // orderType.
        assertEquals(6, select.getIntExtra(ComboSelectDayActivity.S_TYPE, 0));
        assertEquals(7003, select.getIntExtra(ComboSelectDayActivity.S_PRODUCT_ID, 0));
    }

    /** J22: the share button of a tourism detail opens the share popup. */
    @Test
    public void tourismDetailShare() throws Exception {
        MallImpl.getInstance().startTourismDetail(7003);
        TourismDetailActivity detail = openStarted();
        idle(600);
        waitFor(() -> count(detail, R.id.rvSelectCombo) == 1);
        click(detail.findViewById(R.id.rlTourismShare1));
        // Only the latest popup window is checked, so the share popup must be the last one shown.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * J23: a day picked on the detail of a children's trip is booked for a child traveller (an adult
     * one is refused), after the checks for travellers and contact, and goes to the pay screen.
     */
    @Test
    public void tourismOrderWithTravellers() throws Exception {
        StandIn.logIn(server, PHONE);
        addTraveller("王大", "110101199001011237");
        addTraveller("王小", "110101201806011242");

        TourismOrderActivity order = openOrder(7004);
        assertEquals("the new user's 20 yuan coupon is taken", "¥1379", ((TextView) order.findViewById(R.id.tvPayAmount)).getText().toString());
        // The only traveller row is still empty, so the pay button stops at the traveller check
        // before any contact check.
        order.findViewById(R.id.tvPayBtn).performClick();
        assertEquals("请补全出行人信息", ShadowToast.getTextOfLatestToast());

        SelectContactDialog dialog = chooseTravellers(order);
        RecyclerView people = dialog.getView().findViewById(R.id.recyclerView);
        // The first listed traveller is refused with the children's-package toast and stays
        // unchosen.
        people.getChildAt(0).performClick();
        assertEquals("该套餐为儿童套餐,请选择儿童出行", ShadowToast.getTextOfLatestToast());
        people.getChildAt(1).performClick();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        // Lets the dialog's confirm result reach the order screen before the next pay attempt.
        ShadowLooper.idleMainLooper();

        click(order.findViewById(R.id.tvPayBtn));
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.etOrderUsername)).setText("王大");
        ((EditText) order.findViewById(R.id.etOrderUserPhone)).setText("");
        click(order.findViewById(R.id.tvPayBtn));
        assertEquals("请填写联系人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.etOrderUserPhone)).setText(PHONE);
        click(order.findViewById(R.id.tvPayBtn));
        // With name and phone filled the checks pass, and the membership offer dialog appears
        // before any order goes to payment.
        assertEquals("开通会员本单立省100元，点击开通会员查看更多专属权益", text(dialog(order), R.id.tv_message));
        // Cancelling the offer continues with the non-member price and starts the pay chooser.
        dialogButton(order, R.id.tv_cancle);

        Intent pay = started();
        assertEquals("com.zalrovo.pay.ui.activity.PmChoosePayActivity", pay.getComponent().getClassName());
        assertEquals(6, pay.getIntExtra("orderType", 0));
    }

    /** J23: two travellers chosen, then the count lowered to 1: the order is made for the one shown and goes to the pay screen. */
    @Test
    public void fewerTravellersAfterChoosing() throws Exception {
        StandIn.logIn(server, PHONE);
        addTraveller("王大", "110101199001011237");
        addTraveller("王二", "110101198502021236");

        TourismOrderActivity order = openOrder(7003);
        RecyclerView rows = order.findViewById(R.id.rvTraveler);
        // Raising the count to two adds a second empty row, which the wait below confirms before
        // travellers are chosen.
        order.findViewById(R.id.tv_number_add).performClick();
        waitFor(() -> rows.getChildCount() == 2);
        SelectContactDialog dialog = chooseTravellers(order);
        RecyclerView people = dialog.getView().findViewById(R.id.recyclerView);
        people.getChildAt(0).performClick();
        people.getChildAt(1).performClick();
        dialog.getView().findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();

        // Lowering the count to one removes a row while two travellers were chosen; the test
        // expects the order to go ahead with the one row still shown.
        order.findViewById(R.id.tv_number_reduce).performClick();
        waitFor(() -> rows.getChildCount() == 1);
        ((EditText) order.findViewById(R.id.etOrderUsername)).setText("王大");
        click(order.findViewById(R.id.tvPayBtn));
        // The same membership offer appears here; cancelling it lets the pay chooser start.
        dialogButton(order, R.id.tv_cancle);
        assertEquals("com.zalrovo.pay.ui.activity.PmChoosePayActivity", started().getComponent().getClassName());
    }

    /** J23: the coupon popup opens with the applied coupon ticked, and 确定 keeps it and the price. */
    @Test
    public void couponPopupKeepsTheAppliedCoupon() throws Exception {
        StandIn.logIn(server, PHONE);
        TourismOrderActivity order = openOrder(7003);
        String price = ((TextView) order.findViewById(R.id.tvPayAmount)).getText().toString();
        click(order.findViewById(R.id.rlComboCoupon));
        RecyclerView coupons = popup().findViewById(R.id.rv_coupon);
        // Index 0 means the coupon already applied to the quote is the one ticked in the popup.
        assertEquals(0, ((CouponInfoAdapter) coupons.getAdapter()).getSelectIndex());

        // A reference to the current quote is kept so the wait below can tell when a fresh quote
        // object arrives.
        Object quote = order.viewModel.getMPreOrderLiveData().getValue();
        popup().findViewById(R.id.tv_coupon_submit).performClick();
        // The comparison is by identity, so a re-sent quote with the same values still ends the
        // wait.
        waitFor(() -> order.viewModel.getMPreOrderLiveData().getValue() != quote);
        assertEquals(price, ((TextView) order.findViewById(R.id.tvPayAmount)).getText().toString());
    }

    /** J23: the order shows its title and a back arrow that leaves it. */
    @Test
    public void orderTitleAndBackArrow() throws Exception {
        StandIn.logIn(server, PHONE);
        TourismOrderActivity order = openOrder(7003);
        Toolbar head = order.findViewById(R.id.head);
        assertEquals("订单信息", String.valueOf(head.getTitle()));
        // The first touchable in the toolbar is taken as the back arrow; a different toolbar
        // layout would change which view is clicked.
        head.getTouchables().get(0).performClick();
        assertTrue(order.isFinishing());
    }
}
