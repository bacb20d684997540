/*
 * Provides one NotificationHandler per component, so repeated lookups return the same instance.
 */
package com.ralvevex.newapp12865.component.module

import com.ralvevex.newapp12865.component.notification.NotificationHandler

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NotificationHandlerModule {
    @Singleton
    @Provides
    internal fun provideNotificationHandler(): NotificationHandler {
        return NotificationHandler()
    }
}
