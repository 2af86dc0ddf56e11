package com.zalrovo.kitmodule.base_component;

import android.app.Application;
import android.content.Context;

import com.zalrovo.kitmodule.util.AppSharedPrefrences;

/**
 * Base of the app's Application. It keeps the application context for the many callers of
 * {@link #getContext()} and opens the shared preferences every module reads.
 */
public class BaseApp extends Application {

    /**
     * File of the app's shared preferences (AppSharedPrefrences).
     */
    private static final String SP_FILE_NAME = "app_data_sp";

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        AppSharedPrefrences.getInstance().init(this, SP_FILE_NAME);
    }

    public static Context getContext() {
        return sContext;
    }
}
