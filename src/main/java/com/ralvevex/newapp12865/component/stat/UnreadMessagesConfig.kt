package com.ralvevex.newapp12865.component.stat

import android.content.SharedPreferences

/**
 * Owns the unread-counter key in shared preferences. clearUnreadCounter removes the key, does
 * nothing if it is absent, and writes asynchronously through apply.
 */
class UnreadMessagesConfig(private val sharedPreferences: SharedPreferences) {

    fun clearUnreadCounter() {
        sharedPreferences.edit()
                .remove(UNREAD_COUNTER_PREF)
                .apply()
    }

    companion object {
        private const val UNREAD_COUNTER_PREF = "com.ralvevex.newapp12865::UNREAD_COUNTER_PREF"
    }
}
