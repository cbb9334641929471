/*
 * Renders the entries of a single day as RecyclerView rows. Each row shows sbp and dbp as text and
 * the hour and minute of createTime. It also has a vertical bar sized and placed from the
 * pressures and colored from grade through GradeColorBinder. The row layout and bar arithmetic
 * match the seven-day list, and only the time label differs.
 */
package app.trends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.green.monitor.bpg.R
import com.garvodex.app.App
import com.garvodex.app.model.TrendsDataInfo
import util.GradeColorBinder
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * scale turns pressure differences into bar pixels, and topOffset shifts every bar down by the
 * same amount.
 */
class ThatDayAdapter(
    private val dataList: List<TrendsDataInfo.ThatDayDTO>,
    private val scale: Double,
    private val topOffset: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    class ThatDayViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var highText: TextView
        var downText: TextView
        var timeText: TextView
        var barView: View

        init {
            highText = itemView.findViewById(R.id.high)
            downText = itemView.findViewById(R.id.down)
            timeText = itemView.findViewById(R.id.time)
            barView = itemView.findViewById(R.id.tu)

            val layout: RelativeLayout = itemView.findViewById(R.id.tu_height)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.trends_data_item, parent, false)
        return ThatDayViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ThatDayViewHolder.
        val tdHolder = holder as ThatDayViewHolder
        val itemData = dataList[position]

        tdHolder.highText.text = itemData.sbp.toString()
        tdHolder.downText.text = itemData.dbp.toString()
        // With no createTime, the time text is left empty.
        tdHolder.timeText.text = null
        itemData.createTime?.let { ct ->
            val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Only hour and minute survive from the full timestamp. If parsing fails,
            // formattedDate stays null and the time label stays blank.
            val targetFormat = SimpleDateFormat("HH:mm")
            var formattedDate: String? = null
            try {
                val date = originalFormat.parse(ct)
                formattedDate = targetFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            tdHolder.timeText.text = formattedDate
        }

        val layoutParams = tdHolder.barView.layoutParams
        // The height is the scaled gap between sbp and dbp, for example scale 1.5, sbp 130 and dbp
        // 90 gives 60. Both values must be non-null.
        layoutParams.height = (scale * (itemData.sbp!! - itemData.dbp!!)).toInt()
        val relayoutParams = layoutParams as RelativeLayout.LayoutParams
        // The margin is the scaled distance from 300 down to sbp plus topOffset. With scale 1.5
        // and sbp 130 it is 255 plus topOffset. The cast needs a RelativeLayout parent.
        relayoutParams.topMargin = (scale * (300 - itemData.sbp!!)).toInt() + topOffset
        // Assigning the params again makes the bar relayout with its new geometry.
        tdHolder.barView.layoutParams = layoutParams

        val grade = itemData.grade
        // grade must be non-null for this call.
        GradeColorBinder.bindGradeColor(tdHolder.barView, App.holder.getAppContext(), grade!!)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
