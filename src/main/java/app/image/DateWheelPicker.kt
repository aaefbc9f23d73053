/*
 * A dialog date picker built in code from NumberPicker wheels. PickerConfig carries the activity,
 * listener, range, starting date and colours. DateWheelPicker builds its view and dialog at
 * construction. show() fixes the range and the starting values. Every scroll of a wheel re-runs
 * limitDays, so the month and day bounds follow the chosen year and month. Submit turns the three
 * wheel values into a Date for the listener and closes the dialog; cancel only closes it.
 */
package app.image

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar
import java.util.Date

/** Receives the date picked in a [DateWheelPicker]. */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, v: View)
}

/** The settings of a [DateWheelPicker]; [pickerType] 2 is the date-and-time picker. */
class PickerConfig(val pickerType: Int) {
    var activity: Activity? = null
    /**
     * When this is null, submit only closes the dialog.
     */
    var listener: OnTimeSelectListener? = null
    /** Which of year, month, day, hour, minute, second get a wheel. */
    var type = booleanArrayOf(true, true, true, false, false, false)
    var cancelText = ""
    var submitText = ""
    var textSize = 14
    var itemTextSize = 17
    var cancelColor = Color.BLACK
    var submitColor = Color.BLACK
    var dividerColor = Color.BLACK
    var titleColor = Color.BLACK
    var bgColor = Color.WHITE
    var textColor = Color.BLACK
    var lineColor = Color.BLACK
    var lineSpacing = 1.6f
    /**
     * A null startDate means 1 January 1900, a null endDate means now, and a null currentDate
     * means endDate.
     */
    var startDate: Calendar? = null
    var currentDate: Calendar? = null
    var endDate: Calendar? = null
    var isCyclic = false
    var labelYear = ""
    var labelMonth = ""
    var labelDay = ""
    var labelHour = ""
    var labelMinute = ""
    var labelSecond = ""
    var isCenterLabel = false
}

/**
 * A bottom date picker: wheels for the year, month and day [PickerConfig.type] asks for, between
 * startDate and endDate, starting at currentDate; its submit button hands the date to the listener.
 */
class DateWheelPicker(private val config: PickerConfig) {
    /**
     * Must be set before construction, since a null activity throws here. It is declared before
     * the wheels because wheel() uses it.
     */
    private val activity = config.activity!!
    private val year = wheel()
    private val month = wheel()
    private val day = wheel()
    /**
     * Set in show() and read by limitDays on every scroll; the wheels are only on screen after
     * show(), so these are set before any scroll.
     */
    private lateinit var rangeStart: Calendar
    private lateinit var rangeEnd: Calendar

    /** The picker itself: its buttons and wheels, placed at the bottom of the dialog. */
    val view: ViewGroup = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(config.bgColor)
        addView(LinearLayout(activity).apply {
            // The lambda reads dialog only when clicked, after construction, so dialog can be
            // declared below view.
            addView(button(config.cancelText, config.cancelColor) { dialog.dismiss() })
            // A zero-width spacer of weight 1 pushes cancel to the left and submit to the right.
            addView(View(activity), LinearLayout.LayoutParams(0, 1, 1f))
            addView(button(config.submitText, config.submitColor) { submit() })
        })
        addView(LinearLayout(activity).apply {
            // Only the first three type flags count, because only year, month and day wheels
            // exist; each shown wheel takes an equal share of the row width.
            config.type.take(3).zip(listOf(year, month, day)).forEach { (shown, wheel) ->
                if (shown) addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        })
    }

    val dialog: Dialog = Dialog(activity).apply {
        setContentView(FrameLayout(activity).apply { addView(view) })
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun wheel() = NumberPicker(activity).apply {
        id = View.generateViewId()
        wrapSelectorWheel = config.isCyclic
        // This runs on user scrolls only, since NumberPicker does not report values set in code,
        // so show() calls limitDays itself.
        setOnValueChangedListener { _, _, _ -> limitDays() }
    }

    private fun button(text: String, color: Int, onClick: () -> Unit) = TextView(activity).apply {
        this.text = text
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize.toFloat())
        setPadding(40, 30, 40, 30)
        gravity = Gravity.CENTER
        setOnClickListener { onClick() }
    }

    /** Shows the picker at currentDate (kept within startDate and endDate). */
    fun show() {
        val start = config.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1) }
        val end = config.endDate ?: Calendar.getInstance()
        // Cloned so that clamping never changes the caller's date. With a range of 2000-03-15 to
        // 2024-06-10 and a currentDate of 1999-01-01, the picker opens on 2000-03-15.
        val current = (config.currentDate ?: end).clone() as Calendar
        if (current.before(start)) current.timeInMillis = start.timeInMillis
        if (current.after(end)) current.timeInMillis = end.timeInMillis
        rangeStart = start
        rangeEnd = end
        year.minValue = start.get(Calendar.YEAR)
        year.maxValue = end.get(Calendar.YEAR)
        year.value = current.get(Calendar.YEAR)
        month.minValue = 1
        month.maxValue = 12
        // Calendar counts months from 0, while the wheel counts from 1.
        month.value = current.get(Calendar.MONTH) + 1
        day.minValue = 1
        // Called after the year and month values are set, because it reads them, and before the
        // day value is set, so the day lands in its final range.
        limitDays()
        day.value = current.get(Calendar.DAY_OF_MONTH)
        dialog.show()
    }

    /** The month and day wheels stay within startDate and endDate; the day wheel ends at the picked month's last day. */
    private fun limitDays() {
        // The minimum is reset to 1 before the maximum moves, so the minimum never exceeds the
        // maximum. NumberPicker also pulls its value into each new range, so month.value is valid
        // below.
        month.minValue = 1
        // With a range of 2000-03-15 to 2024-06-10, the months in 2024 run 1–6 and a wheel on 9
        // moves to 6. In 2000 they run 3–12, and in other years 1–12.
        month.maxValue = if (year.value == rangeEnd.get(Calendar.YEAR)) rangeEnd.get(Calendar.MONTH) + 1 else 12
        month.minValue = if (year.value == rangeStart.get(Calendar.YEAR)) rangeStart.get(Calendar.MONTH) + 1 else 1
        // Computed after the month is clamped, so these use the month actually shown.
        val atStart = year.value == rangeStart.get(Calendar.YEAR) && month.value == rangeStart.get(Calendar.MONTH) + 1
        val atEnd = year.value == rangeEnd.get(Calendar.YEAR) && month.value == rangeEnd.get(Calendar.MONTH) + 1
        day.minValue = 1
        day.maxValue = if (atEnd) rangeEnd.get(Calendar.DAY_OF_MONTH)
            else Calendar.getInstance().apply { set(year.value, month.value - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        // At the start month the first day is the start date's day, which is 15 for March 2000.
        day.minValue = if (atStart) rangeStart.get(Calendar.DAY_OF_MONTH) else 1
    }

    private fun submit() {
        // Hours, minutes and seconds are zeroed, and month.value - 1 converts back to Calendar's
        // 0-based month.
        val date = Calendar.getInstance().apply { set(year.value, month.value - 1, day.value, 0, 0, 0) }.time
        // The listener also receives the picker's root view.
        config.listener?.onTimeSelect(date, view)
        dialog.dismiss()
    }
}
