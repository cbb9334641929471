package me.simple.picker.datepicker2

import android.content.Context
import android.util.AttributeSet
import me.simple.picker.widget.TextPickerView
import util.CalendarUtils
import java.util.Calendar

/**
 * 月日选择: every day of one year, from 1 January to the end of endMonth, one item each.
 */
class MonthAndDayPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    private var year = CalendarUtils.currentYear()

    /**
     * month * 100 + day of each item, in order
     */
    private val dates = ArrayList<Int>()

    /**
     * 选中的月份 1～12
     */
    val month: Int
        get() = dates.getOrElse(selectedPosition) { 101 } / 100

    /**
     * 选中的日期
     */
    val day: Int
        get() = dates.getOrElse(selectedPosition) { 101 } % 100

    /**
     * Shows the days of year up to the end of endMonth. The selected date stays, or moves to the
     * nearest earlier day in the range (31 March becomes 28 February when February is the end).
     */
    fun setRange(year: Int = this.year, endMonth: Int = 12) {
        val keep = month * 100 + day
        this.year = year
        dates.clear()
        val calendar = Calendar.getInstance()
        for (month in 1..endMonth.coerceIn(1, 12)) {
            calendar.set(year, month - 1, 1)
            for (day in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                dates.add(month * 100 + day)
            }
        }
        setData(dates.map { "${it / 100}月${it % 100}日" })
        scrollToPosition(positionOf(keep))
    }

    /**
     * Selects this date, or the nearest earlier day in the range.
     */
    fun setSelectedMonthAndDay(month: Int, day: Int) {
        scrollToPosition(positionOf(month * 100 + day))
    }

    private fun positionOf(date: Int): Int = maxOf(0, dates.indexOfLast { it <= date })

    fun getMonthStr(): String = month.toString().padStart(2, '0')

    fun getDayStr(): String = day.toString().padStart(2, '0')
}
