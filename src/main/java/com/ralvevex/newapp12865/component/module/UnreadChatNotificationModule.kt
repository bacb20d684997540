/*
 * Provides one UnreadMessagesConfig per component, built on the shared preferences, so every
 * injection site works on the same counter key.
 */
package com.ralvevex.newapp12865.component.module

import android.content.SharedPreferences

import com.ralvevex.newapp12865.component.stat.UnreadMessagesConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UnreadChatNotificationModule {
    @Singleton
    @Provides
    internal fun provideUnreadMessagesConfig(sharedPreferences: SharedPreferences): UnreadMessagesConfig {
        return UnreadMessagesConfig(sharedPreferences)
    }
}
