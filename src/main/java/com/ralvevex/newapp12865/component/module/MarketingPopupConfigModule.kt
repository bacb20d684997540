/*
 * Dagger module that builds one MarketingPopupConfig per component from the graph's
 * SharedPreferences, so every consumer gets the same instance.
 */
package com.ralvevex.newapp12865.component.module

import android.content.SharedPreferences

import com.ralvevex.newapp12865.component.stat.MarketingPopupConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MarketingPopupConfigModule {
    @Singleton
    @Provides
    internal fun provideMarketingPopupConfig(sharedPreferences: SharedPreferences): MarketingPopupConfig {
        return MarketingPopupConfig(sharedPreferences)
    }
}
