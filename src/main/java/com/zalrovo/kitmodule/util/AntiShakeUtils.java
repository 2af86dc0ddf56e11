package com.zalrovo.kitmodule.util;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops repeated clicks: a click on a view within 1 s of its last accepted click is invalid.
 */
public class AntiShakeUtils {

    private static final long INTERNAL_TIME = 1000;

    private static final Map<View, Long> LAST_CLICK_TIMES = new WeakHashMap<>();

    /**
     * True when the click comes too soon after the view's last accepted click and should be
     * ignored; otherwise the click is accepted and its time recorded.
     */
    public static boolean isInvalidClick(View target) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST_CLICK_TIMES.get(target);
        if (last != null && now - last < INTERNAL_TIME) {
            return true;
        }
        LAST_CLICK_TIMES.put(target, now);
        return false;
    }
}
