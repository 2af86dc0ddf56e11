/*
 * Drives the order list screen under Robolectric. Each test seeds orders on the StandInServer
 * through OrdersStandIn and PaidInTest, then opens OrderListActivity. It reads the outcome from
 * the RecyclerView adapters of the OrderListFragment pages, which sit in OrdersFragment's child
 * fragment manager. The helpers look pages, rows and dialogs up afresh on each call, because pager
 * pages and view holders appear late and can be replaced. Conditions are polled through waitFor
 * rather than asserted at once. Effects of a tap on the server are read back through order().
 * setUp starts the server and logs PHONE in before each test, and tearDown stops it.
 */
package com.zalrovo.usercentermodule.ui.fragment.kt;

import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.repository.bean.ProductOrderPageBean;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.usercentermodule.OrdersStandIn;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.ui.activity.kt.OrderListActivity;
import com.zalrovo.usercentermodule.ui.fragment.OrderListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.PaidInTest;
import server.StandInServer;

/** The order list (Mine → 全部订单): status tabs, the type filter and the card buttons, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrdersFragmentTest {

    /**
     * The account logged in for each test; order() and the combo and hotel seeds are also given
     * it.
     */
    private static final String PHONE = "13600136001";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        StandIn.logIn(server, PHONE);
    }

    @After
    public void tearDown() {
        // setUp starts a new server for each test, so the one started for this test is stopped
        // here.
        server.stop();
    }

    private static OrdersFragment openOrders() throws Exception {
        // Opens the screen by route path; openStarted then supplies the started OrderListActivity.
        ARouter.getInstance().build("/usercentermodule/orderlist").navigation();
        OrderListActivity screen = openStarted();
        // Returns null if R.id.fragmentLayout holds no fragment yet, and throws ClassCastException
        // if it holds a fragment of another class.
        return (OrdersFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
    }

    /** The live list page of a tab. */
    private static OrderListFragment page(OrdersFragment orders, int index) {
        OrderListFragment found = null;
        // Scans all child fragments without stopping at the first match, so if two added pages
        // share an index, the last one listed wins; it returns null until the tab's page exists.
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            // isAdded drops pages no longer attached, and the tab comes from the FRAGMENT_INDEX
            // argument rather than from the fragment's place in the list.
            if (f instanceof OrderListFragment && f.isAdded() && f.getArguments().getInt(OrderListFragment.FRAGMENT_INDEX) == index) {
                found = (OrderListFragment) f;
            }
        }
        return found;
    }

    private static RecyclerView rows(OrderListFragment page) {
        // Throws NullPointerException while the page has no view, which is why shown checks
        // getView first.
        return page.getView().findViewById(R.id.rv_order);
    }

    /** The order numbers a tab shows; none while the page is not there yet. */
    @SuppressWarnings("unchecked")
    private static List<String> shown(OrdersFragment orders, int index) {
        List<String> nums = new ArrayList<>();
        OrderListFragment page = page(orders, index);
        // Each not-ready state gives an empty list instead of an exception, so a condition such as
        // size() == 2 can keep polling before the page exists.
        if (page == null || page.getView() == null || rows(page).getAdapter() == null) {
            return nums;
        }
        // Reads the adapter's data list, not the bound rows, so every loaded order counts even if
        // its row is not laid out.
        for (ProductOrderPageBean.RowsBean row : ((BaseQuickAdapter<ProductOrderPageBean.RowsBean, ?>) rows(page).getAdapter()).getData()) {
            nums.add(row.getOrderNum());
        }
        return nums;
    }

    private static String button(OrderListFragment page, int row, int buttonId) {
        // Reads the text of any TextView in a row, not only buttons (status and amount views are
        // read too); it throws unless the row is bound, so callers wait for its holder first.
        return ((TextView) rows(page).findViewHolderForAdapterPosition(row).itemView.findViewById(buttonId)).getText().toString();
    }

    private static void tapButton(OrderListFragment page, int row, int buttonId) throws Exception {
        // A click needs the row's itemView, so this waits for the holder and then looks it up
        // again rather than keeping one from before the wait.
        waitFor(() -> rows(page).findViewHolderForAdapterPosition(row) != null);
        rows(page).findViewHolderForAdapterPosition(row).itemView.findViewById(buttonId).performClick();
    }

    private static View dialog(FragmentManager fm) throws Exception {
        // Waits for any DialogFragment, then takes the last one in getFragments order, so an older
        // dialog still listed is not picked over the newest.
        waitFor(() -> fm.getFragments().stream().anyMatch(f -> f instanceof DialogFragment));
        DialogFragment d = (DialogFragment) fm.getFragments().stream().filter(f -> f instanceof DialogFragment).reduce((a, b) -> b).get();
        // The decor view of the dialog's window is returned so that its message and buttons can be
        // found by id.
        return d.getDialog().getWindow().getDecorView();
    }

    /**
     * Reads the order from the server's data for PHONE, so a tap's effect can be checked without
     * going through the UI.
     */
    private JSONObject order(String orderNum) {
        return OrdersStandIn.order(server, PHONE, orderNum);
    }

    /** J36: 全部 holds every order, 待支付 the unpaid one, 待使用 the paid one; under the type filter 其他 the unpaid combo is gone. */
    @Test
    public void tabsAndTypeFilter() throws Exception {
        String combo = OrdersStandIn.combo(PHONE);
        String member = OrdersStandIn.member();
        // Only member is paid, so the two orders split across tabs: index 1 should hold just combo
        // and index 2 just member.
        PaidInTest.pay(server, PHONE, member);

        OrdersFragment orders = openOrders();
        waitFor(() -> shown(orders, 0).size() == 2);
        assertEquals(List.of(member, combo), shown(orders, 0));
        ViewPager pager = orders.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        // shown stays empty until this tab's page exists and has loaded, so one wait covers both.
        waitFor(() -> shown(orders, 1).equals(List.of(combo)));
        pager.setCurrentItem(2);
        waitFor(() -> shown(orders, 2).equals(List.of(member)));

        orders.getView().findViewById(R.id.ll_head).performClick();
        // ll_head opens the type filter as a popup window, so its list is found through
        // Robolectric's latest popup rather than the fragment's views.
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_order_type);
        // All five type rows must be laid out before child 4 can be clicked; the title check below
        // shows that it is 其他.
        waitFor(() -> types.getChildCount() == 5);
        types.getChildAt(4).performClick();
        waitFor(() -> shown(orders, 2).equals(List.of(member)));
        assertEquals("其他", ((TextView) orders.getView().findViewById(R.id.toolbar_title)).getText().toString());
        // With no orders, BaseQuickAdapter counts its empty view as one item, so getItemCount() ==
        // 1 while the data list is empty; this waits for that empty view.
        waitFor(() -> page(orders, 1) != null && rows(page(orders, 1)).getAdapter().getItemCount() == 1);
        assertTrue(shown(orders, 1).isEmpty());
        assertEquals("您没有相关订单哦", ((TextView) rows(page(orders, 1)).findViewById(R.id.tv_empty_content)).getText().toString());
    }

    /** J37: 取消订单 on an unpaid card asks "确认取消订单?"; 确认 closes the order, and the card offers no payment any more. */
    @Test
    public void cancelFromTheList() throws Exception {
        String combo = OrdersStandIn.combo(PHONE);
        OrdersFragment orders = openOrders();
        waitFor(() -> shown(orders, 0).size() == 1);
        OrderListFragment all = page(orders, 0);
        // On this unpaid card, order_btn2 is the button that leads to the cancel confirmation
        // checked next.
        tapButton(all, 0, R.id.order_btn2);

        // The confirmation belongs to the page's child fragment manager, not to the activity's.
        View confirm = dialog(all.getChildFragmentManager());
        assertEquals("确认取消订单?", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.tv_cancle).performClick();

        // The first wait checks the server side of the tap; the second checks that the rebound
        // card has changed its first button.
        waitFor(() -> "CANCELED".equals(order(combo).getString("orderStatus")));
        waitFor(() -> rows(all).findViewHolderForAdapterPosition(0) != null && "删除订单".equals(button(all, 0, R.id.order_btn1)));
    }

    /**
     * J38: 删除订单 on a closed card asks "确认删除订单？"; 确认 deletes it and it leaves the list. The voucher row
     * that takes its card shows no combo amount (its own is in its info line).
     */
    @Test
    public void deleteFromTheList() throws Exception {
        String food = OrdersStandIn.food(6005);
        String combo = OrdersStandIn.combo(PHONE);
        // The combo is cancelled on the server before the list opens, so its card starts closed
        // and order_btn1 offers deletion.
        OrdersStandIn.post("/order/cancel", "orderNum", combo);
        OrdersFragment orders = openOrders();
        waitFor(() -> shown(orders, 0).size() == 2);
        OrderListFragment all = page(orders, 0);
        tapButton(all, 0, R.id.order_btn1);

        View confirm = dialog(all.getChildFragmentManager());
        assertEquals("确认删除订单？", ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.tv_sure).performClick();

        // deleted is a flag on the server's order; the order stays in the server's data but must
        // leave the list.
        waitFor(() -> order(combo).getBooleanValue("deleted"));
        waitFor(() -> shown(orders, 0).equals(List.of(food)) && rows(all).findViewHolderForAdapterPosition(0) != null);
        // Row 0 now holds food, so an empty tv_order_pay_amount shows that no combo amount is
        // carried into its card.
        assertEquals("", button(all, 0, R.id.tv_order_pay_amount));
    }

    /** J36: a card whose status has no case of its own (an expired hotel order) shows neither the status nor the buttons of the card bound before it. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void cardWithUnlistedStatusKeepsNoEarlierTexts() throws Exception {
        String hotel = OrdersStandIn.hotel(server, PHONE);
        order(hotel).put("orderStatus", "EXPIRED");
        OrdersStandIn.combo(PHONE);
        OrdersFragment orders = openOrders();
        waitFor(() -> shown(orders, 0).size() == 3);
        OrderListFragment all = page(orders, 0);
        waitFor(() -> rows(all).findViewHolderForAdapterPosition(1) != null);
        // The hotel card is row 1, bound after the combo card in row 0, so anything row 0 leaves
        // behind would show here.
        assertEquals(hotel, shown(orders, 0).get(1));
        assertEquals("待支付", button(all, 0, R.id.tv_order_status_1));
        assertEquals("", button(all, 1, R.id.tv_order_status_1));
        // order_btn1 must be hidden, not merely left with row 0's text.
        assertEquals(View.GONE, rows(all).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.order_btn1).getVisibility());
    }

    /** J39 (on a phone-sized screen, where the code list has room below the QR code): 查看券码 on a paid voucher order opens the code sheet of /order/query/verifyCode; a tap copies the code. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void voucherCodes() throws Exception {
        String food = OrdersStandIn.food(6005);
        PaidInTest.pay(server, PHONE, food);
        // The first verifyCode of the paid order is the value that the copy tap must put on the
        // clipboard.
        String code = order(food).getJSONArray("codes").getJSONObject(0).getString("verifyCode");
        OrdersFragment orders = openOrders();
        waitFor(() -> shown(orders, 0).size() == 1);
        OrderListFragment all = page(orders, 0);
        waitFor(() -> rows(all).findViewHolderForAdapterPosition(0) != null);
        assertEquals("查看券码", button(all, 0, R.id.order_btn1));
        tapButton(all, 0, R.id.order_btn1);

        // The code sheet is a view inside OrdersFragment that turns VISIBLE rather than a dialog,
        // so it is found in the fragment's view.
        View sheet = orders.getView().findViewById(R.id.ll_product_pop);
        waitFor(() -> sheet.getVisibility() == View.VISIBLE);
        assertEquals("西湖醋鱼套餐", ((TextView) sheet.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("向商家出示二维码或券码即可消费", ((TextView) sheet.findViewById(R.id.tv_product_qr_info)).getText().toString());
        RecyclerView codes = sheet.findViewById(R.id.rv_product);
        waitFor(() -> codes.findViewHolderForAdapterPosition(0) != null);
        // A single tap must both show the toast and put the code as the clipboard's first item.
        codes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_code_info_status).performClick();
        assertEquals("复制成功~~~", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The order list re-created by the system (rotation) keeps its close button and loads its pages again. */
    @Test
    public void recreatedListKeepsCloseButton() throws Exception {
        String combo = OrdersStandIn.combo(PHONE);
        // Built directly instead of through ARouter, so that recreate() can be driven through the
        // ActivityController.
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class).setup();
        controller.recreate();
        // Idling the main looper runs the work posted by the re-created activity before its
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        // controller.get() gives the new activity after recreate, so the fragment read here is the
        // re-created one.
        OrdersFragment orders = (OrdersFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
        assertEquals(View.VISIBLE, orders.getView().findViewById(R.id.toolbar_close).getVisibility());
        waitFor(() -> shown(orders, 0).equals(List.of(combo)));
    }
}
