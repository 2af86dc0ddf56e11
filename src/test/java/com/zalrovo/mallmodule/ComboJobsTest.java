/*
 * Runs the combo jobs J16–J21 under Robolectric against a local server that setUp starts for each
 * test. Each screen is reached through a MallImpl call and picked up with MallStandIn.openStarted,
 * except the order screen in comboOrderToPay, which is built directly from an intent. Server
 * replies arrive off the main thread, so checks poll with waitFor on list counts or texts instead
 * of idling once. The package-visible static helpers wrap popups, list taps, delayed clicks,
 * started intents and dialog buttons. Screens that need a user call StandIn.logIn first.
 */
package com.zalrovo.mallmodule;

import static com.zalrovo.mallmodule.MallStandIn.count;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.zalrovo.kitmodule.repository.bean.ComboListBean;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mallmodule.ui.activity.MmListActivity;
import com.zalrovo.mallmodule.ui.activity.kt.ComboDetailActivity;
import com.zalrovo.mallmodule.ui.activity.kt.ComboListActivity;
import com.zalrovo.mallmodule.ui.activity.kt.ComboOrderDetailActivity;
import com.zalrovo.mallmodule.ui.activity.kt.ComboSelectDayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** The combo jobs J16-J21, each screen opened the way the app routes to it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ComboJobsTest {

    /**
     * The account that J18, J20 and J21 log in with; comboOrderToPay also enters it as the contact
     * phone.
     */
    private static final String PHONE = "13800001601";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so state from one test cannot leak into the next.
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The content of the popup shown last. */
    static View popup() {
        // Returns the content of the last PopupWindow shown anywhere in the application, so it is
        // only the current screen's popup if that screen opened one last.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A tap on a row of a list, through the list's own click listener. */
    static void tap(View root, int listId, int position) {
        // Assumes the list's adapter is a BaseQuickAdapter; any other adapter throws a
        // ClassCastException.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter();
        // Calls the adapter's item listener directly with a fresh, detached view, so no real row
        // is clicked; position indexes the adapter's data.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(root.getContext()), position);
        // Runs the work the listener posted before the caller checks its result.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Advances the main looper's clock by millis and runs the tasks due in that time, for example
     * delayed first loads.
     */
    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** A tap a second after the last one, as the screens ignore taps on one view within a second. */
    static void click(View view) {
        // Moving the clock a full second first keeps a second tap on the same view from being
        // ignored.
        idle(1000);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static Intent started() throws Exception {
        // The start may follow a server reply, so this waits until an intent is queued, then
        // removes and returns it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A button of the dialog fragment shown last. */
    static void dialogButton(FragmentActivity activity, int id) throws Exception {
        // Waits because the dialog may be added only after a server reply.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        // reduce((a, b) -> b) keeps the last DialogFragment in the manager's list, taken as the
        // one shown last.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).reduce((a, b) -> b).get();
        dialog.getDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int productAt(Activity activity, int listId, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(listId)).getAdapter();
        // Each row must be a ComboItemBean; the id is compared with the products the server lists.
        return ((ComboListBean.ComboItemBean) adapter.getData().get(position)).getProductId();
    }

    /** J16: the tourism home narrowed by the days filter, then by a keyword that leaves nothing. */
    @Test
    public void tourismHomeFiltersAndKeyword() throws Exception {
        MallImpl.getInstance().startTourismHome();
        ComboListActivity home = openStarted();
        // The unfiltered tourism home lists two combos.
        waitFor(() -> count(home, R.id.rvCombo) == 2);

        home.findViewById(R.id.llComboDay).performClick();
        // Picking the first days option narrows the list to the single product 7003 and writes the
        // option into the filter's first child.
        tap(popup(), R.id.rvComboDay, 0);
        waitFor(() -> count(home, R.id.rvCombo) == 1 && productAt(home, R.id.rvCombo, 0) == 7003);
        assertEquals("4-6天", ((TextView) ((ViewGroup) home.findViewById(R.id.llComboDay)).getChildAt(0)).getText().toString());

        home.findViewById(R.id.llSearchKey).performClick();
        EditText input = popup().findViewById(R.id.etSearchContent);
        input.setText("成都");
        // Only the key-down of Enter is sent, and that submits the keyword.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Also waits for the empty view, since it appears only after the list is emptied.
        waitFor(() -> count(home, R.id.rvCombo) == 0 && home.findViewById(R.id.tv_empty_content) != null);
        assertEquals("抱歉，未找到符合条件的套餐", ((TextView) home.findViewById(R.id.tv_empty_content)).getText().toString());
    }

    /** J16: a keyword searched on the tourism home leaves the combo home opened before it as it was. */
    @Test
    public void keywordStaysOnItsOwnHome() throws Exception {
        MallImpl.getInstance().startComboHome();
        ComboListActivity combos = openStarted();
        waitFor(() -> count(combos, R.id.rvCombo) == 2);
        // The keyword label of the combo home, read before the tourism home opens, so it can be
        // compared later.
        TextView comboKey = (TextView) ((ViewGroup) combos.findViewById(R.id.llSearchKey)).getChildAt(1);
        String shown = comboKey.getText().toString();
        MallImpl.getInstance().startTourismHome();
        ComboListActivity tours = openStarted();
        waitFor(() -> count(tours, R.id.rvCombo) == 2);

        tours.findViewById(R.id.llSearchKey).performClick();
        EditText input = popup().findViewById(R.id.etSearchContent);
        input.setText("成都");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> count(tours, R.id.rvCombo) == 1 && productAt(tours, R.id.rvCombo, 0) == 7004);
        // Half a second lets any update posted to the other home run before the test checks that
        // it stayed unchanged.
        idle(500);
        assertEquals(shown, comboKey.getText().toString());
        assertEquals(2, count(combos, R.id.rvCombo));
    }

    /** J17: a combo set lists the products of its range; a card opens its detail. */
    @Test
    public void comboSet() throws Exception {
        // Opens set 103 with its title; the server lists three products for it.
        MallImpl.getInstance().startComboSet(103, "品质套餐");
        MmListActivity list = openStarted();
        // Lets delayed first loads run before the test starts polling.
        idle(600);
        waitFor(() -> count(list, R.id.rv_combo_set) == 3);

        // The list is passed as its own root, which works because findViewById on a view returns
        // that view when its id matches.
        tap(list.findViewById(R.id.rv_combo_set), R.id.rv_combo_set, 2);
        Intent next = started();
        assertEquals("com.zalrovo.mallmodule.ui.activity.kt.TourismDetailActivity", next.getComponent().getClassName());
        assertEquals(7003, next.getIntExtra("productId", 0));
    }

    /** J18: the detail of a combo shows its notices and shop; buying picks the package in the pay popup. */
    @Test
    public void comboDetailPickPackage() throws Exception {
        // Logs in first because the pay popup's submit leads to an order for a user.
        StandIn.logIn(server, PHONE);
        MallImpl.getInstance().startComboDetail(7001);
        ComboDetailActivity detail = openStarted();
        idle(600);
        // Waits for both the package list and the two notices, which may arrive in separate
        // replies.
        waitFor(() -> count(detail, R.id.rvComboSelect) == 1 && count(detail, R.id.rvComboNotice) == 2);
        assertEquals("外滩双人下午茶", ((TextView) detail.findViewById(R.id.tvComboName)).getText().toString());
        assertEquals("外滩云景酒店大堂吧", ((TextView) detail.findViewById(R.id.tvShopName)).getText().toString());

        detail.findViewById(R.id.tv_show_goods).performClick();
        assertEquals("¥229", ((TextView) popup().findViewById(R.id.tvComboPayFootPrice)).getText().toString());
        popup().findViewById(R.id.tvComboSubmit).performClick();
        Intent next = started();
        assertEquals(ComboOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The package picked in the popup reaches the order screen as S_SKU_ID.
        assertEquals(8001, next.getIntExtra(ComboOrderDetailActivity.S_SKU_ID, 0));
    }

    /** J19: the shops where a combo is valid. */
    @Test
    public void comboShops() throws Exception {
        MallImpl.getInstance().startComboShopList(7002);
        MmListActivity list = openStarted();
        waitFor(() -> count(list, R.id.rvComboShop) == 1);
        // The count label agrees with the single shop in the list.
        assertEquals("共1家门店", ((TextView) list.findViewById(R.id.tvComboShopNum)).getText().toString());
    }

    /** Logs in and opens combo 7002's day picker from its detail's buy button, its months shown. */
    private ComboSelectDayActivity openDayPicker() throws Exception {
        StandIn.logIn(server, PHONE);
        MallImpl.getInstance().startComboDetail(7002);
        ComboDetailActivity detail = openStarted();
        idle(600);
        // Also waits for a non-empty name so the detail's data has arrived before buy is tapped.
        waitFor(() -> count(detail, R.id.rvComboSelect) == 1 && ((TextView) detail.findViewById(R.id.tvComboName)).length() > 0);
        detail.findViewById(R.id.tv_show_goods).performClick();

        ComboSelectDayActivity select = openStarted();
        waitFor(() -> count(select, R.id.rvSelectMonth) > 0);
        // Gives the calendar time to settle after its months are listed.
        idle(300);
        return select;
    }

    /**
     * J20 with the room checks of J21: the date picker's button stays off until a reservable day is
     * picked (a Friday); the order then asks for every guest's name and the contact phone (filled in
     * with the user's own), and its member bar shows that day's member price.
     */
    @Test
    public void appointmentDayThenGuestAndPhoneChecks() throws Exception {
        ComboSelectDayActivity select = openDayPicker();
        View pay = select.findViewById(R.id.tvPay);
        // The button is disabled until a reservable day is picked.
        assertFalse(pay.isEnabled());
        CalendarView calendar = select.findViewById(R.id.calendarView);
        LocalDate today = LocalDate.now();
        // Scrolling to a day selects it; today is selected but not reservable, so the button stays
        // disabled.
        calendar.scrollToCalendar(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        assertFalse("today is not reservable", pay.isEnabled());
        // next(FRIDAY) always lands after today: on a Wednesday it gives the Friday two days
        // later, and on a Friday it gives the Friday seven days later.
        LocalDate day = today.with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
        calendar.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        assertTrue(pay.isEnabled());
        pay.performClick();

        ComboOrderDetailActivity order = openStarted();
        RecyclerView guests = order.findViewById(R.id.rvBetweenInfo);
        // The order starts with one guest row, and the contact name field is shown once the order
        // screen is ready.
        waitFor(() -> guests.getChildCount() == 1 && order.findViewById(R.id.etUserName).isShown());
        ((EditText) order.findViewById(R.id.etUserName)).setText("张三");
        // The contact name is filled but the guest row is empty, so submitting asks for the
        // guest's name.
        order.findViewById(R.id.tvPaySubmit).performClick();
        assertEquals("请补全住客姓名", ShadowToast.getTextOfLatestToast());

        // The name is typed with the field focused, as a user would type it.
        EditText guest = guests.getChildAt(0).findViewById(R.id.etGuestName);
        guest.requestFocus();
        guest.setText("张三");
        ((EditText) order.findViewById(R.id.etUserPhone)).setText("");
        // Goes through click() because the same button was tapped less than a second earlier.
        click(order.findViewById(R.id.tvPaySubmit));
        assertEquals("请填写联系人手机号码", ShadowToast.getTextOfLatestToast());
        // The member bar is filled in after a reply, so the test waits for text before checking
        // it.
        waitFor(() -> !text(order.getWindow().getDecorView(), R.id.tv_member_discount).isEmpty());
        assertEquals("Friday's member price", "开通会员享会员价\n会员价¥428", text(order.getWindow().getDecorView(), R.id.tv_member_discount));
    }

    /** J21: with two rooms a name typed only for the second guest is dropped when the rooms go back to one, so the first guest is still asked for. */
    @Test
    public void fewerRoomsStillAskForTheEmptyGuest() throws Exception {
        ComboSelectDayActivity select = openDayPicker();
        LocalDate day = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
        ((CalendarView) select.findViewById(R.id.calendarView)).scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        select.findViewById(R.id.tvPay).performClick();

        ComboOrderDetailActivity order = openStarted();
        RecyclerView guests = order.findViewById(R.id.rvBetweenInfo);
        waitFor(() -> guests.getChildCount() == 1 && order.findViewById(R.id.etUserName).isShown());
        ((EditText) order.findViewById(R.id.etUserName)).setText("张三");
        // Adding a room adds a second guest row.
        click(order.findViewById(R.id.tv_number_add));
        waitFor(() -> guests.getChildCount() == 2);
        EditText second = guests.getChildAt(1).findViewById(R.id.etGuestName);
        second.requestFocus();
        second.setText("李四");
        // Going back to one room drops the second row and the name typed in it.
        click(order.findViewById(R.id.tv_number_reduce));
        waitFor(() -> guests.getChildCount() == 1);
        // The remaining first row was never filled, so submitting still asks for a guest name.
        click(order.findViewById(R.id.tvPaySubmit));
        assertEquals("请补全住客姓名", ShadowToast.getTextOfLatestToast());
    }

    /** J21: a combo order takes the new user's coupon and, past the membership offer, goes to the pay screen. */
    @Test
    public void comboOrderToPay() throws Exception {
        StandIn.logIn(server, PHONE);
        // Opens the order screen directly with the product, the package and the buy way it needs,
        // without going through the detail screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComboOrderDetailActivity.class)
                .putExtra(ComboOrderDetailActivity.S_PRODUCT_ID, 7001).putExtra(ComboOrderDetailActivity.S_SKU_ID, 8001)
                .putExtra(ComboOrderDetailActivity.S_BUY_WAY, "NONE_APPOINTMENT");
        ComboOrderDetailActivity order = Robolectric.buildActivity(ComboOrderDetailActivity.class, intent).setup().get();
        TextView total = order.findViewById(R.id.tvComboPayFootPrice);
        // The total is written after the coupon reply, so the test waits for any text.
        waitFor(() -> total.length() > 0);
        assertEquals("the new user's 20 yuan coupon is taken", "¥209", total.getText().toString());

        // Submitting with no contact name stops at the first check.
        order.findViewById(R.id.tvPaySubmit).performClick();
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) order.findViewById(R.id.etUserName)).setText("李四");
        ((EditText) order.findViewById(R.id.etUserPhone)).setText(PHONE);
        // Once both contact fields are set, the next submit shows the membership offer instead of
        // going straight to pay.
        click(order.findViewById(R.id.tvPaySubmit));
        assertEquals("开通会员本单立省30元，点击开通会员查看更多专属权益", text(dialog(order), R.id.tv_message));
        // Declining the offer goes on to the pay screen.
        dialogButton(order, R.id.tv_cancle);

        Intent pay = started();
        assertEquals("com.zalrovo.pay.ui.activity.PmChoosePayActivity", pay.getComponent().getClassName());
        // The pay screen receives the order type as an int extra, 4 here; with the default 0, a
        // missing extra fails.
        assertEquals(4, pay.getIntExtra("orderType", 0));
    }
}
