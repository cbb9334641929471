/*
 * Builds a date-time picker from year, month-day, hour and minute wheels, with a colon text label
 * placed between hour and minute. setDefaultDate stores start and current bounds and sets the
 * first ranges. When a wheel changes, its listener narrows the ranges of the wheels after it,
 * comparing against the current* fields. Each listener then posts updateAction, which reads every
 * wheel and passes the values to the registered selection callbacks.
 */
package me.simple.picker.datepicker2

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import me.simple.picker.R
import me.simple.picker.timepicker.HourPickerView
import me.simple.picker.timepicker.MinutePickerView
import me.simple.picker.widget.TextPickerLinearLayout
import util.CalendarUtils
import java.util.Calendar
import java.util.Date

open class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextPickerLinearLayout(context, attrs, defStyleAttr) {

    companion object {

        const val DEFAULT_MODE = 0

        /**
         * Posting instead of invoking means the callbacks run on a later main-loop pass. They read
         * the wheel values at that point, not at the moment of the change.
         */
        private fun DatePickerView.scheduleUpdate() {
            post(updateAction)
        }

        /**
         * 快速设置默认日期
         *
         * @param startYear 开始年份
         * @param startMonth 开始月份
         * @param startDay 开始日期
         * @param minHour 限制最小小时
         * @param minMinute 限制最小分钟
         * @param currentYear 当前年份
         * @param currentMonth 当前月份
         * @param currentDay 当前日期
         * @param currentHour 当前小时
         * @param currentMinute 当前分钟
         */
        @JvmOverloads
        fun DatePickerView.setDefaultDate(
            startYear: Int = 2022,
            startMonth: Int = 1,
            startDay: Int = 1,
            minHour: Int = 0,
            minMinute: Int = 0,
            currentYear: Int = CalendarUtils.currentYear(),
            currentMonth: Int = CalendarUtils.currentMonth(),
            currentDay: Int = CalendarUtils.currentDay(),
            currentHour: Int = CalendarUtils.now().get(Calendar.HOUR_OF_DAY),
            currentMinute: Int = CalendarUtils.now().get(Calendar.MINUTE),
        ) {
            // 初始化范围
            this.startYear = startYear
            this.startMonth = startMonth
            this.startDay = startDay
            this.minHour = minHour
            this.minMinute = minMinute
            // The current* fields are the upper bounds that the change listeners compare the
            // selected wheel values against.
            this.currentYear = currentYear
            this.currentMonth = currentMonth
            this.currentDay = currentDay
            this.currentHour = currentHour
            this.currentMinute = currentMinute

            // 初始化年
            yearPicker.setRange(startYear, currentYear)
            // 初始化月
            monthDayPicker.setRange()
            // 初始化时
            hourPicker.setRange(0, currentHour)
            // 初始化分
            minutePicker.setRange(max = currentMinute)
        }
    }

    /**
     * The children are added in this order, with the colon label inserted before the minute wheel.
     */
    val yearPicker = YearPickerView(context)

    val monthDayPicker = MonthAndDayPickerView(context)

    val hourPicker = HourPickerView(context)

    val minutePicker = MinutePickerView(context)

    /**
     * 单位文字大小
     */
    var unitTextSize = 0F

    /**
     * 单位文字颜色
     */
    var unitTextColor = 0

    /**
     * 单位文字样式
     */
    var unitIsBold = false

    /**
     * 开始年份
     */
    var startYear = 2022

    /**
     * 开始月份 1～12
     */
    var startMonth = startYear

    /**
     * 开始日期
     */
    var startDay = startYear

    /**
     * 最小小时
     */
    var minHour = 0

    /**
     * 最小分钟
     */
    var minMinute = 0

    /**
     * 当前年份
     */
    var currentYear = CalendarUtils.currentYear()

    /**
     * 当前月份
     */
    var currentMonth = CalendarUtils.currentMonth()

    /**
     * 当前日期
     */
    var currentDay = CalendarUtils.currentDay()

    /**
     * 当前小时
     */
    var currentHour = CalendarUtils.now().get(Calendar.HOUR_OF_DAY)

    /**
     * 当前分钟
     */
    var currentMinute = CalendarUtils.now().get(Calendar.MINUTE)

