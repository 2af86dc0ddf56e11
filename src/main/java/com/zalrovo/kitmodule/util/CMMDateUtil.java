/*
 * Parses, compares and shifts calendar dates held as strings, mostly in yyyy-MM-dd form, using
 * java.text formatters and java.util.Calendar in the device's default time zone. The methods below
 * build a new SimpleDateFormat on each call. nextDay, nextSeveralDay and tomorrow format their
 * results as yyyy-MM-dd, so those results can be passed back into compareDate and
 * calculateTotalTime. isOverToday builds tomorrow's date the same way tomorrow does and hands it
 * to compareDate.
 */
package com.zalrovo.kitmodule.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CMMDateUtil {

    /**
     * Shared static formatters. SimpleDateFormat is not thread-safe, so using these from several
     * threads needs outside locking. The methods in this class create their own formatters
     * instead.
     */
    public static SimpleDateFormat SDF1 = new SimpleDateFormat("yyyy-MM-dd");

    public static SimpleDateFormat SDF1_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * 计算两天相差的天数 yyyy-MM-dd 格式
     *
     * @param fromDate ：日期1
     * @param toDate   ：日期2
     * @return int 日期1减日期2相差的天数，解析失败返回0
     */
    public static int calculateTotalTime(String fromDate, String toDate) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

        Long from = 0L;
        try {
            // The millisecond difference is divided by 86,400,000 using long division, which
            // truncates toward zero. For example, the 10th minus the 5th of the same month gives
            // 5, and swapping the arguments gives -5. A day shortened to 23 hours by a
            // daylight-saving shift truncates to one day less.
            from = (sdf1.parse(fromDate).getTime() - sdf1.parse(toDate).getTime()) / (24 * 60 * 60 * 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing fails, from stays 0, so 0 can mean either equal dates or unparseable input.
        return from.intValue();
    }

    /**
     * 计算指定的日期是星期几
     * 参数可以为：2013-01-09
     *
     * @param strDate 要转换的时间
     * @param type    日期格式
     * @return String
     */

    public static String dateToWeek(String strDate, String type) {
        SimpleDateFormat formatter = new SimpleDateFormat(type);
        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五",
                "周六"};

        Calendar calendar = Calendar.getInstance();

        try {
            Date d = formatter.parse(strDate);
            calendar.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array
        // starting at Sunday; a Monday gives 2 - 1 = 1. If parsing fails, the calendar keeps the
        // current time, so today's weekday is returned.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }

        return weekDaysName[intWeek];

    }

    /**
     * 比较两个日期，第一个日期大返回1，小返回-1，相等或解析失败返回0
     * 要比较的两个日期都是2018-02-05格式
     */
    public static int compareDate(String date1, String date2) {
        // Compares the millisecond values of the two parsed dates. A parse failure in either input
        // returns 0, the same as equal dates.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1;
        try {
            dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    //date与明天比较
    public static int isOverToday(String dateString) {
        // Returns 1 when the input is after tomorrow, 0 when it is tomorrow or cannot be parsed,
        // and -1 when it is today or earlier.
        Date date = Calendar.getInstance().getTime();  //当前时间
        Calendar calendar1 = new GregorianCalendar();
        calendar1.setTime(date);
        calendar1.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
        date = calendar1.getTime();   //这个时间就是日期往后推一天的结果
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = formatter.format(date);
        return compareDate(dateString, dateStr);
    }

    //某一时间的下一天
    public static String nextDay(String currentDay) {
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(currentDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // Calendar.add rolls over the month and year, so the last day of a month becomes the 1st
        // of the next month.
        calendar.add(Calendar.DATE, 1);
        date = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    //某一时间count天的下一天
    public static String nextSeveralDay(String currentDay, int count) {
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(currentDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // count may be negative to move backward. For example, count -1 gives the previous day and
        // 0 returns the same date, reformatted.
        calendar.add(Calendar.DATE, count);
        date = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    //明天
    public static String tomorrow() {
        // Does the same computation as isOverToday, but returns tomorrow as yyyy-MM-dd text.
        Calendar calendar1 = new GregorianCalendar();
        Date date = Calendar.getInstance().getTime();
        calendar1.setTime(date);
        calendar1.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
        date = calendar1.getTime();   //这个时间就是日期往后推一天的结果
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String tomorrow = formatter.format(date);
        return tomorrow;
    }

}
