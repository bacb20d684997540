package com.ralvevex.newapp12865.push.fcm

/**
 * Class with no members; the injector accepts an instance.
 */
class FirebaseNotificationService
