/*
 * Turns timestamps in yyyy-MM-dd HH:mm:ss form into display strings. formatRelativeTime picks a
 * label by how close the time is to now: minutes or hours for today, a resource label for
 * yesterday, a weekday abbreviation for Monday to Saturday of the current Sunday-started week, and
 * otherwise the month-day-year form from formatFullDate. convertDateFormat supplies the HH:mm part
 * of the labelled results, and each call builds new formatters that use the default time zone and
 * locale.
 */
package app.export;

import common.AppGlobals;
import android.content.Context;

import com.green.monitor.bpg.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

public final class DateFormatter {
   /**
    * Reorders the value to month-day-year and drops the seconds. Input that does not parse prints
    * its stack trace and yields null, and DateFormat.parse stops after a match, so any trailing
    * text is ignored.
    */
   public static final String formatFullDate(String date) {
      // 定义原始日期格式
      DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      DateFormat targetFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm");

      String formattedDate = null;
      try {
         Date dateObj = originalFormat.parse(date);
         formattedDate = targetFormat.format(dateObj);
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return formattedDate;
   }

   // 按 fromPattern 解析后按 toPattern 输出，解析失败返回 null
   private static String convertDateFormat(String date, String fromPattern, String toPattern) {
      DateFormat fromFormat = new SimpleDateFormat(fromPattern);
      DateFormat toFormat = new SimpleDateFormat(toPattern);
      try {
         return toFormat.format(fromFormat.parse(date));
      } catch (ParseException e) {
         e.printStackTrace();
         return null;
      }
   }

   public static final String formatRelativeTime(Context context, String inputTime) {
      if (inputTime == null) return "";
      // Null input gives an empty string, but a non-null value that does not match yyyy-MM-dd
      // HH:mm:ss makes LocalDateTime.parse throw instead of returning.
      LocalDateTime dateTime = LocalDateTime.parse(inputTime,
           DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
      LocalDate today = LocalDate.now();
      if (dateTime.toLocalDate().isEqual(today)) { // 今天
         // 计算时间差
         LocalDateTime currentDateTime = LocalDateTime.now();
         LocalDateTime pastDateTime = LocalDateTime.parse(inputTime,
                 DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
         Duration duration = Duration.between(pastDateTime, currentDateTime);
         // The difference is taken as an absolute value, so a time later today is labelled the
         // same way as an earlier one, and a gap of exactly 5 minutes still gives 新.
         if (duration.abs().compareTo(Duration.of(5, ChronoUnit.MINUTES)) <= 0) {
            return "新";
         } else if (duration.abs().compareTo(Duration.of(1, ChronoUnit.HOURS)) <= 0) {
            return duration.abs().toMinutes() + "分钟";
         } else {
            // Both units truncate: a gap of 42.5 minutes gives 42分钟, and a gap of 90 minutes gives
            // 1小时.
            return duration.abs().toHours() + "小时";
         }
      }
      LocalDate yesterday = today.minus(1, ChronoUnit.DAYS);
      if (dateTime.toLocalDate().isEqual(yesterday)) { // 昨天
         // Only this branch uses context, so a null context fails only when the input falls on
         // yesterday.
         return context.getResources().getString(R.string.yesterday)+" "+convertDateFormat(inputTime,"yyyy-MM-dd HH:mm:ss", "HH:mm");
      }

      // The week runs Sunday through Saturday: when today is Wednesday, firstDayOfWeek is the
      // Sunday three days earlier and lastDayOfWeek is the Saturday three days later.
      LocalDate firstDayOfWeek = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
      // 最后的周六
      LocalDate lastDayOfWeek = firstDayOfWeek.plusDays(6);
      int yyyy = dateTime.getYear();
      Month month = dateTime.getMonth();
      int dayOfMonth = dateTime.getDayOfMonth();
      LocalDate instant = LocalDate.of(yyyy, month, dayOfMonth);
      // 获取当前星期几(从周一到周日：1->(一), 2->(二), 3->(三), 4->(四), 5->(五), 6->(六), 7->(日))
      int dayOfWeek = instant.getDayOfWeek().getValue();
      // When today is Sunday, every input that is neither today nor yesterday gets the full date
      // form, and no weekday check runs.
      if (today.getDayOfWeek().getValue() == 7) {
         return formatFullDate(inputTime);
      }
      // The test is strictly after the Sunday and before the next Sunday, so only Monday to
      // Saturday of this week, days still ahead included, reach the switch. For example, when
      // today is Wednesday an input of Monday 09:15 gives Mon. 09:15.
      if (!(dateTime.toLocalDate().isAfter(firstDayOfWeek) && dateTime.toLocalDate().isBefore(lastDayOfWeek.plusDays(1)))) { // 不在本周之内
         if (dayOfWeek == 7) {  // 周日
            // A Sunday outside the week gets the Sun. label only if it equals the week's starting
            // Sunday.
            if (AppGlobals.areEqual(instant, LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)))) {
               // 都是同一日
               return new StringBuilder("Sun. ").append(convertDateFormat(inputTime,"yyyy-MM-dd HH:mm:ss", "HH:mm")).toString();
            }
            return formatFullDate(inputTime);
         } else {
            return formatFullDate(inputTime);
         }
      } else {
         switch (dayOfWeek) {
            case 1:
               return new StringBuilder("Mon. ").append(convertDateFormat(inputTime,"yyyy-MM-dd HH:mm:ss", "HH:mm")).toString();
            case 2:
               return new StringBuilder("Tue. ").append(convertDateFormat(inputTime,"yyyy-MM-dd HH:mm:ss", "HH:mm")).toString();
            case 3:
               return new StringBuilder("Wed. ").append(convertDateFormat(inputTime,"yyyy-MM-dd HH:mm:ss", "HH:mm")).toString();
            case 4:
               return new StringBuilder("Thu. ").append(convertDateFormat(inputTime,"yyyy-MM-dd HH:mm:ss", "HH:mm")).toString();
            case 5:
               return new StringBuilder("Fri. ").append(convertDateFormat(inputTime,"yyyy-MM-dd HH:mm:ss", "HH:mm")).toString();
            case 6:
               return new StringBuilder("Sat. ").append(convertDateFormat(inputTime,"yyyy-MM-dd HH:mm:ss", "HH:mm")).toString();
            case 7:
               return new StringBuilder("Sun. ").append(convertDateFormat(inputTime,"yyyy-MM-dd HH:mm:ss", "HH:mm")).toString();
            default:
               return formatFullDate(inputTime);
         }
      }
   }
}
