/*
 * Runs the screen for adding or editing one reading of systolic, diastolic and pulse values, with
 * a measurement time, a grid of note tags and a grade panel. onCreate inflates the layout, checks
 * that every required child view exists, wraps them in a DateSelectBinding, then reads the intent
 * extras to pick add or edit mode and seed the public fields. From those fields it fills the three
 * number pickers, the date-time picker and the note selection, calls refreshGrade, and attaches
 * listeners and LiveData observers. Each listener and observer is handed this activity, so the
 * @JvmField fields are the state they can reach. binding must be assigned before any other step,
 * because every later step dereferences it with !!.
 */
package com.garvodex.app.ui.record

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DateSelectBinding
import com.airbnb.lottie.LottieAnimationView
import com.green.monitor.bpg.R
import com.google.android.material.appbar.MaterialToolbar
import com.garvodex.app.adapter.NoteAdapter
import com.garvodex.app.bean.RecordSaveBean
import com.umeng.analytics.MobclickAgent
import common.AppGlobals
import common.CommonUtils
import util.CalendarUtils
import decoration.SpaceItemDecoration
import util.GradeColorBinder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import databinding.NoteItemBinding
import me.simple.picker.datepicker2.DatePickerView
import me.simple.picker.widget.TextPickerView
import picker.SelectDateRunnable
import records.RecordActivityClickListener
import records.RecordActivityObserver
import records.RecordTimePickerListener
import records.RecordViewModel
import records.TimePickCallback

class RecordActivity : AppCompatActivity() {
    /**
     * Created lazily and scoped to this activity; it is first touched when onCreate registers the
     * observers.
     */
    val viewModel: RecordViewModel by lazy { ViewModelProvider(this)[RecordViewModel::class.java] }

    /**
     * Stays null until onCreate builds it, so any use with !! before that point throws.
     */
    @JvmField var binding: DateSelectBinding? = null
    /**
     * Holds the record id in edit mode and stays 0 in add mode.
     */
    @JvmField var selectedIndex = 0
    @JvmField var noteAdapter: NoteAdapter? = null
    var recordBean: RecordSaveBean? = null
    /**
     * Expected to be "record_add" or "record_edit"; any other extra value skips both the title and
     * the field-seeding branches, leaving the declared defaults below in place.
     */
    @JvmField var recordType: String = "record_add"
    @JvmField var resultCode: Int = 9527

