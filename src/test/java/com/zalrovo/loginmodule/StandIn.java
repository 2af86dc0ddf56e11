package com.zalrovo.loginmodule;

import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.loginmodule.viewmodel.LMLoginViewModel;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import server.StandInServer;

/** Test support: the stand-in server the app is pointed at, and a login through the app's own SMS login. */
public final class StandIn {

    private StandIn() {
    }

    public static StandInServer start() throws Exception {
        useThisApp();
        StandInServer server = StandInServer.start();
        AppSharedPrefrences.getInstance().put(CMMNetConfig.STAND_IN_SERVER, server.baseUrl());
        return server;
    }

    /**
     * Points the once-per-JVM singletons that keep an Application at this test's Application
     * (Robolectric makes one per test): ARouter's context, from which it starts activities when
     * given none, and the cached AndroidViewModelFactory, which hands its Application to every
     * AndroidViewModel; and EventBus's default bus, whose subscribers are an earlier test's screens.
     * Without this a test after the first one sees neither, as a new process would.
     */
    public static void useThisApp() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds; the answers come on the HTTP client's thread. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper.idleMainLooper();
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Logs in with the SMS code the stand-in sent, through LMLoginViewModel. */
    public static void logIn(StandInServer server, String phone) throws Exception {
        logIn(server, phone, null);
    }

    /** The same, for the login screen a gated tap asked for with this action, which is replayed after it. */
    public static void logIn(StandInServer server, String phone, String action) throws Exception {
        LMLoginViewModel vm = new LMLoginViewModel(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
        vm.setAction(action);
        vm.phoneNum.set(phone);
        vm.requestMsg("");
        waitFor(() -> server.smsCode(phone) != null);
        vm.authCode.set(server.smsCode(phone));
        vm.onClickLogin(null);
        waitFor(() -> com.zalrovo.kitmodule.loginUtil.AppLoginMgr.getInstance().isLogin());
    }
}
