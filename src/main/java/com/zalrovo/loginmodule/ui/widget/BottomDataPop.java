/*
 * A bottom-anchored dialog that lets the user pick a year, month and day on three WheelView
 * columns, then hands the chosen indexes and texts to a PopDataCallBack when OK is tapped.
 * setListener must run first: it builds the three string lists, inflates the layout, wires the
 * wheels and buttons, and sets the window to full width at the bottom. initDate can then move the
 * wheels to a given date through resetDate, which looks each part up in those same lists.
 */
package com.zalrovo.loginmodule.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrovo.loginmodule.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BottomDataPop extends Dialog {

    private WheelView mWheel;
    private View view;
    private TextView mOk;
    private WheelView mWheelTwo;
    private WheelView mWheelThree;

    public BottomDataPop(@NonNull Context context) {
        super(context, R.style.MaterialDialogSheet);
    }
    public BottomDataPop(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    /**
     * Expects a yyyyMMdd string such as "19900305", which becomes "1990", "03" and "05". An empty
     * or null string leaves the wheels untouched, and an unparseable one is only logged.
     * setListener must have run first, because it builds the lists and wheels used here.
     */
    public void initDate(String dateTime){
        if(TextUtils.isEmpty(dateTime)){
            return;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = sdf.parse(dateTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // wheel entries are zero-padded to two digits
            resetDate(""+year,(month<10?"0":"")+month,(day<10?"0":"")+day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each part must match a list entry exactly, which is why month and day arrive zero-padded. A
     * part that is not found, such as a year more than 99 years back, leaves its wheel where it
     * was.
     */
    private void resetDate(String year,String month,String day) {
        int index1= mYearStr.indexOf(year);
        int index2= mMonthStr.indexOf(month);
        int index3= mDayStr.indexOf(day);
        if(index1>=0){
            mWheel.setDefault(index1);
        }
        if(index2>=0){
            mWheelTwo.setDefault(index2);
        }
        if(index3>=0){
            mWheelThree.setDefault(index3);
        }
    }

    public void setListener(PopDataCallBack itemsOnClick, WheelView.OnSelectListener listener){
        mYearStr = new ArrayList<>();
        int date = Calendar.getInstance().get(Calendar.YEAR);
        // Builds 100 years, from 99 years ago up to the current year, oldest first.
        for(int i = date-99;i<=date;i++){
            mYearStr.add(""+i);
        }
        mMonthStr = new ArrayList<>();
        for(int i = 1;i<=12;i++){
            if(i<10){
                mMonthStr.add("0"+i);
            }else{
                mMonthStr.add(""+i);
            }
        }
        mDayStr = new ArrayList<>();
        // There are always 31 day entries, whatever month is selected.
        for(int i = 1;i<=31;i++){
            if(i<10){
                mDayStr.add("0"+i);
            }else{
                mDayStr.add(""+i);
            }
        }
        view = LayoutInflater.from(getContext()).inflate(R.layout.lm_bottom_data_pop,null);
        mOk = view.findViewById(R.id.ok);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mWheel = view.findViewById(R.id.wheel_view);
        mWheel.setData(mYearStr);
        mWheel.setOnSelectListener(listener);
        // This is index 79 of the 100 years, which is 20 years before the current year. The month
        // defaults to index 6 ("07") and the day to index 15 ("16").
        mWheel.setDefault(mYearStr.size()-21);

        mWheelTwo = view.findViewById(R.id.wheel_view_two);
        mWheelTwo.setData(mMonthStr);
        mWheelTwo.setOnSelectListener(listener);
        mWheelTwo.setDefault(mMonthStr.size()/2);

        mWheelThree = view.findViewById(R.id.wheel_view_three);
        mWheelThree.setData(mDayStr);
        mWheelThree.setOnSelectListener(listener);
        mWheelThree.setDefault(mDayStr.size()/2);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then reports the position and text of each wheel in year,
                // month, day order.
                dismiss();
                itemsOnClick.isSelectOver(mWheel.getSelected(),mWheel.getSelectedText(),
                        mWheelTwo.getSelected(),mWheelTwo.getSelectedText(),
                        mWheelThree.getSelected(),mWheelThree.getSelectedText());
            }
        });
        this.setCancelable(true);
        setContentView(view);
        Window dialogWindow = this.getWindow();
        // -2 is WRAP_CONTENT, so the sheet spans the full width and fits its content in height.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, -2);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    public interface PopDataCallBack{
        void isSelectOver(int indexYear, String nameYear, int indexMonth, String nameMonth, int indexDay, String nameDay);
    }

    /**
     * Filled by setListener and null until then, so resetDate depends on setListener having run.
     */
    ArrayList<String> mYearStr;
    ArrayList<String> mMonthStr;
    ArrayList<String> mDayStr;
}
