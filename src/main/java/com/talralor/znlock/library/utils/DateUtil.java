/*
 * Turns server times into display strings. Long inputs go straight to SimpleDateFormat, and zero
 * or negative values give an empty string. String inputs are trimmed and turned into a Date by
 * parse, then formatted; empty, null-text and non-positive results give an empty string, and
 * unrecognized text is returned as received. Each call builds a new SimpleDateFormat with
 * Locale.CHINA in the default time zone.
 */
package com.talralor.znlock.library.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化。服务器时间可能是毫秒时间戳（数字或数字字符串）或日期字符串，都先转成 Date 再按格式输出；
 * 空值和 0 输出 ""，无法识别的字符串原样返回。
 */
public class DateUtil {

    /**时间选择器的最大时间：2028-12-31 23:59:59（北京时间）*/
    public static final long MAX_2028 = 1861891199000L;

    /**
     * Patterns are tried in this order and the first success wins. Longer patterns come first
     * because parse accepts a matching prefix, so yyyy-MM-dd alone would drop the time part of a
     * full timestamp.
     */
    private static final String[] INPUT_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy-MM", "yyyy"};

    public static String formatYMD(String time) {
        return formatDate(time, "yyyy-MM-dd");
    }

    public static String formatYMD(long time) {
        return formatFullData(time, "yyyy-MM-dd");
    }

    public static String formatYMDHM(String time) {
        return formatDate(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatYMDHM(long time) {
        return formatFullData(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatFullData(String time) {
        return formatDate(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatFullData(long time) {
        return formatFullData(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatFullData(long time, String pattern) {
        if (time <= 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String formatHM(long time) {
        return formatFullData(time, "HH:mm");
    }

    public static String formatStartTime(long time) {
        return formatFullData(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatStartTime(String time) {
        return formatDate(time, "yyyy-MM-dd HH:mm");
    }

    public static String formatYear(String time) {
        return formatDate(time, "yyyy年");
    }

    public static String formatYearMonth(String time) {
        return formatDate(time, "yyyy年MM月");
    }

    public static String formatYearMonth(long time) {
        return formatFullData(time, "yyyy年MM月");
    }

    /**
     * 按 pattern 格式化字符串时间
     */
    public static String formatDate(String time, String pattern) {
        // The literal text null is treated like an empty value.
        if (TextUtils.isEmpty(time) || "null".equals(time)) {
            return "";
        }
        Date date = parse(time.trim());
        if (date == null) {
            // Returns the untrimmed input, so unknown text is shown exactly as the server sent it.
            return time;
        }
        // Also blanks dates at or before the epoch, such as the digit string 00000, which parses
        // to 0.
        if (date.getTime() <= 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String time) {
        // Five or more digits, with an optional minus sign, are read as epoch milliseconds; a
        // four-digit string falls through to the patterns and can match yyyy. A digit string
        // beyond the long range makes Long.parseLong throw NumberFormatException.
        if (time.matches("-?\\d{5,}")) {
            return new Date(Long.parseLong(time));
        }
        for (String p : INPUT_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(p, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
            // rolling them over, which lets the next pattern be tried.
            format.setLenient(false);
            try {
                return format.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
