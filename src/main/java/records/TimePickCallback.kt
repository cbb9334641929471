package records

import com.garvodex.app.ui.record.RecordActivity
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Formats the picked date and time as "yyyy-MM-dd HH:mm" and stores it on the activity.
 */
class TimePickCallback(private val activity: RecordActivity) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        // The formatter uses the default time zone, not the Calendar's own zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val time = sdf.format(calendar.time)
        activity.time = time
    }

}
