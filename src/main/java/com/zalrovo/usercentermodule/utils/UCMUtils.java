/*
 * Static helpers for user-center screens: masking phone numbers, formatting decimals and second
 * counts for display, setting status-bar flags, halting a RecyclerView scroll, opening a chat
 * link, and keeping the update-check time in AppSharedPrefrences under CHECK_UPDATE_TIME.
 * setUpdateTime writes that time and getUpdateTime reads it back.
 */
package com.zalrovo.usercentermodule.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrovo.kitmodule.util.AppSharedPrefrences;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UCMUtils {


    public static final String CHECK_UPDATE_TIME = "CHECK_UPDATE_TIME";
    /**
     * Shared formatters that use the default locale: a dashed date, a dashed date with 24-hour
     * time, and a dotted date.
     */
    public static SimpleDateFormat SDF1 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat SDF1_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy.MM.dd");
    private static ProgressDialog dialog;

    public static String[] getTestDeviceInfo(Context context) {
        return new String[2];
    }


    /**
     * Replaces indices 3 to 6 with four asterisks, so 13812345678 becomes 138****5678. Null, empty
     * or under-7-character input is returned unchanged.
     */
    public static String getPhoneMaskStr(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone;
        }
        String f3 = phone.substring(0, 3);
        String b3 = phone.substring(7);
        return f3 + "****" + b3;
    }

    /**
     * The pattern keeps two decimals but drops a zero integer part, so 0.5f first formats as .50
     * and the check below turns it into 0.50.
     */
    public static String formatFloat(float number) {
        DecimalFormat decimalFormat = new DecimalFormat("###.00");
        String res = decimalFormat.format(number);
        if (res.indexOf(".") == 0) {
            res = "0" + res;
        }
        return res;
    }

    /**
     * Turns a count of seconds into zero-padded hour, minute and second strings: 3725 gives 01,
     * 02, 05. Hours do not wrap, so 90000 gives 25, 00, 00.
     */
    public static ArrayList<String> formatTime(long time) {
        ArrayList<String> timeList = new ArrayList<>();
        long hour = time / 3600;
        long min = (time - hour * 3600) / 60;
        long second = (time - hour * 3600 - min * 60) / 1;
        String hourStr = hour < 10 ? "0" + hour : hour + "";
        String minStr = min < 10 ? "0" + min : min + "";
        String secondStr = second < 10 ? "0" + second : second + "";
        timeList.add(hourStr);
        timeList.add(minStr);
        timeList.add(secondStr);
        return timeList;
    }

    public static boolean isSandBoxStatus() {
        boolean result = false;
        try {
            // True when "spSandBoxSwitch" is true. Any exception from the preferences
            // leaves the result false.
            result = AppSharedPrefrences.getInstance().get("spSandBoxSwitch", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置状态栏为浅色或深色图标，布局延伸到状态栏下方。
     */
    public static void setStatusBarHintDarkGEM(Activity activity, boolean isFont) {
        // The light-status flag needs API 23, so older releases are left untouched. isFont true
        // adds that flag for dark icons, and false sets only the layout flags, which replaces the
        // whole previous flag set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(isFont ?
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE :
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 强制停止滚动
     * @param recyclerView
     */
    public static void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        // A synthetic cancel event stamped with the current uptime makes the view end its
        // in-progress touch handling, and that is how the scroll is stopped.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }



    /**
     * key is appended unencoded. If starting the activity throws, for example when no app handles
     * the scheme, the error is logged and a toast asks the user to check that the app is
     * installed.
     */
    public static void joinQQ(Context context, String key) {
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + key;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "请检查是否安装QQ", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 获取设置的检查更新时间
     *
     * @return
     */
    public static String getUpdateTime() {
        // Returns an empty string until setUpdateTime has stored a value.
        return AppSharedPrefrences.getInstance().get(CHECK_UPDATE_TIME, "");
    }

    public static void setUpdateTime(String updateTime) {
        AppSharedPrefrences.getInstance().put(CHECK_UPDATE_TIME, updateTime);
    }


    public static void batchMessage(Context context) {
    }

    public static void checkMsg(Context mContext) {
    }




    /**
     * 按给定格式获取当前时间
     *
     * @return
     */
    public static String getCurrentTime(Context context, String sdf) {
        SimpleDateFormat formatter = new SimpleDateFormat(sdf);
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

}
