package com.evratix.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Time parsing and display. The server sends times in UTC as "yyyy-MM-dd HH:mm:ss"; ISO forms
 * ("2018-05-06T07:08:09Z", with fractional seconds or a "+08:00" offset) are read too. Display
 * texts use the device's time zone.
 */
public class TimeUtils {

    private static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String PATTERN_MINUTE = "yyyy-MM-dd HH:mm";
    private static final String PATTERN_DAY = "yyyy-MM-dd";
    private static final String PATTERN_MONTH_DAY_MINUTE = "MM-dd HH:mm";
    private static final String PATTERN_MONTH_DAY = "MM-dd";
    private static final String PATTERN_HOUR_MINUTE = "HH:mm";

    private static final String JUST_NOW = "刚刚";
    private static final String MINUTES_AGO = "%d分钟前";
    private static final String HOURS_AGO = "%d小时前";
    private static final String TODAY = "今天 ";
    private static final String YESTERDAY = "昨天 ";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /** Date and time, then optional fractional seconds, then an optional zone ("Z" or an offset). */
    private static final Pattern TIME_TEXT = Pattern.compile(
            "^(\\d{4}-\\d{2}-\\d{2})(?:[T ](\\d{2}:\\d{2}(?::\\d{2})?)(?:\\.\\d+)?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?$");

    private TimeUtils() {
    }

    /**
     * Epoch milliseconds of a UTC time text; 0 when the text is null or not a time.
     */
    public static long utc2LocalLong(String utcTime) {
        Long millis = parse(utcTime, TimeZone.getTimeZone("UTC"));
        return millis == null ? 0 : millis;
    }

    /**
     * A UTC time text as local "yyyy-MM-dd HH:mm:ss"; text that is not a time comes back as it is.
     */
    public static String utcStringt2DefaultString(String utcTime) {
        Long millis = parse(utcTime, TimeZone.getTimeZone("UTC"));
        return millis == null ? utcTime : getTime(millis, PATTERN_FULL);
    }

    /**
     * An ISO time text ("2018-05-06T07:08:09+08:00") as local "yyyy-MM-dd HH:mm:ss", without the
     * "T". A text without a zone is taken as local time already; text that is not a time has its
     * "T" replaced by a space only.
     */
    public static String getNormalTimeClearT(String time) {
        Long millis = parse(time, TimeZone.getDefault());
        return millis == null ? time.replace("T", " ") : getTime(millis, PATTERN_FULL);
    }

    /**
     * The epoch milliseconds formatted in local time with the SimpleDateFormat pattern.
     */
    public static String getTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Local date as "yyyy-MM-dd".
     */
    public static String getYeayMonthDay(long millis) {
        return getTime(millis, PATTERN_DAY);
    }

    /**
     * Local date and time with the year, as "yyyy-MM-dd HH:mm".
     */
    public static String getStandardTimeWithYeay(long millis) {
        return getTime(millis, PATTERN_MINUTE);
    }

    /**
     * Chat time stamp: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" earlier this year,
     * "yyyy-MM-dd HH:mm" before that.
     */
    public static String getTimeFriendlyForChat(long millis) {
        int days = daysBeforeToday(millis);
        if (days <= 0) {
            return getTime(millis, PATTERN_HOUR_MINUTE);
        }
        if (days == 1) {
            return YESTERDAY + getTime(millis, PATTERN_HOUR_MINUTE);
        }
        return isThisYear(millis) ? getTime(millis, PATTERN_MONTH_DAY_MINUTE) : getTime(millis, PATTERN_MINUTE);
    }

    /**
     * Time of a record in a detail list, from a UTC time text: "今天 HH:mm", "昨天 HH:mm",
     * "MM-dd HH:mm" this year, "yyyy-MM-dd HH:mm" before.
     */
    public static String getTimeFriendlyForDetail(String utcTime) {
        long millis = utc2LocalLong(utcTime);
        int days = daysBeforeToday(millis);
        if (days <= 0) {
            return TODAY + getTime(millis, PATTERN_HOUR_MINUTE);
        }
        if (days == 1) {
            return YESTERDAY + getTime(millis, PATTERN_HOUR_MINUTE);
        }
        return isThisYear(millis) ? getTime(millis, PATTERN_MONTH_DAY_MINUTE) : getTime(millis, PATTERN_MINUTE);
    }

    /**
     * How long ago a UTC time text was: "刚刚" under a minute (or in the future), "N分钟前" under
     * an hour, "N小时前" earlier today, "昨天 HH:mm" yesterday, "MM-dd" this year, "yyyy-MM-dd"
     * before.
     */
    public static String getTimeFriendlyNormal(String utcTime) {
        long millis = utc2LocalLong(utcTime);
        long ago = System.currentTimeMillis() - millis;
        int days = daysBeforeToday(millis);
        if (ago < MINUTE) {
            return JUST_NOW;
        }
        if (ago < HOUR) {
            return String.format(Locale.getDefault(), MINUTES_AGO, ago / MINUTE);
        }
        if (days <= 0) {
            return String.format(Locale.getDefault(), HOURS_AGO, ago / HOUR);
        }
        if (days == 1) {
            return YESTERDAY + getTime(millis, PATTERN_HOUR_MINUTE);
        }
        return isThisYear(millis) ? getTime(millis, PATTERN_MONTH_DAY) : getTime(millis, PATTERN_DAY);
    }

    /**
     * Epoch milliseconds of a time text; a text without a zone is read in defaultZone. Null when
     * the text is null or not a time.
     */
    private static Long parse(String text, TimeZone defaultZone) {
        if (text == null) {
            return null;
        }
        Matcher matcher = TIME_TEXT.matcher(text.trim());
        if (!matcher.matches()) {
            return null;
        }
        String clock = matcher.group(2) == null ? "00:00:00" : matcher.group(2);
        if (clock.length() == 5) {
            clock += ":00";
        }
        String zone = matcher.group(3);
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_FULL, Locale.US);
        if (zone == null) {
            format.setTimeZone(defaultZone);
        } else if ("Z".equals(zone)) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        } else {
            String offset = zone.replace(":", "");
            format.setTimeZone(TimeZone.getTimeZone("GMT" + offset.substring(0, 3) + ":" + offset.substring(3)));
        }
        try {
            return format.parse(matcher.group(1) + " " + clock).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Where the local day of millis lies from today: -1 a later day, 0 today, 1 yesterday, 2 any
     * earlier day.
     */
    private static int daysBeforeToday(long millis) {
        Calendar day = Calendar.getInstance();
        startOfDay(day);
        long todayStart = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        long tomorrowStart = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, -2);
        long yesterdayStart = day.getTimeInMillis();
        if (millis >= tomorrowStart) {
            return -1;
        }
        if (millis >= todayStart) {
            return 0;
        }
        return millis >= yesterdayStart ? 1 : 2;
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static boolean isThisYear(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }
}
