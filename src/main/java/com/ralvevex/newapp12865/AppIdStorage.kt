package com.ralvevex.newapp12865

/**
 * Contract for reading, checking and saving an integer app id.
 */
interface AppIdStorage {
    fun getAppId(): Int
    fun isStored(): Boolean
    fun store(appId: Int)
}
