package com.zalrovo.usercentermodule.ui.activity;

import static com.zalrovo.mallmodule.MallStandIn.openStarted;
import static com.zalrovo.mallmodule.MallStandIn.waitFor;
import static com.zalrovo.usercentermodule.UcmStandIn.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.usercentermodule.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import server.StandInServer;

/** J52 messages, J53 the official account, J55 collected articles. */
@RunWith(RobolectricTestRunner.class)
public class UcmPagesTest {

    private static final String PHONE = "13800005201";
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

    /** J52: an unread message opened is marked read at the stand-in, and its detail shows. */
    @Test
    public void messagesAreMarkedReadWhenOpened() throws Exception {
        ARouter.getInstance().build("/usercentermodule/msglist").navigation();
        UCMMsgActivity list = openStarted();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);

        row(rv, 1).performClick();
        waitFor(() -> read().contains(2L));
        UCMMsgDetailActivity detail = openStarted();
        assertEquals("会员日活动", ((TextView) detail.findViewById(R.id.msg_detail_title)).getText().toString());
        assertEquals("每月8日会员专享折扣", ((TextView) detail.findViewById(R.id.msg_detail_content)).getText().toString());
        assertEquals(Arrays.asList(2L), read());
    }

    /** J53: the account name copied; the page saved as a picture once storage may be written. */
    @Test
    public void officialAccountCopyAndSave() throws Exception {
        ARouter.getInstance().build("/usercentermodule/officialaccount").navigation();
        UCMOfficialAccountActivity page = openStarted();
        page.findViewById(R.id.ctl_account_copy).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("青禾账号", clip.getPrimaryClip().getItemAt(0).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(R.id.account_save_page).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** J55: the articles the user follows; unfollowing one at the stand-in takes it off the list. */
    @Test
    public void collectedArticles() throws Exception {
        RecyclerView rv = myLikes(new JSONArray(new ArrayList<>(Arrays.asList(1L, 2L))));

        row(rv, 0).findViewById(R.id.mygood_item_user_goodparent).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList(2L), server.users.get(PHONE).getJSONArray("follows"));

        row(rv, 0).performClick();
        Intent article = started();
        assertEquals("com.zalrovo.communitymodule.ui.activity.CMMWeedDetailActivity", article.getComponent().getClassName());
        assertEquals(2L, article.getLongExtra("articleId", 0));
    }

    /** J55: a row tapped again while its unlike is still on the way is liked again at the stand-in. */
    @Test
    public void likeAgainWhileUnlikeIsPending() throws Exception {
        JSONArray follows = new JSONArray(new ArrayList<>(Arrays.asList(1L, 2L)));
        RecyclerView rv = myLikes(follows);

        View like = row(rv, 0).findViewById(R.id.mygood_item_user_goodparent);
        like.performClick();
        // The unlike is in at the stand-in; its answer waits on the main looper, so the row still shows, not liked.
        for (int i = 0; follows.contains(1L) && i < 2000; i++) {
            Thread.sleep(5);
        }
        like.performClick();
        waitFor(() -> follows.contains(1L));
    }

    /** My likes, with these articles followed at the stand-in, once its first page is in. */
    private RecyclerView myLikes(JSONArray follows) throws Exception {
        server.users.get(PHONE).put("follows", follows);
        ARouter.getInstance().build("/usercentermodule/mygood").navigation();
        UCMMyGoodActivity page = openStarted();
        RecyclerView rv = recycler(page.findViewById(R.id.good_recyclerview));
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The page asks for its first page twice (its own call and the refresh it starts): both
        // answers are in before a tap.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        return rv;
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private JSONArray read() {
        JSONArray read = server.users.get(PHONE).getJSONArray("readMsgs");
        return read == null ? new JSONArray() : read;
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
