/*
 * Checks state kept in shared preferences by the injected account manager, app id, gallery page
 * and likes storages, using a fresh activity for each test. Accounts are compared by their Gson
 * JSON because Account exposes no getters. The remove-account case also puts an unread counter
 * into the shared file and listens on the default EventBus for the menu update.
 */
package com.ralvevex.newapp12865.component

import android.content.Context

import com.ralvevex.newapp12865.activity.main.MainActivity
import com.ralvevex.newapp12865.model.account.acountmodel.Account
import com.ralvevex.newapp12865.model.eventbus.chat.UpdateMenuAdapterEvent
import com.ralvevex.newapp12865.model.feed.FeedModelMock
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoredStateTest {

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Builds an Account through its setters, the only way to set its private fields.
     */
    private fun account(firstName: String, lastName: String, email: String, phoneNumber: String) =
            Account().apply {
                setFirstName(firstName)
                setLastName(lastName)
                setEmail(email)
                setPhoneNumber(phoneNumber)
            }

    class MenuSubscriber {
        var events = 0

        @Subscribe
        fun onUpdateMenu(event: UpdateMenuAdapterEvent) {
            events++
        }
    }

    @Test
    fun accountTokensAndFieldsAreStoredAndChanged() {
        val accountManager = activity.accountManager
        // Before any token is stored, the access token reads as null but the refresh token reads
        // as an empty string.
        assertNull(accountManager.restoreAccessToken())
        assertEquals("", accountManager.restoreRefreshToken())
        accountManager.setAccountUserName("Ann", "Lee")
        accountManager.setAccountEmail("ann@example.com")
        accountManager.setAccountPhoneNumber("555")
        // Setting fields while no account is stored does not create one.
        assertFalse(accountManager.isAccountExist())

        accountManager.storeToken("a1", "r1")
        assertTrue(accountManager.isTokenExist())
        assertEquals("a1", accountManager.restoreAccessToken())
        assertEquals("r1", accountManager.restoreRefreshToken())

        val gson = Gson()
        accountManager.storeAccount(account("Ann", "Lee", "ann@example.com", "555"))
        assertEquals(gson.toJson(account("Ann", "Lee", "ann@example.com", "555")),
                gson.toJson(accountManager.restoreAccount()))
        // The setters change the stored account: after them, restoreAccount returns the new
        // values, compared as JSON.
        accountManager.setAccountUserName("Bo", "Ng")
        accountManager.setAccountEmail("bo@example.com")
        accountManager.setAccountPhoneNumber("777")
        assertEquals(gson.toJson(account("Bo", "Ng", "bo@example.com", "777")),
                gson.toJson(accountManager.restoreAccount()))
    }

    @Test
    fun removeAccountClearsSessionAndUnreadCounterAndTellsTheMenu() {
        val accountManager = activity.accountManager
        val preferences = activity.getSharedPreferences("com.ralvevex.newapp12865.preferences",
                Context.MODE_PRIVATE)
        // Uses the same file name and key as SharedPreferencesModule and UnreadMessagesConfig, so
        // the effect of removeAccount on the counter can be seen.
        preferences.edit().putInt("com.ralvevex.newapp12865::UNREAD_COUNTER_PREF", 3).apply()
        accountManager.storeToken("a1", "r1")
        accountManager.storeAccount(account("Ann", "Lee", "ann@example.com", "555"))
        val subscriber = MenuSubscriber()
        EventBus.getDefault().register(subscriber)
        // unregister sits in finally so that a failing removeAccount does not leave the subscriber
        // on the shared default bus for later tests.
        try {
            accountManager.removeAccount()
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }

        // Expects exactly one menu event, and after removal the refresh token falls back to an
        // empty string, as it did before any store.
        assertEquals(1, subscriber.events)
        assertFalse(accountManager.isTokenExist())
        assertEquals("", accountManager.restoreRefreshToken())
        assertFalse(accountManager.isAccountExist())
        assertNull(accountManager.restoreAccount())
        assertFalse(preferences.contains("com.ralvevex.newapp12865::UNREAD_COUNTER_PREF"))
    }

    @Test
    fun appIdFallsBackUntilStored() {
        val appIdStorage = activity.appIdStorage
        // 12865 is returned while nothing is stored; after store(77) the stored value wins and
        // isStored turns true.
        assertEquals(12865, appIdStorage.getAppId())
        assertFalse(appIdStorage.isStored())
        appIdStorage.store(77)
        assertEquals(77, appIdStorage.getAppId())
        assertTrue(appIdStorage.isStored())
    }

    @Test
    fun galleryPageIsSavedAndCleared() {
        val galleryLastPageStorage = activity.galleryLastPageStorage
        // getPage gives -1 before any save and again after clearPage.
        assertEquals(-1, galleryLastPageStorage.getPage())
        galleryLastPageStorage.savePage(4)
        assertEquals(4, galleryLastPageStorage.getPage())
        galleryLastPageStorage.clearPage()
        assertEquals(-1, galleryLastPageStorage.getPage())
    }

    @Test
    fun likesCountIsReplacedByEachStoreAndZeroWhenNoneIsStored() {
        val likesStorage = activity.likesConterSharePrefStorage
        assertEquals(0, likesStorage.getCount().likesCount)
        // Each store replaces the count rather than adding to it: storing 5 then 9 reads 9, and
        // after clearStorage it reads 0.
        likesStorage.store(FeedModelMock(5))
        assertEquals(5, likesStorage.getCount().likesCount)
        likesStorage.store(FeedModelMock(9))
        assertEquals(9, likesStorage.getCount().likesCount)
        likesStorage.clearStorage()
        assertEquals(0, likesStorage.getCount().likesCount)
    }
}
