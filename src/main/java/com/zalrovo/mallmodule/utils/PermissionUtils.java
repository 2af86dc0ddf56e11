package com.zalrovo.mallmodule.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks of runtime permissions.
 */
public class PermissionUtils {

    /**
     * True when the app does not hold the permission, so a caller asks for it before using it.
     */
    public static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
