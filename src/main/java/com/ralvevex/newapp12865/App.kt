/*
 * Builds the app-wide injector once in onCreate from an AppModule given this application;
 * activities later read it to inject themselves.
 */
package com.ralvevex.newapp12865

import android.app.Application

import com.ralvevex.newapp12865.component.DaggerInjector
import com.ralvevex.newapp12865.component.Injector
import com.ralvevex.newapp12865.component.module.AppModule

class App : Application() {

    lateinit var injector: Injector

    override fun onCreate() {
        super.onCreate()
        injector = DaggerInjector.builder()
                .appModule(AppModule(this))
                .build()
    }
}