    /**
     * 单位字符
     */
    private var unitText = ":"

    /**
     * 日期选中监听
     */
    private var dateSelectedListener:
            ((year: String, month: String, day: String, hour: String, minute: String) -> Unit)? = null

    /**
     * Calendar 日期选中监听
     */
    private var calendarSelectedListener: ((Calendar) -> Unit)? = null

    /**
     * 年, view改变监听
     */
    private val yearChangedListener: (Int) -> Unit = { _: Int ->
        if (yearPicker.year == currentYear) {
            // If the selected year is the current year, currentMonth is passed as a bound. For
            // example, with currentYear 2025 and currentMonth 6, choosing 2025 bounds the months
            // by 6, while 2024 gets the unbounded range.
            monthDayPicker.setRange(yearPicker.year, currentMonth)
        } else {
            monthDayPicker.setRange(yearPicker.year)
        }
        hourPicker.setRange()
        minutePicker.setRange()
        monthDayPicker.post(Runnable {
            // The notification is posted from inside monthDayPicker's own queue. It therefore runs
            // only after work already queued on that view.
            scheduleUpdate()
        })
    }

    /**
     * 月日, view改变监听
     */
    private val monthDayChangedListener = { _: Int ->
        when {
            // Only the current year, month and day all together count as today. Only on that date
            // is the hour capped at currentHour.
            yearPicker.year == currentYear
                    && monthDayPicker.month == currentMonth
                    && monthDayPicker.day == currentDay -> {
                hourPicker.setRange(max = currentHour)
            }
            else -> {
                hourPicker.setRange()
            }
        }
        scheduleUpdate()
    }

    /**
     * 时, view改变监听
     */
    private val hourChangedListener = { _: Int ->
        when {
            // The minutes stop at currentMinute only in the current hour of today, as the hours
            // stop at currentHour only on today; that hour keeps the minMinute floor when it is
            // also minHour.
            hourPicker.hour == currentHour
                    && yearPicker.year == currentYear
                    && monthDayPicker.month == currentMonth
                    && monthDayPicker.day == currentDay -> {
                minutePicker.setRange(if (hourPicker.hour == minHour) minMinute else 0, currentMinute)
            }
            // On a day other than today, or outside the current hour, only the minMinute floor
            // applies. For example, with minHour 8 and minMinute 30, hour 8 offers minutes from
            // 30.
            hourPicker.hour == minHour -> {
                minutePicker.setRange(minMinute)
            }
            else -> {
                minutePicker.setRange()
            }
        }
        scheduleUpdate()
    }

    /**
     * 分钟, view改变监听
     */
    private val minuteChangedListener = { _: Int ->
        scheduleUpdate()
    }

    init {
        // The weight sum covers the five children of the row.
        weightSum = 5f
        // 从 attr 读取参数
        readStyleAttributes(attrs)
        // 添加子 View
        addViewInLayout(yearPicker, 0, generateDefaultLayoutParams(), true)
        addViewInLayout(monthDayPicker, 1, generateDefaultLayoutParams(), true)
        addViewInLayout(hourPicker, 2, generateDefaultLayoutParams(), true)

        // readStyleAttributes has already run at this point, so the label uses the styled text,
        // colour, size and bold flag.
        val unitTextView = TextView(context).apply {
            text = unitText
            setTextColor(unitTextColor)
            typeface = if (unitIsBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textSize = unitTextSize
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, 15)
        }
        // The label is given an explicit wrap-width, full-height layout so it sits vertically
        // aligned between the hour and minute wheels.
        addViewInLayout(unitTextView, 3, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))

        addViewInLayout(minutePicker, 4, generateDefaultLayoutParams(), true)
        // 单位文字的边距与宽度 (dp 转 px)
        val unitLayoutParams = unitTextView.layoutParams as? ViewGroup.MarginLayoutParams
        if (unitLayoutParams != null) {
            val density = this.context.resources.displayMetrics.density
            unitLayoutParams.setMargins(Math.round(0F * density), 0, 0, Math.round(0F * density))
        }
        if (unitLayoutParams != null) {
            // The label width is fixed at 22dp. For example, at density 3 it becomes 66px.
            unitLayoutParams.width = Math.round(22F * this.context.resources.displayMetrics.density)
        }
        // addViewInLayout does not request a layout itself, so one is requested once all children
        // are in place.
        requestLayout()
        super.setupViews()
        // view改变监听
        yearPicker.setOnValueChangedListener(yearChangedListener)
        monthDayPicker.setOnValueChangedListener(monthDayChangedListener)
        hourPicker.setOnValueChangedListener(hourChangedListener)
        minutePicker.setOnValueChangedListener(minuteChangedListener)

