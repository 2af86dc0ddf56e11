package com.zalrovo.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.mall.ui.activity.MainActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StandInServer;

/**
 * Starts the program for a person to watch (README: {@code mvn -B test -Dtest=StartApp}); the
 * name keeps it out of the test run. It starts the stand-in server on loopback and points the app
 * at it, launches the manifest's launcher activity under Robolectric as a launcher does, agrees to
 * the agreement, leaves the intro, and prints the texts each screen shows: the main screen's four
 * tabs, and the login screen the Orders tab asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        AppSharedPrefrences.getInstance().put(CMMNetConfig.STAND_IN_SERVER, server.baseUrl());
        System.out.println("stand-in server: " + server.baseUrl());
        try {
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity intro = start(launcher);
            Dialog agreement = ShadowDialog.getLatestDialog();
            print("agreement", agreement.getWindow().getDecorView());
            agreement.findViewById(R.id.btn_ok).performClick();
            print(intro.getClass().getSimpleName(), intro.getWindow().getDecorView());
            intro.findViewById(R.id.skip_btn).performClick();
            // The host runs the services the launch screen started (config, adverts).
            for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                Robolectric.buildService(cls, service).create().startCommand(0, 1);
            }
            settle();

            FragmentActivity main = (FragmentActivity) start(shadowOf(intro).getNextStartedActivity());
            ViewPager pager = main.findViewById(R.id.main_content);
            for (String tab : new String[]{"首页", "会员", "订单", "我的"}) {
                tapTab(main, tab);
                settle();
                // The page FragmentPagerAdapter shows, by the tag it gives each page.
                Fragment page = main.getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.main_content + ":" + pager.getCurrentItem());
                print(main.getClass().getSimpleName() + ", " + tab + " tapped, page " + pager.getCurrentItem(), page.getView());
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                    Activity gate = start(next);
                    print(gate.getClass().getSimpleName(), gate.getWindow().getDecorView());
                }
            }
        } finally {
            server.stop();
        }
    }

    private Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the main looper for two seconds, its clock going on with them (delayed work such as a
     * tab's first refresh runs): the stand-in's answers come on the HTTP client's thread.
     */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void tapTab(Activity main, String title) {
        View view = find(main.findViewById(R.id.midt_bottom), title);
        while (!(view instanceof CommonPagerTitleView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(String screen, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + screen + " ==" + texts);
    }

    /** The texts a user sees: of shown text views, in layout order, one per line. */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText().toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
