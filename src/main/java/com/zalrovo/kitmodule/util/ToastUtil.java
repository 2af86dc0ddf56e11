package com.zalrovo.kitmodule.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.zalrovo.kitmodule.base_component.BaseApp;

/**
 * Toasts on the application context. Callers on a background thread are moved to the main
 * thread; empty messages show nothing.
 */
public class ToastUtil {

    /**
     * How long a short toast stays, in ms. showCenterShortToastFilterTime drops a repeat inside it.
     */
    private static final long SHORT_DURATION = 2000;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showCenterShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showCenterLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG, true);
    }

    public static void showCustomShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    /**
     * Shows the toast only when the previous one (shown at preTime, ms) is gone, so repeated taps
     * do not stack toasts. Returns the time to keep for the next call: now when shown, else
     * preTime.
     */
    public static long showCenterShortToastFilterTime(String msg, long preTime) {
        long now = System.currentTimeMillis();
        if (now - preTime < SHORT_DURATION) {
            return preTime;
        }
        showCenterShortToast(msg);
        return now;
    }

    private static void show(final String msg, final int duration, final boolean center) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    show(msg, duration, center);
                }
            });
            return;
        }
        Toast toast = Toast.makeText(BaseApp.getContext(), msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
