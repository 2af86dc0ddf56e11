/*
 * Checks the favourites screen reached through the ARouter path /usercentermodule/myweed2, using
 * favourites written into the logged-in user's record on the server. It reads each of three tabs
 * through the fragment the pager adds under its switcher tag. A hotel row opens the hotel detail
 * with its product group id. The food tab shows the adapter's empty view, whose button opens a
 * food search. The third tab lists the two NON_STANDARD entries.
 */
package com.zalrovo.usercentermodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static com.zalrovo.usercentermodule.UcmStandIn.started;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.usercentermodule.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import server.StandInServer;

/** J48: favourites in three tabs; an empty tab offers a way to find some. */
@RunWith(RobolectricTestRunner.class)
public class UCMMyWeed2ActivityTest {

    private static final String PHONE = "13800004801";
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
    public void favouritesByTabWithTheEmptyState() throws Exception {
        // The collects are written before navigation so the first load sees them. HOTEL has one
        // id, which gives one hotel row; NON_STANDARD has two ids, which give two rows on the
        // third tab. There is no food key, so the food tab stays empty.
        JSONObject collects = new JSONObject();
        collects.put("HOTEL", new JSONArray(new ArrayList<>(Arrays.asList(1002L))));
        collects.put("NON_STANDARD", new JSONArray(new ArrayList<>(Arrays.asList(7001L, 7003L))));
        server.users.get(PHONE).put("collects", collects);
        ARouter.getInstance().build("/usercentermodule/myweed2").navigation();
        UCMMyWeed2Activity screen = openStarted();

        RecyclerView hotels = page(screen, 0);
        waitFor(() -> rows(hotels) == 1);
        // measure with spec 0 (UNSPECIFIED) followed by layout is what makes the RecyclerView bind
        // view holders. Without them findViewHolderForAdapterPosition returns null; the 1080 by
        // 5000 bounds leave room for the rows.
        hotels.measure(0, 0);
        hotels.layout(0, 0, 1080, 5000);
        hotels.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = started();
        assertEquals("com.zalrovo.mallmodule.ui.activity.MMClassifyHotelDetailDLActivity", detail.getComponent().getClassName());
        // A missing extra reads as the default 0, so the assertion fails rather than throwing.
        assertEquals(1002L, detail.getLongExtra("productGroupId", 0));

        screen.findViewById(R.id.ll_food).performClick();
        RecyclerView food = page(screen, 1);
        BaseQuickAdapter<?, ?> foodAdapter = (BaseQuickAdapter<?, ?>) food.getAdapter();
        // Both conditions are required because an empty view alone does not show the load has
        // finished; this way the button is only tapped once the list is known to be empty.
        waitFor(() -> foodAdapter.hasEmptyView() && rows(food) == 0);
        foodAdapter.getEmptyLayout().findViewById(R.id.goback_home_hotel).performClick();
        assertEquals("com.zalrovo.food.ui.activity.FmSearchResultActivity", started().getComponent().getClassName());

        screen.findViewById(R.id.llCombo).performClick();
        RecyclerView combos = page(screen, 2);
        waitFor(() -> rows(combos) == 2);
    }

    /**
     * Counts the adapter's data list instead of getItemCount, because BaseQuickAdapter's item
     * count also includes an empty view when one is shown.
     */
    private static int rows(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static RecyclerView page(UCMMyWeed2Activity screen, int position) {
        // Tab switches add their fragment through pending main-looper work, so the looper is idled
        // before looking the fragment up.
        ShadowLooper.idleMainLooper();
        // FragmentPagerAdapter tags each page "android:switcher:" plus pager id plus ":" plus
        // position. Page 2, for example, is vp_collect's third page. If that page is not added,
        // getView throws NullPointerException.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_collect + ":" + position)
                .getView().findViewById(R.id.rv_collect);
    }
}
