package com.ralvevex.newapp12865.model.booking.single

/**
 * Empty calendar model in the single-booking package.
 */
class FullCalendar
