/*
 * Drives the restaurant screens through Robolectric and checks what they show once their requests
 * to the local server (started before each test, stopped after it) have answered. Each screen is
 * reached the way the app reaches it: through an operations link handed to NavigationUtil, or
 * through FoodImpl's detail launcher. Every test follows the same order: open a screen with
 * openStarted, wait with waitFor until count or text shows its data have arrived, then tap. A tap
 * before the data arrive would find no rows. The helpers turn link JSON into a navigation call,
 * consume the next started activity, tap rows that may not be laid out yet, and read popup and
 * text contents. Login is set inside a test with StandIn.logIn against the same server.
 */
package com.zalrovo.food.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.count;
import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.food.R;
import com.zalrovo.kitmodule.repository.bean.NavigationListBean;
import com.zalrovo.kitmodule.service.food.FoodImpl;
import com.zalrovo.kitmodule.ui.dialog.kt.OpenMemberDialog;
import com.zalrovo.kitmodule.util.JsonUtil;
import com.zalrovo.kitmodule.util.NavigationUtil;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mallmodule.ui.activity.CityPickActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** The restaurant jobs J25-J29, each screen reached the way the app reaches it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FoodJobsTest {

    /**
     * The number the tests log in with, and the booker's phone typed into the order form.
     */
    private static final String PHONE = "13800002501";
    /**
     * A fresh server is started for each test and kept here so tearDown can stop it and
     * StandIn.logIn can be pointed at it.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The content value is pasted between quotes and options is pasted as raw JSON, so options
     * must already be valid JSON text and content must hold no quote. For example,
     * ("restaurantList", "{}") becomes
     * {"clickEvent":"NativeLink","content":"restaurantList","options":{}}.
     */
    private static void operationsLink(String content, String options) {
        NavigationUtil.navigation(RuntimeEnvironment.getApplication(), JsonUtil.fromJson(
                "{\"clickEvent\":\"NativeLink\",\"content\":\"" + content + "\",\"options\":" + options + "}", NavigationListBean.class));
    }

    /**
     * Peeking first only waits for a start without using it up. getNextStartedActivity then
     * removes that intent, so the next call to started or openStarted looks at a later start.
     */
    private static String started() throws Exception {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps a row of a list, laying the list out first when nothing has (a list in a popup). */
    private static void tapRow(RecyclerView rv, int position) {
        // A row that has not been laid out has no view holder. Measuring with an exact width and
        // an unspecified height, then laying out at the measured height, lets the list create
        // holders for its rows.
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        }
        // Idling the main looper afterwards runs the work the click posted, such as a list refresh
        // or a new screen start, before the caller checks.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View popup() {
        // Reads the most recent popup on every call, so after one popup replaces another the
        // caller gets the newer one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Casts to TextView, so the id must name a TextView in that activity.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** J25: the social restaurants of the city from an operations link, then a business area, a keyword, another city. */
    @Test
    public void restaurantListWithAreaAndKeyword() throws Exception {
        operationsLink("restaurantList", "{}");
        FmSearchResultActivity list = openStarted();
        // The unfiltered list is expected to hold two restaurants before any filter is applied.
        waitFor(() -> count(list, R.id.searchFragmentRv) == 2);

        list.findViewById(R.id.llSelectArea).performClick();
        // The area popup may appear only after its data arrive, so the test waits for it before
        // reading its lists.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // Picks row 1 of the left column, then row 1 of the right column. The list then narrows to
        // one restaurant and the area label shows the chosen area.
        tapRow(popup().findViewById(R.id.rvLeftTitle), 1);
        tapRow(popup().findViewById(R.id.rvRightContent), 1);
        waitFor(() -> count(list, R.id.searchFragmentRv) == 1);
        assertEquals("人民广场", text(list, R.id.tv_hotel_filter_area));

        EditText key = list.findViewById(R.id.et_search_content);
        key.setText("外滩");
        // Sends the search action as the keyboard's search key would. Keyword results fill
        // rvRecommendHotel while the area list is hidden.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(list, R.id.rvRecommendHotel) == 2);
        assertEquals(View.GONE, list.findViewById(R.id.searchFragmentRv).getVisibility());

        list.findViewById(R.id.tvCitySelect).performClick();
        // The city-pick intent is peeked before openStarted uses it up, because receiveResult
        // below needs that same intent to match the result to its request.
        Intent pickCity = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CityPickActivity pick = openStarted();
        waitFor(() -> count(pick, com.zalrovo.mallmodule.R.id.hot_rv) > 0);
        RecyclerView hot = pick.findViewById(com.zalrovo.mallmodule.R.id.hot_rv);
        // Only children already laid out are scanned, and the one whose text matches is clicked.
        // contentEquals compares against any CharSequence.
        for (int i = 0; i < hot.getChildCount(); i++) {
            TextView city = hot.getChildAt(i).findViewById(com.zalrovo.mallmodule.R.id.btn_cityname);
            if ("杭州".contentEquals(city.getText())) {
                city.performClick();
            }
        }
        // Picking a city finishes the picker. Its result code and intent are then handed to the
        // list by hand with receiveResult.
        assertTrue(pick.isFinishing());
        shadowOf(list).receiveResult(pickCity, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The label and the reloaded list are waited on together, since the list fetches again for
        // the new city.
        waitFor(() -> "杭州".equals(text(list, R.id.tvCitySelect)) && count(list, R.id.rvRecommendHotel) == 1);
    }

    /** J26: a restaurant's detail and its gates: call, buy and collect while logged out, a hotel restaurant for a non-member. */
    @Test
    public void restaurantDetailAndItsGates() throws Exception {
        FoodImpl.getInstance().startFoodDetailActivity(4001);
        FmRestaurantDetailActivity detail = openStarted();
        // The detail and its set meals come in two requests, in either order.
        waitFor(() -> count(detail, R.id.rv_restaurant_set_meal) == 1 && count(detail, R.id.rv_restaurant_coupon) == 1
                && !text(detail, R.id.tvTitleName).isEmpty());
        assertEquals("老上海本帮菜(外滩店)", text(detail, R.id.tvTitleName));

        // The call button starts an activity whose data is the tel: URI. getNextStartedActivity
        // uses that intent up, so started() below sees only the login start.
        detail.findViewById(R.id.ll_recommend_call_phone).performClick();
        assertEquals("tel:021-61004001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        tapRow(detail.findViewById(R.id.rv_restaurant_set_meal), 0);
        // While logged out, tapping a set meal opens the login screen instead of the meal page.
        assertEquals("com.zalrovo.loginmodule.ui.activity.LMLoginActivity", started());

        // After logging in, collecting the restaurant goes through the server, so the test waits
        // for the success toast rather than asserting at once.
        StandIn.logIn(server, PHONE);
        detail.findViewById(R.id.toolbar_collect).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Restaurant 4003 is the hotel restaurant from the test's description. Tapping its set
        // meal as the non-member user shows an OpenMemberDialog fragment instead of starting a
        // screen.
        FoodImpl.getInstance().startFoodDetailActivity(4003);
        FmRestaurantDetailActivity hotel = openStarted();
        waitFor(() -> count(hotel, R.id.rv_restaurant_set_meal) == 1 && !text(hotel, R.id.tvTitleName).isEmpty());
        tapRow(hotel.findViewById(R.id.rv_restaurant_set_meal), 0);
        waitFor(() -> hotel.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OpenMemberDialog));
    }

    /** Logs in and opens the Shanghai restaurant with the appointment set meal and the voucher. */
    private FmRestaurantDetailActivity loggedInDetail() throws Exception {
        // The login comes before the detail opens, so its set meal and voucher taps go past the
        // login gate.
        StandIn.logIn(server, PHONE);
        FoodImpl.getInstance().startFoodDetailActivity(4001);
        FmRestaurantDetailActivity detail = openStarted();
        waitFor(() -> count(detail, R.id.rv_restaurant_set_meal) == 1 && count(detail, R.id.rv_restaurant_coupon) == 1
                && !text(detail, R.id.tvTitleName).isEmpty());
        return detail;
    }

    /**
     * J27 and J28 with an appointment: the set meal's page shows where it can be used, its "预 订"
     * opens the date and time slot picker, the slot goes to the order screen, which refuses an
     * order without the booker's name or phone or above the limit, and sends a good one to the pay screen.
     */
    @Test
    public void setMealAppointmentOrder() throws Exception {
        FmRestaurantDetailActivity detail = loggedInDetail();
        tapRow(detail.findViewById(R.id.rv_restaurant_set_meal), 0);
        FmSetMealDetailActivity meal = openStarted();
        // The view is checked for null before its visibility, and the wait ends only once the
        // meal's data have made the section visible.
        waitFor(() -> meal.findViewById(R.id.rl_suitable) != null && meal.findViewById(R.id.rl_suitable).getVisibility() == View.VISIBLE);
        assertEquals("老上海本帮菜(外滩店)", text(meal, R.id.tv_shop_name));
        assertEquals("预 订", text(meal, R.id.tv_buy));
        // Relies on the policy layout's child order: the appointment note is its fourth child, at
        // index 3.
        assertEquals("需提前预约", ((TextView) ((android.view.ViewGroup) meal.findViewById(R.id.layout_set_meal_policy)).getChildAt(3)).getText().toString());

        meal.findViewById(R.id.tv_buy).performClick();
        LocalDate day = LocalDate.now().plusDays(1);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        com.haibin.calendarview.CalendarView calendar = popup().findViewById(R.id.calendarView);
        RecyclerView slots = popup().findViewById(R.id.tv_reservation_date);
        // the day can be picked once its month's dates have come; "下一步" then loads its time slots
        waitFor(() -> {
            calendar.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            popup().findViewById(R.id.tv_submit_1).performClick();
            // The left content becoming visible means the picker has moved on to its time-slot
            // page.
            return popup().findViewById(R.id.tv_content_left).getVisibility() == View.VISIBLE;
        });
        // Slots load after the day is submitted. Once both arrive, row 0 is picked, and that slot
        // becomes the 11:30 time shown on the order.
        waitFor(() -> slots.getAdapter().getItemCount() == 2);
        tapRow(slots, 0);
        popup().findViewById(R.id.tv_submit_2).performClick();

        FmOrderActivity order = openStarted();
        waitFor(() -> text(order, R.id.tvFoodReservationTime).equals(day + " 11:30"));
        EditText name = order.findViewById(R.id.et_order_username);
        EditText phone = order.findViewById(R.id.et_order_user_phone);
        // Submitting with an empty name is refused with the missing-name toast.
        order.findViewById(R.id.tv_buy).performClick();
        assertEquals("请填写预约人姓名", ShadowToast.getTextOfLatestToast());

        name.setText("张三");
        // The phone is cleared explicitly, so the phone check is reached even if the form had
        // filled it in.
        phone.setText("");
        // Runs the main looper two seconds forward before the next tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        order.findViewById(R.id.tv_buy).performClick();
        assertEquals("请填写预约人手机号", ShadowToast.getTextOfLatestToast());

        phone.setText(PHONE);
        ((EditText) order.findViewById(R.id.et_number)).setText("6");
        // Typing 6 raises the over-limit toast on its own, without a tap.
        waitFor(() -> "该套餐购买不可超过5份".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the recorded toasts makes the assertion below depend on the toast from this
        // tap, not on the one raised while typing.
        ShadowToast.reset();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        order.findViewById(R.id.tv_buy).performClick();
        assertEquals("该套餐购买不可超过5份", ShadowToast.getTextOfLatestToast());

        ((EditText) order.findViewById(R.id.et_number)).setText("2");
        // Two is within the limit of five, so this submit creates an order.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        order.findViewById(R.id.tv_buy).performClick();
        // Creating the order is a server request, so the pay screen starts only after the answer
        // arrives.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zalrovo.pay.ui.activity.PmChoosePayActivity", pay.getComponent().getClassName());
        assertNotNull(pay.getStringExtra("orderNum"));
        // The pay screen receives the order number and is told this order carries a reservation.
        assertTrue(pay.getBooleanExtra("showReservation", false));
    }

    /**
     * J27, J28 and J29 with a voucher: its page in the pager, the restaurants where it can be used,
     * "buy" to the order screen, submitted to the pay screen.
     */
    @Test
    public void voucherOrder() throws Exception {
        FmRestaurantDetailActivity detail = loggedInDetail();
        tapRow(detail.findViewById(R.id.rv_restaurant_coupon), 0);
        FmCouponDetailActivity voucher = openStarted();
        // Waits until the voucher's data have made the section visible. The notice list's row 1 is
        // then assumed to be laid out.
        waitFor(() -> voucher.findViewById(R.id.rl_suitable) != null && voucher.findViewById(R.id.rl_suitable).getVisibility() == View.VISIBLE);
        RecyclerView notice = voucher.findViewById(R.id.rv_notice);
        assertEquals("无需预约", ((TextView) notice.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_notice_value)).getText().toString());

        // The voucher's restaurant list is expected to hold two shops.
        voucher.findViewById(R.id.ll_rv_restaurant_list).performClick();
        FmListActivity shops = openStarted();
        waitFor(() -> count(shops, R.id.rv_restaurant_list) == 2);

        voucher.findViewById(R.id.tv_buy).performClick();
        FmOrderActivity order = openStarted();
        // The voucher's name and price are on the order screen as soon as it opens. The
        // available-coupon title appears only after its request answers.
        assertEquals("100元代金券", text(order, R.id.tv_coupon_name));
        assertEquals("¥92", text(order, R.id.tv_total_price));
        waitFor(() -> text(order, R.id.tv_lab_available_coupon_title).startsWith("可用优惠券("));
        // the new user's 20 yuan coupon is picked as the best one and shows in the price breakdown
        order.findViewById(R.id.ll_reduce_details).performClick();
        // The breakdown opens on tap, and its fourth line shows the coupon that was picked
        // automatically.
        assertEquals("-¥20", text(order, R.id.tv_redece_content_4));
        order.findViewById(R.id.tv_buy).performClick();
        assertEquals("com.zalrovo.pay.ui.activity.PmChoosePayActivity", started());
    }

    /** J29: a restaurant set from an operations link lists the restaurants of its range; one's specialities. */
    @Test
    public void restaurantSet() throws Exception {
        // setsId picks the set and titleName becomes the list screen's toolbar title. Three
        // restaurants are expected.
        operationsLink("RestaurantSets", "{\"setsId\":102,\"titleName\":\"会员餐厅\"}");
        FmListActivity list = openStarted();
        waitFor(() -> count(list, R.id.rv_restaurant_set) == 3);
        assertEquals("会员餐厅", list.getToolbar().getTitle().toString());

        // Row 1 of the set opens that restaurant's detail, recognized by its title.
        tapRow(list.findViewById(R.id.rv_restaurant_set), 1);
        FmRestaurantDetailActivity detail = openStarted();
        waitFor(() -> "云景中餐厅".equals(text(detail, R.id.tvTitleName)));

        // The all-recommended link opens another list screen. Its title is set right away, while
        // its single row arrives later.
        detail.findViewById(R.id.tv_all_recommend_food).performClick();
        FmListActivity foods = openStarted();
        assertEquals("优选美食", foods.getToolbar().getTitle().toString());
        waitFor(() -> count(foods, R.id.rv_food_recommend) == 1);
    }
}
