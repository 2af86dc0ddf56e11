package com.zalrovo.kitmodule.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the hotel date pickers. Dates are "yyyy-MM-dd"; month and day may come
 * unpadded ("2024-3-5"). Weeks start on Monday, as the pickers draw them.
 */
public class CalendarUtil {

    private static final String PATTERN = "yyyy-MM-dd";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The date as a Calendar at midnight; today when it does not parse.
     */
    public static Calendar toDate(String date) {
        Calendar calendar = Calendar.getInstance();
        Date parsed = parse(date);
        if (parsed != null) {
            calendar.setTime(parsed);
        }
        return calendar;
    }

    public static String FormatDate(Calendar calendar, String format) {
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    /**
     * "2024-3-5" gives "03月05日".
     */
    public static String FormatDateMD(String date) {
        return new SimpleDateFormat("MM月dd日").format(toDate(date).getTime());
    }

    /**
     * Check-in and check-out of a stay, "03月05日-03月07日".
     */
    public static String generateStartEndDate(String startDate, String endDate) {
        return FormatDateMD(startDate) + "-" + FormatDateMD(endDate);
    }

    /**
     * The weekday's name without "周": "一" for Monday up to "日" for Sunday.
     */
    public static String getWeekByFormat(String date) {
        return WEEK_NAMES[toDate(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The weekday's number with Monday first: 1 for Monday up to 7 for Sunday.
     */
    public static int getWeekNoFormat(String date) {
        int dayOfWeek = toDate(date).get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1;
    }

    /**
     * Days from date2 to date1 (date1 - date2) as a string: ("2024-03-07", "2024-03-05") gives
     * "2", the other way round "-2". "0" when either does not parse.
     */
    public static String getTwoDay(String date1, String date2) {
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        if (d1 == null || d2 == null) {
            return "0";
        }
        return String.valueOf(Math.round((d1.getTime() - d2.getTime()) / (double) DAY_MILLIS));
    }

    /**
     * The date the given number of months after date: ("2024-01-31", 1) gives "2024-02-29".
     */
    public static String getMonthDate(String date, int months) {
        Calendar calendar = toDate(date);
        calendar.add(Calendar.MONTH, months);
        return FormatDate(calendar, PATTERN);
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
