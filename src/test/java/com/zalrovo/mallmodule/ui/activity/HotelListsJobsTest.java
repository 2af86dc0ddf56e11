package com.zalrovo.mallmodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.count;
import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.ui.activity.MainActivity;
import com.zalrovo.mallmodule.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/** J14 and J15: the themed hotel lists and a hotel set, opened from the home capsules. */
@RunWith(RobolectricTestRunner.class)
public class HotelListsJobsTest {

    private StandInServer server;
    private ViewGroup capsules;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        capsules = main.findViewById(R.id.capsuleContainer);
        waitFor(() -> capsules.getChildCount() == 3);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // only what the capsules start is looked at
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the first row of the list and answers the hotel the detail page is asked for. */
    private static long firstHotel(Activity list, int listId) throws Exception {
        RecyclerView rv = list.findViewById(listId);
        ShadowLooper.idleMainLooper();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MMClassifyHotelDetailDLActivity.class.getName(), detail.getComponent().getClassName());
        return detail.getLongExtra("productGroupId", 0);
    }

    /** J14: 超值优享 and 亲子优选 list their topic's hotels, each opening its detail. */
    @Test
    public void themedHotelLists() throws Exception {
        capsules.getChildAt(0).performClick();
        MMThemeListActivity discount = openStarted();
        waitFor(() -> count(discount, R.id.theme_recyclerview) == 3);
        assertEquals(1002, firstHotel(discount, R.id.theme_recyclerview));

        capsules.getChildAt(1).performClick();
        MMThemeTopicListActivity family = openStarted();
        waitFor(() -> count(family, R.id.theme_recyclerview) == 2);
        assertEquals(1001, firstHotel(family, R.id.theme_recyclerview));
    }

    /** J15: the member hotel set lists the hotels of its range, each opening its detail. */
    @Test
    public void hotelSet() throws Exception {
        capsules.getChildAt(2).performClick();
        MmListActivity set = openStarted();
        waitFor(() -> count(set, R.id.rv_hotel_set) == 3);
        assertEquals(1001, firstHotel(set, R.id.rv_hotel_set));
    }
}
