/*
 * Provides the single private preferences file that the config storages share. Tests open the same
 * name directly to reach its keys.
 */
package com.ralvevex.newapp12865.component.module

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SharedPreferencesModule {
    @Singleton
    @Provides
    internal fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val PREFERENCES_NAME = "com.ralvevex.newapp12865.preferences"
    }
}
