/*
 * Exercises the member tab shown in MemberActivity against the StandIn server, after setUp logs
 * PHONE in. openTab finds the MemberFragment in R.id.frameLayout and waits until its member data
 * is loaded and its refresh has ended. Tests that need a member first pay a member order through
 * PaidInTest; the others act as a non-member. Several tests recreate the activity through its
 * controller to see which dialogs come back. receivedDialog finds the coupon dialog in the
 * activity's fragment manager. Server state is read with PaidInTest.unpaid, and member state with
 * AppLoginMgr.
 */
package com.zalrovo.member.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.loginUtil.LoginSuccessEvent;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mall.App;
import com.zalrovo.member.R;
import com.zalrovo.member.bean.MemberResponse;
import com.zalrovo.member.ui.activity.MemberActivity;
import com.zalrovo.member.ui.dialog.OpenVipDialog;
import com.zalrovo.member.ui.dialog.ReceiveCouponDialog;
import com.zalrovo.member.ui.dialog.VipDetailDialog;
import com.zalrovo.member.viewmodel.MemberFragmentVm;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.PaidInTest;
import server.StandInServer;

/**
 * J62: the member centre. J63: the top button asks for the agreement first, then places a member order and goes to the pay
 * screen; the user is a member only once that order is paid. J64: a member receives a member
 * coupon, and a coupon not yet open says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MemberFragmentTest {

    private static final String PHONE = "13700137004";

    private StandInServer server;
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.logIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MemberFragment openTab() throws Exception {
        // Builds and sets up a fresh MemberActivity for tests that never recreate it.
        return openTab(Robolectric.buildActivity(MemberActivity.class).setup());
    }

    /**
     * Takes the controller so the caller can recreate the activity later. The wait needs both the
     * response to be set and the refresh to be over. The idle then applies the UI updates that
     * were posted, before any assertions run.
     */
    private static MemberFragment openTab(ActivityController<MemberActivity> controller) throws Exception {
        MemberActivity screen = controller.get();
        MemberFragment tab = (MemberFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        StandIn.waitFor(() -> tab.getMemberResponse() != null && !tab.binding.memSrf.isRefreshing());
        ShadowLooper.idleMainLooper();
        return tab;
    }

    /** J62: a privilege opens its details; the hotel and restaurant switch, and "more" goes to the restaurants. */
    @Test
    public void memberCentre() throws Exception {
        MemberFragment tab = openTab();
        // A privilege item opens a bottom sheet with its details. The sheet is dismissed before
        // the list is switched.
        tab.binding.noVipSubLayout2.performClick();
        assertTrue(tab.getCommonBottomSheetDialog().isShowing());
        tab.getCommonBottomSheetDialog().dismiss();

        // The hotel list loads on its own after the tab, so the test waits until it holds three
        // entries.
        StandIn.waitFor(() -> tab.getMHotelAdapter().getData().size() == 3);
        tab.binding.btnRestaurant.performClick();
        // Switching to restaurants swaps the adapter of rvShop. The wait compares the adapter
        // instance and also waits for its data.
        StandIn.waitFor(() -> tab.binding.rvShop.getAdapter() == tab.getMRestaurantAdapter()
                && !tab.getMRestaurantAdapter().getData().isEmpty());
        tab.binding.tvForMore.performClick();
        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent more = app.getNextStartedActivity();
        assertEquals("com.zalrovo.food.ui.activity.FmSearchResultActivity", more.getComponent().getClassName());
    }

    /** J62: with three privileges the details show no fourth tab, which would have no entry. */
    @Test
    public void threePrivilegesShowNoFourthTab() throws Exception {
        MemberFragment tab = openTab();
        // Passing only the first three privileges builds a dialog with no fourth entry. 600 and 0
        // are passed as they stand.
        List<MemberResponse.MemberBean.PrivilegeDesc> three = tab.getMemberResponse().getGeneral().getPrivilegeDescList().subList(0, 3);
        VipDetailDialog details = new VipDetailDialog(tab.requireActivity(), 600, 0, three);
        details.show();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, details.findViewById(R.id.layoutSpecial4).getVisibility());
    }

    @Test
    public void membershipNeedsTheAgreementAndAPaidOrder() throws Exception {
        MemberFragment tab = openTab();
        // A non-member sees the layout for opening a membership at the top.
        assertEquals(View.VISIBLE, tab.binding.layoutNoMemberTop.getVisibility());

        // Without agreement the tap only shows the toast asking the user to accept the rules. No
        // MEMBER order is created on the server.
        tab.binding.tvOpenMemTop.performClick();
        assertEquals("请阅读理解并接受《星途会员服务规则》", ShadowToast.getTextOfLatestToast());
        assertNull(PaidInTest.unpaid(server, PHONE, "MEMBER"));

        // Ticking agreement first lets the same tap place the order and start the pay chooser.
        tab.binding.ivAgree.performClick();
        tab.binding.tvOpenMemTop.performClick();
        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent payScreen = app.getNextStartedActivity();
        assertEquals("com.zalrovo.pay.ui.activity.PmChoosePayActivity", payScreen.getComponent().getClassName());
        // The order type extra is read with default 0, so 5 shows it was set.
        assertEquals(5, payScreen.getIntExtra("orderType", 0));
        assertNotNull(PaidInTest.unpaid(server, PHONE, "MEMBER"));

        // LoginSuccessEvent makes the tab reload the member state. With the order still unpaid,
        // the user stays a non-member.
        EventBus.getDefault().post(new LoginSuccessEvent());
        StandIn.waitFor(() -> !tab.binding.memSrf.isRefreshing());
        assertFalse(AppLoginMgr.getInstance().isVip());
        assertEquals(View.VISIBLE, tab.binding.layoutNoMemberTop.getVisibility());

        // Once the order is paid, the same event reloads the tab, and the member layout replaces
        // the non-member one.
        PaidInTest.pay(server, PHONE, payScreen.getStringExtra("orderNum"));
        EventBus.getDefault().post(new LoginSuccessEvent());
        StandIn.waitFor(() -> tab.binding.layoutMemTop.getVisibility() == View.VISIBLE);
        assertTrue(AppLoginMgr.getInstance().isVip());
        assertEquals(View.GONE, tab.binding.layoutNoMemberTop.getVisibility());
    }

    @Test
    public void aMemberReceivesACoupon() throws Exception {
        new MemberFragmentVm(RuntimeEnvironment.getApplication()).openMember();
        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        PaidInTest.pay(server, PHONE, app.getNextStartedActivity().getStringExtra("orderNum"));
        MemberFragment tab = openTab();
        RecyclerView coupons = tab.binding.couponRvVip;
        // A member sees three member coupons.
        StandIn.waitFor(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 3);

        // Scrolling makes the RecyclerView bind position 2. findViewHolderForAdapterPosition
        // returns null for a position that has no bound holder.
        coupons.scrollToPosition(2);
        ShadowLooper.idleMainLooper();
        // The third coupon is not open yet, so tapping it only shows the mem_not_start toast.
        coupons.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvGetCoupon).performClick();
        assertEquals(tab.getString(R.string.mem_not_start), ShadowToast.getTextOfLatestToast());

        coupons.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        assertEquals("100元", ((TextView) coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCouponVipValue)).getText().toString());
        // Receiving the first coupon shows a ReceiveCouponDialog. After idling, the row is bound
        // again with the button showing the text for using the coupon.
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGetCoupon).performClick();
        StandIn.waitFor(() -> receivedDialog(tab) != null);
        ShadowLooper.idleMainLooper();
        // The holder is looked up again because the row may have been rebound after the coupon was
        // received.
        TextView button = coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGetCoupon);
        assertEquals("去使用", button.getText().toString());
    }

    /** The savings offer, open when the screen rotates, closes itself: its listener, the old tab, is gone. */
    @Test
    public void savingsOfferClosesOnRotation() throws Exception {
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        // tvSaveMoney opens the OpenVipDialog on the activity's fragment manager.
        openTab(controller).binding.tvSaveMoney.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OpenVipDialog));
        // After the rebuild, the dialog is gone from the new fragment manager.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OpenVipDialog));
    }

    /** The received coupon, open when the screen rotates, is shown again with the same coupon. */
    @Test
    public void receivedCouponSurvivesRotation() throws Exception {
        new MemberFragmentVm(RuntimeEnvironment.getApplication()).openMember();
        StandIn.waitFor(() -> app.peekNextStartedActivity() != null);
        PaidInTest.pay(server, PHONE, app.getNextStartedActivity().getStringExtra("orderNum"));
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        MemberFragment tab = openTab(controller);
        RecyclerView coupons = tab.binding.couponRvVip;
        StandIn.waitFor(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 3);
        coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGetCoupon).performClick();
        StandIn.waitFor(() -> receivedDialog(tab) != null);

        // The dialog survives the rebuild and shows the same coupon. The value is read from the
        // view of the restored dialog.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The rebuilt activity holds a new MemberFragment, so the dialog is looked up through this
        // fragment.
        MemberFragment again = (MemberFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertEquals("100元", ((TextView) receivedDialog(again).requireView().findViewById(R.id.tvReceiveValue)).getText().toString());
    }

    /**
     * Searches the activity's fragment manager rather than the tab's child manager. Returns the
     * first ReceiveCouponDialog, or null while there is none.
     */
    private static ReceiveCouponDialog receivedDialog(MemberFragment tab) {
        for (Fragment f : tab.requireActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof ReceiveCouponDialog) {
                return (ReceiveCouponDialog) f;
            }
        }
        return null;
    }
}
