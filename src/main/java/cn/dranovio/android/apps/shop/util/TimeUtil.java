package cn.dranovio.android.apps.shop.util;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and countdown texts.
 */
public class TimeUtil {

    /** The current time in the given pattern. */
    public static String getFormatStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(millis2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** A countdown in seconds as HH:mm:ss, e.g. 3725 is "01:02:05". */
    public static String formattedTime(long seconds) {
        return two(seconds / 3600) + ":" + two(seconds % 3600 / 60) + ":" + two(seconds % 60);
    }

    /** Writes the hours, minutes and seconds of a countdown in seconds into three views. */
    public static void setFormattedTime(long seconds, TextView hours, TextView minutes, TextView secs) {
        hours.setText(two(seconds / 3600));
        minutes.setText(two(seconds % 3600 / 60));
        secs.setText(two(seconds % 60));
    }

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
