package com.zalrovo.kitmodule.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * Device and system-settings helpers, and the analytics event id builder.
 */
public class CMMUtils {

    /**
     * The device maker in upper case, e.g. "HUAWEI".
     */
    public static String builDmanufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
    }

    /**
     * The status bar height in px, 0 when the system does not name it.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Puts the id into an event template at its "_ID_" part: ("my_banner_ID_click", "12") gives
     * "my_banner_12_click". A template without it stays as it is.
     */
    public static String replaceEventId(String eventId, String id) {
        if (eventId == null) {
            return "";
        }
        return eventId.replace("_ID_", "_" + id + "_");
    }

    /**
     * Opens the system location settings, so the user can switch location on.
     */
    public static void openLocation(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens this app's page in the system settings, where permissions are granted.
     */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
