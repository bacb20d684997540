/*
 * Contract for a store that holds the downloaded AppConfig and offers typed accessors for its
 * parts: brand, style, time settings, currencies, delivery, booking, popups, social links, terms
 * and shop schedule. Callers store a config, can check isValid before reading, and drop it with
 * disposeCache.
 */
package com.ralvevex.newapp12865.component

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

interface AppConfigStorage {
    fun store(appConfig: AppConfig)
    fun isValid(): Boolean
    fun disposeCache()

    fun isPrivateApp(): Boolean
    fun isKramerApp(): Boolean
    fun getAppBrand(): AppBrand
    fun getTimeOffset(): Int
    fun getTimeFormat(): TimeFormat
    fun getAvailableCurrencies(): List<Currency>
    /**
     * Nullable getters such as this one and those for booking config, popups and terms may have
     * nothing to return. List getters without a question mark always return a list.
     */
    fun getDeliveryProviders(): List<DeliveryProvider>?
    fun isAuthPopupEnable(): Boolean
    fun getBookingConfig(): BookingConfig?
    fun getAppSettings(): AppSettings
    fun getAppPopups(): List<AppPopup>?
    fun getAppStyle(): AppStyle
    fun getSocialLinks(): List<SocialLink>
    fun getTermsOfUse(): TermsOfUse?
    fun getTermsOfUserFileName(): String?
    fun getShopSchedule(): ShopSchedule
}
