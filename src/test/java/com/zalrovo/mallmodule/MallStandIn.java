package com.zalrovo.mallmodule;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.member.viewmodel.MemberFragmentVm;
import com.zalrovo.netmodule.callback.BaseCallBack;
import com.zalrovo.netmodule.datatype.AllJsonObject;
import com.zalrovo.pay.ui.activity.PmPayMemberResultActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import server.PaidInTest;
import server.StandInServer;

/** Test support for the mall screens: opening the screen the app routed to, and waiting on answers. */
public final class MallStandIn {

    private MallStandIn() {
    }

    /** Runs the main looper, its clock going on, until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper.idleMainLooper();
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** The activity the app asked to start last, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openStarted() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The rows of a list's data (an empty view or a header is no row). */
    public static int count(Activity activity, int recyclerViewId) {
        RecyclerView rv = activity.findViewById(recyclerViewId);
        if (rv == null || rv.getAdapter() == null) {
            return 0;
        }
        return rv.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() : rv.getAdapter().getItemCount();
    }

    /**
     * The logged-in user joins: the member order the member tab creates, paid here (the test's
     * stand-in for the payment SDK), then the member pay result screen the app lands on.
     */
    public static void becomeMember(StandInServer server, String phone) throws Exception {
        new MemberFragmentVm(RuntimeEnvironment.getApplication()).openMember();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PaidInTest.pay(server, phone, pay.getStringExtra("orderNum"));
        Robolectric.buildActivity(PmPayMemberResultActivity.class).setup();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the result screen started is not the caller's concern
        }
    }

    /** Saves a hotel guest (passport) for the logged-in user, as the add-guest page posts it. */
    public static void saveGuest(String name, String passport) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("residentName", name);
        params.put("credentialsType", "PASSPORT");
        params.put("idCard", passport);
        AtomicBoolean saved = new AtomicBoolean();
        NetClient.newBuilder(RuntimeEnvironment.getApplication())
                .url(CMMNetConfig.getInstance().getBaseUrl(CMMNetConfig.URL_ADD_CONTACT))
                .params((Object) params)
                .callBack(new BaseCallBack<AllJsonObject>() {
                    @Override
                    public void onSuccess(AllJsonObject answer) {
                        saved.set(true);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        throw new AssertionError(msg);
                    }
                }).sendPost();
        waitFor(saved::get);
    }
}
