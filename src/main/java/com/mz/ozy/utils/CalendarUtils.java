/*
 * Converts between the server's "yyyy-MM-dd HH:mm:ss" text, Date objects and display strings, and
 * lists the dates of the current week. Every method builds its own SimpleDateFormat with
 * Locale.CHINA, so no formatter state is shared between calls or threads.
 */
package com.mz.ozy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** Parses the server's "yyyy-MM-dd HH:mm:ss". */
    public static Date string2Date(String s) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(s);
    }

    public static String date2String(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** "刚刚", "x分钟前", "x小时前", "x天前", or the date after a month. */
    public static String getFriendlytime(Date date) {
        // Whole minutes elapsed, truncated by integer division; a date in the future gives a
        // negative count and lands in "刚刚". For example, 90 minutes ago gives 90 / 60 = 1, so
        // "1小时前", and 3000 minutes ago gives 3000 / 1440 = 2, so "2天前".
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        // From 30 days (43200 minutes) on, only the calendar date is shown.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** "yyyy-MM-dd HH:mm:ss" to "yyyy年MM月dd日 HH:mm"; other text is returned unchanged. */
    public static String getFormatDate(String s) {
        try {
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(string2Date(s));
        } catch (ParseException e) {
            return s;
        }
    }

    /** The days of the current week, Monday first, as "yyyy-MM-dd". */
    public static String[] getCurrentWeekDay() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so adding 5 mod 7 gives the days since
        // Monday: Monday 2 gives 0, Saturday 7 gives 5 and Sunday 1 gives 6, which makes Sunday
        // the last day of the week.
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Adding to DAY_OF_MONTH rolls over month and year boundaries.
        c.add(Calendar.DAY_OF_MONTH, -fromMonday);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String[] days = new String[7];
        for (int i = 0; i < 7; i++) {
            days[i] = f.format(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
