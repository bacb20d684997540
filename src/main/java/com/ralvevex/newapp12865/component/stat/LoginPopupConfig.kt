package com.ralvevex.newapp12865.component.stat

import android.content.SharedPreferences

/**
 * Constructed from shared preferences, but the parameter is not kept as a property.
 */
class LoginPopupConfig(sharedPreferences: SharedPreferences)
