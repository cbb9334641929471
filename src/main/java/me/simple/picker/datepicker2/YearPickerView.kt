package me.simple.picker.datepicker2

import android.content.Context
import android.util.AttributeSet
import me.simple.picker.widget.TextPickerView

/**
 * 年份选择: the years from start to end, one item each.
 */
class YearPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    private var startYear = 0

    /**
     * 选中的年份
     */
    val year: Int
        get() = startYear + selectedPosition

    /**
     * Shows the years start..end. The selected year stays, or moves to the nearest end of the range.
     */
    fun setRange(start: Int, end: Int) {
        val last = maxOf(start, end)
        val keep = if (getData().isEmpty()) start else year
        startYear = start
        setData((start..last).map { "${it}年" })
        scrollToPosition(keep.coerceIn(start, last) - start)
    }

    /**
     * Selects this year; one outside the range is ignored.
     */
    fun setSelectedYear(year: Int) {
        scrollToPosition(year - startYear)
    }

    fun getYearStr(): String = year.toString()
}
