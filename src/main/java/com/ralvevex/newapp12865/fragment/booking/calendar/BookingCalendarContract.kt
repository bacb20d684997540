/*
 * Defines the contract between a booking calendar screen and its presenter. A base View receives
 * month labels, month dates, full-calendar results and errors, and two narrower views extend it.
 * The Blueberry view adds recommended dates, calendar items and times, and acts as the click
 * listener for both of its adapters. The Substance view only adds free times. Presenter subclasses
 * fetch data and report the results back through these callbacks.
 */
package com.ralvevex.newapp12865.fragment.booking.calendar

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.newapp12865.base.fragment.BasePresenter
import com.ralvevex.newapp12865.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.newapp12865.model.booking.CalendarItem
import com.ralvevex.newapp12865.model.booking.RecommendedDate
import com.ralvevex.newapp12865.model.booking.single.FullCalendar
import com.ralvevex.newapp12865.model.booking.suggested.FullSuggestedCalendar
import com.ralvevex.newapp12865.recycler.adapter.booking.calendar.BlueberryBookingCalendarAdapter
import com.ralvevex.newapp12865.recycler.adapter.booking.recommendeddate.BlueberryRecommendedDateAdapter

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

interface BookingCalendarContract {

    /**
     * Any implementing screen must also provide the drawer option behaviour and handle
     * swipe-to-refresh through onRefresh.
     */
    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {
        fun updateCurrentMonth(month: String)

        fun onRequestDefaultFullCalendarSuccess(calendar: FullCalendar)
        
        fun onRequestSuggestedFullCalendarSuccess(calendar: FullSuggestedCalendar)

        /**
         * The title resource is nullable, so an error can carry only a message.
         */
        fun onRequestError(errorTitleRes: Int?, errorMsg: String)
        
        fun setMonthDates(calendarMonths: MutableList<LocalDateTime>)
    }

    interface BlueberryView : View, BlueberryBookingCalendarAdapter.OnBookingCalendarItemClickListener,
        BlueberryRecommendedDateAdapter.OnRecommendedDateItemClickListener {

        fun fillRecommendedDates(recommendedDates: List<RecommendedDate>)

        /**
         * The list is nullable, and each implementation decides what null means.
         */
        fun setCalendarItems(calendarItems: MutableList<CalendarItem>?)
        
        fun setCalendarItemsWithoutScroll(calendarItems: MutableList<CalendarItem>?)
        
        fun setTimes(times: MutableList<LocalTime>)

        fun addCalendarItems(calendarItems: MutableList<CalendarItem>?)

        fun addMonthDates(calendarDays: MutableList<LocalDateTime>)
    }

    interface SubstanceView : View {
        fun setFreeTimes(times: MutableList<CalendarItem>)
    }

    /**
     * Methods with empty bodies are optional hooks that do nothing until a subclass overrides
     * them. Abstract ones must be implemented.
     */
    abstract class Presenter :
        BasePresenter() {

        abstract fun fetchDates()

        abstract fun fetchCurrentMonth()
        
        abstract fun fetchDefaultFreeTimes()
        
        abstract fun fetchSuggestedFreeTimes()

        abstract fun serverTitle(): String

        open fun onArrowLeftClicked() {}

        open fun onArrowRightClicked() {}

        abstract fun requestCalendar()

        abstract fun requestPaginationCalendar()

        open fun fetchTimes() {}

        open fun onBookingDateClicked() {}

        open fun setSelectedDatePosition(position: Int) {}

        abstract fun getSelectedStaffId(): Int

        abstract fun setSelectedStaffId(staffId: Int)

        abstract fun getSelectedCalendarItem(): CalendarItem

        /**
         * Accepts null, whereas getSelectedCalendarItem is declared to return a non-null
         * CalendarItem.
         */
        abstract fun setSelectedCalendarItem(calendarItem: CalendarItem?)
    }
}
