/*
 * Keeps one FeedModelMock as Gson JSON in SharedPreferences. Dagger builds it as a singleton
 * through the @Inject constructor, with no module needed.
 */
package com.ralvevex.newapp12865.component.module

import android.content.SharedPreferences

import com.ralvevex.newapp12865.model.feed.FeedModelMock
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LikesConterSharePrefStorage @Inject constructor(
        private val sharedPreferences: SharedPreferences,
        private val gson: Gson
){
    private val key = "FEED_MODEL_KEY_LIKES"

    fun store(model : FeedModelMock) {
        sharedPreferences.edit().putString(key, gson.toJson(model)).apply()
    }

    fun getCount() : FeedModelMock {
        // Nothing stored (or cleared) parses to null and counts as zero likes.
        return gson.fromJson(sharedPreferences.getString(key, ""), FeedModelMock::class.java) ?: FeedModelMock(0)
    }

    fun clearStorage() {
        // Putting a null string removes the key, so getCount falls back to its empty-string
        // default.
        sharedPreferences.edit().putString(key, null).apply()
    }
}
