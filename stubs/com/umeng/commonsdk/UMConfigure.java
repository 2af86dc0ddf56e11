package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for Umeng's SDK set-up (com.umeng.umsdk:common fails verification under Robolectric): nothing to start. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
