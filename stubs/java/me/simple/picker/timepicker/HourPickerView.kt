// Stands in for the picker library's HourPickerView (me.simple.picker, not served here); written
// from DatePickerView.kt: a picker of the hours from min to max.
package me.simple.picker.timepicker

import android.content.Context
import android.util.AttributeSet
import me.simple.picker.widget.TextPickerView

open class HourPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    private var minHour = 0

    /**
     * The selected hour.
     */
    val hour: Int
        get() = minHour + selectedPosition

    init {
        setRange()
    }

    /**
     * Shows the hours min..max. The selected hour stays, or moves to the nearest end of the range.
     */
    fun setRange(min: Int = 0, max: Int = 23) {
        val last = maxOf(min, max)
        val keep = if (getData().isEmpty()) min else hour
        minHour = min
        setData((min..last).map { it.toString().padStart(2, '0') })
        scrollToPosition(keep.coerceIn(min, last) - min)
    }

    /**
     * Selects this hour; one outside the range is ignored.
     */
    fun setSelectedHour(hour: Int) {
        scrollToPosition(hour - minHour)
    }

    fun getHourStr(): String = hour.toString().padStart(2, '0')
}
