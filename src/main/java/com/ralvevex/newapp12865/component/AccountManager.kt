/*
 * Contract for storing and reading back the access and refresh tokens and the current Account,
 * with setters that change single profile fields. The access token and the account can be absent,
 * so their readers return nullable values.
 */
package com.ralvevex.newapp12865.component

import com.ralvevex.newapp12865.model.account.acountmodel.Account

interface AccountManager {
    fun storeToken(accessToken: String, refreshToken: String)
    fun isTokenExist(): Boolean
    fun restoreAccessToken(): String?
    fun restoreRefreshToken(): String

    fun setAccountUserName(firstName: String, lastName: String)
    fun setAccountEmail(email: String)
    fun setAccountPhoneNumber(phoneNumber: String)

    fun storeAccount(account: Account)
    fun isAccountExist(): Boolean
    fun restoreAccount(): Account?
    fun removeAccount()
}
