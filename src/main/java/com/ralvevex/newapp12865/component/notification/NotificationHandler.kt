package com.ralvevex.newapp12865.component.notification

/**
 * Empty class; NotificationHandlerModule supplies one shared instance.
 */
class NotificationHandler
