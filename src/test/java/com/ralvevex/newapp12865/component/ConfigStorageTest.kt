/*
 * Exercises the app and menu config storages taken from a launched activity, using values chosen
 * so each getter has a distinct expected result. Each check loop runs twice with disposeCache in
 * between, so the first pass reads the memory copy and the second parses the JSON back from
 * preferences. A separate case covers the nullable fields with the opposite values.
 */
package com.ralvevex.newapp12865.component

import com.ralvevex.newapp12865.activity.main.MainActivity
import com.ralvevex.newapp12865.model.about.SocialLink
import com.ralvevex.newapp12865.model.about.TermsOfUse
import com.ralvevex.newapp12865.model.about.shopschedule.ShopSchedule
import com.ralvevex.newapp12865.model.settings.AppPopup
import com.ralvevex.newapp12865.model.settings.AppSettings
import com.ralvevex.newapp12865.model.settings.BookingConfig
import com.ralvevex.newapp12865.model.settings.Currency
import com.ralvevex.newapp12865.model.settings.NavigationItem
import com.ralvevex.newapp12865.model.settings.NavigationItem.MenuType
import com.ralvevex.newapp12865.model.settings.appbrand.AppBrand
import com.ralvevex.newapp12865.model.settings.appconfig.AppConfig
import com.ralvevex.newapp12865.model.settings.appstyle.AppStyle
import com.ralvevex.newapp12865.model.settings.appstyle.TimeFormat
import com.ralvevex.newapp12865.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.newapp12865.model.settings.menu.MenuConfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigStorageTest {

    /**
     * lazy builds the activity on first use inside a test. Robolectric gives each test a fresh
     * application, so the storages start empty.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @Test
    fun appConfigGettersReturnTheStoredConfigAlsoAfterDisposeCache() {
        val storage = activity.appConfigStorage
        // Nothing has been stored yet, so neither memory nor preferences hold the key.
        assertFalse(storage.isValid())
        // Arguments follow AppConfig's constructor order: private true, kramer false, offset 3,
        // two currencies, no delivery providers, auth popup on, no booking config, one popup,
        // twelve-hour time, three social links and terms.pdf.
        storage.store(AppConfig(true, false, AppBrand(), 3, listOf(Currency(), Currency()), null,
                true, null, AppSettings(), listOf(AppPopup()), AppStyle(TimeFormat.TWELVE_HOURS),
                listOf(SocialLink(), SocialLink(), SocialLink()), TermsOfUse("terms.pdf"),
                ShopSchedule()))
        assertTrue(storage.isValid())
        repeat(2) {
            assertTrue(storage.isPrivateApp())
            assertFalse(storage.isKramerApp())
            assertNotNull(storage.getAppBrand())
            assertEquals(3, storage.getTimeOffset())
            assertEquals(TimeFormat.TWELVE_HOURS, storage.getTimeFormat())
            assertEquals(TimeFormat.TWELVE_HOURS, storage.getAppStyle().timeFormat)
            assertEquals(2, storage.getAvailableCurrencies().size)
            assertNull(storage.getDeliveryProviders())
            assertTrue(storage.isAuthPopupEnable())
            assertNull(storage.getBookingConfig())
            assertNotNull(storage.getAppSettings())
            assertEquals(1, storage.getAppPopups()!!.size)
            assertEquals(3, storage.getSocialLinks().size)
            assertEquals("terms.pdf", storage.getTermsOfUse()!!.fileName)
            assertEquals("terms.pdf", storage.getTermsOfUserFileName())
            assertNotNull(storage.getShopSchedule())
            // Dropping the cache makes the next pass parse the stored JSON, and isValid stays true
            // through the preference key.
            storage.disposeCache()
            assertTrue(storage.isValid())
        }
    }

    @Test
    fun appConfigWithoutTermsOrPopupsGivesNull() {
        val storage = activity.appConfigStorage
        storage.store(AppConfig(false, true, AppBrand(), 0, listOf(), listOf(DeliveryProvider()),
                false, BookingConfig(), AppSettings(), null, AppStyle(TimeFormat.TWENTY_FOUR_HOURS),
                listOf(), null, ShopSchedule()))
        // Clears the memory copy so the null and non-null values are checked after a JSON round
        // trip.
        storage.disposeCache()
        assertNull(storage.getTermsOfUse())
        assertNull(storage.getTermsOfUserFileName())
        assertNull(storage.getAppPopups())
        assertEquals(1, storage.getDeliveryProviders()!!.size)
        assertNotNull(storage.getBookingConfig())
    }

    @Test
    fun menuConfigFindsItemsByTypeAndIdAlsoAfterDisposeCache() {
        val storage = activity.menuConfigStorage
        assertFalse(storage.isValid())
        // Ids 3 and 5 with types GALLERY and FEED. Id 4 and the types CHAT and ABOUT are absent,
        // so they test the null results.
        storage.store(MenuConfig(listOf(NavigationItem(3, "Gallery", MenuType.GALLERY),
                NavigationItem(5, "Feed", MenuType.FEED))))
        assertTrue(storage.isValid())
        repeat(2) {
            // Order must match insertion, which checks that the list keeps its order through
            // serialization.
            assertEquals(listOf(3, 5), storage.getNavigationItems().map { it.id })
            assertEquals(5, storage.findNavigationItemId(MenuType.FEED))
            assertEquals("Gallery", storage.findNavigationItemTitleByType(MenuType.GALLERY))
            assertEquals("Feed", storage.findNavigationItemTitleById(5))
            assertNull(storage.findNavigationItemId(MenuType.CHAT))
            assertNull(storage.findNavigationItemTitleByType(MenuType.ABOUT))
            assertNull(storage.findNavigationItemTitleById(4))
            storage.disposeCache()
            assertTrue(storage.isValid())
        }
    }
}
