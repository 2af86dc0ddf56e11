/*
 * Static helpers used across the mall module. They format times, prices and dates, mask phone
 * numbers, parse order message JSON and adjust the status bar. They also launch outside intents
 * and read or write two values in AppSharedPrefrences. The date formatters are shared static
 * fields, and the preference helpers act on the app-wide AppSharedPrefrences instance. Every
 * method stands alone, so no call order is needed.
 */
package com.zalrovo.mallmodule.utils;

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
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.mallmodule.repository.bean.MMOrderMsgItemBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MMUtils {

    public static final String CHECK_UPDATE_TIME = "CHECK_UPDATE_TIME";
    private static ProgressDialog downloadApkDialog;
    public static SimpleDateFormat SDF1 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat SDF1_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy.MM.dd");


    public static void forceStopRecyclerViewScroll(RecyclerView recyc) {
        // Sends a synthetic ACTION_CANCEL at (0,0) to end any touch gesture the list is tracking.
        MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0);
        recyc.dispatchTouchEvent(motionEvent);
    }

    //时间格式化
    public static ArrayList<String> formatTime(long time) {
        ArrayList<String> sb = new ArrayList<>();
        long hour = time / (60 * 60);
        time = time - hour * 60 * 60;
        long minute = time / 60;
        time = time - minute * 60;
        long second = time / 1;
        sb.add((hour < 10 ? "0" : "") + hour);
        sb.add((minute < 10 ? "0" : "") + minute);
        sb.add((second < 10 ? "0" : "") + second);
        return sb;
    }

    public static MMOrderMsgItemBean.MsgContent ParseString2JsonObject(String json) {
        // Returns null for null or empty input. Malformed JSON makes Gson throw.
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, MMOrderMsgItemBean.MsgContent.class);
        }
        return null;
    }

    /**
     * 是否为正式环境
     *
     * @return t:是；f:否
     */
    public static boolean isSandBoxStatus() {
        // This stays false if reading the preference throws.
        boolean isReleaseEnv = false;
        try {
            //对于正式版本增加开关。关闭状态才是正式环境
            isReleaseEnv = !AppSharedPrefrences.getInstance().get(MMConstants.SP_SAND_BOX_SWITCH, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isReleaseEnv;
    }

    /**
     * 电话号码脱敏
     *
     * @param phone 输入
     * @return 输出
     */
    public static String getPhoneMaskStr(String phone) {
        // For example, "13812345678" becomes "138****5678". A string of exactly seven characters
        // becomes its first three characters followed by "****". Null or shorter input is returned
        // unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 7) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        } else {
            return phone;
        }
    }

    public static String formatFloat(float num) {
        // The "###.00" pattern always gives two decimals, with no integer digit for values below
        // 1. For example, 0.5 gives ".50", and the next check turns that into "0.50".
        String str = new DecimalFormat("###.00").format(num);
        if (str.indexOf(".") == 0) {
            return "0" + str;
        }
        return str;
    }

    public static String[] getTestDeviceInfo(Context context) {
        String[] deviceInfo = new String[2];
        return deviceInfo;
    }

    /**
     * 修改状态栏字体颜色，6.0以上
     *
     * @param bDrak 是否把状态栏文字及图标颜色设置为深色
     */
    public static void setStatusBarHintDarkGEM(Activity mActivity, boolean bDrak) {
        // Runs only on API 23 and above, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists. It does
        // nothing for a null activity.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (mActivity == null)
                return;
            Window window = mActivity.getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = bDrak ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * 加入QQ群
     *
     * @param context 当前Context
     * @param qqNum   群号id
     */
    public static void joinQQ(Context context, String qqNum) {
        try {
            // The group number is appended as given, with no encoding or check.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "请检查是否安装QQ", Toast.LENGTH_SHORT).show();
        }
    }

    public static void killProgress(Context context) {
        // Only brings the home screen to the front. Nothing here ends the process.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getUpdateTime() {
        // Returns an empty string until setUpdateTime has stored a value.
        return AppSharedPrefrences.getInstance().get(CHECK_UPDATE_TIME, "");
    }

    public static void setUpdateTime(String time) {
        AppSharedPrefrences.getInstance().put(CHECK_UPDATE_TIME, time);
    }

    /**
     * @param context context
     * @param format  时间格式
     * @return 当前时间
     */
    public static String getCurrentTime(Context context, String format) {
        SimpleDateFormat sdf;
        String date;
        // Builds a new formatter for each call with the given pattern, using the default locale
        // and time zone. An invalid pattern throws IllegalArgumentException.
        sdf = new SimpleDateFormat(format);
        date = sdf.format(new Date(System.currentTimeMillis()));

        return date;
    }
}
