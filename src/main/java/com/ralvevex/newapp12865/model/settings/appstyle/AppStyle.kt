package com.ralvevex.newapp12865.model.settings.appstyle

/**
 * Holds the time format that AppConfigStorage.getTimeFormat reads.
 */
class AppStyle(val timeFormat: TimeFormat)
