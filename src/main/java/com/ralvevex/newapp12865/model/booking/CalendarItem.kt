package com.ralvevex.newapp12865.model.booking

/**
 * Empty model class in the booking package.
 */
class CalendarItem
