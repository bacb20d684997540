/*
 * Dagger module that builds the AccountManager as an anonymous object over SharedPreferences,
 * storing the two tokens as strings and the account as Gson JSON. Profile setters read the stored
 * account, change one field and write it back, so they do nothing until storeAccount has run once.
 * removeAccount deletes all three keys, then resets the unread message counter and posts an event
 * so the menu can refresh.
 */
package com.ralvevex.newapp12865.component.module

import android.content.SharedPreferences

import com.ralvevex.newapp12865.component.AccountManager
import com.ralvevex.newapp12865.component.stat.UnreadMessagesConfig
import com.ralvevex.newapp12865.model.account.acountmodel.Account
import com.ralvevex.newapp12865.model.eventbus.chat.UpdateMenuAdapterEvent
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

@Module
class AccountManagerModule {
    @Singleton
    @Provides
    internal fun provideAccountManager(sharedPreferences: SharedPreferences,
                                       unreadMessagesConfig: UnreadMessagesConfig,
                                       gson: Gson): AccountManager {
        return object : AccountManager {
            /**
             * Both tokens go in one editor commit; apply updates memory at once and writes to disk
             * in the background.
             */
            override fun storeToken(accessToken: String, refreshToken: String) {
                sharedPreferences.edit()
                        .putString(ACCESS_TOKEN_PREF, accessToken)
                        .putString(REFRESH_TOKEN_PREF, refreshToken)
                        .apply()
            }

            /**
             * Only the access token key is checked, so a stored refresh token on its own counts as
             * no token.
             */
            override fun isTokenExist(): Boolean {
                return sharedPreferences.contains(ACCESS_TOKEN_PREF)
            }

            override fun restoreAccessToken(): String? {
                return sharedPreferences.getString(ACCESS_TOKEN_PREF, null)
            }

            override fun restoreRefreshToken(): String {
                // A missing key yields an empty string rather than null, and the elvis also turns
                // a null result into an empty string.
                return sharedPreferences.getString(REFRESH_TOKEN_PREF, "") ?: ""
            }

            /**
             * Read, modify, write: if no account is stored, restoreAccount gives null and nothing
             * is saved.
             */
            override fun setAccountUserName(firstName: String, lastName: String) {
                val account = restoreAccount()
                account?.let {
                    it.setFirstName(firstName)
                    it.setLastName(lastName)
                    storeAccount(it)
                }
            }

            override fun setAccountEmail(email: String) {
                val account = restoreAccount()
                account?.let {
                    it.setEmail(email)
                    storeAccount(it)
                }
            }

            override fun setAccountPhoneNumber(phoneNumber: String) {
                val account = restoreAccount()
                account?.let {
                    it.setPhoneNumber(phoneNumber)
                    storeAccount(it)
                }
            }

            override fun storeAccount(account: Account) {
                val json = gson.toJson(account)
                sharedPreferences.edit()
                        .putString(ACCOUNT_PREF, json)
                        .apply()
            }

            override fun isAccountExist(): Boolean {
                return sharedPreferences.contains(ACCOUNT_PREF)
            }

            override fun restoreAccount(): Account? {
                val json: String? = sharedPreferences.getString(ACCOUNT_PREF, null)
                // Gson returns null for a null or empty JSON string, which is how a missing
                // account comes back as null here.
                return gson.fromJson(json, Account::class.java)
            }

            override fun removeAccount() {
                sharedPreferences.edit()
                        .remove(ACCESS_TOKEN_PREF)
                        .remove(REFRESH_TOKEN_PREF)
                        .remove(ACCOUNT_PREF)
                        .apply()

                // Runs after the preference edit is queued, so listeners to the event already see
                // the account removed in memory.
                unreadMessagesConfig.clearUnreadCounter()
                EventBus.getDefault().post(UpdateMenuAdapterEvent())
            }
        }
    }

    companion object {
        private const val ACCESS_TOKEN_PREF = "com.ralvevex.newapp12865::ACCESS_TOKEN_PREF"
        private const val REFRESH_TOKEN_PREF = "com.ralvevex.newapp12865::REFRESH_TOKEN_PREF"
        private const val ACCOUNT_PREF = "com.ralvevex.newapp12865::ACCOUNT_PREF"
    }
}
