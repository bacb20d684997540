/*
 * Immutable settings snapshot that AppConfigStorage stores as one JSON string and serves through
 * its getters. The nullable fields (delivery providers, booking config, popups and terms of use)
 * may be absent, and the matching getters return null for them; the other fields are declared
 * non-null. Gson maps by field name, so renaming a field means configs saved before the rename no
 * longer read that field back.
 */
package com.ralvevex.newapp12865.model.settings.appconfig

import com.ralvevex.newapp12865.model.about.SocialLink
import com.ralvevex.newapp12865.model.about.TermsOfUse
import com.ralvevex.newapp12865.model.about.shopschedule.ShopSchedule
import com.ralvevex.newapp12865.model.settings.AppPopup
import com.ralvevex.newapp12865.model.settings.AppSettings
import com.ralvevex.newapp12865.model.settings.BookingConfig
import com.ralvevex.newapp12865.model.settings.Currency
import com.ralvevex.newapp12865.model.settings.appbrand.AppBrand
import com.ralvevex.newapp12865.model.settings.appstyle.AppStyle
import com.ralvevex.newapp12865.model.settings.deliveryprovider.DeliveryProvider

class AppConfig(
        val privateApp: Boolean,
        val kramerApp: Boolean,
        val appBrand: AppBrand,
        val timeOffset: Int,
        val currencies: List<Currency>,
        val deliveryProviders: List<DeliveryProvider>?,
        val authPopupEnable: Boolean,
        val bookingConfig: BookingConfig?,
        val appSettings: AppSettings,
        val appPopups: List<AppPopup>?,
        val appStyle: AppStyle,
        val socialLinks: List<SocialLink>,
        val termsOfUse: TermsOfUse?,
        val shopSchedule: ShopSchedule
)
