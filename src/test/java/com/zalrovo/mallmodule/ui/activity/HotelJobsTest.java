package com.zalrovo.mallmodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.count;
import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.zalrovo.food.ui.activity.FmRestaurantDetailActivity;
import com.zalrovo.kitmodule.service.food.FoodImpl;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.kitmodule.ui.dialog.ChooseRoomTypeDialog;
import com.zalrovo.kitmodule.ui.dialog.kt.OpenMemberDialog;
import com.zalrovo.kitmodule.wedget.AwesomeDialog;
import com.zalrovo.kitmodule.wedget.ReverseEssentialDialog;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mallmodule.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import server.StandInServer;

/** The hotel jobs, each screen opened the way the app routes to it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HotelJobsTest {

    private static final String PHONE = "13800001001";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** J08 with J06: the list by city, then a city picked in the picker goes back to the list. */
    @Test
    public void hotelListAndCityPick() throws Exception {
        MallImpl.getInstance().startHotelList();
        MMClassifyListActivity list = openStarted();
        waitFor(() -> count(list, R.id.searchFragmentRv) == 2);

        list.findViewById(R.id.tv_select_city).performClick();
        CityPickActivity pick = openStarted();
        waitFor(() -> count(pick, R.id.hot_rv) > 0);
        RecyclerView hot = pick.findViewById(R.id.hot_rv);
        hot.getChildAt(2).findViewById(R.id.btn_cityname).performClick();

        assertTrue(pick.isFinishing());
        waitFor(() -> "杭州".contentEquals(((TextView) list.findViewById(R.id.tv_select_city)).getText()));
    }

    /** J08: a keyword from the list's search popup with no hit in the city shows the city's hotels as recommended. */
    @Test
    public void hotelListKeyword() throws Exception {
        MallImpl.getInstance().startHotelList();
        MMClassifyListActivity list = openStarted();
        waitFor(() -> count(list, R.id.searchFragmentRv) == 2);

        list.findViewById(R.id.llDefaultSearch).performClick();
        EditText input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.etSearchContent);
        input.setText("西湖");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> count(list, R.id.rvRecommendHotel) > 0);
        assertEquals("为您找到“西湖”的结果", ((TextView) list.findViewById(R.id.tvRecommendTitle)).getText().toString());
    }

    /** J10 and J11: the detail lists its rooms and opens its introduction; booking asks a logged-out user to log in, a non-member to join. */
    @Test
    public void hotelDetailAndTheBookingGates() throws Exception {
        MallImpl.getInstance().startHotelActivity(1001);
        MMClassifyHotelDetailDLActivity detail = openStarted();
        waitFor(() -> detail.findViewById(R.id.mm_room_root_confirm) != null && ((TextView) detail.findViewById(R.id.tvHotelName)).length() > 0);
        assertEquals("35㎡  大床1.8米", ((TextView) detail.findViewById(R.id.mm_room_root_roomtype)).getText().toString());

        // 酒店介绍: the hotel's own description, decoded, on a page of its own.
        detail.findViewById(R.id.cv_hotel_introduction).performClick();
        MMCommonHtmlActivity intro = openStarted();
        assertEquals("酒店介绍", intro.getToolbar().getTitle().toString());
        assertTrue(intro.getIntent().getStringExtra("content").contains("中山东一路1号"));

        detail.findViewById(R.id.mm_room_root_confirm).performClick();
        assertEquals("com.zalrovo.loginmodule.ui.activity.LMLoginActivity", started().getComponent().getClassName());

        StandIn.logIn(server, PHONE);
        detail.findViewById(R.id.mm_room_root_confirm).performClick();
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OpenMemberDialog));
    }

    /** The hotel detail the app routed to (check-in date given when not null), kept in its controller so a test can rotate it. */
    private static ActivityController<MMClassifyHotelDetailDLActivity> openDetail(String checkInDate) throws Exception {
        MallImpl.getInstance().startHotelActivity(1001);
        Intent intent = started();
        if (checkInDate != null) {
            intent.putExtra("checkInDate", checkInDate).putExtra("checkOutDate", LocalDate.parse(checkInDate).plusDays(1).toString());
        }
        ActivityController<MMClassifyHotelDetailDLActivity> controller = Robolectric.buildActivity(MMClassifyHotelDetailDLActivity.class, intent).setup();
        MMClassifyHotelDetailDLActivity detail = controller.get();
        waitFor(() -> detail.findViewById(R.id.mm_room_root_confirm) != null && ((TextView) detail.findViewById(R.id.tvHotelName)).length() > 0);
        return controller;
    }

    /** Rotates the screen: the activity and its fragments are re-created from the saved state. */
    private static MMClassifyHotelDetailDLActivity rotate(ActivityController<MMClassifyHotelDetailDLActivity> controller) {
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static <T extends Fragment> List<T> shown(MMClassifyHotelDetailDLActivity detail, Class<T> type) {
        return detail.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** J10: the room type sheet, opened from a room's picture, shows the same room after a rotation. */
    @Test
    public void roomTypeSheetAfterRotation() throws Exception {
        ActivityController<MMClassifyHotelDetailDLActivity> controller = openDetail(null);
        String room = ((TextView) controller.get().findViewById(R.id.mm_room_root_roomname)).getText().toString();
        controller.get().findViewById(R.id.mm_room_root_banner).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<ChooseRoomTypeDialog> sheets = shown(rotate(controller), ChooseRoomTypeDialog.class);
        assertEquals(1, sheets.size());
        assertEquals(room, ((TextView) sheets.get(0).requireView().findViewById(R.id.room_name)).getText().toString());
    }

    /** J10: the booking notes (订房须知) keep their title and rows after a rotation. */
    @Test
    public void bookingNotesAfterRotation() throws Exception {
        ActivityController<MMClassifyHotelDetailDLActivity> controller = openDetail(null);
        controller.get().findViewById(R.id.cv_hotel_reservation_notice).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<ReverseEssentialDialog> notes = shown(rotate(controller), ReverseEssentialDialog.class);
        assertEquals(1, notes.size());
        assertEquals("订房须知", ((TextView) notes.get(0).requireView().findViewById(R.id.tv_essential_title)).getText().toString());
        assertEquals(3, ((RecyclerView) notes.get(0).requireView().findViewById(R.id.rv_essential)).getAdapter().getItemCount());
    }

    /** J11: the join-membership dialog a non-member gets on booking closes on a rotation (its action stayed with the old screen). */
    @Test
    public void memberDialogClosesOnRotation() throws Exception {
        StandIn.logIn(server, PHONE);
        ActivityController<MMClassifyHotelDetailDLActivity> controller = openDetail(null);
        controller.get().findViewById(R.id.mm_room_root_confirm).performClick();
        waitFor(() -> !shown(controller.get(), OpenMemberDialog.class).isEmpty());

        assertTrue(shown(rotate(controller), OpenMemberDialog.class).isEmpty());
    }

    /** J10: a check-in date beyond the bookable days brings the reminder (订房提示); after a rotation only the re-loaded screen's own reminder shows. */
    @Test
    public void checkInReminderAfterRotation() throws Exception {
        ActivityController<MMClassifyHotelDetailDLActivity> controller = openDetail(LocalDate.now().plusDays(200).toString());
        waitFor(() -> !shown(controller.get(), AwesomeDialog.class).isEmpty());

        MMClassifyHotelDetailDLActivity detail = rotate(controller);
        waitFor(() -> !shown(detail, AwesomeDialog.class).isEmpty());
        List<AwesomeDialog> reminders = shown(detail, AwesomeDialog.class);
        assertEquals(1, reminders.size());
        assertTrue(reminders.get(0).getDialog().isShowing());
        assertEquals("订房提示", ((TextView) reminders.get(0).requireView().findViewById(R.id.tv_title)).getText().toString());
    }

    /** J10 and J24: the hotel detail's photos open full screen at the tapped one, swipe on, close on a tap; the restaurant detail shows its photos too. */
    @Test
    public void detailPhotosFullScreen() throws Exception {
        MallImpl.getInstance().startHotelActivity(1001);
        MMClassifyHotelDetailDLActivity detail = openStarted();
        Banner<?, ?> banner = detail.findViewById(R.id.hotelBanner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor(() -> banner.getRealCount() == 2 && pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();

        MMPhotoViewActivity photos = openStarted();
        TextView num = photos.findViewById(R.id.photoview_num_tv);
        assertEquals("1/2", num.getText().toString());
        ViewPager pager = photos.findViewById(R.id.photoview_vp);
        pager.setCurrentItem(1);
        assertEquals("2/2", num.getText().toString());
        pager.getChildAt(1).findViewById(R.id.photoview_item_img).performClick();
        assertTrue(photos.isFinishing());

        FoodImpl.getInstance().startFoodDetailActivity(4001);
        FmRestaurantDetailActivity restaurant = openStarted();
        Banner<?, ?> foodBanner = restaurant.findViewById(R.id.foodBanner);
        waitFor(() -> foodBanner.getRealCount() == 2);
    }

    /** J24: photos full screen open on the tapped one and count "n/N". */
    @Test
    public void photosFullScreen() throws Exception {
        MallImpl.getInstance().startPreviewPhoto(new java.util.ArrayList<>(java.util.Arrays.asList(
                server.baseUrl() + "/img/a.png", server.baseUrl() + "/img/b.png", server.baseUrl() + "/img/c.png")), 1);
        MMPhotoViewActivity photos = openStarted();
        assertEquals("2/3", ((TextView) photos.findViewById(R.id.photoview_num_tv)).getText().toString());
    }
}
