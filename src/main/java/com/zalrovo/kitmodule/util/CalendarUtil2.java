package com.zalrovo.kitmodule.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Conversions between date strings of a given pattern, Date, and year / month / day numbers.
 * Months are 1 to 12. A string that does not parse gives null (stringToDate) or "" (the parts).
 */
public class CalendarUtil2 {

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static Date stringToDate(String dateString, String format) {
        try {
            return new SimpleDateFormat(format).parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getYear(String dateString, String format) {
        return getField(dateString, format, Calendar.YEAR, 0);
    }

    public static String getMonth(String dateString, String format) {
        return getField(dateString, format, Calendar.MONTH, 1);
    }

    public static String getDay(String dateString, String format) {
        return getField(dateString, format, Calendar.DAY_OF_MONTH, 0);
    }

    /**
     * Days in the month, leap years included: (2024, 2) gives 29.
     */
    public static int getMonthDaysCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String getField(String dateString, String format, int field, int offset) {
        Date date = stringToDate(dateString, format);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.valueOf(calendar.get(field) + offset);
    }
}
