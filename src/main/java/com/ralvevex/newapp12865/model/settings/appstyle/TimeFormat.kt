package com.ralvevex.newapp12865.model.settings.appstyle

/**
 * Choice between twelve-hour and twenty-four-hour time display.
 */
enum class TimeFormat {
    TWELVE_HOURS,
    TWENTY_FOUR_HOURS
}
