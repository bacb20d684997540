/*
 * Provides one shared Gson with default settings to the config storages.
 */
package com.ralvevex.newapp12865.component.module

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RestModule {
    @Singleton
    @Provides
    internal fun provideGson(): Gson {
        return Gson()
    }
}
