package com.zalrovo.mallmodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.count;
import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.repository.bean.Builder;
import com.zalrovo.kitmodule.service.mall.MallImpl;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mallmodule.R;
import com.zalrovo.mallmodule.ui.widget.datapicker.DayInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import server.StandInServer;

/** J09: stay dates picked from the hotel list's calendar. */
@RunWith(RobolectricTestRunner.class)
public class MMDateSelectActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the day in the calendar's month (0 = this month). */
    @SuppressWarnings("unchecked")
    private static void tap(MMDateSelectActivity screen, int month, LocalDate day) {
        RecyclerView months = screen.findViewById(R.id.rv);
        // The month row is scrolled into place and the looper idled so its view holder exists;
        // without this, months off screen have no holder and the lookup fails.
        months.scrollToPosition(month);
        ShadowLooper.idleMainLooper();
        RecyclerView days = months.findViewHolderForAdapterPosition(month).itemView.findViewById(R.id.rv_date);
        List<DayInfo> cells = ((BaseQuickAdapter<DayInfo, ?>) days.getAdapter()).getData();
        for (int i = 0; i < cells.size(); i++) {
            // A cell matches only if its date string equals LocalDate's ISO form, for example
            // 2024-03-01; cells in any other format are never matched.
            if (day.toString().equals(cells.get(i).getDate())) {
                days.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Fails the test instead of tapping nothing when the month does not show the day.
        throw new AssertionError("no day " + day);
    }

    @Test
    public void pickStayDatesAndRefuseTooLongARange() throws Exception {
        MallImpl.getInstance().startHotelList();
        MMClassifyListActivity list = openStarted();
        waitFor(() -> count(list, R.id.searchFragmentRv) == 2);
        list.findViewById(R.id.ll_select_date).performClick();
        // The intent is peeked before openStarted consumes it, because receiveResult below needs
        // the original request.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        MMDateSelectActivity screen = openStarted();

        LocalDate start = LocalDate.now().plusMonths(1).withDayOfMonth(1);
        tap(screen, 1, start);
        // The start is the 1st of next month and the end the 15th of the month after, at least 45
        // nights apart, so the 28-day limit is passed.
        tap(screen, 2, start.plusMonths(1).withDayOfMonth(15));
        assertEquals("最长预订日期不能超过28天", ShadowToast.getTextOfLatestToast());

        // The refused end leaves the earlier start selected, so this tap becomes the end: two days
        // later gives two nights.
        tap(screen, 1, start.plusDays(2));
        assertEquals("共2晚", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        screen.findViewById(R.id.tv_ok).performClick();
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result is handed to the list by hand, with the request peeked above, as Robolectric
        // does not return it on its own.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals(start.toString(), list.viewModel.mCheckInDateField.get());
        assertEquals(start.plusDays(2).toString(), list.viewModel.mCheckOutDateField.get());
    }

    /** A fixed two-night stay: a new start on the calendar's last day, whose end it cannot show, keeps the stay chosen before. */
    @Test
    public void fixedStayStartOnTheLastDay() throws Exception {
        LocalDate in = LocalDate.now().plusDays(1);
        Builder builder = new Builder(new Date(), in.toString(), in.plusDays(2).toString(), "").setStayNights(2);
        MMDateSelectActivity screen = Robolectric.buildActivity(MMDateSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MMDateSelectActivity.class).putExtra("builder", builder)).setup().get();

        LocalDate lastMonth = LocalDate.now().plusMonths(11);
        // Month index 11 is this month plus eleven, the twelfth month shown; its last day cannot
        // have a day two nights later shown, so the earlier stay is kept.
        tap(screen, 11, lastMonth.withDayOfMonth(lastMonth.lengthOfMonth()));
        screen.findViewById(R.id.tv_ok).performClick();
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(in.toString(), result.getStringExtra("startDate"));
        assertEquals(in.plusDays(2).toString(), result.getStringExtra("endDate"));
    }
}
