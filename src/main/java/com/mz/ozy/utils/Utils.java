package com.mz.ozy.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** Cuts (does not round) to 2 decimal places: 1.239 -> "1.23". */
    public static String subTwoNumber(double number) {
        return new BigDecimal(Double.toString(number)).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** Cuts to 4 decimal places. */
    public static String decimalUtils(String number) {
        return decimalUtils(number, 4);
    }

    /** Cuts to scale decimal places; empty or non-numeric text counts as 0. */
    public static String decimalUtils(String number, int scale) {
        BigDecimal value;
        try {
            value = new BigDecimal(number.trim());
        } catch (Exception e) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /** "12.500" -> "12.5", "3.0" -> "3". */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * Keeps an amount input to 8 integer digits and 4 decimals. Returns true when the text was left
     * as it is, false when it was corrected (the correction fires the watcher again).
     */
    public static boolean editTextUtils(CharSequence s, EditText editText) {
        return limitAmount(s, editText, 8, 4);
    }

    /** Same limit with 2 decimals, for money amounts. */
    public static void handleEditTextUtils(CharSequence s, EditText editText) {
        limitAmount(s, editText, 8, 2);
    }

    private static boolean limitAmount(CharSequence s, EditText editText, int maxInt, int maxDot) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        String intPart = dot < 0 ? fixed : fixed.substring(0, dot);
        String dotPart = dot < 0 ? "" : fixed.substring(dot);
        if (intPart.length() > 1 && intPart.startsWith("0")) {
            intPart = intPart.replaceFirst("^0+(?=\\d)", "");
        }
        if (intPart.length() > maxInt) {
            intPart = intPart.substring(0, maxInt);
        }
        if (dotPart.length() > maxDot + 1) {
            dotPart = dotPart.substring(0, maxDot + 1);
        }
        fixed = intPart + dotPart;
        if (fixed.equals(text)) {
            return true;
        }
        if (s instanceof Editable) {
            ((Editable) s).replace(0, s.length(), fixed);
        } else {
            editText.setText(fixed);
        }
        editText.setSelection(editText.getText().length());
        return false;
    }

    /** 6-20 characters, letters and digits, with at least one of each. */
    public static boolean ispsd(String pwd) {
        return pwd != null && pwd.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,20}$");
    }

    public static boolean isContainChinese(String s) {
        return s != null && Pattern.compile("[\u4e00-\u9fa5]").matcher(s).find();
    }

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds. */
    public static long parseDateIntTime(String date) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(date).getTime();
    }

    public static long getCurDateIntTime() {
        return System.currentTimeMillis();
    }

    public static int generateH(long second) {
        return (int) (second / 3600);
    }

    public static int generateM(long second) {
        return (int) (second % 3600 / 60);
    }

    public static int generateS(long second) {
        return (int) (second % 60);
    }

    /** Seconds to "HH:mm:ss". */
    public static String long2DateStr(long second) {
        return formatHMS(generateH(second), generateM(second), generateS(second));
    }

    public static String formatHMS(long hour, long minute, long second) {
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
    }

    /** "yyyy-MM-dd HH:mm:ss" to "MM月dd日 HH:mm"; other text is returned unchanged. */
    public static String formatDateStr(String date) {
        try {
            return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(parseDateIntTime(date)));
        } catch (ParseException e) {
            return date;
        }
    }

    /** Time slot "10:00-10:30" to "10:00至10:30". */
    public static String formatTimeScopeStr(String scope) {
        return scope == null ? "" : scope.replace("-", "至");
    }

    /** True when day is a later calendar day than today. */
    public static boolean compareDateStr(Date day, Date today) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        return f.format(day).compareTo(f.format(today)) > 0;
    }

    public static String getHhMm(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** True when time1 is the same as or later than time2 (both start with "HH:mm"). */
    public static boolean compareTimeStr(String time1, String time2) {
        return time1.substring(0, 5).compareTo(time2.substring(0, 5)) >= 0;
    }

    /** Date shown to the user: "MM月dd日 星期x". */
    public static String getDate(Date date) {
        return new SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA).format(date);
    }

    /** Date sent to the server: "yyyy-MM-dd". */
    public static String getDateFormat(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** Keeps the date of a "yyyy-MM-dd HH:mm:ss" time. */
    public static String interceptTime(String time) {
        return time != null && time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** Makes pictures in server HTML fit the screen width. */
    public static String getNewContent(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?i)<img", "<img style=\"max-width:100%;height:auto\"");
    }

    /** Undoes EmojiUtils.escape. */
    public static String getDecodeStr(String s) {
        if (s == null) {
            return "";
        }
        Matcher m = Pattern.compile(EmojiUtils.ESCAPED).matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(new String(Character.toChars(Integer.parseInt(m.group(1), 16)))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Picked media to file paths, preferring the compressed, then the cropped copy. */
    public static List<String> convertToImageList(List<LocalMedia> list) {
        List<String> paths = new ArrayList<>();
        if (list == null) {
            return paths;
        }
        for (LocalMedia media : list) {
            String path = media.isCompressed() ? media.getCompressPath()
                    : media.isCut() ? media.getCutPath()
                    : !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
            paths.add(path);
        }
        return paths;
    }
}
