package com.ralvevex.newapp12865.model.tool

import android.content.SharedPreferences

/**
 * Built from shared preferences, without keeping the parameter as a property.
 */
class CurrenciesManager(sharedPreferences: SharedPreferences)
