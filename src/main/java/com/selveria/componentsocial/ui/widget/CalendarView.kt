/*
 * Shows a horizontal strip of day cells drawn from one mutable list that the adapter also holds.
 * populateDates fills that list around a start date, and selectDate moves the selected flag within
 * it. A tap on a cell is passed to the listener as the cell's DateTime. populateDates must run
 * before scrollToEnd or any tap, because until then the list is empty.
 */
package com.selveria.componentsocial.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selveria.basic.util.MultiLanguageUtil
import com.selveria.componentsocial.R
import com.selveria.componentsocial.bean.datamodel.CalendarViewDataModel
import com.selveria.componentsocial.ui.adapter.CalendarViewAdapter
import org.joda.time.DateTime

class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView? = null
    private var adapter: CalendarViewAdapter? = null
    /**
     * The adapter gets this same list instance, so it must be changed in place and then notified;
     * assigning a new list would leave the adapter with the old one.
     */
    private val models = mutableListOf<CalendarViewDataModel>()

    var listener: OnCalendarListener? = null

    init {
        recyclerView =
            LayoutInflater.from(context).inflate(R.layout.social_widget_view_calendar_selector, this)
                .findViewById(R.id.rv_calendar)
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Anchoring content to the end keeps the newest days, startDate and the three after it, in
        // view when the strip is shorter than its content.
        manager.stackFromEnd = true
        recyclerView?.layoutManager = manager
        adapter = CalendarViewAdapter(models)
        recyclerView?.adapter = adapter
        // The position indexes models directly; a model whose dateTime is null sends no callback.
        adapter?.setOnItemClickListener { _, _, position ->
            models[position].dateTime?.run {
                listener?.onDateClick(this)
            }
        }
    }

    fun scrollToEnd() {
        // The target is the last entry, three days after startDate.
        recyclerView?.smoothScrollToPosition(models.lastIndex)
    }

    /**
     * The range -29 until 4 yields 33 entries: index 29 is startDate itself and is flagged today.
     * The selected flag compares local dates, so the time of day is ignored.
     */
    fun populateDates(startDate: Long, selectedDate: Long = startDate) {
        // Clearing first makes repeated calls replace the 33 entries instead of appending to them.
        models.clear()
        val selected = DateTime(selectedDate)
        // 29 days before the start date up to 3 days after it
        for (i in -29 until 4) {
            models.add(CalendarViewDataModel().apply {
                // If startDate falls on day 30 of a month, i = -29 gives day 1 of that month and i
                // = 3 gives day 33 counted forward, rolling into the next month.
                val date = DateTime(startDate).plusDays(i)
                // week holds the short weekday name in the app's current locale; date holds the
                // day of month as text.
                week = date.toString("EEE", MultiLanguageUtil.getCurrentLocale())
                this.date = date.dayOfMonth().asText
                dateTime = date
                if (i == 0)
                    isToday = true
                if (date.toLocalDate() == selected.toLocalDate()) {
                    this.isSelected = true
                }
            })
        }

        adapter?.notifyDataSetChanged()
    }

    fun selectDate(time: DateTime) {
        models.forEach {
            // Every model is reassigned, so the previous selection is cleared and only entries on
            // the same local date as time stay selected.
            it.isSelected = it.dateTime?.toLocalDate() == time.toLocalDate()
        }

        // The comparison is against the device's current date, not startDate, so a strip built
        // around another day reports true even when its startDate is selected.
        if (time.toLocalDate() != DateTime.now().toLocalDate()) {
            listener?.onScrollAway(true)
        } else {
            listener?.onScrollAway(false)
        }

        adapter?.notifyDataSetChanged()
    }


    interface OnCalendarListener {
        fun onDateClick(date: DateTime)

        fun onScrollAway(isScrollAway: Boolean)
    }
}
