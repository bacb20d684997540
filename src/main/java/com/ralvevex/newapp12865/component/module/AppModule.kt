/*
 * Dagger module that gives the graph the Application passed to its constructor, and that
 * application's context, as singletons.
 */
package com.ralvevex.newapp12865.component.module

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Singleton
    @Provides
    internal fun providesApplication(): Application {
        return application
    }

    @Singleton
    @Provides
    internal fun providesApplicationContext(): Context {
        return application.applicationContext
    }
}
