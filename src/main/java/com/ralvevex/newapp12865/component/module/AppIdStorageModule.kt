/*
 * Dagger module that stores the app id in SharedPreferences, using a fixed built-in id until
 * another one is stored.
 */
package com.ralvevex.newapp12865.component.module

import android.content.SharedPreferences

import com.ralvevex.newapp12865.AppIdStorage

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppIdStorageModule {
    @Singleton
    @Provides
    internal fun provideAppIdStorage(sharedPreferences: SharedPreferences): AppIdStorage {
        return object : AppIdStorage {
            override fun getAppId(): Int {
                // The contains check returns the built-in id whenever the key is absent; getInt's
                // own default repeats the same value.
                return if (sharedPreferences.contains(APP_ID_PREF)) {
                    sharedPreferences.getInt(APP_ID_PREF, 12865)
                } else 12865
            }

            override fun isStored(): Boolean {
                return sharedPreferences.contains(APP_ID_PREF)
            }

            /**
             * Overwrites any earlier id, and isStored turns true at once.
             */
            override fun store(appId: Int) {
                sharedPreferences.edit()
                        .putInt(APP_ID_PREF, appId)
                        .apply()
            }
        }
    }

    companion object {
        private const val APP_ID_PREF = "com.ralvevex.newapp12865::APP_ID_PREF"
    }
}
