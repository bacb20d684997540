/*
 * Supplies one AppConfigStorage per component, backed by one JSON string in shared preferences and
 * a copy held in memory. store writes the JSON and sets the memory copy. Each getter goes through
 * restoreAppConfig, which returns the memory copy or parses the JSON back and keeps it.
 * disposeCache makes the next getter parse again, and isValid checks both places.
 */
package com.ralvevex.newapp12865.component.module

import android.content.SharedPreferences

import com.ralvevex.newapp12865.component.AppConfigStorage
import com.ralvevex.newapp12865.model.about.SocialLink
import com.ralvevex.newapp12865.model.about.TermsOfUse
import com.ralvevex.newapp12865.model.about.shopschedule.ShopSchedule
import com.ralvevex.newapp12865.model.settings.AppPopup
import com.ralvevex.newapp12865.model.settings.AppSettings
import com.ralvevex.newapp12865.model.settings.BookingConfig
import com.ralvevex.newapp12865.model.settings.Currency
import com.ralvevex.newapp12865.model.settings.appbrand.AppBrand
import com.ralvevex.newapp12865.model.settings.appconfig.AppConfig
import com.ralvevex.newapp12865.model.settings.appstyle.AppStyle
import com.ralvevex.newapp12865.model.settings.appstyle.TimeFormat
import com.ralvevex.newapp12865.model.settings.deliveryprovider.DeliveryProvider
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppConfigStorageModule {
    @Singleton
    @Provides
    internal fun provideAppConfigStorage(sharedPreferences: SharedPreferences,
                                         gson: Gson): AppConfigStorage {
        return object : AppConfigStorage {
            /**
             * The config kept in memory; read back from the preferences when there is none.
             */
            private var appConfig: AppConfig? = null

            /**
             * Parses only when nothing is cached. The parsed config is kept, so later getters
             * reuse it until store replaces it or disposeCache clears it. Getters need a config
             * stored earlier, because with no stored string there is nothing to parse.
             */
            private fun restoreAppConfig(): AppConfig {
                return appConfig ?: gson.fromJson(sharedPreferences.getString(APP_CONFIG_PREF, null),
                        AppConfig::class.java).also { appConfig = it }
            }

            /**
             * Writes to preferences first, then to the memory copy. apply updates the in-memory
             * preferences at once and writes to disk in the background, so isValid and a reparse
             * after disposeCache both see the new value right away.
             */
            override fun store(appConfig: AppConfig) {
                sharedPreferences.edit()
                        .putString(APP_CONFIG_PREF, gson.toJson(appConfig))
                        .apply()
                this.appConfig = appConfig
            }

            /**
             * True if either copy exists. After disposeCache it stays true as long as the
             * preference key is present.
             */
            override fun isValid(): Boolean {
                return appConfig != null || sharedPreferences.contains(APP_CONFIG_PREF)
            }

            override fun disposeCache() {
                // Only the copy in memory is dropped; the stored one stays.
                appConfig = null
            }

            override fun isPrivateApp(): Boolean {
                return restoreAppConfig().privateApp
            }

            override fun isKramerApp(): Boolean {
                return restoreAppConfig().kramerApp
            }

            override fun getAppBrand(): AppBrand {
                return restoreAppConfig().appBrand
            }

            override fun getTimeOffset(): Int {
                return restoreAppConfig().timeOffset
            }

            /**
             * Reads through appStyle, so the result always equals getAppStyle().timeFormat.
             */
            override fun getTimeFormat(): TimeFormat {
                return restoreAppConfig().appStyle.timeFormat
            }

            override fun getAvailableCurrencies(): List<Currency> {
                return restoreAppConfig().currencies
            }

            override fun getDeliveryProviders(): List<DeliveryProvider>? {
                return restoreAppConfig().deliveryProviders
            }

            override fun isAuthPopupEnable(): Boolean {
                return restoreAppConfig().authPopupEnable
            }

            override fun getBookingConfig(): BookingConfig? {
                return restoreAppConfig().bookingConfig
            }

            override fun getAppSettings(): AppSettings {
                return restoreAppConfig().appSettings
            }

            override fun getAppPopups(): List<AppPopup>? {
                return restoreAppConfig().appPopups
            }

            override fun getAppStyle(): AppStyle {
                return restoreAppConfig().appStyle
            }

            override fun getSocialLinks(): List<SocialLink> {
                return restoreAppConfig().socialLinks
            }

            override fun getTermsOfUse(): TermsOfUse? {
                return restoreAppConfig().termsOfUse
            }

            /**
             * Null when termsOfUse is null, otherwise its fileName; for example,
             * TermsOfUse("terms.pdf") gives "terms.pdf".
             */
            override fun getTermsOfUserFileName(): String? {
                return restoreAppConfig().termsOfUse?.fileName
            }

            override fun getShopSchedule(): ShopSchedule {
                return restoreAppConfig().shopSchedule
            }
        }
    }

    companion object {
        /**
         * Key of the JSON string; the whole config is stored under it as one value.
         */
        private const val APP_CONFIG_PREF = "com.ralvevex.newapp12865::APP_CONFIG_PREF"
    }
}
