package util;

import java.util.Calendar;

/**
 * Today's date fields, as the date picker's defaults read them.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static Calendar now() {
        return Calendar.getInstance();
    }

    public static int currentYear() {
        return yearOf(now());
    }

    /**
     * The month counted from 1.
     */
    public static int currentMonth() {
        return now().get(Calendar.MONTH) + 1;
    }

    public static int currentDay() {
        return now().get(Calendar.DAY_OF_MONTH);
    }

    public static int yearOf(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }
}
