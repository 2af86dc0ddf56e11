/*
 * Counts down hours, minutes and seconds in three inflated TextViews. setTime loads the start
 * values, draws them and posts message 0 one second later. Each message subtracts one second in
 * computeTime, redraws and posts the next, until the time passes zero or stopComputeTime clears
 * run. The handler is created with no looper argument, so it runs on the looper of the thread that
 * builds the view.
 */
package com.zalrovo.mallmodule.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrovo.mallmodule.R;

public class TimeTextView extends LinearLayout {

    private TextView mDay;
    private TextView mHour;
    private TextView mMin;
    private TextView mMse;

    private Context mContext;
    private long days, hours, minutes, seconds;
    /**
     * Once false, the next message neither counts nor reschedules. Nothing sets it back to true,
     * so a later setTime draws its values once and does not count down.
     */
    private boolean run = true;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 绘制界面
            if (msg.what == 0) {
                // computeTime runs only while run is true, because && stops early.
                if (run && computeTime()) {
                    // 每次减一秒 延迟一秒
                    setUi();
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    public TimeTextView(Context context) {
        super(context);
        mContext = context;
        inflateLayout();
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        inflateLayout();
    }

    @SuppressLint("NewApi")
    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflateLayout();
    }

    private void inflateLayout() {
        // The layout is inflated without a parent and added as this view's child. The lookups
        // below then search that child.
        addView(LayoutInflater.from(mContext).inflate(R.layout.mm_time_textview, null));
        // 绑定控件
        mHour = (TextView) findViewById(R.id.electricity_time_hour);
        mMin = (TextView) findViewById(R.id.electricity_time_min);
        mMse = (TextView) findViewById(R.id.electricity_time_mse);
    }

    /**
     * @param hour   小时
     * @param minute 分钟
     * @param second 秒
     */
    public void setTime( String hour, String minute, String second) {
        // An empty or null part counts as 0. Text that is not a number makes parseLong throw
        // NumberFormatException.
        if (TextUtils.isEmpty(hour)) {
            hours = 0;
        } else {
            hours = Long.parseLong(hour);
        }
        if (TextUtils.isEmpty(minute)) {
            minutes = 0;
        } else {
            minutes = Long.parseLong(minute);
        }
        if (TextUtils.isEmpty(second)) {
            seconds = 0;
        } else {
            seconds = Long.parseLong(second);
        }
        setUi();
        // 每隔一秒绘制一次界面
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 1000);

    }

    private void setUi() {
        try {
            // Pads single digits; for example, 5 shows as "05". Values of 100 or more are shown in
            // full.
            if (hours < 10) {
                mHour.setText("0" + String.valueOf(hours));
            } else {
                mHour.setText(String.valueOf(hours));
            }
            if (minutes < 10) {
                mMin.setText("0" + String.valueOf(minutes));
            } else {
                mMin.setText(String.valueOf(minutes));
            }
            if (seconds < 10) {
                mMse.setText("0" + String.valueOf(seconds));
            } else {
                mMse.setText(String.valueOf(seconds));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 倒计时计算
     */
    private boolean computeTime() {
        // Borrows from the larger units. For example, 1:00:00 becomes 0:59:59. At 0:00:00, hours
        // becomes -1 and false is returned. The screen then keeps showing 00:00:00, because setUi
        // is not called.
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    // 倒计时结束停止计时
                   return false;
                }
            }
        }
        return true;
    }

    public void stopComputeTime(){
       run = false;
    }
}
