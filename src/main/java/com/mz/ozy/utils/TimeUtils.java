/*
 * Date-time string helpers that parse and format with the pattern "yyyy-MM-dd HH:mm:ss" in the
 * default time zone. getDateDiff and its alias getCountDownTime return begin minus end in whole
 * seconds. getTimeByMinute shifts a time by minutes, generateTime renders seconds as HH:MM:SS, and
 * getGapCount gives fractional days since a time. A parse failure is printed and yields 0 or an
 * empty string.
 */
package com.mz.ozy.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * 时间差
     *
     * @return 秒
     */
    public static int getDateDiff(String beginStr, String endStr) {
        // Stays 0 when either string fails to parse, which reads the same as two equal times.
        int dateDiff = 0;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date beginDate = formatter.parse(beginStr);
            Date endDate = formatter.parse(endStr);
            // Begin minus end, so a begin one minute after the end gives 60. Dividing by 1000
            // drops the milliseconds, and the int cast truncates toward zero.
            long diff = beginDate.getTime() - endDate.getTime();
            dateDiff = (int) (diff / 1000);
            System.out.println(dateDiff);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateDiff;
    }

    /**
     * 在给定时间上加几分钟
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTimeByMinute(String dateTime, int minute) {
        // Returned empty when dateTime does not match the pattern.
        String timeStr = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(dateTime);
            // The product is computed in long, so large minute counts do not overflow.
            long time = date.getTime() + 60L * minute * 1000;
            // A negative minute count moves the time backwards.
            Date d = new Date(time);
            timeStr = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }


    public static int getCountDownTime(String beginTime, String endTime) {
        // Same argument order as getDateDiff, so the result is positive only when beginTime is
        // later than endTime.
        return getDateDiff(beginTime, endTime);
    }

    /**
     * 格式化倒计时时间
     *
     * @param second 秒
     */
    public static String generateTime(int second) {
        // 3725 seconds gives "01:02:05". Hours are not wrapped at 24, so 90000 gives "25:00:00".
        int seconds = second % 60;
        int minutes = (second / 60) % 60;
        int hours = second / 3600;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }


    @SuppressLint("SimpleDateFormat")
    public static double getGapCount(String endTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date endTimeDay = sdf
                    .parse(endTime);
            Date currentTime = new Date(System.currentTimeMillis());
            // Positive when endTime is in the past.
            long diff = currentTime.getTime() - endTimeDay.getTime();

            // The divisor is a double, so the result keeps fractions: 36 hours gives 1.5 days.
            double gapCount = diff / (24 * 60 * 60 * 1000D);
            return gapCount;

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails, so 0 also stands for an unparsable endTime.
        return 0;
    }
}
