/*
 * Robolectric tests of the coupon list and of the hotel list for an exchange coupon; setUp starts
 * a StandInServer and logs PHONE in, and tearDown stops it. The first test edits the user's seeded
 * "coupons" array before opening the list, then checks the tab counts, the rules toggle, the hint
 * shown for a member coupon, and the intent an exchange coupon starts. The other two open the
 * exchange hotel list, directly through UserImpl or by tapping from the coupon list. row lays out
 * the RecyclerView so a position's view can be tapped or read.
 */
package com.zalrovo.usercentermodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static com.zalrovo.usercentermodule.UcmStandIn.shows;
import static com.zalrovo.usercentermodule.UcmStandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrovo.kitmodule.service.user.UserImpl;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.ui.fragment.CouponListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import server.StandInServer;

/** J46 my coupons and J47 where a coupon can be used, against the stand-in's newcomer coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    private static final String PHONE = "13800004601";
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

    /** J46: tabs by state, the rules toggle, a member coupon refused to a non-member, an exchange coupon used. */
    @Test
    public void myCouponsByStateAndUseOne() throws Exception {
        // The user arrives with three coupons, as the unedited list in the last test shows.
        // Expiring one and adding one gives 3 - 1 + 1 = 3 to use and 1 expired.
        JSONArray coupons = server.users.get(PHONE).getJSONArray("coupons");
        coupons.getJSONObject(1).put("expireDateTime", "2020-01-01 23:59:59");
        // The clone gets its own id 99 and couponId 9003, so coupon 0 keeps its values.
        JSONObject member = (JSONObject) coupons.getJSONObject(0).clone();
        member.put("id", 99);
        member.put("couponId", 9003);
        coupons.add(member);

        ARouter.getInstance().build("/usercentermodule/couponlist").navigation();
        CouponListActivity list = openStarted();
        // The tab titles carry the counts; polling waits for the first load before the other tabs
        // are checked.
        waitFor(() -> shows(list, "待使用(3)"));
        assertTrue(shows(list, "已使用(0)"));
        assertTrue(shows(list, "已过期(1)"));
        CouponListFragment available = (CouponListFragment) list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = available.getView().findViewById(R.id.coupon_recyclerview);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("9折", ((TextView) row(rv, 2).findViewById(R.id.tv_coupon_price)).getText().toString());
        // The validity runs from today to 30 days on, joined by 至.
        assertEquals(LocalDate.now() + "至" + LocalDate.now().plusDays(30), ((TextView) row(rv, 0).findViewById(R.id.tv_coupon_time)).getText().toString());

        // The rules toggle shows the prompt text in the same row.
        row(rv, 0).findViewById(R.id.llCouponPrompt).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_coupon_prompt_content).getVisibility());

        row(rv, 2).performClick();
        ShadowLooper.idleMainLooper();
        // The hint is a DialogFragment in the coupon fragment's child manager, not the activity's;
        // the loop keeps the last one found.
        DialogFragment hint = null;
        for (Fragment f : available.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                hint = (DialogFragment) f;
            }
        }
        // The logged-in user is not a member, so tapping the member coupon shows the VIP hint
        // instead of opening anything.
        assertTrue(shows(hint.getDialog().getWindow().getDecorView(), list.getString(R.string.ucm_coupon_vip_user_hint)));
        hint.dismiss();

        row(rv, 1).performClick();
        Intent where = started();
        assertEquals(UcmListActivity.class.getName(), where.getComponent().getClassName());
        // The exchange coupon opens the hotel list in suit-hotel mode, carrying couponId 9004 and
        // the exChange flag.
        assertEquals(UcmListActivity.S_TYPE_SUIT_HOTEL, where.getIntExtra(UcmListActivity.sTypeContent, 0));
        assertEquals(9004L, where.getLongExtra(UcmListActivity.sCouponId, 0));
        assertTrue(where.getBooleanExtra("exChange", false));
    }

    /** J47: the hotels an exchange coupon covers, the stay set to its nights, a hotel opened with the coupon. */
    @Test
    public void whereAnExchangeCouponCanBeUsed() throws Exception {
        // Opens the exchange hotel list for coupon 9004 directly, without going through the coupon
        // list.
        UserImpl.getInstance().startHotelList4Coupon(9004, false, 9004, true);
        UcmListActivity list = openStarted();
        assertTrue(shows(list, "兑换酒店"));
        RecyclerView hotels = list.findViewById(R.id.rv_hotel);
        waitFor(() -> hotels.getAdapter().getItemCount() == 2);

        row(hotels, 0).performClick();
        Intent detail = started();
        assertEquals("com.zalrovo.mallmodule.ui.activity.MMClassifyHotelDetailDLActivity", detail.getComponent().getClassName());
        assertEquals(9004L, detail.getLongExtra("couponId", 0));
        assertTrue(detail.getBooleanExtra("exChange", false));
        // The detail screen is opened with one night, the stay the coupon's exchange sets.
        assertEquals(1, detail.getIntExtra("stayNights", 0));
    }

    /** J47 from my coupons: the exchange coupon opens the hotels titled for an exchange. */
    @Test
    public void anExchangeCouponListsTheHotelsToExchange() throws Exception {
        ARouter.getInstance().build("/usercentermodule/couponlist").navigation();
        CouponListActivity coupons = openStarted();
        // The list fragment is attached after the activity, so its RecyclerView is polled for
        // before it is read.
        waitFor(() -> coupons.findViewById(R.id.coupon_recyclerview) != null);
        RecyclerView rv = coupons.findViewById(R.id.coupon_recyclerview);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // The coupons are as seeded here, and the third row opens the exchange hotel list.
        row(rv, 2).performClick();
        UcmListActivity list = openStarted();
        assertTrue(shows(list, "兑换酒店"));
    }

    /**
     * Lays out at 1080 by 5000 so a view holder exists for the position before its view is
     * returned.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
