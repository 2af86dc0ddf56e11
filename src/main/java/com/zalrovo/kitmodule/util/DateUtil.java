package com.zalrovo.kitmodule.util;

import java.util.Date;

/**
 * Date/string conversion with a given pattern; the same as CalendarUtil2.
 */
public class DateUtil {

    public static String dateToString(Date date, String format) {
        return CalendarUtil2.dateToString(date, format);
    }

    public static Date stringToDate(String dateString, String format) {
        return CalendarUtil2.stringToDate(dateString, format);
    }
}