    /**
     * These starting values survive only for an unrecognised recordType; add mode replaces
     * diastolic 90 with 60, and edit mode replaces each value that the bean supplies.
     */
    @JvmField var systolic = 100
    @JvmField var diastolic = 90
    @JvmField var pulse = 89
    @JvmField var grade: String = "低血压"
    @JvmField var time: String = ""
    /**
     * Comma-separated note titles, parsed into the adapter's selection further down.
     */
    @JvmField var selectedNotes: String = ""
    /**
     * Captured when the activity is constructed and used only to format the default "now" time in
     * both modes.
     */
    val calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_record, null, false)

        // Looks up a required child of the inflated layout and fails with its resource name when it is absent.
        fun <T : View> requireView(id: Int): T =
            AppGlobals.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup throws with the resource name when its view is missing, so a broken layout
        // fails here instead of later.
        val recordDpDateTime = requireView<DatePickerView>(R.id.record_dp_date_time)
        val recordIvGradeInfo = requireView<AppCompatImageView>(R.id.record_iv_grade_info)
        val recordIvSelectElevated = requireView<AppCompatImageView>(R.id.record_iv_select_elevated)
        val recordIvSelectHypertensionGradeI =
            requireView<AppCompatImageView>(R.id.record_iv_select_hypertension_grade_i)
        val recordIvSelectHypertensionGradeIi =
            requireView<AppCompatImageView>(R.id.record_iv_select_hypertension_grade_ii)
        val recordIvSelectHypertensive = requireView<AppCompatImageView>(R.id.record_iv_select_hypertensive)
        val recordIvSelectHypotension = requireView<AppCompatImageView>(R.id.record_iv_select_hypotension)
        val recordIvSelectNormal = requireView<AppCompatImageView>(R.id.record_iv_select_normal)
        val recordLoading = requireView<LottieAnimationView>(R.id.record_loading)
        // The loading animation view is passed as both the root and the content of this binding.
        val loadingBinding = NoteItemBinding(recordLoading, recordLoading, 2)
        val recordPvDisatolic = requireView<TextPickerView>(R.id.record_pv_disatolic)
        val recordPvPulse = requireView<TextPickerView>(R.id.record_pv_pulse)
        val recordPvSystolic = requireView<TextPickerView>(R.id.record_pv_systolic)
        // The results are discarded; these calls only assert that the views are present in the
        // layout.
        requireView<RelativeLayout>(R.id.record_rl_disatolic)
        requireView<RelativeLayout>(R.id.record_rl_pulse)
        requireView<RelativeLayout>(R.id.record_rl_systolic)
        val recordRvNote = requireView<RecyclerView>(R.id.record_rv_note)
        val recordToolbar = requireView<MaterialToolbar>(R.id.record_toolbar)
        requireView<View>(R.id.record_top_bg)
        requireView<AppCompatTextView>(R.id.record_tv_data_time)
        requireView<AppCompatTextView>(R.id.record_tv_disatolic)
        requireView<AppCompatTextView>(R.id.record_tv_disatolic_unit)
        val recordTvGradeContext = requireView<AppCompatTextView>(R.id.record_tv_grade_context)
        val recordTvGradeIllustrate = requireView<AppCompatTextView>(R.id.record_tv_grade_illustrate)
        val recordTvGradeTitle = requireView<AppCompatTextView>(R.id.record_tv_grade_title)
        requireView<AppCompatTextView>(R.id.record_tv_note)
        requireView<AppCompatTextView>(R.id.record_tv_pulse)
        requireView<AppCompatTextView>(R.id.record_tv_pulse_unit)
        val recordTvSave = requireView<AppCompatTextView>(R.id.record_tv_save)
        requireView<AppCompatTextView>(R.id.record_tv_systolic)
        requireView<AppCompatTextView>(R.id.record_tv_systolic_unit)
        val recordViewGrade = requireView<View>(R.id.record_view_grade)
        requireView<View>(R.id.record_view_grade_elevated)
        requireView<View>(R.id.record_view_grade_hypertensive)
        requireView<View>(R.id.record_view_grade_hypotension)
        requireView<View>(R.id.record_view_grade_hypotension_i)
        requireView<View>(R.id.record_view_grade_hypotension_ii)
        requireView<View>(R.id.record_view_grade_normal)
        // Casting assumes the layout root is a ConstraintLayout and throws ClassCastException
        // otherwise.
        val layout = root as ConstraintLayout
        binding = DateSelectBinding(
            layout,
            recordDpDateTime,
            recordIvGradeInfo,
            recordIvSelectElevated,
            recordIvSelectHypertensionGradeI,
            recordIvSelectHypertensionGradeIi,
            recordIvSelectHypertensive,
            recordIvSelectHypotension,
            recordIvSelectNormal,
            loadingBinding,
            recordPvDisatolic,
            recordPvPulse,
            recordPvSystolic,
            recordRvNote,
            recordToolbar,
            recordTvGradeContext,
            recordTvGradeIllustrate,
            recordTvGradeTitle,
            recordTvSave,
            recordViewGrade,
        )
        setContentView(layout)

        // A missing extra falls back to add mode.
        recordType = intent?.getStringExtra("extra_type") ?: "record_add"
        // API 33 and later use the type-safe getParcelableExtra overload, and older versions use
        // the untyped one.
        recordBean = if (Build.VERSION.SDK_INT >= 33) {
            intent?.getParcelableExtra("extra_date", RecordSaveBean::class.java)
        } else {
            intent?.getParcelableExtra("extra_date")
        }
        if ("record_add" == recordType) {
            binding!!.toolbar.setTitle(getString(R.string.title_add_data))
        } else if ("record_edit" == recordType) {
            binding!!.toolbar.setTitle(getString(R.string.title_edit));
            // The analytics event is sent only when an existing record is opened for editing.
            MobclickAgent.onEvent(this, "show_change_data")
        }

        // Add mode uses 100/60 and derives the grade from that pair, with the time set to the
        // current minute in "yyyy-MM-dd HH:mm" form.
        if ("record_add" == recordType) {
            systolic = 100
            diastolic = 60
            pulse = 89
            grade = CommonUtils.gradeOf(systolic, diastolic)
            time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(this.calendar.getTime())
            selectedNotes = ""
            binding?.saveButton?.setText(resources.getString(R.string.title_save))
        } else if ("record_edit" == recordType) {
            // Each field falls back on its own to the current value when the bean or that property
            // is null. With no bean at all, systolic stays 100, diastolic stays 90, and the grade
            // is computed from 100/90.
            systolic =
                recordBean?.sbp ?: systolic
            diastolic =
                recordBean?.dbp ?: diastolic
            pulse = recordBean?.pulse ?: pulse
            grade =
                recordBean?.grade ?: CommonUtils.gradeOf(systolic, diastolic)
            time = recordBean?.measuredTime ?: SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                this.calendar.getTime(),
            )
            selectedNotes =
                recordBean?.label ?: selectedNotes
            selectedIndex = recordBean?.id ?: selectedIndex
            binding?.saveButton?.setText(resources.getString(R.string.title_confirm))
        }

        // The picker lists run from 20 up to max minus one, so 20–300 for the pressures and 20–200
        // for the pulse.
        setupPicker(binding!!.systolicPicker, 301, systolic)
        setupPicker(binding!!.diastolicPicker, 301, diastolic)
        setupPicker(binding!!.pulsePicker, 201, pulse)

        val picker = binding!!.datePicker
        // The with block puts DatePickerView's companion in scope, which makes the setDefaultDate
        // extension declared there callable on the picker.
        with(DatePickerView) { picker.setDefaultDate(currentHour = 23, currentMinute = 59) }
        // The local calendar declared next shadows the field and starts at the current time; it
        // only moves when the stored time string parses.
        val time_date = this.time
        var date: Date?
        val calendar: Calendar = Calendar.getInstance()
        if (!TextUtils.isEmpty(time_date)) {
            val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            try {
                // A string that does not match the pattern throws and is just printed, so the
                // picker falls back to the current time.
                date = formatter.parse(time_date)
                if (date != null) {
                    calendar.setTime(date)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val year: Int = CalendarUtils.yearOf(calendar)
        // MONTH counts from zero, hence the + 1.
        val month: Int = calendar.get(Calendar.MONTH) + 1
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)
        // The record time has to lie within the picker's range before it can be selected.
        if (year < picker.startYear || year > picker.currentYear) {
            throw IllegalArgumentException("year must be >= " + picker.startYear + " and <= " + picker.currentYear)
        }
        // Each finer check applies only when every coarser unit sits exactly on the boundary. For
        // a picker starting 2020-03-15, a record dated 2020-03-10 passes the year and month checks
        // and fails the day check. Any throw here escapes onCreate and ends the activity.
        if (year == picker.startYear && month < picker.startMonth) {
            throw IllegalArgumentException("month must be >= " + picker.startMonth)
        }
        if (year == picker.currentYear && month > picker.currentMonth) {
            throw IllegalArgumentException("month must be <= " + picker.currentMonth)
        }
        if (year == picker.startYear && month == picker.startMonth && day < picker.startDay) {
            throw IllegalArgumentException("day must be >= " + picker.startDay)
        }
        if (year == picker.currentYear && month == picker.currentMonth && day > picker.currentDay) {
            throw IllegalArgumentException("day must be <= " + picker.currentDay)
        }
        if (year == picker.startYear && month == picker.startMonth && day == picker.startDay && hour < picker.minHour) {
            throw IllegalArgumentException("hour must be >= " + picker.minHour)
        }
        if (year == picker.currentYear && month == picker.currentMonth && day == picker.currentDay && hour > picker.currentHour) {
            throw IllegalArgumentException("hour must be <= " + picker.currentHour)
        }
        if (year == picker.startYear && month == picker.startMonth && day == picker.startDay && hour == picker.minHour && minute < picker.minMinute) {
            throw IllegalArgumentException("minute must be >= " + picker.minMinute)
        }
        if (year == picker.currentYear && month == picker.currentMonth && day == picker.currentDay && hour == picker.currentHour && minute > picker.currentMinute) {
            throw IllegalArgumentException("minute must be <= " + picker.currentMinute)
        }
        // Posting defers the selection to the year picker's message queue, so it is applied after
        // the current onCreate pass rather than synchronously.
        picker.yearPicker.post(
            SelectDateRunnable(
                picker,
                year,
                month,
                day,
                hour,
                minute
            )
        )

        this.noteAdapter = NoteAdapter(this)
        val rv_note = binding!!.list
        // The spacing is given in dp and converted to pixels; at a density of 2.75 it becomes
        // 27.5, which rounds to 28 px.
        val dimension = 10f
        rv_note.addItemDecoration(
            SpaceItemDecoration(
                resources.displayMetrics.density.times(
                    dimension
                ).roundToInt()
            )
        )
        rv_note.setAdapter(this.noteAdapter)
        // The note tags are laid out three per row.
        rv_note.setLayoutManager(GridLayoutManager(this, 3))
        // Copying the var property into a local val allows the smart cast after the null check.
        val noteAdapter = this.noteAdapter
        if (noteAdapter != null) {
            val selectedNotes = this.selectedNotes
            if (selectedNotes.length > 0) {
                // A string such as "a,,b" splits into "a", "", "b", and the empty piece is
                // skipped. The adapter's selection is cleared only when there is stored text, so
                // an empty selectedNotes leaves whatever the adapter already holds.
                val list = selectedNotes.split(",")
                if (list.isNotEmpty()) {
                    noteAdapter.selectedTitles.clear()
                    for (note in list) {
                        if (note.isNotEmpty()) noteAdapter.selectedTitles.add(note)
                    }
                }
            }
        }

        // Must run after binding is assigned, since it writes straight into the grade views.
        refreshGrade()
        // The integer passed to the shared listener and observer classes tells apart the actions
        // wired to navigation, grade info and save, and result versus message.
        binding!!.toolbar.setNavigationOnClickListener(RecordActivityClickListener(this, 0))
        binding!!.datePicker.setOnDateSelectedListener(TimePickCallback(this))
        binding!!.gradeInfoImage.setOnClickListener(RecordActivityClickListener(this, 1))
        binding!!.saveButton.setOnClickListener(RecordActivityClickListener(this, 2))
        viewModel.result.observe(this, RecordActivityObserver(this, 0))
        viewModel.message.observe(this, RecordActivityObserver(this, 1))
    }

    /**
     * Pushes the current grade into the grade panel: the colour view, the title, and the context
     * and info texts chosen by label, plus one visible marker. Call it again after changing grade,
     * because nothing here observes the field. A label outside the six known ones gets the same
     * texts as the low-pressure label and hides every marker.
     */
    fun refreshGrade() {
        GradeColorBinder.bindGradeColor(binding!!.gradeColorView, this, grade)
        binding!!.gradeTitleText.setText(grade)

        binding!!.gradeContextText.setText(
            when (grade) {
                "正常" -> getString(R.string.title_normal_grade_context)
                "低血压" -> getString(R.string.title_hypertension_grade_context)
                "偏高" -> getString(R.string.title_elevated_grade_context)
                "高血压·一级" -> getString(R.string.title_hypertension_grade_i_context)
                "高血压·二级" -> getString(R.string.title_hypertension_grade_ii_context)
                "重度高血压" -> getString(R.string.title_hypertensive_grade_context)
                else -> getString(R.string.title_hypertension_grade_context)
            },
        )
        binding!!.gradeInfoText.setText(
            when (grade) {
                "正常" -> getString(R.string.title_normal_grade_info)
                "低血压" -> getString(R.string.title_hypertension_grade_info)
                "偏高" -> getString(R.string.title_elevated_grade_info)
                "高血压·一级" -> getString(R.string.title_hypertension_grade_i_info)
                "高血压·二级" -> getString(R.string.title_hypertension_grade_ii_info)
                "重度高血压" -> getString(R.string.title_hypertensive_grade_info)
                else -> getString(R.string.title_hypertension_grade_info)
            },
        )

        // The markers use INVISIBLE rather than GONE, so the hidden markers still take up their
        // layout space.
        binding!!.hypotensionMarker.setVisibility(
            if (TextUtils.equals(
                    this.grade,
                    "低血压"
                )
            ) View.VISIBLE else View.INVISIBLE
        )
        binding!!.normalMarker.setVisibility(
            if (TextUtils.equals(
                    this.grade,
                    "正常"
                )
            ) View.VISIBLE else View.INVISIBLE
        )
        binding!!.elevatedMarker.setVisibility(
            if (TextUtils.equals(
                    this.grade,
                    "偏高"
                )
            ) View.VISIBLE else View.INVISIBLE
        )
        binding!!.hypertensionGradeIMarker.setVisibility(
            if (TextUtils.equals(
                    this.grade,
                    "高血压·一级"
                )
            ) View.VISIBLE else View.INVISIBLE
        )
        binding!!.hypertensionGradeIiMarker.setVisibility(
            if (TextUtils.equals(
                    this.grade,
                    "高血压·二级"
                )
            ) View.VISIBLE else View.INVISIBLE
        )
        binding!!.hypertensiveMarker.setVisibility(
            if (TextUtils.equals(
                    this.grade,
                    "重度高血压"
                )
            ) View.VISIBLE else View.INVISIBLE
        )
    }

    /**
     * Fills a picker with consecutive integers as strings from 20 up to max minus one and selects
     * current. For example, max 301 gives 281 entries, "20" through "300". The same list instance
     * is handed to the item-fill listener, which receives this activity, the picker and the list.
     */
    fun setupPicker(view: TextPickerView, max: Int, current: Int) {
        val arrayList = ArrayList<String>()
        for (value in 20 until max) {
            arrayList.add(value.toString())
        }
        view.setData(arrayList)
        view.setSelectedItem(current.toString())
        val pickerLayoutManager = view.getLayoutManager()
        pickerLayoutManager.addOnItemFillListener(RecordTimePickerListener(this, view, arrayList))
    }



    companion object {
    }
}
