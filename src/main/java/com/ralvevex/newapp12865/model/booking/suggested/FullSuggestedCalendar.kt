package com.ralvevex.newapp12865.model.booking.suggested

/**
 * Empty calendar model in the suggested-booking package.
 */
class FullSuggestedCalendar
