package picker;

import me.simple.picker.datepicker2.DatePickerView;

/**
 * Selects one date and time in a DatePickerView's child pickers. Each picker's list is first set to
 * the range that date allows, so that the date is in it; the view's listeners then report the new
 * selection once the pickers have settled.
 */
public final class SelectDateRunnable implements Runnable {
    public final DatePickerView picker;
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;

    public SelectDateRunnable(DatePickerView picker, int year, int month, int day, int hour, int minute) {
        this.picker = picker;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public void run() {
        picker.getYearPicker().setSelectedYear(year);
        // In the current year the months stop at the current month.
        picker.getMonthDayPicker().setRange(year, year == picker.getCurrentYear() ? picker.getCurrentMonth() : 12);
        picker.getMonthDayPicker().setSelectedMonthAndDay(month, day);
        // On the current day the hours stop at the current hour, and in that hour the minutes too.
        boolean today = year == picker.getCurrentYear() && month == picker.getCurrentMonth() && day == picker.getCurrentDay();
        picker.getHourPicker().setRange(0, today ? picker.getCurrentHour() : 23);
        picker.getHourPicker().setSelectedHour(hour);
        picker.getMinutePicker().setRange(0, today && hour == picker.getCurrentHour() ? picker.getCurrentMinute() : 59);
        picker.getMinutePicker().setSelectedMinute(minute);
    }
}
