/*
 * Dagger module that builds one LoginPopupConfig per component from the graph's SharedPreferences,
 * so every consumer shares one instance.
 */
package com.ralvevex.newapp12865.component.module

import android.content.SharedPreferences

import com.ralvevex.newapp12865.component.stat.LoginPopupConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LoginPopupConfigModule {
    @Singleton
    @Provides
    internal fun provideLoginPopupConfig(sharedPreferences: SharedPreferences): LoginPopupConfig {
        return LoginPopupConfig(sharedPreferences)
    }
}