        // startYear still holds its property default here, so the start bound becomes 1 January of
        // that year. Calendar months are 0-based, hence the +1 before passing them on.
        val calendarStart = Calendar.getInstance().apply {
            set(startYear, Calendar.JANUARY, 1, 0, 0)
        }
        val calendarEnd = CalendarUtils.now()
        setDefaultDate(
            startYear = CalendarUtils.yearOf(calendarStart),
            startMonth = calendarStart.get(Calendar.MONTH) + 1,
            startDay = calendarStart.get(Calendar.DAY_OF_MONTH),
            currentYear = CalendarUtils.yearOf(calendarEnd),
            currentMonth = calendarEnd.get(Calendar.MONTH) + 1,
            currentDay = calendarEnd.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * The method is final because init calls it. Only unitText is kept when its attribute is
     * absent; the colour, size and bold flag fall back to 0, 0F and false.
     */
    final override fun readStyleAttributes(attrs: AttributeSet?) {
        super.readStyleAttributes(attrs)
        val a = context.obtainStyledAttributes(attrs, R.styleable.DatePickerView)
        a.getString(R.styleable.DatePickerView_unitText)?.let {
            unitText = it
        }
        unitTextColor = a.getColor(R.styleable.DatePickerView_unitTextColor, 0)
        unitTextSize = a.getDimension(R.styleable.DatePickerView_unitTextSize, 0F)
        unitIsBold = a.getBoolean(R.styleable.DatePickerView_unitIsBold, false)
        // A TypedArray has to be recycled once its values have been read.
        a.recycle()
    }

    /**
     * 获取 Calendar 对象
     *
     * @return Calendar
     */
    fun getCalendar(): Calendar {
        // The picker month runs 1 to 12, so 1 is subtracted for Calendar. For example, month 3
        // becomes Calendar.MARCH, which is 2. Seconds are set to 0.
        return Calendar.getInstance().apply {
            set(
                yearPicker.year,
                monthDayPicker.month - 1,
                monthDayPicker.day,
                hourPicker.hour,
                minutePicker.minute,
                0
            )
        }
    }

    /**
     * The Date carries the same fields as getCalendar.
     */
    fun getDate(): Date {
        return getCalendar().time
    }

    /**
     * The five strings come in the order year, month, day, hour, minute.
     */
    fun getYearMonthDay(): Array<String> {
        return arrayOf(
            yearPicker.getYearStr(),
            monthDayPicker.getMonthStr(),
            monthDayPicker.getDayStr(),
            hourPicker.getHourStr(),
            minutePicker.getMinuteStr()
        )
    }

    fun setOnDateSelectedListener(
        onSelected: (year: String, month: String, day: String, hour: String, minute: String) -> Unit
    ) {
        // Setting a listener replaces the previous string listener. The Calendar listener is kept
        // separately, and both can fire.
        this.dateSelectedListener = onSelected
    }

    fun setOnDateSelectedListener(
        onSelected: (Calendar) -> Unit
    ) {
        this.calendarSelectedListener = onSelected
    }

    /**
     * 通知日期选中监听
     */
    private val updateAction = Runnable {
        // The string callback runs first and then the Calendar callback. Either one is skipped
        // while it is null.
        dateSelectedListener?.invoke(
            yearPicker.getYearStr(),
            monthDayPicker.getMonthStr(),
            monthDayPicker.getDayStr(),
            hourPicker.getHourStr(),
            minutePicker.getMinuteStr()
        )
        calendarSelectedListener?.invoke(getCalendar())
    }

    /**
     * The method only delegates. Being final, it keeps subclasses from changing how the row is
     * measured.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


}
