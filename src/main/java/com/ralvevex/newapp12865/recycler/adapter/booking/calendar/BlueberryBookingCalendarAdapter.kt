package com.ralvevex.newapp12865.recycler.adapter.booking.calendar

/**
 * Empty class that declares only a click listener interface with no members.
 */
class BlueberryBookingCalendarAdapter {

    interface OnBookingCalendarItemClickListener
}
