package com.zalrovo.kitmodule.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Facts about the system bars of an activity's window.
 */
public class StatusBarUtils {

    /**
     * True when an on-screen navigation bar takes part of the display, i.e. the real display is
     * taller or wider than the part the app may use.
     */
    public static boolean hasNavBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return real.heightPixels - usable.heightPixels > 0 || real.widthPixels - usable.widthPixels > 0;
    }

    /**
     * The navigation bar height in px, 0 when the system does not name it.
     */
    public static int getNavigationBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
