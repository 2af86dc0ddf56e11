/*
 * Robolectric tests of the frequent-traveller and hotel-guest list and its add/edit forms. setUp
 * starts a StandInServer and logs PHONE in. Each test seeds the user's "residents" or "travellers"
 * array directly in server.users, opens the list through ARouter, drives the forms by clicks, and
 * checks the adapters and the server's records. rows finds a page's RecyclerView by fragment
 * class. settled waits for the single seeded row. openRow lays out and taps a row, expecting an
 * edit intent. dialog finds a shown DialogFragment's window, and drawn reads which drawable
 * resource an ImageView was given.
 */
package com.zalrovo.usercentermodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static com.zalrovo.usercentermodule.UcmStandIn.popupText;
import static com.zalrovo.usercentermodule.UcmStandIn.shows;
import static com.zalrovo.usercentermodule.UcmStandIn.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.usercentermodule.R;
import com.zalrovo.usercentermodule.ui.activity.kt.UcmContactListActivity;
import com.zalrovo.usercentermodule.ui.fragment.kt.NormalHotelGuestFragment;
import com.zalrovo.usercentermodule.ui.fragment.kt.NormalTravelerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** J49-J51: frequent travellers and hotel guests, their forms and the forms' checks. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    /**
     * Used both to log in and as the key into server.users for every seed and check.
     */
    private static final String PHONE = "13800004901";
    /**
     * Eighteen-character ID whose seventh to fourteenth characters give the birthday 19900307 and
     * whose seventeenth digit, 1, is odd; the traveller test expects these to fill the birthday,
     * man and adult fields.
     */
    private static final String ID_ADULT = "11010519900307451X";
    /**
     * A single existing guest, id 501, seeded where a test needs exactly one row before it adds or
     * deletes.
     */
    private static final String GUEST = "[{\"id\":501,\"residentName\":\"客人\",\"idCard\":\"" + ID_ADULT
            + "\",\"credentialsType\":\"id_card\",\"credentialsDesc\":\"身份证\",\"userResidentType\":\"OTHERS\"}]";
    /**
     * Its stored birthday 19850815 and gender MAN match its ID card: characters seven to fourteen,
     * and the odd seventeenth digit 3.
     */
    private static final String TRAVELLER = "[{\"id\":601,\"travellerName\":\"李四\",\"idCard\":\"310101198508151231\","
            + "\"contactPhone\":\"13900000000\",\"birthday\":\"19850815\",\"gender\":\"MAN\"}]";
    /**
     * Replaced in setUp for each test, so no test sees another's users or records.
     */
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

    /** J49: both lists; a seventh guest is refused with the limit dialog. */
    @Test
    public void travellersAndGuestsWithTheSixGuestLimit() throws Exception {
        // Six guests, ids 501 to 506, all with the same ID card; six is the count at which adding
        // is refused.
        JSONArray guests = new JSONArray();
        for (int i = 1; i <= 6; i++) {
            guests.add(JSON.parseObject("{\"id\":" + (500 + i) + ",\"residentName\":\"客人" + i + "\",\"idCard\":\"" + ID_ADULT
                    + "\",\"credentialsType\":\"id_card\",\"credentialsDesc\":\"身份证\",\"userResidentType\":\"OTHERS\"}"));
        }
        server.users.get(PHONE).put("residents", guests);
        server.users.get(PHONE).put("travellers", JSON.parseArray(TRAVELLER));

        // Both pages are read from the same list screen; each adapter is polled until its seeded
        // records have loaded.
        UcmContactListActivity list = openList();
        RecyclerView guestRows = rows(list, NormalHotelGuestFragment.class);
        waitFor(() -> count(guestRows) == 6);
        RecyclerView travellerRows = rows(list, NormalTravelerFragment.class);
        waitFor(() -> count(travellerRows) == 1);

        // At the limit the add tap opens a dialog instead of a form; started() returning null
        // proves no activity was launched.
        list.findViewById(R.id.tv_menu_add).performClick();
        // Lets the DialogFragment transaction run so dialog() can find it.
        ShadowLooper.idleMainLooper();
        assertTrue(shows(dialog(list), "您的常用旅客数量已达上限 \n暂不可添加"));
        assertNull(started());
    }

    /** J50: a guest added from the list, renamed, then deleted after the confirm. */
    @Test
    public void addEditAndDeleteAHotelGuest() throws Exception {
        server.users.get(PHONE).put("residents", JSON.parseArray(GUEST));
        UcmContactListActivity list = openList();
        RecyclerView rows = settled(rows(list, NormalHotelGuestFragment.class));
        // Here add opens the guest form, while the traveller test first moves the pager to item 0
        // so add opens the traveller form.
        list.findViewById(R.id.tv_menu_add).performClick();
        UcmAddEditContactActivity form = openStarted();
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_identity_card)).setText(ID_ADULT);
        // The consent tick is needed to save; the input-check test shows saving without it brings
        // up the "请阅读并同意下方授权内容" dialog.
        form.findViewById(R.id.cb_assement).performClick();
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        waitFor(() -> count(rows) == 2);
        // Only name and ID were typed, so the type ONESELF and the description 身份证 come from the
        // form's own defaults.
        assertEquals("ONESELF", guests().getJSONObject(1).getString("userResidentType"));
        assertEquals("身份证", guests().getJSONObject(1).getString("credentialsDesc"));

        // Position 1 is the guest just added, after the seeded guest at 0.
        UcmAddEditContactActivity edit = openRow(rows, 1);
        ((EditText) edit.findViewById(R.id.et_name)).setText("张三丰");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);
        assertEquals("张三丰", guests().getJSONObject(1).getString("residentName"));

        UcmAddEditContactActivity delete = openRow(rows, 1);
        delete.findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        // Delete asks first; the record is removed only after tv_sure in this confirm dialog.
        View confirm = dialog(delete);
        assertTrue(shows(confirm, "确定需要删除该常住人吗"));
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor(delete::isFinishing);
        assertEquals(1, guests().size());
    }

    /** J50: deleting the only guest leaves the list empty, with its empty state. */
    @Test
    public void deletingTheLastGuestShowsTheEmptyState() throws Exception {
        server.users.get(PHONE).put("residents", JSON.parseArray(GUEST));
        UcmContactListActivity list = openList();
        RecyclerView rows = settled(rows(list, NormalHotelGuestFragment.class));
        UcmAddEditContactActivity delete = openRow(rows, 0);
        delete.findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        dialog(delete).findViewById(R.id.tv_sure).performClick();
        waitFor(delete::isFinishing);

        // An empty adapter alone is not enough: the empty-state text must also be shown on the
        // list.
        waitFor(() -> count(rows) == 0 && shows(list, "暂无常用旅客信息"));
    }

    /** J51: a traveller whose ID card fills birthday, gender and age group; edited, then deleted. */
    @Test
    public void addEditAndDeleteATraveller() throws Exception {
        server.users.get(PHONE).put("travellers", JSON.parseArray(TRAVELLER));
        UcmContactListActivity list = openList();
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(0);
        RecyclerView rows = settled(rows(list, NormalTravelerFragment.class));
        list.findViewById(R.id.tv_menu_add).performClick();
        UcmAddEditTravelActivity form = openStarted();
        ((EditText) form.findViewById(R.id.et_name)).setText("王五");
        ((EditText) form.findViewById(R.id.et_identity_card)).setText(ID_ADULT);
        // The birthday is filled from the typed ID: ID_ADULT's characters seven to fourteen give
        // 19900307.
        waitFor(() -> "19900307".contentEquals(((TextView) form.findViewById(R.id.tv_born_date)).getText()));
        // ucm_check_select2 marks the chosen option: man from the odd seventeenth digit, adult
        // from the 1990 birth year.
        assertEquals(R.drawable.ucm_check_select2, drawn(form, R.id.iv_man_check));
        assertEquals(R.drawable.ucm_check_select2, drawn(form, R.id.iv_adult));
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        form.findViewById(R.id.cb_assement).performClick();
        form.findViewById(R.id.tv_save).performClick();
        waitFor(form::isFinishing);
        waitFor(() -> count(rows) == 2);

        UcmAddEditTravelActivity edit = openRow(rows, 1);
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13987654321");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);
        // The edit saves onto the same record, index 1, rather than adding a new one.
        assertEquals("13987654321", travellers().getJSONObject(1).getString("contactPhone"));

        UcmAddEditTravelActivity delete = openRow(rows, 1);
        delete.findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        View confirm = dialog(delete);
        assertTrue(shows(confirm, "确定需要删除该出行人吗"));
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor(delete::isFinishing);
        assertEquals(1, travellers().size());
    }

    /** The forms refuse what is missing or malformed before anything is sent. */
    @Test
    public void theFormsCheckTheirInput() throws Exception {
        // Each form is opened directly in add mode, without the list, to test only its checks.
        ARouter.getInstance().build("/usercentermodule/addcontact").withString("extra_type", "add").navigation();
        UcmAddEditContactActivity guest = openStarted();
        guest.findViewById(R.id.tv_save).performClick();
        // popupText reads and dismisses the popup. The guest form checks name first, then ID
        // number, stopping at the first missing field.
        assertEquals("请输入姓名", popupText());
        ((EditText) guest.findViewById(R.id.et_name)).setText("张三");
        guest.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入证件号码", popupText());
        ((EditText) guest.findViewById(R.id.et_identity_card)).setText(ID_ADULT);
        guest.findViewById(R.id.tv_save).performClick();
        ShadowLooper.idleMainLooper();
        // With name and ID filled, a missing consent tick is reported in a dialog, not in the
        // popup.
        assertTrue(shows(dialog(guest), "请阅读并同意下方授权内容"));

        ARouter.getInstance().build("/usercentermodule/addtraveler").withString("extra_type", "add").navigation();
        UcmAddEditTravelActivity traveller = openStarted();
        ((EditText) traveller.findViewById(R.id.et_name)).setText("王五");
        traveller.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入身份证", popupText());
        ((EditText) traveller.findViewById(R.id.et_identity_card)).setText("11010519900307");
        traveller.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入正确的身份证号", popupText());
        ((EditText) traveller.findViewById(R.id.et_identity_card)).setText(ID_ADULT);
        ((EditText) traveller.findViewById(R.id.et_phone)).setText("2391234567");
        traveller.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入正确的手机号", popupText());

        // Both arrays were never seeded, so they stay null only if no form sent anything.
        assertNull(server.users.get(PHONE).getJSONArray("residents"));
        assertNull(server.users.get(PHONE).getJSONArray("travellers"));
    }

    private JSONArray guests() {
        return server.users.get(PHONE).getJSONArray("residents");
    }

    private JSONArray travellers() {
        return server.users.get(PHONE).getJSONArray("travellers");
    }

    private static UcmContactListActivity openList() throws Exception {
        ARouter.getInstance().build("/usercentermodule/normalcontact").navigation();
        return openStarted();
    }

    /**
     * Idles the main looper first so the pager's fragments are attached. Throws if no fragment of
     * that class exists, naming the class.
     */
    private static RecyclerView rows(FragmentActivity list, Class<? extends Fragment> page) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The list once its first load is in and the refresh has ended, as a user sees it before adding. */
    private static RecyclerView settled(RecyclerView rv) throws Exception {
        // Callers seed exactly one record, so one row means the first load has arrived.
        waitFor(() -> count(rv) == 1);
        // A further second of looper time lets the delayed end of the refresh run before the test
        // adds or taps.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return rv;
    }

    /**
     * Counts the adapter's data list, not laid-out views, so it works before any layout.
     */
    private static int count(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Taps a row (1: the second, the one added), which opens its form in edit mode. */
    private static <T extends Activity> T openRow(RecyclerView rv, int position) throws Exception {
        // A RecyclerView with no size creates no view holders; measuring and laying it out at 1080
        // by 5000 makes findViewHolderForAdapterPosition return one for the row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Peeked, not taken, so openStarted can still start the same intent after the extra_type
        // check.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("edit", edit.getStringExtra("extra_type"));
        return openStarted();
    }

    /**
     * Returns the first DialogFragment whose dialog exists; throws if none is showing.
     */
    private static View dialog(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog");
    }

    /**
     * The shadow drawable records the resource id it was created from, so the test can compare it
     * with R.drawable.ucm_check_select2.
     */
    private static int drawn(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
