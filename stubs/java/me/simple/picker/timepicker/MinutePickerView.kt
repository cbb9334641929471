// Stands in for the picker library's MinutePickerView (me.simple.picker, not served here); written
// from DatePickerView.kt: a picker of the minutes from min to max.
package me.simple.picker.timepicker

import android.content.Context
import android.util.AttributeSet
import me.simple.picker.widget.TextPickerView

open class MinutePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerView(context, attrs, defStyleAttr) {

    private var minMinute = 0

    /**
     * The selected minute.
     */
    val minute: Int
        get() = minMinute + selectedPosition

    init {
        setRange()
    }

    /**
     * Shows the minutes min..max. The selected minute stays, or moves to the nearest end of the range.
     */
    fun setRange(min: Int = 0, max: Int = 59) {
        val last = maxOf(min, max)
        val keep = if (getData().isEmpty()) min else minute
        minMinute = min
        setData((min..last).map { it.toString().padStart(2, '0') })
        scrollToPosition(keep.coerceIn(min, last) - min)
    }

    /**
     * Selects this minute; one outside the range is ignored.
     */
    fun setSelectedMinute(minute: Int) {
        scrollToPosition(minute - minMinute)
    }

    fun getMinuteStr(): String = minute.toString().padStart(2, '0')
}
